/*
 * Binds the Geiren view layout through the shared empty base; only the root is tagged and no data
 * is bound.
 */
package com.cyteria.bmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewLayoutGeirenBindingImpl extends EmptyLayoutBinding {
    public ViewLayoutGeirenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
