/*
 * Declares the typed view holder for the merchant settle accounts layout. Eight views are exposed
 * as public final fields: a status view and title bar, a refreshable list with its status layout,
 * a divider line, a total text and a confirm button. The constructor stores each argument once, so
 * the fields never change afterwards. The inflate and bind forms without a component fetch the
 * default data binding component and delegate to the deprecated forms, which call ViewDataBinding
 * for R.layout.fragment_merchant_settle_accounts and cast the result.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.colaman.statuslayout.StatusLayout;
import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;

public abstract class FragmentMerchantSettleAccountsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final View lineView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final View statusView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView totalText;
    /**
     * The parameters come in alphabetical order of their names, from btnConfirm to viewStatus, and
     * subclasses must pass them that way. Several fields are renamed, such as btnConfirm to
     * confirmButton and rvList to recyclerView. line and viewStatus are both plain View, so
     * passing them in the wrong order would not fail a cast but would swap lineView and
     * statusView.
     */
    public FragmentMerchantSettleAccountsBinding(Object _bindingComponent, View _root, int localFieldCount
        , AppCompatButton btnConfirm
        , View line
        , SwipeRefreshLayout refreshLayout
        , RecyclerView rvList
        , StatusLayout statusLayout
        , TitleBar titleBar
        , AppCompatTextView totalText
        , View viewStatus
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.confirmButton = btnConfirm;
        this.lineView = line;
        this.refreshLayout = refreshLayout;
        this.recyclerView = rvList;
        this.statusLayout = statusLayout;
        this.titleBar = titleBar;
        this.totalText = totalText;
        this.statusView = viewStatus;
    }

    @NonNull
    public static FragmentMerchantSettleAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, using the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMerchantSettleAccountsBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // The null parent and false flag return a root that is not yet attached.
        return (FragmentMerchantSettleAccountsBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_merchant_settle_accounts, null, false, component);
    }
    @NonNull
    public static FragmentMerchantSettleAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMerchantSettleAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
        , boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the root is added to parent before the binding is returned.
        return (FragmentMerchantSettleAccountsBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_merchant_settle_accounts, parent, attachToParent, component);
    }
    public static FragmentMerchantSettleAccountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMerchantSettleAccountsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree without inflating it; the cast expects the view to come from
        // fragment_merchant_settle_accounts.
        return (FragmentMerchantSettleAccountsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_merchant_settle_accounts);
    }
}
