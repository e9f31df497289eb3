/*
 * Builds the payment layout's binding by mapping the inflated tree into a 14-slot array and
 * passing each slot, cast to its view type, to the FragmentPayBinding constructor. Slot 0 is the
 * root LinearLayout, and slots 1 to 13 come from the id table built in the static block. The
 * layout declares no variables or observable fields, so the dirty flag is the only state.
 * invalidateAll raises the flag, executeBindings only clears it, and hasPendingBindings reports
 * whether it is set.
 */
package com.prisanex.rainbow.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bearer.asionreachel.cn.bearer.R;

public class FragmentPayBindingImpl extends FragmentPayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; mapBindings stores the view found with
   * that id at that slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // view_status is resolved through the bearer.asionreachel.cn.bearer.R import. The other ids
    // come from com.prisanex.rainbow.R.
    sViewsWithIds.put(R.id.view_status, 1);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.title_bar, 2);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.pay_submit, 3);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.pay_money, 4);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.pay_time, 5);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.pay_wechat, 6);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.orderdetail_wechatpayimg, 7);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.orderdetail_wechatcheck, 8);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.pay_alipay, 9);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.orderdetail_alipayimg, 10);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.orderdetail_alipaycheck, 11);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.orderdetail_moneypayimg, 12);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.orderdetail_moneypaycheck, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size: slot 0 for the root plus slots 1 to 13 for the ids. A view mapped to a
    // higher slot would need this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 tells the base class that no observable fields are tracked. Slots are passed in the
    // superclass parameter order: for example, bindings[11], the orderdetail_alipaycheck view,
    // becomes alipayCheck.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.prisanex.rainbow.base.widgt.TitleBar) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapBindings has read it. setRootTag then stores this binding
    // on root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so a first pass runs right after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The same lock guards every read and write of mDirtyFlags, so a long write is never seen half
    // done.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag; 0x1L requests a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
