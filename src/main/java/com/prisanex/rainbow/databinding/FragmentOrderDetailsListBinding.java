/*
 * Gives typed access to the RecyclerView of the fragment_order_details_list layout. The inflate
 * overloads without a component fill in DataBindingUtil's default and pass through to
 * ViewDataBinding.inflateInternal. bind attaches to a tree that is already inflated, and the
 * subclass supplies the list view to the constructor.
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

import com.prisanex.rainbow.R;

public abstract class FragmentOrderDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * list is the located RecyclerView. _localFieldCount goes to ViewDataBinding; the subclass
   * passes 0.
   */
  public FragmentOrderDetailsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params for the inflated tree. With attachToRoot true, the tree is also
   * added to root.
   */
  @NonNull
  public static FragmentOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderDetailsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_details_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOrderDetailsListBinding)ViewDataBinding.<FragmentOrderDetailsListBinding>inflateInternal(inflater, R.layout.fragment_order_details_list, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_order_details_list.
   */
  public static FragmentOrderDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderDetailsListBinding)bind(component, view, R.layout.fragment_order_details_list);
  }
}
