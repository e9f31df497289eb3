package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisanex.rainbow.R;

/**
 * Finds the views by id; the layout has no variables, so a binding pass does nothing.
 */
public class FragmentCommonListBindingImpl extends FragmentCommonListBinding {

    public FragmentCommonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.refreshLayout), root.findViewById(R.id.rv_list),
            root.findViewById(R.id.statusLayout));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
