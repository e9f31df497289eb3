/*
 * Concrete address item binding. setOrderDetail stores the order and marks the binding dirty, and
 * the next binding pass writes the address into addressText. The dirty flag is set and cleared
 * under the instance lock and is exactly what hasPendingBindings reports.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.main.model.OrderDetailVO;

/**
 * Shows the purchase's address; the views are found by id.
 */
public class ItemAddressBindingImpl extends ItemAddressBinding {
    /**
     * Starts true so hasPendingBindings reports work before any order is set, and the first pass
     * runs even if the order is null.
     */
    private boolean dirty = true;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.address_text), root.findViewById(R.id.tv_add_type));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setOrderDetail(@Nullable OrderDetailVO orderDetail) {
        mOrderDetail = orderDetail;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // requestRebind schedules executeBindings for a later frame rather than writing the view
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so the order can only be supplied through setOrderDetail.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the view is written, so a setOrderDetail that arrives during the
            // write marks the binding dirty again and is not lost.
            dirty = false;
        }
        // A null order and a null address both leave the text empty. addressTypeText is never
        // written here.
        addressText.setText(mOrderDetail == null ? null : mOrderDetail.getAddress());
    }
}
