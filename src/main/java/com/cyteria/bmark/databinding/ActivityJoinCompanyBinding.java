/*
 * Base binding that exposes a join button, a company-code text field and an included title
 * binding. The constructor stores them and registers the title as contained, so pending checks and
 * rebinds reach it.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJoinCompanyBinding extends ViewDataBinding {
  public final Button btnJoin;
  public final EditText etCompanyCode;
  public final LayoutTitleBinding title;

  protected ActivityJoinCompanyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnJoin, EditText etCompanyCode, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.etCompanyCode = etCompanyCode;
    this.title = title;
    setContainedBinding(this.title);
  }
}
