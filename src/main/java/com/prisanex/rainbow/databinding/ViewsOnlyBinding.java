/*
 * Passes zero observed fields to ViewDataBinding and answers every binding hook with nothing to
 * do. Since hasPendingBindings is false, a binding pass never reaches the empty executeBindings.
 * Subclasses only add the view lookups in their constructors.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base of the bindings whose layouts bind no variables: they only hold their views. */
public abstract class ViewsOnlyBinding extends ViewDataBinding {
    protected ViewsOnlyBinding(Object component, View root) {
        super(component, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id, so the generic setVariable path reports any variable as
        // unknown for these layouts.
        return false;
    }
}
