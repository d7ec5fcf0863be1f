package com.cyteria.bmark.groupchat.base;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/** The ButterKnife binding of AppBaseActivity, which binds nothing itself; unbind may run once. */
public class AppBaseActivity_ViewBinding implements Unbinder {
  private AppBaseActivity target;

  @UiThread
  public AppBaseActivity_ViewBinding(AppBaseActivity target, Context context) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
