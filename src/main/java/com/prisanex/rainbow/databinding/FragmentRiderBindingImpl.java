/*
 * Concrete binding for fragment_rider: it collects the layout's views once into a 52-slot array,
 * then copies the user's nick name and phone into tvName and tvPhone. setUser and invalidateAll
 * set bits in mDirtyFlags while holding the instance lock and request a rebind. executeBindings
 * later takes the bits and clears them in one locked step, and writes views only if a relevant bit
 * was set. No observable fields are tracked, so a change made inside an existing UserModel reaches
 * the screen only after setUser or invalidateAll is called again.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRiderBindingImpl extends FragmentRiderBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 0, 1 and 2 are not
     * listed: the root, tvName and tvPhone are found through their tags, which the constructor
     * clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must agree with the indices the private constructor reads. For example,
        // iv_chat is placed in slot 4, and bindings[4] becomes ivChat.
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.view_status, 3);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_chat, 4);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.bt_money, 5);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.bt_change, 6);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.msg, 7);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_head, 8);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_statistics, 9);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_statistics, 10);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_statistics, 11);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_performance, 12);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_performance, 13);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_performance, 14);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_evaluate, 15);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_evaluate, 16);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_evaluate, 17);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_online, 18);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_state_online, 19);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_online, 20);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_online, 21);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_rest, 22);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_state_off, 23);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_rest, 24);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_rest, 25);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.cd_task, 26);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_new_task, 27);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_task, 28);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_task, 29);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.msg_new, 30);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_wait_take_goods, 31);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_goods, 32);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_goods, 33);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.msg_wait, 34);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_delivery, 35);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_delivery, 36);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_delivery, 37);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.msg_send, 38);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_wait_confirm, 39);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_confirm, 40);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_confirm, 41);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.msg_confirm, 42);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.ct_history_task, 43);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.iv_history, 44);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_history, 45);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.msg_history, 46);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.view_rob, 47);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.tv_rob, 48);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.statusLayout, 49);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.refreshLayout, 50);
        sViewsWithIds.put(com.prisanex.rainbow.R.id.rv_list, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds the binding from an inflated root. mapBindings walks the hierarchy under root and
     * fills 52 entries, indices 0 through 51, which the private constructor then unpacks.
     */
    public FragmentRiderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent expects and passes the slots in the parent's
     * parameter order. If a slot holds a view of a different class, construction fails with
     * ClassCastException. The local field count is 0 because nothing observable is watched.
     */
    private FragmentRiderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.prisanex.rainbow.widget.MessageView) bindings[7]
            , (com.prisanex.rainbow.widget.MessageView) bindings[42]
            , (com.prisanex.rainbow.widget.MessageView) bindings[46]
            , (com.prisanex.rainbow.widget.MessageView) bindings[30]
            , (com.prisanex.rainbow.widget.MessageView) bindings[38]
            , (com.prisanex.rainbow.widget.MessageView) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (com.colaman.statuslayout.StatusLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout. No public field exposes it, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the root and on the two bound text views. setRootTag then
        // links the root view back to this binding, so the binding can be recovered from the root.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text views reflect mUser even if setUser is never
        // called; at that point mUser is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. executeBindings tests the mask 0x3, so
                // this bit is enough to rewrite both text views from the current mUser.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; executeBindings performs the view writes later, not in this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true from construction until the first
            // executeBindings clears the 0x2 set by the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id that setUser announces. Any other id returns
        // false, which tells the caller this layout has no such variable; a value of the wrong
        // type for id 5 throws ClassCastException.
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
        // The field is written before the flag is set, so the pass that later clears the flag
        // reads the new user.
        this.mUser = User;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x2 is kept; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 5 are told of the change before the views are rewritten,
        // because the rewrite only happens in the scheduled pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields registered, no observed object can report a change
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock. A setUser that arrives after this step sets fresh
            // bits and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPhone = null;
        // mUser is read once into a local variable, so both texts come from the same user even if
        // setUser runs during this pass.
        com.prisanex.rainbow.ui.login.model.UserModel user = mUser;
        java.lang.String userNickName = null;

        // The mask 0x3 covers both the user bit and the invalidate-all bit. For example, 0x2 from
        // invalidateAll gives 0x2 & 0x3 = 0x2, so the getters run; flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user both strings stay null and are still written below, so the text
                // views lose their old text instead of showing a previous user.
                if (user != null) {
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.nickName
                    userNickName = user.getNickName();
                }
        }
        // Uses the same mask as the read above, so views are written exactly when their values
        // were read. TextViewBindingAdapter.setText skips the write when the new text equals what
        // the view already shows.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
