/*
 * Base binding that exposes a button and an included title binding, plus a bindable
 * SettingViewModel. The constructor stores both views and registers the title as contained, and
 * subclasses implement setVm.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.bmark.ui.main.mine.setting.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Bindable, so that setVm can report a new model with notifyPropertyChanged.
   */
  @Bindable
  protected SettingViewModel mVm;

  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnLogout, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.title = title;
    setContainedBinding(this.title);
  }

  public abstract void setVm(@Nullable SettingViewModel vm);
}
