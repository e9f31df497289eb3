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
 * Base holder for the item_rider_wait_order layout. It keeps the views as final fields plus four
 * bindable variables: orderNote, orderData, address and phone. Only the inflate and bind entry
 * points and plain getters live here; how a variable reaches the views is left to the subclass.
 */
public abstract class ItemRiderWaitOrderBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardTop;

    @NonNull
    public final CardView cardBottom;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final Group infoGroup;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final AppCompatTextView totalFeeText;

    @NonNull
    public final AppCompatTextView appointmentTimeText;

    @NonNull
    public final AppCompatTextView collectionFeeText;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView codeText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView updateTimeText;

    @NonNull
    public final FrameLayout orderFrame;

    @NonNull
    public final RecyclerView orderRecycler;

    @NonNull
    public final AppCompatTextView addTypeText;

    @NonNull
    public final AppCompatTextView deliveryText;

    @NonNull
    public final AppCompatTextView appointmentTimeLabel;

    @NonNull
    public final AppCompatTextView contactText;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView cancelContentText;

    @NonNull
    public final AppCompatTextView collectionText;

    @NonNull
    public final AppCompatTextView contentLabel;

    @NonNull
    public final AppCompatTextView createOrderText;

    @NonNull
    public final AppCompatTextView distanceLabel;

    @NonNull
    public final AppCompatTextView freightText;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView orderAmountText;

    @NonNull
    public final AppCompatTextView orderNumText;

    @NonNull
    public final AppCompatTextView orderStateText;

    @NonNull
    public final AppCompatTextView orderStateChangeText;

    @NonNull
    public final AppCompatTextView stepText;

    @NonNull
    public final AppCompatTextView reportText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    /**
     * The getters read these public fields directly. A direct write therefore shows through the
     * getter but bypasses the matching abstract setter and whatever it does.
     */
    @Bindable
    public String mOrderNote;

    @Bindable
    public Data mOrderData;

    @Bindable
    public String mAddress;

    @Bindable
    public String mPhone;

    /**
     * Forty view parameters are assigned by position to the fields of the same name. With so many
     * AppCompatTextView arguments in a row, reordering them still compiles and binds the wrong
     * views.
     */
    public ItemRiderWaitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardTop, CardView cardBottom, AppCompatTextView titleText,
        ConstraintLayout rootLayout, ConstraintLayout contentLayout,
        AppCompatTextView labelText, AppCompatTextView valueText, Group infoGroup,
        AppCompatImageView iconLeft, AppCompatImageView iconRight,
        AppCompatTextView totalFeeText, AppCompatTextView appointmentTimeText, AppCompatTextView collectionFeeText,
        AppCompatTextView contentText, AppCompatTextView codeText, AppCompatTextView actionText,
        AppCompatTextView updateTimeText, FrameLayout orderFrame, RecyclerView orderRecycler,
        AppCompatTextView addTypeText, AppCompatTextView deliveryText, AppCompatTextView appointmentTimeLabel,
        AppCompatTextView contactText, AppCompatTextView cancelText, AppCompatTextView cancelContentText,
        AppCompatTextView collectionText, AppCompatTextView contentLabel, AppCompatTextView createOrderText,
        AppCompatTextView distanceLabel, AppCompatTextView freightText, AppCompatTextView addressText,
        AppCompatTextView orderAmountText, AppCompatTextView orderNumText, AppCompatTextView orderStateText,
        AppCompatTextView orderStateChangeText, AppCompatTextView stepText, AppCompatTextView reportText,
        View divider1, View divider2, View divider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.infoGroup = infoGroup;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.totalFeeText = totalFeeText;
        this.appointmentTimeText = appointmentTimeText;
        this.collectionFeeText = collectionFeeText;
        this.contentText = contentText;
        this.codeText = codeText;
        this.actionText = actionText;
        this.updateTimeText = updateTimeText;
        this.orderFrame = orderFrame;
        this.orderRecycler = orderRecycler;
        this.addTypeText = addTypeText;
        this.deliveryText = deliveryText;
        this.appointmentTimeLabel = appointmentTimeLabel;
        this.contactText = contactText;
        this.cancelText = cancelText;
        this.cancelContentText = cancelContentText;
        this.collectionText = collectionText;
        this.contentLabel = contentLabel;
        this.createOrderText = createOrderText;
        this.distanceLabel = distanceLabel;
        this.freightText = freightText;
        this.addressText = addressText;
        this.orderAmountText = orderAmountText;
        this.orderNumText = orderNumText;
        this.orderStateText = orderStateText;
        this.orderStateChangeText = orderStateChangeText;
        this.stepText = stepText;
        this.reportText = reportText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    /**
     * Each setter pairs with a getter that returns its field. Both are nullable, and the value is
     * null before any set.
     */
    public abstract void setOrderNote(@Nullable String orderNote);

    @Nullable
    public String getOrderNote() {
        return mOrderNote;
    }

    public abstract void setOrderData(@Nullable Data orderData);

    @Nullable
    public Data getOrderData() {
        return mOrderData;
    }

    public abstract void setAddress(@Nullable String address);

    @Nullable
    public String getAddress() {
        return mAddress;
    }

    public abstract void setPhone(@Nullable String phone);

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    /**
     * Inflates unattached, so the root gets no parent layout params. Item views inside a
     * RecyclerView should use the ViewGroup form instead.
     */
    @NonNull
    public static ItemRiderWaitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated overloads exist only to pass an explicit binding component; the others use
     * DataBindingUtil's default.
     */
    @Deprecated
    @NonNull
    public static ItemRiderWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemRiderWaitOrderBinding) inflateInternal(inflater, R.layout.item_rider_wait_order, null, false, component);
    }

    /**
     * Pass attachToRoot false for adapter items, because the RecyclerView attaches the view
     * itself.
     */
    @NonNull
    public static ItemRiderWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRiderWaitOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ItemRiderWaitOrderBinding) inflateInternal(inflater, R.layout.item_rider_wait_order, root, attachToRoot, component);
    }

    /**
     * The view must be the root inflated from item_rider_wait_order, because the result is cast to
     * this type.
     */
    public static ItemRiderWaitOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRiderWaitOrderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemRiderWaitOrderBinding)bind(component, view, R.layout.item_rider_wait_order);
    }
}
