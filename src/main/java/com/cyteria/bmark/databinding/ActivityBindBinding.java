/*
 * Exposes the bind screen's views: phone and code inputs, the send-code and next buttons, and the
 * included title bar. It also holds the BindViewModel that the layout's expressions read. The
 * generated subclass supplies setVm and the binding logic.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.bmark.ui.bind.BindViewModel;

public abstract class ActivityBindBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Assigned through setVm; the expressions and click callbacks read the view model from here.
   */
  @Bindable
  protected BindViewModel mVm;

  protected ActivityBindBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnNext, Button btnSendCode, EditText code, EditText phone, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSendCode = btnSendCode;
    this.code = code;
    this.phone = phone;
    this.title = title;
    setContainedBinding(this.title);
  }

  /**
   * The implementation also marks the binding dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable BindViewModel vm);
}
