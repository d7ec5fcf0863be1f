/*
 * Declares the typed view binding for the fragment_mine layout, with one public final field per
 * view the layout exposes and a bindable MineViewModel in mVm. The static inflate and bind
 * factories all go through DataBindingUtil with R.layout.fragment_mine, using either the
 * process-wide default DataBindingComponent or one the caller passes. The cast in each factory
 * relies on DataBindingUtil returning the concrete binding registered for that layout. A subclass
 * supplies setVm and the rebinding work, and getVm just returns whatever setVm last stored.
 */
package com.cyteria.bmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyteria.bmark.R;
import com.cyteria.bmark.ui.main.mine.MineViewModel;
import com.cyteria.bmark.weight.ArcHeaderView;
import com.cyteria.bmark.weight.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ArcHeaderView headerView;

  @NonNull
  public final TextView helpOnline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CircleImageView touxianId;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model passed to setVm, or null until one is set; it is protected so the
   * subclass can write it before scheduling a rebind.
   */
  @Bindable
  protected MineViewModel mVm;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged and sizes its table of observed
   * fields. Each view argument lands in the field of the same name, so a subclass must pass views
   * in exactly this parameter order.
   */
  protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ArcHeaderView headerView, TextView helpOnline, ImageView imageView,
      ImageView imageView22, ImageView imageView33, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      RelativeLayout layout1, TextView textView22, TextView textView4, TextView textView5,
      CircleImageView touxianId, TextView tvJob, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.headerView = headerView;
    this.helpOnline = helpOnline;
    this.imageView = imageView;
    this.imageView22 = imageView22;
    this.imageView33 = imageView33;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.layout1 = layout1;
    this.textView22 = textView22;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.touxianId = touxianId;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind, so the views show its values on
   * the next frame rather than immediately.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which may be
    // null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root; either way the returned
    // binding's getRoot is the layout's own root view.
    return (FragmentMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, no layout params from a container are applied,
    // and the caller must add getRoot to a parent itself.
    return (FragmentMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an already inflated fragment_mine layout, otherwise the binding
    // lookup by layout id does not yield this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
