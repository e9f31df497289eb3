/*
 * Maps seventeen views into slots at construction and keeps a dirty flag, so content is written
 * into textFive on the next rebind pass instead of at once.
 */
package com.prisanex.rainbow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;
import com.prisanex.rainbow.widget.ContainsEmojiEditText;

/** Binding of fragment_rider_evaluate: the views found by id; content (the comment's length) fills textFive. */
public class FragmentRiderEvaluateBindingImpl extends FragmentRiderEvaluateBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Order matters: a view's array position plus one is its slot, so bt_login is slot 1 and
        // divider is slot 17, matching the casts below.
        int[] ids = {R.id.bt_login, R.id.first_card, R.id.second_card, R.id.ct_like, R.id.ct_normal, R.id.ct_bad,
                R.id.et_feedback, R.id.image_one, R.id.image_two, R.id.image_three, R.id.title_bar, R.id.text_one,
                R.id.text_two, R.id.text_three, R.id.text_four, R.id.text_five, R.id.divider};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }
    /**
     * Starts true so the first executeBindings writes content even if setContent was never called.
     */
    private boolean dirty = true;

    public FragmentRiderEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 and the seventeen views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentRiderEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The casts must follow the id array's order; reordering only one side throws
        // ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root, 0, (AppCompatButton) b[1], (CardView) b[2], (CardView) b[3],
                (ConstraintLayout) b[4], (ConstraintLayout) b[5], (ConstraintLayout) b[6], (ContainsEmojiEditText) b[7],
                (AppCompatImageView) b[8], (AppCompatImageView) b[9], (AppCompatImageView) b[10], (TitleBar) b[11],
                (AppCompatTextView) b[12], (AppCompatTextView) b[13], (AppCompatTextView) b[14],
                (AppCompatTextView) b[15], (AppCompatTextView) b[16], (View) b[17]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind so textFive gets its initial content.
        invalidateAll();
    }

    @Override
    public void setContent(@Nullable String content) {
        mContent = content;
        // Every set marks the binding dirty and asks for a rebind; the text changes when that pass
        // runs, not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this binding's lock because hasPendingBindings and executeBindings read and
        // clear the same flag.
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled, so setting a variable by id is always refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the write, so a setContent that arrives during this pass marks the
            // binding dirty again and causes another pass.
            dirty = false;
        }
        // The adapter's setText skips the write when the text is already equal, which avoids a
        // needless layout pass.
        TextViewBindingAdapter.setText(textFive, mContent);
    }
}
