/*
 * Declares the tab item binding that exposes the indicator image and the title text, and provides
 * static factories to inflate layout item_tab_order or bind an existing view. Each overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one, and that overload calls into ViewDataBinding.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;

public abstract class ItemTabOrderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView indicator;

    @NonNull
    public final AppCompatTextView title;


    /**
     * Takes views already found by a subclass; the indicator comes before the title in the
     * argument list, so callers must keep that order.
     */
    public ItemTabOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView indicator, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.title = title;
    }

    @NonNull
    public static ItemTabOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTabOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTabOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemTabOrderBinding>inflateInternal(inflater, R.layout.item_tab_order, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemTabOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<ItemTabOrderBinding>inflateInternal(inflater, R.layout.item_tab_order, null, false, _bindingComponent);
    }

    public static ItemTabOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTabOrderBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
        // Binds views that already exist instead of inflating; the cast expects a view inflated
        // from item_tab_order.
        return (ItemTabOrderBinding)androidx.databinding.ViewDataBinding.bind(_bindingComponent, view, R.layout.item_tab_order);
    }

}
