/*
 * Declares the typed view holder for the my address layout. Five public final fields, set once in
 * the constructor, expose a refreshable list with its status layout, a title bar and a status
 * view. Callers obtain an instance through the static inflate or bind methods. The forms without a
 * component argument take the default data binding component and delegate to the deprecated forms,
 * which ask ViewDataBinding to inflate or bind R.layout.fragment_my_address and cast the result.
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

public abstract class FragmentMyAddressBinding extends ViewDataBinding {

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
    /**
     * The parameters follow alphabetical name order, from refreshLayout to viewStatus, and
     * subclasses pass them that way. rvList is stored as recyclerView and viewStatus as
     * statusView; the other names are unchanged.
     */
    public FragmentMyAddressBinding(Object _bindingComponent, View _root, int localFieldCount
        , SwipeRefreshLayout refreshLayout
        , RecyclerView rvList
        , StatusLayout statusLayout
        , TitleBar titleBar
        , View viewStatus
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = rvList;
        this.statusLayout = statusLayout;
        this.titleBar = titleBar;
        this.statusView = viewStatus;
    }

    @NonNull
    public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // With no parent the root is inflated detached and not added to any view group.
        return (FragmentMyAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_address, null,
            false, component);
    }
    @NonNull
    public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
        , boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the root is added to parent; the returned binding still
        // refers to the inflated layout root.
        return (FragmentMyAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_address, parent,
            attachToParent, component);
    }
    public static FragmentMyAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views that are already inflated; the cast expects view to come from
        // fragment_my_address.
        return (FragmentMyAddressBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_address);
    }
}
