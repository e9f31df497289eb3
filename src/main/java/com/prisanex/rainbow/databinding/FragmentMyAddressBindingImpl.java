/*
 * Connects the my address layout's views to the binding fields. The public constructor scans the
 * root once into a six-slot array using the id table from the static block. The private
 * constructor passes the refresh layout, list, status layout, title bar and status view up in the
 * superclass's order and keeps the ConstraintLayout root. Without variables or observed fields,
 * the only state is a dirty flag set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bearer.asionreachel.cn.bearer.R;

public class FragmentMyAddressBindingImpl extends FragmentMyAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 stays for the root, so the five ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.title_bar, 2);
        sViewsWithIds.put(R.id.statusLayout, 3);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.rv_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids, so the highest index, 5, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in parameter order: 4, 5, 3, 2, then 1; a slot moved to a parameter of
        // another type fails its cast.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.colaman.statuslayout.StatusLayout) bindings[3]
            , (com.prisanex.rainbow.base.widgt.TitleBar) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root's tag is cleared after mapping, and setRootTag then records this binding on it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 in place of the all-ones start value and schedules a rebind.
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
        // No value is kept; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expression updates any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
