/*
 * Typed binding for fragment_common_list, exposing a SwipeRefreshLayout, a RecyclerView and a
 * StatusLayout. It has no bindable variables. The constructor only stores the views passed by the
 * concrete subclass. Every static bind and inflate overload reaches ViewDataBinding with
 * R.layout.fragment_common_list, substituting DataBindingUtil's default component when the caller
 * supplies none.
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

public abstract class FragmentCommonListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * The three view parameters have distinct types, so an argument in the wrong position fails to
   * compile rather than binding the wrong view.
   */
  public FragmentCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, StatusLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
  }

  public static FragmentCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the fragment_common_list layout id, and the result is
    // cast to this type.
    return (FragmentCommonListBinding)bind(component, view, R.layout.fragment_common_list);
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated list layout to root. False uses root only to produce
    // layout params.
    return (FragmentCommonListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached, and its layout params are not resolved
    // against a parent.
    return (FragmentCommonListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_list, null, false, component);
  }
}
