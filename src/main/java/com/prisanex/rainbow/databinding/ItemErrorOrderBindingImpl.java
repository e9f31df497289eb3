/*
 * Builds an ItemErrorOrderBinding by mapping the inflated item_error_order tree into an array
 * indexed by fixed slot numbers and passing each slot to the matching field. The static id-to-slot
 * table drives the mapping, the private constructor picks slots in field order, and the rebinding
 * methods then manage a single dirty flag. The layout has no variables or observed fields, so
 * executeBindings only clears that flag and never touches a view. All view content is set by
 * callers through the public fields.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;

public class ItemErrorOrderBindingImpl extends ItemErrorOrderBinding  {

    /**
     * No include tags are mapped, so mapBindings gets no nested layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so ids
        // start at 1. For example, R.id.ct_order maps to 24, and the constructor then passes
        // bindings[24] as ctOrder. A new id needs both an entry here and a slot inside the array
        // size given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_state, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.tv_state_msg, 3);
        sViewsWithIds.put(R.id.tv_cancel_order_true, 4);
        sViewsWithIds.put(R.id.tv_cancel_order_false, 5);
        sViewsWithIds.put(R.id.gp_order, 6);
        sViewsWithIds.put(R.id.gp_what, 7);
        sViewsWithIds.put(R.id.tv_refuse, 8);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_confirm, 9);
        sViewsWithIds.put(R.id.tv_tel_to_rider, 10);
        sViewsWithIds.put(R.id.ct_what, 11);
        sViewsWithIds.put(R.id.tv_what_order, 12);
        sViewsWithIds.put(R.id.tv_what_order_num, 13);
        sViewsWithIds.put(R.id.view_what_1, 14);
        sViewsWithIds.put(R.id.tv_what_order_msg, 15);
        sViewsWithIds.put(R.id.view_what_2, 16);
        sViewsWithIds.put(R.id.tv_your_msg, 17);
        sViewsWithIds.put(R.id.tv_what_name, 18);
        sViewsWithIds.put(R.id.tv_what_tel, 19);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_address, 20);
        sViewsWithIds.put(R.id.view_what_3, 21);
        sViewsWithIds.put(R.id.tv_order_rider_real_address, 22);
        sViewsWithIds.put(R.id.tv_real_address, 23);
        sViewsWithIds.put(R.id.ct_order, 24);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_name, 25);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_tel, 26);
        sViewsWithIds.put(R.id.view_1, 27);
        sViewsWithIds.put(R.id.tv_location, 28);
        sViewsWithIds.put(R.id.view_2, 29);
        sViewsWithIds.put(R.id.tv_order, 30);
        sViewsWithIds.put(R.id.tv_order_num, 31);
        sViewsWithIds.put(R.id.view_3, 32);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_msg, 33);
        sViewsWithIds.put(R.id.view_4, 34);
        sViewsWithIds.put(R.id.tv_rider, 35);
        sViewsWithIds.put(R.id.tv_rider_num, 36);
        sViewsWithIds.put(R.id.view_5, 37);
        sViewsWithIds.put(R.id.tv_sku, 38);
        sViewsWithIds.put(R.id.tv_sku_price, 39);
        sViewsWithIds.put(R.id.tv_rider_price, 40);
        sViewsWithIds.put(R.id.rider_price, 41);
        sViewsWithIds.put(R.id.tv_all_price, 42);
        sViewsWithIds.put(R.id.tv_order_cost, 43);
    }

    /**
     * The root ConstraintLayout is kept apart from the public fields because it has no id entry;
     * it comes from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree once and fills an array of 44 slots: one for the root plus
     * 43 for the ids listed above. The count must stay one larger than the highest slot number, or
     * a slot would fall outside the array.
     */
    public ItemErrorOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of ItemErrorOrderBinding's constructor and the slot
     * numbers above. A mismatch either assigns the wrong view or fails with a ClassCastException
     * at creation. Passing 0 local fields means nothing here is observed.
     */
    private ItemErrorOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (View) bindings[27]
            , (View) bindings[29]
            , (View) bindings[32]
            , (View) bindings[34]
            , (View) bindings[37]
            , (View) bindings[14]
            , (View) bindings[16]
            , (View) bindings[21]
            );
        // The root is read from slot 0, and its tag is cleared now that mapping is done with it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so that a later lookup on that view
        // returns this instance instead of creating a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules a first binding pass.
        invalidateAll();
    }

    /**
     * Sets 0x1, the only flag this binding uses, by assignment rather than OR, then asks the base
     * class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables in the layout, this reports every variableId as accepted and stores
     * nothing, so a call has no effect on the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change callback never marks anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags under the lock; there is no expression to evaluate, so the views
     * keep whatever callers set on them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
