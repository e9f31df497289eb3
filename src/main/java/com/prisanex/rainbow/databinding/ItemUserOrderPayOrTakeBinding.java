/*
 * Declares the binding for the user order item that offers paying for or taking an order. Public
 * final fields hold the cards, buttons, images, group, text views and plain views of layout
 * item_user_order_pay_or_take. Four bindable fields hold the order, appointment time, order number
 * and collection fee. Subclasses supply the views through the constructor and implement the four
 * setters, while the getters here return the stored fields directly. Static factories inflate the
 * layout or bind an existing view, using DataBindingUtil's default component unless one is given.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;

public abstract class ItemUserOrderPayOrTakeBinding extends ViewDataBinding {

    /**
     * The five card containers are each assigned once in the constructor and never replaced, as
     * all view fields here are final.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cdVoice;

    @NonNull
    public final androidx.cardview.widget.CardView cardOrder;

    @NonNull
    public final androidx.cardview.widget.CardView cardRider;

    @NonNull
    public final androidx.cardview.widget.CardView cardTel;

    @NonNull
    public final androidx.cardview.widget.CardView cardLocation;

    /**
     * tvCancel, tvTelToRider and tvPay are AppCompatButton instances despite their tv prefix, so
     * code that uses them must treat them as buttons.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvCancel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvTelToRider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvPay;

    /**
     * A ConstraintLayout Group: setting its visibility applies the same visibility to every view
     * it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group gpRider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHeart;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRiderLocation;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLocation;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ctHeart;


    @Bindable
    public com.prisanex.rainbow.ui.main.model.Data mOrder;

    @Bindable
    public String mAppointmentTime;

    @Bindable
    public String mOrderNum;

    @Bindable
    public String mCollectionFee;


    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHeart;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRiderTel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrder;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotalFee;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDistance;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCostName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderTitleMsg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvJobNumber;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderNum;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDistancePrice;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRiderName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDistanceName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRiderLocation;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGoodsCountAmount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRunFee;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSkuName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContactsName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContactsPhone;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;

    /**
     * These three fields are typed only as View, so widget-specific calls on them need a cast.
     */
    @NonNull
    public final View viewTitle;
    @NonNull
    public final View viewRider;
    @NonNull
    public final View viewDivider1;

    /**
     * Assigns each argument to the field of the same name. The parameter order differs from the
     * field declaration order, so a subclass must pass views in parameter order; for example,
     * tvOrderNum comes right after ctHeart.
     */
    public ItemUserOrderPayOrTakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cdVoice
        , androidx.cardview.widget.CardView cardOrder
        , androidx.cardview.widget.CardView cardRider
        , androidx.cardview.widget.CardView cardTel
        , androidx.cardview.widget.CardView cardLocation
        , androidx.constraintlayout.widget.ConstraintLayout ctHeart, androidx.appcompat.widget.AppCompatTextView tvOrderNum, androidx.constraintlayout.widget.Group gpRider, androidx.appcompat.widget.AppCompatImageView ivHeart, androidx.appcompat.widget.AppCompatImageView ivLocation, androidx.appcompat.widget.AppCompatImageView ivRiderLocation, androidx.appcompat.widget.AppCompatImageView ivTel, androidx.appcompat.widget.AppCompatButton tvCancel, androidx.appcompat.widget.AppCompatTextView tvContent, androidx.appcompat.widget.AppCompatTextView tvGoodsCountAmount,
        androidx.appcompat.widget.AppCompatTextView tvCostName, androidx.appcompat.widget.AppCompatTextView tvDistance, androidx.appcompat.widget.AppCompatTextView tvDistanceName, androidx.appcompat.widget.AppCompatTextView tvDistancePrice, androidx.appcompat.widget.AppCompatTextView tvHeart, androidx.appcompat.widget.AppCompatTextView tvCode, androidx.appcompat.widget.AppCompatTextView tvAddress, androidx.appcompat.widget.AppCompatTextView tvOrder, androidx.appcompat.widget.AppCompatTextView tvRunFee, androidx.appcompat.widget.AppCompatTextView tvOrderTitle, androidx.appcompat.widget.AppCompatTextView tvOrderTitleMsg,
        androidx.appcompat.widget.AppCompatButton tvPay, androidx.appcompat.widget.AppCompatTextView tvTotalFee, androidx.appcompat.widget.AppCompatTextView tvRiderLocation, androidx.appcompat.widget.AppCompatTextView tvRiderName, androidx.appcompat.widget.AppCompatTextView tvRiderTel, androidx.appcompat.widget.AppCompatTextView tvJobNumber, androidx.appcompat.widget.AppCompatTextView tvSkuName, androidx.appcompat.widget.AppCompatTextView tvContactsName, androidx.appcompat.widget.AppCompatTextView tvContactsPhone, androidx.appcompat.widget.AppCompatButton tvTelToRider, View viewDivider1, View viewRider, View viewTitle) {
        // The local field count tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.cdVoice = cdVoice;
        this.cardOrder = cardOrder;
        this.cardRider = cardRider;
        this.cardTel = cardTel;
        this.cardLocation = cardLocation;
        this.ctHeart = ctHeart;
        this.tvOrderNum = tvOrderNum;
        this.gpRider = gpRider;
        this.ivHeart = ivHeart;
        this.ivLocation = ivLocation;
        this.ivRiderLocation = ivRiderLocation;
        this.ivTel = ivTel;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvGoodsCountAmount = tvGoodsCountAmount;
        this.tvCostName = tvCostName;
        this.tvDistance = tvDistance;
        this.tvDistanceName = tvDistanceName;
        this.tvDistancePrice = tvDistancePrice;
        this.tvHeart = tvHeart;
        this.tvCode = tvCode;
        this.tvAddress = tvAddress;
        this.tvOrder = tvOrder;
        this.tvRunFee = tvRunFee;
        this.tvOrderTitle = tvOrderTitle;
        this.tvOrderTitleMsg = tvOrderTitleMsg;
        this.tvPay = tvPay;
        this.tvTotalFee = tvTotalFee;
        this.tvRiderLocation = tvRiderLocation;
        this.tvRiderName = tvRiderName;
        this.tvRiderTel = tvRiderTel;
        this.tvJobNumber = tvJobNumber;
        this.tvSkuName = tvSkuName;
        this.tvContactsName = tvContactsName;
        this.tvContactsPhone = tvContactsPhone;
        this.tvTelToRider = tvTelToRider;
        this.viewDivider1 = viewDivider1;
        this.viewRider = viewRider;
        this.viewTitle = viewTitle;

    }
    /**
     * The abstract setters let callers set values through this base type, leaving storage and
     * rebinding to the subclass.
     */
    public abstract void setCollectionFee(@Nullable String collectionFee);
    public abstract void setOrder(@Nullable com.prisanex.rainbow.ui.main.model.Data order);
    public abstract void setAppointmentTime(@Nullable String appointmentTime);
    public abstract void setOrderNum(@Nullable String orderNum);

    /**
     * Returns the stored reference as is, with no copy.
     */
    @Nullable
    public com.prisanex.rainbow.ui.main.model.Data getOrder() {
        return mOrder;
    }
    @Nullable
    public String getAppointmentTime() {
        return mAppointmentTime;
    }
    @Nullable
    public String getOrderNum() {
        return mOrderNum;
    }
    @Nullable
    public String getCollectionFee() {
        return mCollectionFee;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static ItemUserOrderPayOrTakeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserOrderPayOrTakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters and becomes the parent when attachToRoot is true; the
     * deprecated overloads take the component directly.
     */
    @Deprecated
    @NonNull
    public static ItemUserOrderPayOrTakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemUserOrderPayOrTakeBinding>inflateInternal(inflater, R.layout.item_user_order_pay_or_take, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemUserOrderPayOrTakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the returned root view is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<ItemUserOrderPayOrTakeBinding>inflateInternal(inflater, R.layout.item_user_order_pay_or_take, null, false, _bindingComponent);
    }
    /**
     * Binds a view that already exists instead of inflating it.
     */
    public static ItemUserOrderPayOrTakeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserOrderPayOrTakeBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // The cast expects the view to come from item_user_order_pay_or_take.
        return (ItemUserOrderPayOrTakeBinding)androidx.databinding.ViewDataBinding.bind(_bindingComponent, view, R.layout.item_user_order_pay_or_take);
    }

}
