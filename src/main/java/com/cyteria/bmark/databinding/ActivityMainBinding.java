/*
 * Base binding that exposes a main content frame and a tab radio group with three radio buttons.
 * There are no variables or included bindings, and the constructor just stores each view.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout mainContent;
  public final RadioButton rbApp;
  public final RadioButton rbMine;
  public final RadioButton rbWork;
  public final RadioGroup rgTab;

  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContent, RadioButton rbApp, RadioButton rbMine, RadioButton rbWork, RadioGroup rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.rbApp = rbApp;
    this.rbMine = rbMine;
    this.rbWork = rbWork;
    this.rgTab = rgTab;
  }
}
