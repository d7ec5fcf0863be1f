/*
 * Exposes the announcement detail views: the included title bar's binding and text views for name,
 * date and detail. The title is registered as a contained binding, so it is handled together with
 * this one.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAnnouncementDetailBinding extends ViewDataBinding {
  public final LayoutTitleBinding title;
  public final TextView tvDate;
  public final TextView tvDetail;
  public final TextView tvName;

  protected ActivityAnnouncementDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding title, TextView tvDate, TextView tvDetail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    setContainedBinding(this.title);
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }
}
