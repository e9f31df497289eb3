/*
 * Its public (DataBindingComponent, View) constructor is the one the reflective mapper looks up by
 * class name.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentCreateMerchantOrderBindingImpl extends FragmentCreateMerchantOrderBinding {
    public FragmentCreateMerchantOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Clears the layout tag after the base class has found its views, then records the binding
        // on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
