/*
 * Holds typed references to the views of the merchant waiting-order list item and to the order it
 * shows, and creates instances from the item_merchant_wait layout. The order lives in mOrderData.
 * setOrderData is abstract; ItemMerchantWaitBindingImpl stores the value, marks it dirty and
 * requests a rebind, while getOrderData only reads the field back. The inflate overloads narrow
 * down to inflateInternal for that layout, and the bind overloads cast the base bind result. The
 * constructor therefore only receives views the subclass has already found and ordered.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.merchant.model.MerChantOrderData;

public abstract class ItemMerchantWaitBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardGet;

  @NonNull
  public final CardView cardSend;

  /**
   * Root view of the layout. The subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView freightText;

  /**
   * A ConstraintLayout Group, which applies its own visibility to every view it references.
   */
  @NonNull
  public final Group stateGroup;

  @NonNull
  public final AppCompatImageView stateIcon;

  @NonNull
  public final AppCompatTextView pickUpTimeText;

  @NonNull
  public final AppCompatTextView createTimeText;

  @NonNull
  public final AppCompatTextView orderCodeText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView collectionFeeText;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView pickUpAddressText;

  @NonNull
  public final AppCompatTextView receiveAddressText;

  @NonNull
  public final AppCompatTextView pickUpTimeLabel;

  @NonNull
  public final AppCompatTextView createTimeLabel;

  @NonNull
  public final AppCompatTextView distanceLabel;

  @NonNull
  public final AppCompatTextView freightLabel;

  @NonNull
  public final AppCompatTextView modificationText;

  @NonNull
  public final AppCompatTextView numText;

  @NonNull
  public final AppCompatTextView remarkText;

  @NonNull
  public final AppCompatTextView replaceReceiptText;

  @NonNull
  public final AppCompatTextView stateText;

  @NonNull
  public final AppCompatTextView contactText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View stateView;

  /**
   * Read by the subclass's executeBindings. Set it through setOrderData: a direct write sets no
   * dirty bit, so the views stay stale until another rebind happens.
   */
  @Bindable
  public MerChantOrderData mOrderData;

  /**
   * Thirty-one views arrive in a fixed order that the subclass constructor must match argument by
   * argument. Most of them share the type AppCompatTextView, so a swap would still compile but
   * show text in the wrong view.
   */
  public ItemMerchantWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardGet, CardView cardSend, ConstraintLayout rootLayout,
      AppCompatTextView distanceText, AppCompatTextView freightText, Group stateGroup,
      AppCompatImageView stateIcon, AppCompatTextView pickUpTimeText,
      AppCompatTextView createTimeText, AppCompatTextView orderCodeText,
      AppCompatTextView contentText, AppCompatTextView collectionFeeText,
      AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3,
      AppCompatTextView pickUpAddressText, AppCompatTextView receiveAddressText,
      AppCompatTextView pickUpTimeLabel, AppCompatTextView createTimeLabel,
      AppCompatTextView distanceLabel, AppCompatTextView freightLabel,
      AppCompatTextView modificationText, AppCompatTextView numText,
      AppCompatTextView remarkText, AppCompatTextView replaceReceiptText,
      AppCompatTextView stateText, AppCompatTextView contactText, View view1, View view3,
      View view4, View stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGet = cardGet;
    this.cardSend = cardSend;
    this.rootLayout = rootLayout;
    this.distanceText = distanceText;
    this.freightText = freightText;
    this.stateGroup = stateGroup;
    this.stateIcon = stateIcon;
    this.pickUpTimeText = pickUpTimeText;
    this.createTimeText = createTimeText;
    this.orderCodeText = orderCodeText;
    this.contentText = contentText;
    this.collectionFeeText = collectionFeeText;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.pickUpAddressText = pickUpAddressText;
    this.receiveAddressText = receiveAddressText;
    this.pickUpTimeLabel = pickUpTimeLabel;
    this.createTimeLabel = createTimeLabel;
    this.distanceLabel = distanceLabel;
    this.freightLabel = freightLabel;
    this.modificationText = modificationText;
    this.numText = numText;
    this.remarkText = remarkText;
    this.replaceReceiptText = replaceReceiptText;
    this.stateText = stateText;
    this.contactText = contactText;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    this.stateView = stateView;
  }

  /**
   * The subclass implementation flags the change and schedules executeBindings.
   */
  public abstract void setOrderData(@Nullable MerChantOrderData orderData);

  @Nullable
  public MerChantOrderData getOrderData() {
    // Returns the stored order without triggering any binding. It stays null until setOrderData is
    // called with a value.
    return mOrderData;
  }

  @NonNull
  public static ItemMerchantWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMerchantWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMerchantWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation for item_merchant_wait. attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<ItemMerchantWaitBinding>inflateInternal(inflater, R.layout.item_merchant_wait, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMerchantWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemMerchantWaitBinding>inflateInternal(inflater, R.layout.item_merchant_wait, null, false, component);
  }

  public static ItemMerchantWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchantWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_merchant_wait.
    return (ItemMerchantWaitBinding)bind(component, view, R.layout.item_merchant_wait);
  }
}
