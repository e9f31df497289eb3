/*
 * Gives typed, non-null references to every identified view in the item_error_order layout, plus
 * static factories that inflate that layout or wrap a view already inflated from it. Callers get
 * an instance through inflate or bind. Both paths go through ViewDataBinding, which creates the
 * concrete subclass, and that subclass fills these final fields once in the constructor. The
 * layout declares no binding variables, so an instance holds only view references and no bindable
 * state. Callers set text, visibility and listeners on the public fields directly after the
 * binding exists.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;

/**
 * Abstract so that inflation can return the subclass that maps view ids to these fields; code that
 * keeps an item view should depend on this type rather than the subclass.
 */
public abstract class ItemErrorOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctOrder;

  @NonNull
  public final ConstraintLayout ctWhat;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view the group references in
   * the layout, not just a single view.
   */
  @NonNull
  public final Group gpOrder;

  /**
   * Also a Group, so its visibility spreads to all the views it references, the same way as
   * gpOrder.
   */
  @NonNull
  public final Group gpWhat;

  @NonNull
  public final AppCompatImageView ivState;

  /**
   * Backed by R.id.rider_price and separate from tvRiderPrice, which is R.id.tv_rider_price; the
   * names differ only by the prefix, so check which one a change is meant for.
   */
  @NonNull
  public final AppCompatTextView riderPrice;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAllPrice;

  @NonNull
  public final AppCompatTextView tvCancelOrderFalse;

  @NonNull
  public final AppCompatTextView tvCancelOrderTrue;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvOrderCost;

  @NonNull
  public final AppCompatTextView tvOrderNum;

  @NonNull
  public final AppCompatTextView tvOrderRiderRealAddress;

  @NonNull
  public final AppCompatTextView tvRealAddress;

  @NonNull
  public final AppCompatTextView tvRefuse;

  @NonNull
  public final AppCompatTextView tvRider;

  @NonNull
  public final AppCompatTextView tvRiderNum;

  @NonNull
  public final AppCompatTextView tvRiderPrice;

  @NonNull
  public final AppCompatTextView tvSku;

  @NonNull
  public final AppCompatTextView tvSkuPrice;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateMsg;

  @NonNull
  public final AppCompatTextView tvTel;

  @NonNull
  public final AppCompatTextView tvTelToRider;

  @NonNull
  public final AppCompatTextView tvWhatName;

  @NonNull
  public final AppCompatTextView tvWhatOrder;

  @NonNull
  public final AppCompatTextView tvWhatOrderMsg;

  @NonNull
  public final AppCompatTextView tvWhatOrderNum;

  @NonNull
  public final AppCompatTextView tvWhatTel;

  @NonNull
  public final AppCompatTextView tvYourMsg;

  /**
   * view1 to view5 and viewWhat1 to viewWhat3 are typed as plain View, so only View methods are
   * available without a cast, and any cast has to match the widget in the layout.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewWhat1;

  @NonNull
  public final View viewWhat2;

  @NonNull
  public final View viewWhat3;

  /**
   * Stores each view handed in by the subclass. The parameter order is the contract with
   * ItemErrorOrderBindingImpl, which picks each argument by its slot in the mapped bindings array,
   * so reordering parameters here without reordering there assigns views to the wrong fields.
   * _localFieldCount is the number of observable slots the base class reserves, and the subclass
   * passes 0.
   */
  public ItemErrorOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctOrder, ConstraintLayout ctWhat, Group gpOrder, Group gpWhat,
      AppCompatImageView ivState, AppCompatTextView riderPrice, AppCompatTextView tvAddress,
      AppCompatTextView tvAllPrice, AppCompatTextView tvCancelOrderFalse,
      AppCompatTextView tvCancelOrderTrue, AppCompatTextView tvConfirm,
      AppCompatTextView tvLocation, AppCompatTextView tvMsg, AppCompatTextView tvName,
      AppCompatTextView tvOrder, AppCompatTextView tvOrderCost, AppCompatTextView tvOrderNum,
      AppCompatTextView tvOrderRiderRealAddress, AppCompatTextView tvRealAddress,
      AppCompatTextView tvRefuse, AppCompatTextView tvRider, AppCompatTextView tvRiderNum,
      AppCompatTextView tvRiderPrice, AppCompatTextView tvSku, AppCompatTextView tvSkuPrice,
      AppCompatTextView tvState, AppCompatTextView tvStateMsg, AppCompatTextView tvTel,
      AppCompatTextView tvTelToRider, AppCompatTextView tvWhatName, AppCompatTextView tvWhatOrder,
      AppCompatTextView tvWhatOrderMsg, AppCompatTextView tvWhatOrderNum,
      AppCompatTextView tvWhatTel, AppCompatTextView tvYourMsg, View view1, View view2, View view3,
      View view4, View view5, View viewWhat1, View viewWhat2, View viewWhat3) {
    // The base constructor has to run first; it records the root view and sizes the observer slots
    // from _localFieldCount before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctOrder = ctOrder;
    this.ctWhat = ctWhat;
    this.gpOrder = gpOrder;
    this.gpWhat = gpWhat;
    this.ivState = ivState;
    this.riderPrice = riderPrice;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvCancelOrderFalse = tvCancelOrderFalse;
    this.tvCancelOrderTrue = tvCancelOrderTrue;
    this.tvConfirm = tvConfirm;
    this.tvLocation = tvLocation;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderCost = tvOrderCost;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderRiderRealAddress = tvOrderRiderRealAddress;
    this.tvRealAddress = tvRealAddress;
    this.tvRefuse = tvRefuse;
    this.tvRider = tvRider;
    this.tvRiderNum = tvRiderNum;
    this.tvRiderPrice = tvRiderPrice;
    this.tvSku = tvSku;
    this.tvSkuPrice = tvSkuPrice;
    this.tvState = tvState;
    this.tvStateMsg = tvStateMsg;
    this.tvTel = tvTel;
    this.tvTelToRider = tvTelToRider;
    this.tvWhatName = tvWhatName;
    this.tvWhatOrder = tvWhatOrder;
    this.tvWhatOrderMsg = tvWhatOrderMsg;
    this.tvWhatOrderNum = tvWhatOrderNum;
    this.tvWhatTel = tvWhatTel;
    this.tvYourMsg = tvYourMsg;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewWhat1 = viewWhat1;
    this.viewWhat2 = viewWhat2;
    this.viewWhat3 = viewWhat3;
  }

  /**
   * Inflates with no parent by going through the two-argument overload, which passes a null root
   * and attachToRoot false. The returned root has no layout params from a parent until it is added
   * to one.
   */
  @NonNull
  public static ItemErrorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false lets the root take layout params from that parent
   * without being added to it; passing true adds it at once.
   */
  @NonNull
  public static ItemErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the component-only variant. inflateInternal inflates
   * R.layout.item_error_order and builds the binding for it, with component as the binding
   * component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemErrorOrderBinding>inflateInternal(inflater, R.layout.item_error_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemErrorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemErrorOrderBinding>inflateInternal(inflater, R.layout.item_error_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_error_order, using the default component.
   */
  public static ItemErrorOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErrorOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of item_error_order; the layout id tells
    // ViewDataBinding which binding class to create.
    return (ItemErrorOrderBinding)bind(component, view, R.layout.item_error_order);
  }
}
