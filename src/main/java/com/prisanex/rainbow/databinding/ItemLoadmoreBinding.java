/*
 * Describes the load-more row of item_loadmore: a retry Button, a ProgressBar, and one bindable
 * LoadMoreView variable whose state decides which of the two is shown. The concrete subclass
 * implements setLoadMoreView and reacts to the variable. Callers set the variable after inflating
 * and can read it back with getLoadMoreView.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.main.adapter.LoadMoreView;

public abstract class ItemLoadmoreBinding extends ViewDataBinding {
  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final ProgressBar loadMoreProgress;

  /**
   * Written through setLoadMoreView in the subclass, which also marks the binding dirty; assigning
   * the field directly would skip the rebind.
   */
  @Bindable
  protected LoadMoreView loadMoreView;

  public ItemLoadmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loadMoreButton, ProgressBar loadMoreProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreButton = loadMoreButton;
    this.loadMoreProgress = loadMoreProgress;
  }

  /**
   * Implementations store the value and schedule a rebind, so the button and progress visibility
   * follow the new view's loading state.
   */
  public abstract void setLoadMoreView(@Nullable LoadMoreView loadMoreView);

  @Nullable
  public LoadMoreView getLoadMoreView() {
    // Returns the last value set, or null before any call.
    return loadMoreView;
  }

  @NonNull
  public static ItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoadmoreBinding>inflateInternal(inflater, R.layout.item_loadmore, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoadmoreBinding>inflateInternal(inflater, R.layout.item_loadmore, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_loadmore; the variable is still unset until
   * setLoadMoreView is called.
   */
  public static ItemLoadmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadmoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoadmoreBinding)bind(component, view, R.layout.item_loadmore);
  }
}
