/*
 * Concrete suggestion binding that only narrows the component type and leaves every view lookup to
 * its parent.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentSuggestBindingImpl extends FragmentSuggestBinding {
    public FragmentSuggestBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
