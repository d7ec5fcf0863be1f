/*
 * Base binding that exposes four image views, three text fields, a CircleImageView, a text view
 * and an included title binding, plus a bindable PersonInfoViewModel. The constructor stores each
 * view and registers the title as contained. Subclasses must implement setVm to store the model
 * and schedule a rebind.
 */
package com.cyteria.bmark.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyteria.bmark.ui.main.mine.personinfo.PersonInfoViewModel;
import com.cyteria.bmark.weight.CircleImageView;

public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arraw1;

  @NonNull
  public final ImageView arraw2;

  @NonNull
  public final ImageView arraw3;

  @NonNull
  public final ImageView arraw4;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText name;

  @NonNull
  public final CircleImageView photo;

  @NonNull
  public final EditText sex;

  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView updatePwd;

  @Bindable
  protected PersonInfoViewModel mVm;

  protected ActivityPersonInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView arraw1, ImageView arraw2, ImageView arraw3, ImageView arraw4, EditText companyName, EditText name, CircleImageView photo, EditText sex, LayoutTitleBinding title, TextView updatePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arraw1 = arraw1;
    this.arraw2 = arraw2;
    this.arraw3 = arraw3;
    this.arraw4 = arraw4;
    this.companyName = companyName;
    this.name = name;
    this.photo = photo;
    this.sex = sex;
    this.title = title;
    // Registered as contained, so pending checks, invalidation and rebinding on this binding also
    // reach the included title.
    setContainedBinding(this.title);
    this.updatePwd = updatePwd;
  }

  /**
   * Implementations accept null, store the model in mVm and request a rebind.
   */
  public abstract void setVm(@Nullable PersonInfoViewModel vm);
}
