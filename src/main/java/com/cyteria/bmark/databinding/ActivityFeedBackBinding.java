/*
 * Base binding that exposes a submit button, a feedback text field and an included title binding.
 * The constructor stores them and marks the title as contained, so it rebinds with the parent.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  public final Button btnSubmit;
  public final EditText etFeedback;
  public final LayoutTitleBinding title;

  protected ActivityFeedBackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etFeedback, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etFeedback = etFeedback;
    this.title = title;
    setContainedBinding(this.title);
  }
}
