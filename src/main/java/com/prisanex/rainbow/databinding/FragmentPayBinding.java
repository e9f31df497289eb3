/*
 * Holds typed references to the views of the fragment_pay layout and offers static factories that
 * either inflate that layout or attach to an already inflated view tree. A subclass passes the
 * views to the constructor, which stores each one once in its final field, so callers reach the
 * views without lookups by id. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.fragment_pay to inflateInternal or to the inherited bind.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;

/**
 * Abstract and without bindable variables: the instance comes from inflateInternal or bind, and it
 * only gives access to views.
 */
public abstract class FragmentPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alipayCheck;

  @NonNull
  public final ImageView alipayImage;

  @NonNull
  public final RelativeLayout alipay;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView moneyCheck;

  @NonNull
  public final ImageView moneyImage;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView wechatCheck;

  @NonNull
  public final ImageView wechatImage;

  @NonNull
  public final RelativeLayout wechat;

  @NonNull
  public final View statusView;

  /**
   * The view parameters come in a different order from the field declarations and are matched by
   * name, so a subclass must pass them in this parameter order. For example, moneyCheck comes
   * before money here. _localFieldCount is the number of observable fields the subclass tracks.
   */
  public FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alipayCheck, ImageView alipayImage, ImageView moneyCheck, ImageView moneyImage,
      ImageView wechatCheck, ImageView wechatImage, RelativeLayout alipay, TextView money,
      Button submit, TextView time, RelativeLayout wechat, TitleBar titleBar, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayCheck = alipayCheck;
    this.alipayImage = alipayImage;
    this.moneyCheck = moneyCheck;
    this.moneyImage = moneyImage;
    this.wechatCheck = wechatCheck;
    this.wechatImage = wechatImage;
    this.alipay = alipay;
    this.money = money;
    this.submit = submit;
    this.time = time;
    this.wechat = wechat;
    this.titleBar = titleBar;
    this.statusView = statusView;
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies layout params for the inflated root. attachToRoot decides
   * whether the tree is also added to root.
   */
  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_pay layout, because the layout id passed below
   * selects how its children are mapped.
   */
  public static FragmentPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding built for R.layout.fragment_pay is a
    // FragmentPayBinding subclass.
    return (FragmentPayBinding)bind(component, view, R.layout.fragment_pay);
  }
}
