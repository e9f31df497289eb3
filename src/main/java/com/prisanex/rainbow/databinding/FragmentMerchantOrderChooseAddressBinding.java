/*
 * Declares the views of the choose-address form, with name, phone, city and detail inputs, a photo
 * image and a submit button, as public final fields, and offers static inflate and bind helpers
 * for that layout. A subclass supplies the views through the constructor. Each inflateView
 * overload ends in inflateInternal with the fragment_merchant_order_choose_address id, and
 * bindView wraps an already inflated view.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;
import com.prisanex.rainbow.widget.ContainsEmojiEditText;

public abstract class FragmentMerchantOrderChooseAddressBinding extends ViewDataBinding {

    @NonNull
    public final EditText addrDetail;

    @NonNull
    public final TextView city;

    @NonNull
    public final EditText name;

    @NonNull
    public final ContainsEmojiEditText tel;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final ImageView addPhoto;

    @NonNull
    public final View viewStatus;

    @NonNull
    public final TitleBar titleBar;
    /**
     * Parameter names follow layout ids and are stored under shorter field names: addrdetail goes
     * to addrDetail, addrcity to city, addrname to name, addrtel to tel, bt_submit to submitButton
     * and iv_add_photo to addPhoto. The parameter order must match what the subclass passes.
     */
    public FragmentMerchantOrderChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText addrdetail, TextView addrcity, EditText addrname, ContainsEmojiEditText addrtel, AppCompatButton bt_submit, ImageView iv_add_photo, TitleBar title_bar, View view_status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addrDetail = addrdetail;
        this.city = addrcity;
        this.name = addrname;
        this.tel = addrtel;
        this.submitButton = bt_submit;
        this.addPhoto = iv_add_photo;
        this.titleBar = title_bar;
        this.viewStatus = view_status;
    }

    @NonNull
    public static FragmentMerchantOrderChooseAddressBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, which may be null.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMerchantOrderChooseAddressBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // attachToParent controls whether the inflated root is added to container, which may be
        // null.
        return inflateView(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMerchantOrderChooseAddressBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding typed to this class.
        return ViewDataBinding.<FragmentMerchantOrderChooseAddressBinding>inflateInternal(inflater, R.layout.fragment_merchant_order_choose_address, container, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMerchantOrderChooseAddressBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the inflated root is returned detached.
        return ViewDataBinding.<FragmentMerchantOrderChooseAddressBinding>inflateInternal(inflater, R.layout.fragment_merchant_order_choose_address, null, false, component);
    }

    public static FragmentMerchantOrderChooseAddressBinding bindView(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMerchantOrderChooseAddressBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general result of bind for this layout id to this type.
        return (FragmentMerchantOrderChooseAddressBinding)bind(component, view, R.layout.fragment_merchant_order_choose_address);
    }
}
