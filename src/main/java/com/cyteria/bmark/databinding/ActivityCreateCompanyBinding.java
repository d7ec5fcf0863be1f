/*
 * Exposes the views of the create-company screen: the create button, two company name inputs and
 * the included title bar. It also holds the CreateViewModel that the layout reads. The subclass
 * implements setVm.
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

import com.cyteria.bmark.ui.company.create.CreateViewModel;

public abstract class ActivityCreateCompanyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateCompany;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText nCompanyName;

  @NonNull
  public final LayoutTitleBinding title;

  /**
   * Assigned through setVm; the layout's expressions take the view model from here.
   */
  @Bindable
  protected CreateViewModel mVm;

  protected ActivityCreateCompanyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnCreateCompany, EditText companyName, EditText nCompanyName, LayoutTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateCompany = btnCreateCompany;
    this.companyName = companyName;
    this.nCompanyName = nCompanyName;
    this.title = title;
    // Registered as contained so the title binding is handled together with this one.
    setContainedBinding(this.title);
  }

  public abstract void setVm(@Nullable CreateViewModel vm);
}
