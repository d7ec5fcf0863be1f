/*
 * Uses EmptyLayoutBinding for the bind phone layout, passing the component and root unchanged.
 */
package com.cyteria.bmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityBindPhoneBindingImpl extends EmptyLayoutBinding {
    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
