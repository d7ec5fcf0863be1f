/*
 * Declares the binding for the sign summary layout. It holds the three views that have ids: the
 * sign button, the data row and the date label. It also holds the WorkViewModel the layout reads,
 * which subclasses set through setVm.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.bmark.ui.main.work.WorkViewModel;

public abstract class ViewMySignBinding extends ViewDataBinding {
  @NonNull
  public final Button gotoSign;

  @NonNull
  public final LinearLayout lySignData;

  @NonNull
  public final TextView tvSignDate;

  @Bindable
  protected WorkViewModel mVm;

  /**
   * Takes views the subclass has already found; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected ViewMySignBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button gotoSign, LinearLayout lySignData, TextView tvSignDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoSign = gotoSign;
    this.lySignData = lySignData;
    this.tvSignDate = tvSignDate;
  }

  public abstract void setVm(@Nullable WorkViewModel vm);
}
