/*
 * Declares the view fields and bindable variables for the item_user_order_wait layout, along with
 * the static ways to create a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads that take no component use DataBindingUtil.getDefaultComponent(). The setters for
 * data and remark are abstract, so the implementing subclass decides how a new value reaches the
 * views, while the getters return the stored fields.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.main.model.Data;

/**
 * Each view field is final and set once by the constructor, so a caller can keep these references
 * for as long as the binding lives.
 */
public abstract class ItemUserOrderWaitBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLocation;

  @NonNull
  public final CardView cardOrder;

  @NonNull
  public final CardView cardRider;

  @NonNull
  public final CardView cardVoice;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivRiderLocation;

  @NonNull
  public final AppCompatImageView ivTel;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvContactsName;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvOrderTitle;

  @NonNull
  public final AppCompatTextView tvOrderTitleMsg;

  @NonNull
  public final AppCompatTextView tvJobNumber;

  @NonNull
  public final AppCompatTextView tvSkuName;

  @NonNull
  public final AppCompatTextView tvDistancePrice;

  @NonNull
  public final AppCompatTextView tvRiderTel;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvContactsPhone;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewRider;

  @NonNull
  public final View viewTitle;

  /**
   * The last value given to setData; protected so that callers go through the setters.
   */
  @Bindable
  protected Data data;

  /**
   * Bindable like data. It is read through getRemark and written only by the subclass's setRemark.
   */
  @Bindable
  protected String remark;

  /**
   * Stores the views in parameter order. A subclass passes them positionally, so this parameter
   * order must match the order of the casts in the subclass constructor.
   */
  public ItemUserOrderWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLocation, CardView cardOrder, CardView cardRider, CardView cardVoice,
      Group groupTitle, AppCompatImageView ivLocation, AppCompatImageView ivRiderLocation,
      AppCompatImageView ivTel, AppCompatImageView ivTitle, AppCompatTextView tvCancel,
      AppCompatTextView tvContent, AppCompatTextView tvAddress, AppCompatTextView tvContactsName,
      AppCompatTextView tvOrder, AppCompatTextView tvCode, AppCompatTextView tvOrderTitle,
      AppCompatTextView tvOrderTitleMsg, AppCompatTextView tvJobNumber, AppCompatTextView tvSkuName,
      AppCompatTextView tvDistancePrice, AppCompatTextView tvRiderTel, AppCompatTextView tvRemark,
      AppCompatTextView tvContactsPhone, AppCompatTextView tvCreateTime, View viewDivider,
      View viewDivider1, View viewRider, View viewTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLocation = cardLocation;
    this.cardOrder = cardOrder;
    this.cardRider = cardRider;
    this.cardVoice = cardVoice;
    this.groupTitle = groupTitle;
    this.ivLocation = ivLocation;
    this.ivRiderLocation = ivRiderLocation;
    this.ivTel = ivTel;
    this.ivTitle = ivTitle;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvAddress = tvAddress;
    this.tvContactsName = tvContactsName;
    this.tvOrder = tvOrder;
    this.tvCode = tvCode;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderTitleMsg = tvOrderTitleMsg;
    this.tvJobNumber = tvJobNumber;
    this.tvSkuName = tvSkuName;
    this.tvDistancePrice = tvDistancePrice;
    this.tvRiderTel = tvRiderTel;
    this.tvRemark = tvRemark;
    this.tvContactsPhone = tvContactsPhone;
    this.tvCreateTime = tvCreateTime;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewRider = viewRider;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ItemUserOrderWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserOrderWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, leaving root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserOrderWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_user_order_wait. When attachToRoot is false, root supplies only
    // layout parameters and the returned view is not added to it.
    return ViewDataBinding.<ItemUserOrderWaitBinding>inflateInternal(inflater, R.layout.item_user_order_wait, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserOrderWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is neither attached nor given a
    // parent's layout parameters.
    return ViewDataBinding.<ItemUserOrderWaitBinding>inflateInternal(inflater, R.layout.item_user_order_wait, null, false, component);
  }

  public static ItemUserOrderWaitBinding bind(@NonNull View view) {
    // Uses the default component. The view is expected to be the root of item_user_order_wait,
    // since that layout id is what the component form passes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserOrderWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for the item_user_order_wait layout id to this
    // type.
    return (ItemUserOrderWaitBinding)bind(component, view, R.layout.item_user_order_wait);
  }

  @Nullable
  public Data getData() {
    // Returns the field as last stored: null until setData runs, or after setData(null).
    return data;
  }

  @Nullable
  public String getRemark() {
    // Returns the field as last stored: null until setRemark runs.
    return remark;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable Data data);

  public abstract void setRemark(@Nullable String remark);
}
