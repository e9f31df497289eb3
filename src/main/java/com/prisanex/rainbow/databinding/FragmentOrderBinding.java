/*
 * Gives typed access to the four views of the fragment_order layout: a ViewPager2, a TabLayout, a
 * text view and viewStatus. It declares no data variables. The static inflate and bind methods
 * therefore only create or attach the view tree through ViewDataBinding, and the subclass hands
 * the located views to the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prisanex.rainbow.R;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final AppCompatTextView textOrder;

  @NonNull
  public final View viewStatus;

  /**
   * The views arrive already located, in this parameter order. _localFieldCount goes to
   * ViewDataBinding; the subclass passes 0.
   */
  public FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TabLayout tabOrder, AppCompatTextView textOrder, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabOrder = tabOrder;
    this.textOrder = textOrder;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params for the inflated tree. With attachToRoot true, the tree is also
   * added to root.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOrderBinding)ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from fragment_order, using the default binding
   * component.
   */
  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
