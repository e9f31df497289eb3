package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;

/**
 * Base binding for the item_user_order_pay_or_take layout. It holds references to the cards,
 * buttons, images, text views and dividers, plus four bindable values: the order, the appointment
 * time, the order number and the collection fee.
 */
public abstract class ItemUserOrderPayOrTakeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardFive;

    @NonNull
    public final androidx.cardview.widget.CardView cardFour;

    @NonNull
    public final androidx.cardview.widget.CardView cardOne;

    @NonNull
    public final androidx.cardview.widget.CardView cardThree;

    @NonNull
    public final androidx.cardview.widget.CardView cardTwo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonOne;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonThree;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonTwo;

    @NonNull
    public final androidx.constraintlayout.widget.Group group;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFour;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageOne;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageThree;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageTwo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * The bindable values are public fields that subclass setters write to. Each one stays null
     * until its setter runs.
     */
    @Bindable
    public com.prisanex.rainbow.ui.main.model.Data mOrder;

    @Bindable
    public String mAppointmentTime;

    @Bindable
    public String mOrderNum;

    @Bindable
    public String mCollectionFee;


    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEighteen;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEleven;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textFifteen;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textFive;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textFour;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textFourteen;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNine;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNineteen;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textOne;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSeven;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSeventeen;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSix;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSixteen;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTen;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textThirteen;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textThree;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTwelve;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTwenty;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTwentyOne;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTwentyTwo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTwo;

    @NonNull
    public final View viewThree;
    @NonNull
    public final View viewTwo;
    @NonNull
    public final View viewOne;

    /**
     * The parameter order does not follow the field declaration order. Callers pass the views by
     * position, and many parameters share a type. If two parameters of the same type are swapped,
     * the code still compiles but the views end up on the wrong fields.
     */
    public ItemUserOrderPayOrTakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardFive
        , androidx.cardview.widget.CardView cardFour
        , androidx.cardview.widget.CardView cardOne
        , androidx.cardview.widget.CardView cardThree
        , androidx.cardview.widget.CardView cardTwo
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView textOne, androidx.constraintlayout.widget.Group group, androidx.appcompat.widget.AppCompatImageView imageOne, androidx.appcompat.widget.AppCompatImageView imageTwo, androidx.appcompat.widget.AppCompatImageView imageThree, androidx.appcompat.widget.AppCompatImageView imageFour, androidx.appcompat.widget.AppCompatButton buttonOne, androidx.appcompat.widget.AppCompatTextView textTwo, androidx.appcompat.widget.AppCompatTextView textThree,
        androidx.appcompat.widget.AppCompatTextView textFour, androidx.appcompat.widget.AppCompatTextView textFive, androidx.appcompat.widget.AppCompatTextView textSix, androidx.appcompat.widget.AppCompatTextView textSeven, androidx.appcompat.widget.AppCompatTextView textEight, androidx.appcompat.widget.AppCompatTextView textNine, androidx.appcompat.widget.AppCompatTextView textTen, androidx.appcompat.widget.AppCompatTextView textEleven, androidx.appcompat.widget.AppCompatTextView textTwelve, androidx.appcompat.widget.AppCompatTextView textThirteen, androidx.appcompat.widget.AppCompatTextView textFourteen,
        androidx.appcompat.widget.AppCompatButton buttonTwo, androidx.appcompat.widget.AppCompatTextView textFifteen, androidx.appcompat.widget.AppCompatTextView textSixteen, androidx.appcompat.widget.AppCompatTextView textSeventeen, androidx.appcompat.widget.AppCompatTextView textEighteen, androidx.appcompat.widget.AppCompatTextView textNineteen, androidx.appcompat.widget.AppCompatTextView textTwenty, androidx.appcompat.widget.AppCompatTextView textTwentyOne, androidx.appcompat.widget.AppCompatTextView textTwentyTwo, androidx.appcompat.widget.AppCompatButton buttonThree, View viewOne, View viewTwo, View viewThree) {
        // All views arrive already located by the subclass. This constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFive = cardFive;
        this.cardFour = cardFour;
        this.cardOne = cardOne;
        this.cardThree = cardThree;
        this.cardTwo = cardTwo;
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.group = group;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.buttonOne = buttonOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.buttonTwo = buttonTwo;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.textTwentyOne = textTwentyOne;
        this.textTwentyTwo = textTwentyTwo;
        this.buttonThree = buttonThree;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;

    }
    /**
     * The setters are abstract. An implementation has to store the value in the matching m-field,
     * or the getters below will not return it.
     */
    public abstract void setCollectionFee(@Nullable String collectionFee);
    public abstract void setOrder(@Nullable com.prisanex.rainbow.ui.main.model.Data order);
    public abstract void setAppointmentTime(@Nullable String appointmentTime);
    public abstract void setOrderNum(@Nullable String orderNum);

    /**
     * Each getter returns the field directly: the last value set, or null if nothing has been set.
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
     * Uses the default DataBindingComponent. Every inflate overload ends up inflating
     * R.layout.item_user_order_pay_or_take.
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
     * Takes an explicit binding component in place of the default one. The parent and attachToRoot
     * are passed straight through to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ItemUserOrderPayOrTakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemUserOrderPayOrTakeBinding>inflateInternal(inflater, R.layout.item_user_order_pay_or_take, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemUserOrderPayOrTakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root is not attached to
        // any parent.
        return androidx.databinding.ViewDataBinding.<ItemUserOrderPayOrTakeBinding>inflateInternal(inflater, R.layout.item_user_order_pay_or_take, null, false, _bindingComponent);
    }
    /**
     * Wraps a view that has already been inflated. The view should be the root of an
     * item_user_order_pay_or_take layout.
     */
    public static ItemUserOrderPayOrTakeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserOrderPayOrTakeBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        return (ItemUserOrderPayOrTakeBinding)androidx.databinding.ViewDataBinding.bind(_bindingComponent, view, R.layout.item_user_order_pay_or_take);
    }

}
