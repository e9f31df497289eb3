/*
 * Concrete setting binding that only narrows the component to DataBindingComponent and leaves
 * every view lookup to its parent.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {
    public FragmentSettingBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
