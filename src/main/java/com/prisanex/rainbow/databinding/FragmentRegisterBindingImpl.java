/*
 * Implements the registration binding. It maps the inflated tree into 15 slots, keeps a dirty flag
 * with one bit per bound value, and pushes changed strings into two text views. setVariable routes
 * ids 17, 12 and 16 to the title, hint and subtitle setters. The title and subtitle setters store
 * the value, set their bit, notify listeners and request a rebind. executeBindings then takes and
 * clears the flag under the lock and calls TextViewBindingAdapter.setText only for views whose own
 * bit or the full-rebind bit is set.
 */
package com.prisanex.rainbow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bearer.asionreachel.cn.bearer.R;

/**
 * Binds title to smsText and subtitle to subtitleView. hint is only stored.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ids start at slot 3 because slots 1 and 2 hold smsText and subtitleView. mapBindings
    // finds those two by their binding tags, not by id.
    sViewsWithIds.put(R.id.view_status, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.et_tel, 5);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.view_1, 6);
    sViewsWithIds.put(R.id.et_sms, 7);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.view_2, 8);
    sViewsWithIds.put(R.id.et_pwd, 9);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.view_3, 10);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.et_confirm, 11);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.view_4, 12);
    sViewsWithIds.put(R.id.bt_confirm, 13);
    sViewsWithIds.put(com.prisanex.rainbow.R.id.bt_login, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is one more than the highest slot, 14, which holds bt_login.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, bindings[13], the bt_confirm view, is the first view argument and becomes
    // confirmButton. bindings[1] becomes smsText.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[13]
        , (androidx.appcompat.widget.AppCompatButton) bindings[14]
        , (com.prisanex.rainbow.widget.ContainsEmojiEditText) bindings[11]
        , (com.prisanex.rainbow.widget.ContainsEmojiEditText) bindings[9]
        , (com.prisanex.rainbow.widget.ContainsEmojiEditText) bindings[7]
        , (com.prisanex.rainbow.widget.ContainsEmojiEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two tagged text views also have their tags cleared, after mapBindings has used those
    // tags to place them.
    this.subtitleView.setTag(null);
    this.smsText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit, and it falls inside both masks 0xc and 0x9 in
        // executeBindings. The first pass therefore sets text on subtitleView and smsText.
        mDirtyFlags = 0x8L;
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
    // 17, 12 and 16 are the ids for title, hint and subtitle. The cast accepts a String or null;
    // any other type throws ClassCastException.
    if (17 == variableId) {
      setTitle((String) variable);
    }
    else if (12 == variableId) {
      setHint((String) variable);
    }
    else if (16 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      // Other ids leave all state unchanged and report false to the caller.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHint(@Nullable String Hint) {
    this.hint = Hint;
  }
  @Override
  public void setTitle(@Nullable String Title) {
    // The field is written before the flag is set, so a rebind that sees the bit also reads the
    // new title.
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 17 matches the id that setVariable maps to title; property-change listeners receive it.
    notifyPropertyChanged(17);
    // Schedules executeBindings instead of updating smsText at once, so several setters called in
    // a row can share one pass.
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      // 0x4 is the subtitle bit and lies within the mask 0xc tested in executeBindings.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flag is copied and cleared in one locked step. A setter running during this pass then
    // sets a fresh bit and leads to another rebind rather than being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitle = this.subtitle;
    java.lang.String title = this.title;
      // 0xc is the subtitle bit 0x4 plus the full-rebind bit 0x8. Flags of 0x4 or 0x8 update
      // subtitleView; a flag of 0x1 does not.
      if ((dirtyFlags & 0xcL) != 0) {
          TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      }
      // 0x9 is the title bit 0x1 plus 0x8. After setTitle alone, 0x1 & 0x9 is non-zero and 0x1 &
      // 0xc is zero, so only smsText changes.
      if ((dirtyFlags & 0x9L) != 0) {
          TextViewBindingAdapter.setText(this.smsText, title);
      }
  }
  // dirty flag: 0x1L title, 0x4L subtitle, 0x8L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
