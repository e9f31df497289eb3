/*
 * Concrete binding for the choose-address layout: it finds nine slots, the root LinearLayout plus
 * eight views by id, and hands the eight views to the parent's fields. No variables are bound, so
 * a single invalidate bit is the whole dirty state, and executeBindings only clears it.
 */
package com.prisanex.rainbow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bearer.asionreachel.cn.bearer.R;

public class FragmentMerchantOrderChooseAddressBindingImpl extends FragmentMerchantOrderChooseAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root, so ids begin at 1.
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.title_bar, 2);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.addaddr_name, 3);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.addaddr_tel, 4);
        sViewsWithIds.put(R.id.addaddr_city, 5);
        sViewsWithIds.put(R.id.addaddr_addrdetail, 6);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_add_photo, 7);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.bt_submit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMerchantOrderChooseAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantOrderChooseAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor's parameters, detail, city, name, phone, button,
        // photo, title bar, status view, so slot 6 comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.prisanex.rainbow.widget.ContainsEmojiEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.prisanex.rainbow.base.widgt.TitleBar) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root here is a LinearLayout; a different root type in the layout would fail this
        // cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, replacing the all-ones start value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change is never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flag under the lock ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
