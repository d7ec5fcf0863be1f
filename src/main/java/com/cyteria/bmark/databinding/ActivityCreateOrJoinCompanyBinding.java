/*
 * Holds the binding of the included title layout as the only bound part of this layout. It is
 * registered as contained, so pending checks and rebinds reach it too.
 */
package com.cyteria.bmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateOrJoinCompanyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding title;

  protected ActivityCreateOrJoinCompanyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    setContainedBinding(this.title);
  }
}
