/*
 * Holds typed references to the many views of the fragment_merchant layout and one bindable
 * variable, a UserModel, together with static factories for inflating or binding that layout. A
 * concrete subclass passes the views into the constructor and implements setUser, which decides
 * how a new user reaches mUser. getUser simply returns the stored value. The inflate and
 * inflateWithParent families both end in ViewDataBinding.inflateInternal, and bind ends in
 * ViewDataBinding's bind, each with R.layout.fragment_merchant. The forms without a component add
 * DataBindingUtil's default one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.ui.login.model.UserModel;
import com.prisanex.rainbow.widget.MessageView;

public abstract class FragmentMerchantBinding extends ViewDataBinding {
  @Bindable
  public UserModel mUser;

  @NonNull
  public final CardView cdHead;

  @NonNull
  public final CardView cdOrder;

  @NonNull
  public final CardView cdOther;

  @NonNull
  public final ConstraintLayout ctMerchantAmountWait;

  @NonNull
  public final ConstraintLayout ctMerchantBilling;

  @NonNull
  public final ConstraintLayout ctMerchantFinish;

  @NonNull
  public final ConstraintLayout ctMerchantGet;

  @NonNull
  public final ConstraintLayout ctMerchantHistory;

  @NonNull
  public final ConstraintLayout ctMerchantSettle;

  @NonNull
  public final ConstraintLayout ctMerchantShopAssistant;

  @NonNull
  public final ConstraintLayout ctMerchantStatistics;

  @NonNull
  public final ConstraintLayout ctMerchantWait;

  @NonNull
  public final ConstraintLayout ctMerchantWaitConfirm;

  @NonNull
  public final ConstraintLayout ctTitle;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivMerchantAmountWait;

  @NonNull
  public final AppCompatImageView ivMerchantBanner;

  @NonNull
  public final AppCompatImageView ivMerchantBilling;

  @NonNull
  public final AppCompatImageView ivMerchantFinish;

  @NonNull
  public final AppCompatImageView ivMerchantGet;

  @NonNull
  public final AppCompatImageView ivMerchantHistory;

  @NonNull
  public final AppCompatImageView ivMerchantSettle;

  @NonNull
  public final AppCompatImageView ivMerchantShopAssistant;

  @NonNull
  public final AppCompatImageView ivMerchantStatistics;

  @NonNull
  public final AppCompatImageView ivMerchantWait;

  @NonNull
  public final MessageView msg;

  @NonNull
  public final AppCompatTextView tvAddOrder;

  @NonNull
  public final AppCompatTextView tvMerchantAmountWait;

  @NonNull
  public final AppCompatTextView tvMerchantBilling;

  @NonNull
  public final AppCompatTextView tvMerchantFinish;

  @NonNull
  public final AppCompatTextView tvMerchantGet;

  @NonNull
  public final AppCompatTextView tvMerchantHistory;

  @NonNull
  public final AppCompatTextView tvMerchantSettle;

  @NonNull
  public final AppCompatTextView tvMerchantShopAssistant;

  @NonNull
  public final AppCompatTextView tvMerchantStatistics;

  @NonNull
  public final AppCompatTextView tvMerchantWait;

  @NonNull
  public final AppCompatTextView tvMerchantWaitConfirm;

  @NonNull
  public final AppCompatTextView tvMyTools;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewStatus;

  /**
   * Takes 44 views, ordered alphabetically by field name, and stores each in the field of the same
   * name. A subclass must keep this exact order. Runs of same-typed parameters, such as the eleven
   * ConstraintLayouts or the twelve image views, would still compile if swapped but would attach
   * the wrong view. _localFieldCount goes to ViewDataBinding for its observable-field tracking.
   */
  public FragmentMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdHead, CardView cdOrder, CardView cdOther, ConstraintLayout ctMerchantAmountWait,
      ConstraintLayout ctMerchantBilling, ConstraintLayout ctMerchantFinish, ConstraintLayout ctMerchantGet,
      ConstraintLayout ctMerchantHistory, ConstraintLayout ctMerchantSettle, ConstraintLayout ctMerchantShopAssistant,
      ConstraintLayout ctMerchantStatistics, ConstraintLayout ctMerchantWait, ConstraintLayout ctMerchantWaitConfirm,
      ConstraintLayout ctTitle, AppCompatImageView ivChat, AppCompatImageView ivHead,
      AppCompatImageView ivMerchantAmountWait, AppCompatImageView ivMerchantBanner, AppCompatImageView ivMerchantBilling,
      AppCompatImageView ivMerchantFinish, AppCompatImageView ivMerchantGet, AppCompatImageView ivMerchantHistory,
      AppCompatImageView ivMerchantSettle, AppCompatImageView ivMerchantShopAssistant, AppCompatImageView ivMerchantStatistics,
      AppCompatImageView ivMerchantWait, MessageView msg, AppCompatTextView tvAddOrder,
      AppCompatTextView tvMerchantAmountWait, AppCompatTextView tvMerchantBilling, AppCompatTextView tvMerchantFinish,
      AppCompatTextView tvMerchantGet, AppCompatTextView tvMerchantHistory, AppCompatTextView tvMerchantSettle,
      AppCompatTextView tvMerchantShopAssistant, AppCompatTextView tvMerchantStatistics,
      AppCompatTextView tvMerchantWait, AppCompatTextView tvMerchantWaitConfirm,
      AppCompatTextView tvMyTools, AppCompatTextView tvNickName,
      AppCompatTextView tvOrder, View view1, View view2, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdHead = cdHead;
    this.cdOrder = cdOrder;
    this.cdOther = cdOther;
    this.ctMerchantAmountWait = ctMerchantAmountWait;
    this.ctMerchantBilling = ctMerchantBilling;
    this.ctMerchantFinish = ctMerchantFinish;
    this.ctMerchantGet = ctMerchantGet;
    this.ctMerchantHistory = ctMerchantHistory;
    this.ctMerchantSettle = ctMerchantSettle;
    this.ctMerchantShopAssistant = ctMerchantShopAssistant;
    this.ctMerchantStatistics = ctMerchantStatistics;
    this.ctMerchantWait = ctMerchantWait;
    this.ctMerchantWaitConfirm = ctMerchantWaitConfirm;
    this.ctTitle = ctTitle;
    this.ivChat = ivChat;
    this.ivHead = ivHead;
    this.ivMerchantAmountWait = ivMerchantAmountWait;
    this.ivMerchantBanner = ivMerchantBanner;
    this.ivMerchantBilling = ivMerchantBilling;
    this.ivMerchantFinish = ivMerchantFinish;
    this.ivMerchantGet = ivMerchantGet;
    this.ivMerchantHistory = ivMerchantHistory;
    this.ivMerchantSettle = ivMerchantSettle;
    this.ivMerchantShopAssistant = ivMerchantShopAssistant;
    this.ivMerchantStatistics = ivMerchantStatistics;
    this.ivMerchantWait = ivMerchantWait;
    this.msg = msg;
    this.tvAddOrder = tvAddOrder;
    this.tvMerchantAmountWait = tvMerchantAmountWait;
    this.tvMerchantBilling = tvMerchantBilling;
    this.tvMerchantFinish = tvMerchantFinish;
    this.tvMerchantGet = tvMerchantGet;
    this.tvMerchantHistory = tvMerchantHistory;
    this.tvMerchantSettle = tvMerchantSettle;
    this.tvMerchantShopAssistant = tvMerchantShopAssistant;
    this.tvMerchantStatistics = tvMerchantStatistics;
    this.tvMerchantWait = tvMerchantWait;
    this.tvMerchantWaitConfirm = tvMerchantWaitConfirm;
    this.tvMyTools = tvMyTools;
    this.tvNickName = tvNickName;
    this.tvOrder = tvOrder;
    this.view1 = view1;
    this.view2 = view2;
    this.viewStatus = viewStatus;
  }

  /**
   * The subclass decides how the value is stored and acted on; the annotation allows null.
   */
  public abstract void setUser(@Nullable UserModel user);

  /**
   * Returns mUser as stored; it is null until a user has been set.
   */
  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates without a parent, giving a detached root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the fully qualified R; every factory here passes this same layout id.
    return (FragmentMerchantBinding) ViewDataBinding.inflateInternal(inflater, com.prisanex.rainbow.R.layout.fragment_merchant, null, false, component);
  }

  @NonNull
  public static FragmentMerchantBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only provides
    // layout parameters.
    return inflateWithParent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same path as inflate, except that parent and attachToParent reach inflateInternal unchanged.
    return (FragmentMerchantBinding) ViewDataBinding.inflateInternal(inflater, com.prisanex.rainbow.R.layout.fragment_merchant, parent, attachToParent, component);
  }

  public static FragmentMerchantBinding bind(@NonNull View view) {
    // Delegates to bindWithParent with the default component; that overload takes a component and
    // no parent view.
    return bindWithParent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantBinding bindWithParent(@NonNull View view,
      @Nullable Object component) {
    // The explicit type argument makes ViewDataBinding's generic bind return
    // FragmentMerchantBinding. The view must have been inflated from fragment_merchant for the
    // result to be this binding.
    return (FragmentMerchantBinding)ViewDataBinding.<FragmentMerchantBinding>bind(component, view, com.prisanex.rainbow.R.layout.fragment_merchant);
  }
}
