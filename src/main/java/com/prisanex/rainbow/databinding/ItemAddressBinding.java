/*
 * Declares the address item binding. The concrete subclass passes in the two text views and
 * implements the setter for the OrderDetailVO variable, and inflate goes through DataBindingUtil
 * to get the binding registered for R.layout.item_address.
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
import com.prisanex.rainbow.ui.main.model.OrderDetailVO;

/**
 * Binding for R.layout.item_address: one goods purchase of an order, with its navigation label.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView addressTypeText;

  /**
   * Written only by the subclass's setter and read back by getOrderDetail; it stays null until the
   * setter is called.
   */
  protected OrderDetailVO mOrderDetail;

  protected ItemAddressBinding(Object _bindingComponent, View _root, AppCompatTextView addressText,
      AppCompatTextView addressTypeText) {
    // The 0 is the number of observable fields the binding tracks, so nothing here reports field
    // changes.
    super(_bindingComponent, _root, 0);
    this.addressText = addressText;
    this.addressTypeText = addressTypeText;
  }

  public abstract void setOrderDetail(@Nullable OrderDetailVO orderDetail);

  @Nullable
  public OrderDetailVO getOrderDetail() {
    return mOrderDetail;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies the
    // layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_address, parent, attachToParent);
  }
}
