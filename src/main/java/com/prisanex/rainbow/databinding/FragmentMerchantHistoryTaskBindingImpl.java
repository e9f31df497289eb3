/*
 * Concrete binding for the history-task layout: it finds its views by id in one walk of the tree
 * and passes them up to the parent's fields. The layout has no bindable variables, so the dirty
 * state is a single invalidate bit. executeBindings only clears that bit, but while it is set
 * hasPendingBindings reports true.
 */
package com.prisanex.rainbow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bearer.asionreachel.cn.bearer.R;

public class FragmentMerchantHistoryTaskBindingImpl extends FragmentMerchantHistoryTaskBinding {

    /**
     * Null means no included layouts, so slots come only from the id table and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root layout.
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.title_bar, 2);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ll_time, 3);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_time_start, 4);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_time_end, 5);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_sure, 6);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_count, 7);
        sViewsWithIds.put(R.id.statusLayout, 8);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.rv_list, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMerchantHistoryTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantHistoryTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor's parameters, ll_time, refresh_layout, rv_list,
        // statusLayout, title_bar, then the four text views and view_status, so slot numbers
        // appear out of sequence.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.colaman.statuslayout.StatusLayout) bindings[8]
            , (com.prisanex.rainbow.base.widgt.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The root is kept only so its layout tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass, which does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it replaces the all-ones start value.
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
        // The local field count passed up is 0, so no field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views: clearing the flag under the lock is the whole
            // pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
