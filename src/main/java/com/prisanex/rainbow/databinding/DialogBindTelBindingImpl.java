/*
 * Concrete binding for dialog_bind_tel. A static id table assigns nine view ids to slots 2 to 10
 * of the bindings array, and the constructor passes those views to the base class. A dirty-flag
 * word records what must be redrawn. Of the three string variables, only sms reaches a view:
 * setSms sets bit 0x4, notifies and requests a rebind, and executeBindings then copies mSms into
 * smsText. invalidateAll sets bit 0x8, and executeBindings writes the text when either bit is
 * present.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisanex.rainbow.R;

public class DialogBindTelBindingImpl extends DialogBindTelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its slot in the array that mapBindings fills. Slot 0 is the root,
        // and slot 1 is found through a layout tag rather than an id, so neither slot appears
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.iv_back, 3);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.et_tel, 4);
        sViewsWithIds.put(R.id.view_1, 5);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.et_sms, 6);
        sViewsWithIds.put(R.id.view_2, 7);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.et_pwd, 8);
        sViewsWithIds.put(R.id.view_3, 9);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.bt_confirm, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBindTelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root, smsText and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogBindTelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.prisanex.rainbow.widget.ContainsEmojiEditText) bindings[8]
            , (com.prisanex.rainbow.widget.ContainsEmojiEditText) bindings[6]
            , (com.prisanex.rainbow.widget.ContainsEmojiEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // smsText was located by its tag, so the tag is cleared once the view is mapped.
        this.smsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids are the values notifyPropertyChanged uses, for example 16 for sms. An
        // unmatched id returns false, and a non-String value throws ClassCastException at the
        // cast.
        if (16 == variableId) {
            setSms((String) variable);
        }
        else if (12 == variableId) {
            setTel((String) variable);
        }
        else if (17 == variableId) {
            setPwd((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTel(@Nullable String Tel) {
        this.mTel = Tel;
    }

    @Override
    public void setSms(@Nullable String Sms) {
        this.mSms = Sms;
        // The flag is set under the same lock that executeBindings uses to take and clear the
        // flags, so the bit is either read by a running rebind or left for the one requested
        // below.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPwd(@Nullable String Pwd) {
        this.mPwd = Pwd;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them in one locked step. A setter that runs after this point
        // raises a fresh bit and a new rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sms = mSms;
        // 0xc is 0x4 | 0x8. After setSms the flags are 0x4, and 0x4 & 0xc gives 0x4, so smsText
        // receives mSms. With flags at 0 the view is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsText, sms);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
