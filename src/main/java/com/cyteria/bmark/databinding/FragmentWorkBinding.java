/*
 * Declares the typed view binding for the fragment_work layout, with public final fields for its
 * views and a bindable WorkViewModel held in mVm. lyMyReport and viewMySign are themselves
 * bindings for nested layouts and are registered as contained bindings when they are assigned. The
 * static inflate and bind factories go through DataBindingUtil with R.layout.fragment_work, using
 * the default DataBindingComponent or one the caller passes. A subclass implements setVm and the
 * actual rebinding.
 */
package com.cyteria.bmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyteria.bmark.R;
import com.cyteria.bmark.ui.main.work.WorkViewModel;
import com.cyteria.bmark.weight.VerticalTextview;
import com.youth.banner.Banner;

public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final Banner homePlayBanner;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivSky;

  /**
   * Binding of a nested layout rather than a plain view; the constructor registers it as
   * contained, so its rebinds go through this binding.
   */
  @NonNull
  public final ViewMyReportBinding lyMyReport;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final VerticalTextview tvNotice;

  @NonNull
  public final TextView tvSky;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final LinearLayout viewCommonApp;

  @NonNull
  public final ViewMySignBinding viewMySign;

  @NonNull
  public final LinearLayout viewTaskLayout;

  /**
   * Holds the model from setVm, or null until one is set; getVm returns it as is.
   */
  @Bindable
  protected WorkViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Arguments are stored by name, so a subclass
   * must pass them in this exact order.
   */
  protected FragmentWorkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Banner homePlayBanner, ImageView ivAdd, ImageView ivList, ImageView ivNotice, ImageView ivSky,
      ViewMyReportBinding lyMyReport, TextView tvAddr, TextView tvDate, TextView tvMore,
      VerticalTextview tvNotice, TextView tvSky, TextView tvTitle, TextView tvWeather,
      TextView tvWeek, LinearLayout viewCommonApp, ViewMySignBinding viewMySign,
      LinearLayout viewTaskLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePlayBanner = homePlayBanner;
    this.ivAdd = ivAdd;
    this.ivList = ivList;
    this.ivNotice = ivNotice;
    this.ivSky = ivSky;
    this.lyMyReport = lyMyReport;
    // Marks this binding as the container of lyMyReport, so the child's rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.lyMyReport);
    this.tvAddr = tvAddr;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvNotice = tvNotice;
    this.tvSky = tvSky;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
    this.viewCommonApp = viewCommonApp;
    this.viewMySign = viewMySign;
    // Same registration for viewMySign. It runs after the assignment, so the child already exists
    // when it is linked.
    setContainedBinding(this.viewMySign);
    this.viewTaskLayout = viewTaskLayout;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind, so the views pick it up on the
   * next pass.
   */
  public abstract void setVm(@Nullable WorkViewModel vm);

  @Nullable
  public WorkViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding class registered for
    // fragment_work.
    return (FragmentWorkBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller must add getRoot to a container itself.
    return (FragmentWorkBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_work, null, false, component);
  }

  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_work layout for the lookup to yield this
    // type.
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
