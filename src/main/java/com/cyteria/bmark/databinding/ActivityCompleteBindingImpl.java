/*
 * Uses EmptyLayoutBinding for the complete layout, passing the component and root unchanged.
 */
package com.cyteria.bmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCompleteBindingImpl extends EmptyLayoutBinding {
    public ActivityCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
