/*
 * Binds a LoadMoreView to the item_loadmore row. The loading ObservableBoolean decides whether the
 * progress bar or the retry button is visible, and a click on the button runs the view's retry
 * callback. Setting the variable, or a change in the observed boolean, sets a dirty bit and
 * requests a rebind; executeBindings then reads the state once and updates both views. The bits
 * are 0x1 for a change in loading, 0x2 for a new LoadMoreView and 0x4 for a full invalidation, and
 * only 0x4 also installs the click listener.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ui.click.PositionClickListener;

public class ItemLoadmoreBindingImpl extends ItemLoadmoreBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id entries are needed here; as the constructor casts show, mapBindings still fills
        // slot 1 with the progress bar and slot 2 with the button.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and set on the button during the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemLoadmoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the progress bar and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLoadmoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for the
        // loading boolean.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.loadMoreButton.setTag(null);
        this.loadMoreProgress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Gives the listener this binding as its ItemClickCallback along with the number 1. It is
        // built before invalidateAll so that the first binding pass can attach it.
        mCallback3 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Because it falls inside the 0x7 mask, it also
                // recomputes both visibilities, and it is the only bit that sets the click
                // listener again.
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only id 6, the loadMoreView variable, through a cast that throws ClassCastException
     * for any other type. Other ids return false, so a caller can tell that the variable is not in
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the loadMoreView variable
        if (6 == variableId) {
            setLoadMoreView((com.prisanex.rainbow.ui.main.adapter.LoadMoreView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadMoreView(@Nullable com.prisanex.rainbow.ui.main.adapter.LoadMoreView LoadMoreView) {
        this.loadMoreView = LoadMoreView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading boolean registered in executeBindings; any other slot
        // returns false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onBooleanChanged(androidx.databinding.ObservableBoolean Boolean, int fieldId) {
        // fieldId 0 is what ObservableBoolean.set reports for a change to its value. Returning
        // true after setting 0x1 makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, android.view.View arg0) {
        // localize variables for thread safety
        // loadMoreView
        com.prisanex.rainbow.ui.main.adapter.LoadMoreView loadMoreView = this.loadMoreView;
        // loadMoreView != null
        boolean loadMoreViewJavaLangObjectNull = false;
        // loadMoreView.getRetryCallback()
        kotlin.jvm.functions.Function0<kotlin.Unit> loadMoreViewRetryCallback = null;
        // loadMoreView.getRetryCallback() != null
        boolean loadMoreViewRetryCallbackJavaLangObjectNull = false;

        loadMoreViewJavaLangObjectNull = (loadMoreView) != (null);
        if (loadMoreViewJavaLangObjectNull) {

            loadMoreViewRetryCallback = loadMoreView.getRetryCallback();

            loadMoreViewRetryCallbackJavaLangObjectNull = (loadMoreViewRetryCallback) != (null);
            if (loadMoreViewRetryCallbackJavaLangObjectNull) {


                loadMoreViewRetryCallback.invoke();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadMoreViewLoadingViewVISIBLEViewGONE = 0;
        com.prisanex.rainbow.ui.main.adapter.LoadMoreView loadMoreView = this.loadMoreView;
        androidx.databinding.ObservableBoolean loadMoreViewLoading = null;
        boolean loadMoreViewLoadingJavaLangObjectNull = false;
        boolean loading = false;
        int loadMoreViewLoadingViewGONEViewVISIBLE = 0;

        // Any of the three bits means the loading state may differ, so it is read again. With a
        // null LoadMoreView, loadMoreViewLoading stays null, updateRegistration(0, null) drops any
        // earlier listener, and loading stays false, so the button shows and the progress bar
        // hides.
        if ((dirtyFlags & 0x7L) != 0) {



                if (loadMoreView != null) {
                    // read loadMoreView.loading
                    loadMoreViewLoading = loadMoreView.getLoading();
                }
                // Registering on each pass moves the listener from the old boolean to the current
                // one, so a replaced LoadMoreView stops triggering rebinds from its old state.
                updateRegistration(0, loadMoreViewLoading);


                loadMoreViewLoadingJavaLangObjectNull = (loadMoreViewLoading) == (null);
                if (loadMoreViewLoadingJavaLangObjectNull) {
                }
                else {

                    // read loadMoreView.loading.get()
                    loading = loadMoreViewLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // the progress bar shows while loading, the retry button otherwise
            loadMoreViewLoadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // For example, loading true gives the button GONE and the progress bar VISIBLE; false
            // gives the reverse, so exactly one of the two is shown.
            loadMoreViewLoadingViewGONEViewVISIBLE = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidation sets the listener, which the constructor triggers once; later
        // passes from 0x1 or 0x2 leave the listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loadMoreButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadMoreButton.setVisibility(loadMoreViewLoadingViewGONEViewVISIBLE);
            this.loadMoreProgress.setVisibility(loadMoreViewLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
