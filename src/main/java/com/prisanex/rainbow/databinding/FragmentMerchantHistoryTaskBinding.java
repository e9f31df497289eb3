/*
 * Declares the views of the merchant history-task layout as public final fields and offers static
 * ways to inflate or bind that layout. A concrete subclass supplies the view instances through the
 * constructor, which stores each in its field. Callers then reach views such as rvList or
 * tvTimeStart directly. Every inflateView overload ends in inflateInternal with the
 * fragment_merchant_history_task layout id, and the bindView overloads pass an existing view to
 * bind with the same id.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.colaman.statuslayout.StatusLayout;
import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;

public abstract class FragmentMerchantHistoryTaskBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSure;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTimeEnd;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTimeStart;

    @NonNull
    public final View viewStatus;

    @NonNull
    public final StatusLayout statusLayout;
    /**
     * Parameters arrive in their own sequence, not field order, and each is stored in the field
     * with the matching name. A subclass must pass views in exactly this sequence, or a cast fails
     * or the wrong view lands in a field.
     */
    public FragmentMerchantHistoryTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll_time, SwipeRefreshLayout refresh_layout, RecyclerView rv_list, StatusLayout statusLayout, TitleBar title_bar, androidx.appcompat.widget.AppCompatTextView tv_count, androidx.appcompat.widget.AppCompatTextView tv_sure, androidx.appcompat.widget.AppCompatTextView tv_time_end, androidx.appcompat.widget.AppCompatTextView tv_time_start, View view_status) {
        // The local field count tells the base class how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.llTime = ll_time;
        this.refreshLayout = refresh_layout;
        this.rvList = rv_list;
        this.statusLayout = statusLayout;
        this.titleBar = title_bar;
        this.tvCount = tv_count;
        this.tvSure = tv_sure;
        this.tvTimeEnd = tv_time_end;
        this.tvTimeStart = tv_time_start;
        this.viewStatus = view_status;
    }

    @NonNull
    public static FragmentMerchantHistoryTaskBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, which is null unless one has been set.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMerchantHistoryTaskBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Same as the four-argument form with the default component. attachToParent decides
        // whether the inflated root is added to container.
        return inflateView(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMerchantHistoryTaskBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates this layout id and builds the matching binding. The type
        // argument makes the result typed without a cast here.
        return ViewDataBinding.<FragmentMerchantHistoryTaskBinding>inflateInternal(inflater, R.layout.fragment_merchant_history_task, container, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMerchantHistoryTaskBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root comes back detached and no container layout
        // params are applied to it.
        return ViewDataBinding.<FragmentMerchantHistoryTaskBinding>inflateInternal(inflater, R.layout.fragment_merchant_history_task, null, false, component);
    }

    public static FragmentMerchantHistoryTaskBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMerchantHistoryTaskBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind builds the binding for this layout id from the given view, and the cast narrows the
        // general result to this type.
        return (FragmentMerchantHistoryTaskBinding)bind(component, view, R.layout.fragment_merchant_history_task);
    }
}
