/*
 * Holds typed references to the five text views of the settle-accounts list item and creates
 * instances of itself from that layout. Every inflate overload ends in inflateInternal with
 * R.layout.item_merchant_settle_accounts, and every bind overload casts the result of the base
 * bind for the same layout. The constructor only stores the views it is handed.
 * ItemMerchantSettleAccountsBindingImpl decides which found view goes into which field.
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

public abstract class ItemMerchantSettleAccountsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView adressText;

  @NonNull
  public final AppCompatTextView moneyText;

  @NonNull
  public final AppCompatTextView money2Text;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Keeps the already-found views in final fields. _localFieldCount is the number of observable
   * fields the base class watches, and the settle-accounts subclass passes 0.
   */
  public ItemMerchantSettleAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView adressText, AppCompatTextView moneyText, AppCompatTextView money2Text,
      AppCompatTextView numberText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adressText = adressText;
    this.moneyText = moneyText;
    this.money2Text = money2Text;
    this.numberText = numberText;
    this.timeText = timeText;
  }

  @NonNull
  public static ItemMerchantSettleAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using whatever default component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantSettleAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantSettleAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMerchantSettleAccountsBinding>inflateInternal(inflater, R.layout.item_merchant_settle_accounts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMerchantSettleAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<ItemMerchantSettleAccountsBinding>inflateInternal(inflater, R.layout.item_merchant_settle_accounts, null, false, component);
  }

  public static ItemMerchantSettleAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantSettleAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the settle-accounts layout.
    return (ItemMerchantSettleAccountsBinding)bind(component, view, R.layout.item_merchant_settle_accounts);
  }
}
