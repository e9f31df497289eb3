/*
 * Builds the binding for the voice order layout by mapping the inflated tree into an 11-slot
 * array. Slot 0 is the root ConstraintLayout, and slots 1 to 10 are filled from the id table in
 * the static block. The constructor casts each slot and hands it to
 * FragmentRecorderCreateOrderBinding in that class's parameter order. With no variables or
 * observable fields, the only state is the dirty flag, which invalidateAll sets, executeBindings
 * clears and hasPendingBindings tests.
 */
package com.prisanex.rainbow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;

public class FragmentRecorderCreateOrderBindingImpl extends FragmentRecorderCreateOrderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.gp_voice, 1);
    sViewsWithIds.put(R.id.cd_head, 2);
    sViewsWithIds.put(R.id.iv_head, 3);
    sViewsWithIds.put(R.id.cd_voice, 4);
    // iv_delete comes from bearer.asionreachel.cn.bearer.R, while the other ids come from the
    // imported com.prisanex.rainbow.R.
    sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.iv_delete, 5);
    sViewsWithIds.put(R.id.sv_attention, 6);
    sViewsWithIds.put(R.id.cd_speak, 7);
    sViewsWithIds.put(R.id.speak_btn, 8);
    sViewsWithIds.put(R.id.view_speak, 9);
    sViewsWithIds.put(R.id.bt_submit, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRecorderCreateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 covers slot 0 for the root and slots 1 to 10 for the ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentRecorderCreateOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, bindings[10] holds the bt_submit view and is the first view argument, so it
    // becomes btSubmit. bindings[5], found through iv_delete, becomes ivDelete.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.prisanex.rainbow.widget.SpeakPressButton) bindings[8]
        , (com.prisanex.rainbow.widget.SpeakAttentionView) bindings[6]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root tag is cleared once mapping is done. setRootTag then links root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind pending so that the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses.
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
