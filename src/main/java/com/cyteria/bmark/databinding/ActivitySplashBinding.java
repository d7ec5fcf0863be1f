/*
 * Holds the splash layout's single VideoView for code to use. The subclass finds it in the layout
 * and passes it to this constructor.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final VideoView ivAni;

  protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, VideoView ivAni) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAni = ivAni;
  }
}
