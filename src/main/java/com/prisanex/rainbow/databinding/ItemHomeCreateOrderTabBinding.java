/*
 * Holds references to the tab title, the tvFast label and the indicator view of the
 * item_home_create_order_tab layout, plus static factories that inflate that layout or wrap an
 * existing view. The layout has no binding variables, so an instance is only a typed view holder
 * that the concrete subclass fills once.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;

public abstract class ItemHomeCreateOrderTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tabTitle;

  @NonNull
  public final AppCompatTextView tvFast;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View viewIndicator;

  /**
   * The subclass passes views in this parameter order; changing it needs the matching change in
   * ItemHomeCreateOrderTabBindingImpl.
   */
  public ItemHomeCreateOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tabTitle, AppCompatTextView tvFast, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
    this.tvFast = tvFast;
    this.viewIndicator = viewIndicator;
  }

  /**
   * Uses the default component and no parent, and reaches inflateInternal through the component
   * overload with attachToRoot false.
   */
  @NonNull
  public static ItemHomeCreateOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCreateOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCreateOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCreateOrderTabBinding>inflateInternal(inflater, R.layout.item_home_create_order_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeCreateOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCreateOrderTabBinding>inflateInternal(inflater, R.layout.item_home_create_order_tab, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_create_order_tab layout for the cast in the
   * overload below to hold.
   */
  public static ItemHomeCreateOrderTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCreateOrderTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeCreateOrderTabBinding)bind(component, view, R.layout.item_home_create_order_tab);
  }
}
