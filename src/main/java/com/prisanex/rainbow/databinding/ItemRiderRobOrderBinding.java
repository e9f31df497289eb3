/*
 * Binding for the rob-order row layout. It holds the row's cards, groups, text views, list, frame
 * and divider views as final fields, plus two bindable variables: a Data order record and a
 * display text string. Static inflate and bind methods load R.layout.item_rider_rob_order, or wrap
 * a view already inflated from it, and return the subclass instance. setData and setDisplayText
 * are left to that subclass, which stores the value, marks it dirty and schedules the pass that
 * writes the views; the getters return whatever was last stored.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.main.model.Data;

public abstract class ItemRiderRobOrderBinding extends ViewDataBinding {
  /**
   * Filled by the implementation from slot 25, the view with id card_get.
   */
  @NonNull
  public final CardView cardGet;

  /**
   * Filled from slot 28, the view with id cd_voice.
   */
  @NonNull
  public final CardView cardVoice;

  /**
   * One of the nine text views rewritten from Data on each data pass; it shows the creation time
   * unformatted.
   */
  @NonNull
  public final AppCompatTextView tvCreateTime;

  /**
   * Shows the output of DistanceFormatter.formatDistance; the view with id tv_distance goes to
   * tvDistanceLabel instead.
   */
  @NonNull
  public final AppCompatTextView tvDistanceValue;

  @NonNull
  public final AppCompatTextView tvRunFee;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group gpCollection;

  @NonNull
  public final Group gpNewTask;

  @NonNull
  public final AppCompatTextView tvTotalFee;

  /**
   * Comes from the view with id order_appointment_time; the view with id tv_appointment_time feeds
   * tvAppointmentTime.
   */
  @NonNull
  public final AppCompatTextView tvOrderAppointmentTime;

  @NonNull
  public final AppCompatTextView tvCollectionFee;

  @NonNull
  public final AppCompatTextView tvContentText;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  /**
   * Shows mDisplayText and is rewritten only when that variable changes or a full invalidation is
   * pending.
   */
  @NonNull
  public final AppCompatTextView tvDisplayText;

  @NonNull
  public final FrameLayout rlOrder;

  /**
   * No adapter is attached to this list here.
   */
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCreateOrder;

  @NonNull
  public final AppCompatTextView tvDistanceLabel;

  @NonNull
  public final AppCompatTextView tvFreight;

  /**
   * Receives province, city, area, street address and house number, joined by single spaces.
   */
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvGetOrder;

  @NonNull
  public final AppCompatTextView tvOrderAmount;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvOrderState;

  @NonNull
  public final AppCompatTextView tvRefuse;

  @NonNull
  public final AppCompatTextView tvTakeOrder;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View verticalBg;

  /**
   * Comes from the view with id view_1; viewDividerTwo comes from view_2.
   */
  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  /**
   * Last record passed to setData, or null before the first call; with null, the data-derived text
   * views receive null values.
   */
  @Bindable
  public Data mData;

  /**
   * Text for tvDisplayText, set through setDisplayText or through variable id 14.
   */
  @Bindable
  public String mDisplayText;

  /**
   * The 34 views arrive in a fixed order that the implementation's call must match argument for
   * argument; swapping two text views would still compile but would bind the wrong view.
   */
  public ItemRiderRobOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardGet, CardView cardVoice, AppCompatTextView tvCreateTime,
      AppCompatTextView tvDistanceValue, AppCompatTextView tvRunFee, Group gpCollection,
      Group gpNewTask, AppCompatTextView tvTotalFee, AppCompatTextView tvOrderAppointmentTime,
      AppCompatTextView tvCollectionFee, AppCompatTextView tvContentText,
      AppCompatTextView tvOrderCode, AppCompatTextView tvDisplayText, FrameLayout rlOrder,
      RecyclerView rvOrder, AppCompatTextView tvAppointmentTime, AppCompatTextView tvCancel,
      AppCompatTextView tvCollection, AppCompatTextView tvContent, AppCompatTextView tvCreateOrder,
      AppCompatTextView tvDistanceLabel, AppCompatTextView tvFreight, AppCompatTextView tvAddress,
      AppCompatTextView tvGetOrder, AppCompatTextView tvOrderAmount,
      AppCompatTextView tvOrderNum, AppCompatTextView tvOrderState, AppCompatTextView tvRefuse,
      AppCompatTextView tvTakeOrder, AppCompatTextView tvTel, AppCompatTextView tvTitle,
      View verticalBg, View viewDividerOne, View viewDividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGet = cardGet;
    this.cardVoice = cardVoice;
    this.tvCreateTime = tvCreateTime;
    this.tvDistanceValue = tvDistanceValue;
    this.tvRunFee = tvRunFee;
    this.gpCollection = gpCollection;
    this.gpNewTask = gpNewTask;
    this.tvTotalFee = tvTotalFee;
    this.tvOrderAppointmentTime = tvOrderAppointmentTime;
    this.tvCollectionFee = tvCollectionFee;
    this.tvContentText = tvContentText;
    this.tvOrderCode = tvOrderCode;
    this.tvDisplayText = tvDisplayText;
    this.rlOrder = rlOrder;
    this.rvOrder = rvOrder;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCancel = tvCancel;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvCreateOrder = tvCreateOrder;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvFreight = tvFreight;
    this.tvAddress = tvAddress;
    this.tvGetOrder = tvGetOrder;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderState = tvOrderState;
    this.tvRefuse = tvRefuse;
    this.tvTakeOrder = tvTakeOrder;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
    this.verticalBg = verticalBg;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
  }

  @NonNull
  public static ItemRiderRobOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiderRobOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRiderRobOrderBinding>inflateInternal(inflater, R.layout.item_rider_rob_order, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRiderRobOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiderRobOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ItemRiderRobOrderBinding>inflateInternal(inflater, R.layout.item_rider_rob_order, root, attachToRoot, bindingComponent);
  }

  public static ItemRiderRobOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiderRobOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding for a view that is already inflated from item_rider_rob_order.
    return (ItemRiderRobOrderBinding)bind(bindingComponent, view, R.layout.item_rider_rob_order);
  }

  /**
   * The implementation stores the record, sets its dirty bit and requests a rebind of the
   * data-derived text views.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    // Returns the field as last set; it is null before any setData call.
    return mData;
  }

  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }
}
