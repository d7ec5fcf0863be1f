/*
 * Holds the sign layout's views for code to use: a button, a text view and the included title bar,
 * which keeps its own binding. The subclass finds the views and passes them in; this class only
 * stores them.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignBinding extends ViewDataBinding {
  public final Button btnSign;
  public final LayoutTitleBinding title;
  public final TextView tvToday;

  protected ActivitySignBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnSign, LayoutTitleBinding title, TextView tvToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.title = title;
    // Makes this binding the title binding's container, so the title's rebind requests go through
    // this binding.
    setContainedBinding(this.title);
    this.tvToday = tvToday;
  }
}
