/*
 * Receives its three views from a subclass constructor instead of looking them up, and stores them
 * in final fields.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prisanex.rainbow.base.widgt.TitleBar;

/**
 * Binding for R.layout.fragment_rider_order_details: title bar, tab row and pager, no variables.
 */
public abstract class FragmentRiderOrderDetailsBinding extends ViewsOnlyBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final ViewPager2 pager;

  protected FragmentRiderOrderDetailsBinding(Object _bindingComponent, View _root, TitleBar titleBar,
      TabLayout tabOrder, ViewPager2 pager) {
    // The base class gets only the component and the root; the views are stored exactly as passed,
    // with no null check despite @NonNull.
    super(_bindingComponent, _root);
    this.titleBar = titleBar;
    this.tabOrder = tabOrder;
    this.pager = pager;
  }
}
