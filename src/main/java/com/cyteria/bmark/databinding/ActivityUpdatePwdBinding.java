/*
 * Holds the password change layout's views for code to use: old and new password fields, a submit
 * button and the included title bar's own binding.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {
  public final Button btnSubmit;
  public final EditText etNewPwd;
  public final EditText etOldPwd;
  public final LayoutTitleBinding title;

  protected ActivityUpdatePwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etNewPwd, EditText etOldPwd, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.title = title;
    // Makes this binding the title's container, so the title's rebind requests go through this
    // binding.
    setContainedBinding(this.title);
  }
}
