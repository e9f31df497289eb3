/*
 * Ties the settle accounts layout's eight views to the binding fields. The public constructor
 * walks the root once with mapBindings into a nine-slot array keyed by the static id table. The
 * private constructor casts each slot to its view type, passes them up in the superclass's order
 * and keeps the ConstraintLayout root. With no variables or observed fields, a single dirty flag
 * is the only state: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bearer.asionreachel.cn.bearer.R;

public class FragmentMerchantSettleAccountsBindingImpl extends FragmentMerchantSettleAccountsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 8 in the order put here; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.title_bar, 2);
        sViewsWithIds.put(R.id.statusLayout, 3);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.rv_list, 5);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.line, 6);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_total, 7);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.btn_confirm, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMerchantSettleAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the root at 0 plus eight ids; adding an id to the table means raising
        // this size to the new highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantSettleAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in parameter order, not slot order: 8, 6, 4, 5, 3, 2, 7, then 1. Slots 6
        // and 1 are both cast to plain View, so mixing them up would swap lineView and statusView
        // without any error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.colaman.statuslayout.StatusLayout) bindings[3]
            , (com.prisanex.rainbow.base.widgt.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // bindings[0] is the walked root; its tag is cleared after mapping, and setRootTag then
        // stores this binding on it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1, so exactly one pending rebind is reported
        // until executeBindings runs.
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
        // The value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is nothing to observe, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are updated; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
