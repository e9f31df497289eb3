/*
 * Holds the views of the merchant screen and keeps one text view in step with a UserModel.
 * Construction maps the inflated view tree into a 46-slot array, hands the slots to the parent
 * class, clears layout tags and schedules a first pass. setUser, reached directly or through
 * setVariable, stores the model and raises one dirty bit, and invalidateAll raises another.
 * executeBindings later takes and clears the bits and, if either is set, copies the nick name into
 * tvNickName. The dirty-bit field is shared between these callers and the binding pass and is
 * touched only inside synchronized(this).
 */
package com.prisanex.rainbow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.login.model.UserModel;

/**
 * Binds the merchant fragment layout. The only value written is the user's nick name, shown in
 * tvNickName; every other field is a plain view reference.
 */
public class FragmentMerchantBindingImpl extends FragmentMerchantBinding {

    /**
     * Null means there are no included layouts, so mapBindings fills slots only from tagged views
     * and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block when the class loads, then read by every constructor call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots must be unique and
        // below the 46 passed to mapBindings. Slot 0 (the root) and slot 1 (tvNickName) have no
        // entry here and are located through their layout tags.
        sViewsWithIds.put(R.id.ct_title, 2);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.view_status, 3);
        sViewsWithIds.put(R.id.iv_chat, 4);
        sViewsWithIds.put(R.id.msg, 5);
        sViewsWithIds.put(R.id.cd_head, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.cd_order, 8);
        sViewsWithIds.put(R.id.tv_order, 9);
        sViewsWithIds.put(R.id.view_1, 10);
        sViewsWithIds.put(R.id.ct_merchant_wait, 11);
        sViewsWithIds.put(R.id.iv_merchant_wait, 12);
        sViewsWithIds.put(R.id.tv_merchant_wait, 13);
        sViewsWithIds.put(R.id.ct_merchant_get, 14);
        sViewsWithIds.put(R.id.iv_merchant_get, 15);
        sViewsWithIds.put(R.id.tv_merchant_get, 16);
        sViewsWithIds.put(R.id.ct_merchant_finish, 17);
        sViewsWithIds.put(R.id.iv_merchant_finish, 18);
        sViewsWithIds.put(R.id.tv_merchant_finish, 19);
        sViewsWithIds.put(R.id.ct_merchant_wait_confirm, 20);
        sViewsWithIds.put(R.id.iv_merchant_wait_confirm, 21);
        sViewsWithIds.put(R.id.tv_merchant_wait_confirm, 22);
        sViewsWithIds.put(R.id.ct_merchant_amount_wait, 23);
        sViewsWithIds.put(R.id.iv_merchant_amount_wait, 24);
        sViewsWithIds.put(R.id.tv_merchant_amount_wait, 25);
        sViewsWithIds.put(R.id.iv_merchant_banner, 26);
        sViewsWithIds.put(R.id.cd_other, 27);
        sViewsWithIds.put(R.id.tv_my_tools, 28);
        sViewsWithIds.put(R.id.view_2, 29);
        sViewsWithIds.put(R.id.ct_merchant_history, 30);
        sViewsWithIds.put(R.id.iv_merchant_history, 31);
        sViewsWithIds.put(R.id.tv_merchant_history, 32);
        sViewsWithIds.put(R.id.ct_merchant_statistics, 33);
        sViewsWithIds.put(R.id.iv_merchant_statistics, 34);
        sViewsWithIds.put(R.id.tv_merchant_statistics, 35);
        sViewsWithIds.put(R.id.ct_merchant_shop_assistant, 36);
        sViewsWithIds.put(R.id.iv_merchant_shop_assistant, 37);
        sViewsWithIds.put(R.id.tv_merchant_shop_assistant, 38);
        sViewsWithIds.put(R.id.ct_merchant_billing, 39);
        sViewsWithIds.put(R.id.iv_merchant_billing, 40);
        sViewsWithIds.put(R.id.tv_merchant_billing, 41);
        sViewsWithIds.put(R.id.ct_merchant_settle, 42);
        sViewsWithIds.put(R.id.iv_merchant_settle, 43);
        sViewsWithIds.put(R.id.tv_merchant_settle, 44);
        sViewsWithIds.put(R.id.tv_add_order, 45);
    }
    /**
     * Root layout taken from slot 0; it is kept so its layout tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 46 entries, one per
        // slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the parent constructor, not slot order. The
        // 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.prisanex.rainbow.widget.MessageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and tvNickName were found through their layout tags; once they sit in the array
        // those tags are not needed, so they are cleared.
        this.mboundView0.setTag(null);
        this.tvNickName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, replacing both the all-ones start value and any pending
                // user bit. Because executeBindings tests the mask 0x3, this bit alone is enough
                // to rewrite the nick name.
                mDirtyFlags = 0x2L;
        }
        // The write to the view is deferred: executeBindings runs on a later pass, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, user or invalidate-all, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 is recognised. For any other id nothing is stored and false is returned, so
        // the caller learns that this binding has no such variable.
        boolean variableSet = true;
        // 5 is the id of the user variable
        if (5 == variableId) {
            // A value that is not a UserModel (null aside) fails this cast with
            // ClassCastException.
            setUser((UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserModel User) {
        // The model is written before the bit is raised, so the pass that the bit triggers reads
        // the new user.
        this.mUser = User;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is already pending. Repeated calls before the
            // pass runs set the same bit again, so the pass still sees one pending user change.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 5, the user, changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setUser arriving during the pass
            // therefore raises a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickName = null;
        // mUser is read once into a local so every later step of this pass uses the same
        // reference.
        com.prisanex.rainbow.ui.login.model.UserModel user = mUser;

        // Worked example: after setUser the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so the name is
        // read. After invalidateAll it is 0x2, giving 0x2. With no bits set the result is 0 and
        // the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves userNickName null, so the text view is set from null rather
                // than keeping the old name.
                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the possibly null name to the library's text adapter for tvNickName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
