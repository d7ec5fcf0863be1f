/*
 * Holds the title bar's views: the RelativeLayout background, an ImageView back button, and the
 * right and title text views. Layouts that include the title bar hold this binding and reach these
 * views through it.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  protected LayoutTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlBg, ImageView tvBack, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }
}
