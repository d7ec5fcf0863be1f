/*
 * Exposes the views of the announcement list layout: the RecyclerView for the entries and the
 * included title bar's binding. The title is registered as contained, so it is handled with this
 * binding.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAnnouncementListBinding extends ViewDataBinding {
  public final RecyclerView rvAnnouncement;
  public final LayoutTitleBinding title;

  protected ActivityAnnouncementListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAnnouncement, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnnouncement = rvAnnouncement;
    this.title = title;
    setContainedBinding(this.title);
  }
}
