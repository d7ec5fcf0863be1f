/*
 * Exposes the views of the advert layout: the advert image and the included title bar's binding.
 * The title is registered as contained, so it is handled along with this binding.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdvertBinding extends ViewDataBinding {
  public final ImageView ivAdvert;
  public final LayoutTitleBinding title;

  protected ActivityAdvertBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvert, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvert = ivAdvert;
    this.title = title;
    setContainedBinding(this.title);
  }
}
