/*
 * Declares the typed view holder for the item_rider_wait_order layout. It has a final field for
 * each view that has an id and four bindable variables: an order note, an order Data record, an
 * address string and a phone string. The static inflate and bind factories all resolve to
 * R.layout.item_rider_wait_order and return a concrete subclass. That subclass implements the four
 * abstract setters to store a value and refresh the views that depend on it. Each getter only
 * returns the stored field, so it reflects the latest setter call even while view updates are
 * still pending.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.main.model.Data;

/**
 * Abstract because the setters and the binding pass belong to a layout-specific subclass; callers
 * work against this type and its public fields.
 */
public abstract class ItemRiderWaitOrderBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardGet;

    @NonNull
    public final CardView cdVoice;

    @NonNull
    public final AppCompatTextView createTimeText;

    @NonNull
    public final ConstraintLayout ctAdd;

    @NonNull
    public final ConstraintLayout ctPay;

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final AppCompatTextView runFeeText;

    /**
     * This is a ConstraintLayout Group, so one visibility change here applies to every view it
     * references.
     */
    @NonNull
    public final Group gpCollection;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivPay;

    @NonNull
    public final AppCompatTextView totalFeeText;

    @NonNull
    public final AppCompatTextView orderAppointmentTime;

    @NonNull
    public final AppCompatTextView collectionFeeText;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView codeText;

    @NonNull
    public final AppCompatTextView tvAddType;

    @NonNull
    public final AppCompatTextView updateTimeText;

    @NonNull
    public final FrameLayout rlOrder;

    /**
     * This class sets no adapter or layout manager on the list, so the holder of the binding has
     * to supply them.
     */
    @NonNull
    public final RecyclerView rvOrder;

    @NonNull
    public final AppCompatTextView tvAdd;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvAppointmentTime;

    @NonNull
    public final AppCompatTextView tvContact;

    @NonNull
    public final AppCompatTextView tvCollection;

    @NonNull
    public final AppCompatTextView stateText;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvCreateOrder;

    @NonNull
    public final AppCompatTextView tvDistance;

    @NonNull
    public final AppCompatTextView tvFreight;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView tvOrderAmount;

    @NonNull
    public final AppCompatTextView tvOrderNum;

    @NonNull
    public final AppCompatTextView tvOrderState;

    @NonNull
    public final AppCompatTextView tvOrderStateChange;

    @NonNull
    public final AppCompatTextView tvPay;

    @NonNull
    public final AppCompatTextView tvTakeFood;

    @NonNull
    public final AppCompatTextView tvTel;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Backing field for setOrderNote; the setter's annotation allows null.
     */
    @Bindable
    public String mOrderNote;

    /**
     * Backing Data record for setOrderData. It is the same model type as the data variable of the
     * item_rider_wait_confrim binding, so one Data object can bind both items.
     */
    @Bindable
    public Data mOrderData;

    /**
     * Kept as its own string variable, independent of mOrderData, so setting one does not change
     * the other.
     */
    @Bindable
    public String mAddress;

    /**
     * Phone string variable, likewise independent of the Data record and the address.
     */
    @Bindable
    public String mPhone;

    /**
     * Only stores the view references passed in and forwards the component, root and local field
     * count to ViewDataBinding. The subclass decides which view fills each parameter, so the
     * parameter order must match its casts.
     */
    public ItemRiderWaitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardGet, CardView cdVoice, AppCompatTextView createTimeText,
        ConstraintLayout ctAdd, ConstraintLayout ctPay,
        AppCompatTextView distanceText, AppCompatTextView runFeeText, Group gpCollection,
        AppCompatImageView ivAdd, AppCompatImageView ivPay,
        AppCompatTextView totalFeeText, AppCompatTextView orderAppointmentTime, AppCompatTextView collectionFeeText,
        AppCompatTextView contentText, AppCompatTextView codeText, AppCompatTextView tvAddType,
        AppCompatTextView updateTimeText, FrameLayout rlOrder, RecyclerView rvOrder,
        AppCompatTextView tvAdd, AppCompatTextView tvCancel, AppCompatTextView tvAppointmentTime,
        AppCompatTextView tvContact, AppCompatTextView tvCollection, AppCompatTextView stateText,
        AppCompatTextView tvContent, AppCompatTextView tvCreateOrder, AppCompatTextView tvDistance,
        AppCompatTextView tvFreight, AppCompatTextView addressText, AppCompatTextView tvOrderAmount,
        AppCompatTextView tvOrderNum, AppCompatTextView tvOrderState, AppCompatTextView tvOrderStateChange,
        AppCompatTextView tvPay, AppCompatTextView tvTakeFood, AppCompatTextView tvTel,
        View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardGet = cardGet;
        this.cdVoice = cdVoice;
        this.createTimeText = createTimeText;
        this.ctAdd = ctAdd;
        this.ctPay = ctPay;
        this.distanceText = distanceText;
        this.runFeeText = runFeeText;
        this.gpCollection = gpCollection;
        this.ivAdd = ivAdd;
        this.ivPay = ivPay;
        this.totalFeeText = totalFeeText;
        this.orderAppointmentTime = orderAppointmentTime;
        this.collectionFeeText = collectionFeeText;
        this.contentText = contentText;
        this.codeText = codeText;
        this.tvAddType = tvAddType;
        this.updateTimeText = updateTimeText;
        this.rlOrder = rlOrder;
        this.rvOrder = rvOrder;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
        this.tvAppointmentTime = tvAppointmentTime;
        this.tvContact = tvContact;
        this.tvCollection = tvCollection;
        this.stateText = stateText;
        this.tvContent = tvContent;
        this.tvCreateOrder = tvCreateOrder;
        this.tvDistance = tvDistance;
        this.tvFreight = tvFreight;
        this.addressText = addressText;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderState = tvOrderState;
        this.tvOrderStateChange = tvOrderStateChange;
        this.tvPay = tvPay;
        this.tvTakeFood = tvTakeFood;
        this.tvTel = tvTel;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Abstract; the subclass stores mOrderNote and schedules the views that depend on it for a
     * rebind.
     */
    public abstract void setOrderNote(@Nullable String orderNote);

    @Nullable
    public String getOrderNote() {
        return mOrderNote;
    }

    public abstract void setOrderData(@Nullable Data orderData);

    /**
     * Returns the stored record, which may differ from what the views show until pending bindings
     * execute.
     */
    @Nullable
    public Data getOrderData() {
        return mOrderData;
    }

    /**
     * Abstract; the subclass stores mAddress and marks the views that depend on it for refresh.
     */
    public abstract void setAddress(@Nullable String address);

    @Nullable
    public String getAddress() {
        return mAddress;
    }

    /**
     * Abstract; the subclass stores mPhone and marks the views that depend on it for refresh.
     */
    public abstract void setPhone(@Nullable String phone);

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    /**
     * Inflates detached, with no parent ViewGroup and the default component, so the caller must
     * add binding.getRoot() to a hierarchy.
     */
    @NonNull
    public static ItemRiderWaitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRiderWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_rider_wait_order, null, false, component);
    }

    /**
     * Use with the parent, such as a RecyclerView, and attachToRoot false, so layout parameters
     * come from the parent while the parent does the attaching.
     */
    @NonNull
    public static ItemRiderWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload. Like the others it ends in inflateInternal with the
     * item_rider_wait_order id, so the result always has this layout.
     */
    @Deprecated
    @NonNull
    public static ItemRiderWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_rider_wait_order, root, attachToRoot, component);
    }

    /**
     * Wraps a root of this layout that is already inflated, using the default component, instead
     * of inflating again.
     */
    public static ItemRiderWaitOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRiderWaitOrderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the ViewDataBinding chosen by layout id to this type.
        return (ItemRiderWaitOrderBinding)bind(component, view, R.layout.item_rider_wait_order);
    }
}
