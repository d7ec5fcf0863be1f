/*
 * Exposes the views of the about layout to code that uses the binding: the included title bar's
 * binding and the version text. The title binding is registered as contained, so it is handled
 * together with this one.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final LayoutTitleBinding title;
  public final TextView tvVersion;

  protected ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding title, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    setContainedBinding(this.title);
    this.tvVersion = tvVersion;
  }
}
