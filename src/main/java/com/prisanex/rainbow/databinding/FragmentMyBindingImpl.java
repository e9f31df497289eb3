/*
 * Binds a UserModel to the fragment_my views by writing its nickname and phone into textNickName
 * and textPhone. The constructor finds all 43 views in one pass over the root, using the id table
 * below, and hands them to the parent constructor. It then marks everything dirty. Later, setUser
 * sets a dirty bit and asks for a rebind. executeBindings, run by ViewDataBinding, takes and
 * clears the bits under the object's lock and copies the user's strings into the two text views.
 * mDirtyFlags is the state these methods share, and after its initial value every read and write
 * of it is synchronized on this.
 */
package com.prisanex.rainbow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // the root. Slots 1 and 2 are absent because textNickName and textPhone carry binding
        // expressions and are found by their binding tags. Each slot index must match the cast
        // applied to that slot in the private constructor, or construction throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_my, 3);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.view_status, 4);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_head, 5);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_edit, 6);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.cd_head, 7);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_cash, 8);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_cash, 9);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_cash, 10);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.view_1, 11);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_rider, 12);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_rider, 13);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_rider, 14);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.view_2, 15);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_address, 16);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_address, 17);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_address, 18);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.cd_feedback, 19);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_apply, 20);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_apply, 21);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_apply, 22);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.view_3, 23);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_feedback, 24);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_feedback, 25);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_feedback, 26);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.view_5, 27);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_setting, 28);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_setting, 29);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_setting, 30);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.cd_other, 31);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.user_rider, 32);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_user_rider, 33);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_user_rider_msg, 34);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_right_1, 35);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_head_rider, 36);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.view_4, 37);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.user_merchant, 38);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_merchant, 39);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_merchant_order, 40);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_right_2, 41);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_head_merchant, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 43 is the size of the bindings array: slot 0 for the root plus slots 1 through 42 for the
     * other bound views.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings and passes each slot to the parent in the parent's
     * parameter order. For example, bindings[19] becomes cardFeedback, bindings[1] becomes
     * textNickName and bindings[4] becomes viewStatus. The 0 means no observable fields are
     * watched.
     */
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and on the two expression-bound text views removes the
        // markers the layout used to flag them for binding.
        this.mboundView0.setTag(null);
        this.textNickName.setTag(null);
        this.textPhone.setTag(null);
        // setRootTag ties the root view to this binding, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Sets bit 0x2 and requests the first binding pass, so the texts are written even if
        // setUser is never called. With mUser still null, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which replaces any pending bits. That is
                // enough because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit is set. executeBindings zeroes the bits at the start of its
     * pass, so this becomes false as soon as a pass begins.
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
     * Lets callers set the user by numeric variable id. Any other id changes nothing and returns
     * false. A non-null value that is not a UserModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the user variable
        if (5 == variableId) {
            setUser((com.prisanex.rainbow.ui.login.model.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.prisanex.rainbow.ui.login.model.UserModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is the same id setVariable accepts, so listeners registered on this
        // binding for the user property are told of the change.
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it at once. Several setUser
        // calls before the next pass therefore collapse into one pass that shows the last user.
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is ever registered and there is no change
     * to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and zeroing them in one locked step means a setUser that runs during
        // this pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String userPhone = null;
        java.lang.String userNickName = null;
        // mUser is read once, so both texts come from the same user even if setUser replaces it
        // partway through the pass.
        com.prisanex.rainbow.ui.login.model.UserModel user = mUser;

        // 0x3 covers the user bit 0x1 and the full-refresh bit 0x2, so either setUser or
        // invalidateAll re-reads the strings. After the constructor the flags are 0x2, and 0x2 &
        // 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user both strings stay null, and the two text views are then given
                // null.
                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.phone
                    userPhone = user.getPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNickName, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, userPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
