/*
 * Binds the chat fragment's layout through the shared empty base; only its root is tagged and
 * nothing else is bound.
 */
package com.cyteria.bmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentChatBindingImpl extends EmptyLayoutBinding {
    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
