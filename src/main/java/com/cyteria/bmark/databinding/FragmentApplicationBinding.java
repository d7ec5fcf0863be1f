/*
 * Holds the application tab's views (two images, a scroll root, a more label and a
 * VerticalTextview notice) plus the view model variable vm. A concrete subclass locates the views
 * and implements setVm; this class only stores them.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.bmark.ui.main.application.ApplicationViewModel;
import com.cyteria.bmark.weight.VerticalTextview;

public abstract class FragmentApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout scrollRoot;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final VerticalTextview tvNotice;

  @Bindable
  protected ApplicationViewModel mVm;

  protected FragmentApplicationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivList, ImageView ivNotice, LinearLayout scrollRoot, TextView tvMore, VerticalTextview tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivList = ivList;
    this.ivNotice = ivNotice;
    this.scrollRoot = scrollRoot;
    this.tvMore = tvMore;
    this.tvNotice = tvNotice;
  }

  public abstract void setVm(@Nullable ApplicationViewModel vm);
}
