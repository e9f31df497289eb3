/*
 * Binding for a tab-title layout. It keeps the title text view and the indicator view as final
 * fields. Its static inflate and bind methods load R.layout.item_rider_order_tab_title, or wrap a
 * view already inflated from it, and return the subclass instance.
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

public abstract class ItemRiderOrderTabTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tabTitle;

  @NonNull
  public final View viewIndicator;

  /**
   * The subclass passes the two views it found in the inflated layout; both stay fixed for the
   * life of the binding.
   */
  public ItemRiderOrderTabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tabTitle, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static ItemRiderOrderTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiderOrderTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, no container supplies layout params for the inflated root.
    return ViewDataBinding.<ItemRiderOrderTabTitleBinding>inflateInternal(inflater, R.layout.item_rider_order_tab_title, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRiderOrderTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated title is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiderOrderTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRiderOrderTabTitleBinding>inflateInternal(inflater, R.layout.item_rider_order_tab_title, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ItemRiderOrderTabTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiderOrderTabTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having come from item_rider_order_tab_title.
    return (ItemRiderOrderTabTitleBinding)bind(bindingComponent, view, R.layout.item_rider_order_tab_title);
  }
}
