/*
 * Declares the typed view holder for the merchant run price layout. Three public final fields
 * expose the title bar, content text and status view, and the constructor sets each of them once
 * from the views a subclass passes in. The static inflate and bind methods are the entry points.
 * Each form without a component argument fetches the default data binding component and delegates
 * to the deprecated form that takes one, which asks ViewDataBinding to inflate or bind
 * R.layout.fragment_merchant_run_price and casts the result.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;

public abstract class FragmentMerchantRunPriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;
    @NonNull
    public final View statusView;
    @NonNull
    public final TitleBar titleBar;
    /**
     * The parameters are named after the layout ids but the fields are not, so tvContent is stored
     * as contentText and viewStatus as statusView; localFieldCount goes to the superclass
     * unchanged.
     */
    public FragmentMerchantRunPriceBinding(Object _bindingComponent, View _root, int localFieldCount
        , TitleBar titleBar
        , TextView tvContent
        , View viewStatus
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.titleBar = titleBar;
        this.contentText = tvContent;
        this.statusView = viewStatus;
    }

    @NonNull
    public static FragmentMerchantRunPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMerchantRunPriceBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // A null parent with attachToParent false gives a root that is not attached to any view
        // group.
        return (FragmentMerchantRunPriceBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_merchant_run_price, null, false, component);
    }
    @NonNull
    public static FragmentMerchantRunPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMerchantRunPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
        , boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; in both cases the binding
        // for that root is returned.
        return (FragmentMerchantRunPriceBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_merchant_run_price, parent, attachToParent, component);
    }
    public static FragmentMerchantRunPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMerchantRunPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating one; the cast expects the view
        // to come from fragment_merchant_run_price.
        return (FragmentMerchantRunPriceBinding) ViewDataBinding.bind(component, view, R.layout.fragment_merchant_run_price);
    }
}
