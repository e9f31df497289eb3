/*
 * Concrete binding for fragment_apply_merchant, with no variables. Its id table uses the same ids
 * and slots as the add-address binding. mapBindings fills an 8-slot array with the root
 * LinearLayout at slot 0, and the constructor casts slots 1 to 7 into the base fields. The only
 * state is a dirty flag, which invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.prisanex.rainbow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bearer.asionreachel.cn.bearer.R;

public class FragmentApplyMerchantBindingImpl extends FragmentApplyMerchantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts below. For example, slot 7 becomes the
        // AppCompatButton, and a mismatch throws ClassCastException when the binding is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.title_bar, 2);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.addaddr_name, 3);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.addaddr_tel, 4);
        sViewsWithIds.put(R.id.addaddr_city, 5);
        sViewsWithIds.put(R.id.addaddr_addrdetail, 6);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.bt_submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentApplyMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentApplyMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.prisanex.rainbow.base.widgt.TitleBar) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's locating tag, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so a rebind only marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
