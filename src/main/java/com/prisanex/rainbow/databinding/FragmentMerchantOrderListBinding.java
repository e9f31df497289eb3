/*
 * Declares the views of the merchant order list, a swipe-refresh layout around a RecyclerView, a
 * status layout, a title bar and a status-bar view, as public final fields with static inflate and
 * bind helpers. A subclass passes the views in through the constructor. Inflation and binding go
 * through fragment_merchant_order_list, either with the default component or with one given by the
 * caller.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.colaman.statuslayout.StatusLayout;
import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;

public abstract class FragmentMerchantOrderListBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final View overlayView;

    @NonNull
    public final StatusLayout statusLayout;
    /**
     * Parameters are stored under renamed fields: swipe_layout becomes refreshLayout,
     * recycler_view becomes recyclerView and status_bar becomes overlayView. statusLayout comes
     * before status_bar in the list, so a subclass must pass views in exactly this order.
     */
    public FragmentMerchantOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipe_layout, RecyclerView recycler_view, StatusLayout statusLayout, View status_bar, TitleBar title_bar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = swipe_layout;
        this.recyclerView = recycler_view;
        this.statusLayout = statusLayout;
        this.overlayView = status_bar;
        this.titleBar = title_bar;
    }

    @NonNull
    public static FragmentMerchantOrderListBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component, which may be null.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMerchantOrderListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // attachToParent decides whether the inflated root is added to container.
        return inflateView(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMerchantOrderListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding typed to this class.
        return ViewDataBinding.<FragmentMerchantOrderListBinding>inflateInternal(inflater, R.layout.fragment_merchant_order_list, container, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMerchantOrderListBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root comes back detached.
        return ViewDataBinding.<FragmentMerchantOrderListBinding>inflateInternal(inflater, R.layout.fragment_merchant_order_list, null, false, component);
    }

    public static FragmentMerchantOrderListBinding bindView(@NonNull View view) {
        // Binds an existing view using the default component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMerchantOrderListBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general result of bind for this layout id to this type.
        return (FragmentMerchantOrderListBinding)bind(component, view, R.layout.fragment_merchant_order_list);
    }
}
