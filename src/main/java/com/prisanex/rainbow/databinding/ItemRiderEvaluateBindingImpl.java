/*
 * Binds one rider-evaluation row, which holds a RiderEvaluateModel, to three text views: one for
 * the evaluation text, one for the creation time and one for a label followed by the order code.
 * setEvaluateModel, or setVariable with id 5, stores the model, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 and also requests one. executeBindings later copies and
 * clears the bits under the object lock, and writes all three views when either bit is set. The
 * constructor ends with invalidateAll, so the first pass always writes every bound view.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisanex.rainbow.R;

public class ItemRiderEvaluateBindingImpl extends ItemRiderEvaluateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; the constructor reads slots 0 to 3,
        // which this map leaves out, as the root and the three text views that executeBindings
        // writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cd_head, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(bearer.asionreachel.cn.bearer.R.id.tv_name, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.iv_evaluate, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemRiderEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size, one slot for each index 0 to 9 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRiderEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags that mapBindings read, on the root and on each bound view;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x2 alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; a pending 0x1 can be dropped because 0x2 on its own
                // already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is uncleared, including one set by a setter after the last pass
            // began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false so the caller knows the variable is
        // not held here, and a value of another type throws ClassCastException at the cast.
        if (5 == variableId) {
            setEvaluateModel((com.prisanex.rainbow.ui.rider.model.RiderEvaluateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluateModel(@Nullable com.prisanex.rainbow.ui.rider.model.RiderEvaluateModel EvaluateModel) {
        this.mEvaluateModel = EvaluateModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to copy and clear the flags, so a
            // model set during a pass is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 5 before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step; any bit set afterwards survives and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluateModelEvalContent = null;
        java.lang.String evaluateModelOrderCodeMboundView1AndroidStringDistance = null;
        com.prisanex.rainbow.ui.rider.model.RiderEvaluateModel evaluateModel = mEvaluateModel;
        java.lang.String evaluateModelCreateTime = null;
        java.lang.String evaluateModelOrderCode = null;

        // 0x3 covers a new model (0x1) and full invalidation (0x2) alike.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the content, order code and time values all stay null.
                if (evaluateModel != null) {
                    // read evaluateModel.evalContent
                    evaluateModelEvalContent = evaluateModel.getEvalContent();
                    // read evaluateModel.orderCode
                    evaluateModelOrderCode = evaluateModel.getOrderCode();
                    // read evaluateModel.createTime
                    evaluateModelCreateTime = evaluateModel.getCreateTime();
                }


                // read mboundView1.getResources().getString(R.string.distance)
                evaluateModelOrderCodeMboundView1AndroidStringDistance = mboundView1.getResources().getString(R.string.distance);


                // read (mboundView1.getResources().getString(R.string.distance)) + (":") + (evaluateModel.orderCode)
                evaluateModelOrderCodeMboundView1AndroidStringDistance = evaluateModelOrderCodeMboundView1AndroidStringDistance + ":" + evaluateModelOrderCode;
        }
        // For example, if R.string.distance resolves to Dist and the order code is 7781,
        // mboundView1 shows Dist:7781.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, evaluateModelOrderCodeMboundView1AndroidStringDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, evaluateModelEvalContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, evaluateModelCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
