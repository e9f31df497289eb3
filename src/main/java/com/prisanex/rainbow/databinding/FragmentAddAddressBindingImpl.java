/*
 * Concrete binding for fragment_add_address, with no variables. A static table pairs seven view
 * ids with slots 1 to 7. mapBindings fills an 8-slot array whose slot 0 is the root LinearLayout,
 * and the constructor casts each slot to its field type. invalidateAll and executeBindings only
 * set and clear a single dirty bit, since nothing is bound from data.
 */
package com.prisanex.rainbow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bearer.asionreachel.cn.bearer.R;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor. For example,
        // addaddr_city at slot 5 becomes the TextView argument, and a wrong slot would throw
        // ClassCastException during construction.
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

    public FragmentAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root's locating tag before setRootTag ties this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag keeps hasPendingBindings true until executeBindings zeroes it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
