/*
 * Holds the report panel's data container and date text plus the WorkViewModel variable vm; the
 * concrete binding implements setVm. The work tab binding passes its own view model into this one
 * whenever its vm changes or everything is rebound.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.bmark.ui.main.work.WorkViewModel;

public abstract class ViewMyReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyData;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected WorkViewModel mVm;

  protected ViewMyReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout lyData, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyData = lyData;
    this.tvDate = tvDate;
  }

  public abstract void setVm(@Nullable WorkViewModel vm);
}
