/*
 * Holds typed references to the views of the fragment_rider layout plus one bindable UserModel,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. The inflate overloads that take no component fill in DataBindingUtil's default component and
 * end in ViewDataBinding.inflateInternal with R.layout.fragment_rider. The bind overloads end in
 * ViewDataBinding.bind in the same way. The class is abstract: a subclass supplies setUser and
 * decides how the user reaches the views, while this class only keeps the value in mUser for
 * getUser to return.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.colaman.statuslayout.StatusLayout;
import com.google.android.material.button.MaterialButton;
import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.login.model.UserModel;
import com.prisanex.rainbow.widget.MessageView;

/**
 * Callers get this abstract type back from inflate and bind; FragmentRiderBindingImpl is the
 * concrete subclass that fills the fields and writes the user's data into the views.
 */
public abstract class FragmentRiderBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once by the constructor, so it keeps pointing at the
   * same view for the life of the binding; a newly inflated layout needs a new binding instead.
   */
  @NonNull
  public final MaterialButton btChange;

  @NonNull
  public final MaterialButton btMoney;

  @NonNull
  public final CardView cdTask;

  @NonNull
  public final ConstraintLayout ctDelivery;

  @NonNull
  public final ConstraintLayout ctEvaluate;

  @NonNull
  public final ConstraintLayout ctHistoryTask;

  @NonNull
  public final ConstraintLayout ctNewTask;

  @NonNull
  public final ConstraintLayout ctOnline;

  @NonNull
  public final ConstraintLayout ctPerformance;

  @NonNull
  public final ConstraintLayout ctRest;

  @NonNull
  public final ConstraintLayout ctStatistics;

  @NonNull
  public final ConstraintLayout ctWaitConfirm;

  @NonNull
  public final ConstraintLayout ctWaitTakeGoods;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivConfirm;

  @NonNull
  public final AppCompatImageView ivDelivery;

  @NonNull
  public final AppCompatImageView ivEvaluate;

  @NonNull
  public final AppCompatImageView ivGoods;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final AppCompatImageView ivPerformance;

  @NonNull
  public final AppCompatImageView ivRest;

  @NonNull
  public final AppCompatImageView ivStateOff;

  @NonNull
  public final AppCompatImageView ivStateOnline;

  @NonNull
  public final AppCompatImageView ivStatistics;

  @NonNull
  public final AppCompatImageView ivTask;

  @NonNull
  public final MessageView msg;

  @NonNull
  public final MessageView msgConfirm;

  @NonNull
  public final MessageView msgHistory;

  @NonNull
  public final MessageView msgNew;

  @NonNull
  public final MessageView msgSend;

  @NonNull
  public final MessageView msgWait;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDelivery;

  @NonNull
  public final AppCompatTextView tvEvaluate;

  @NonNull
  public final AppCompatTextView tvGoods;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOnline;

  @NonNull
  public final AppCompatTextView tvPerformance;

  @NonNull
  public final AppCompatTextView tvRest;

  @NonNull
  public final AppCompatTextView tvRob;

  @NonNull
  public final AppCompatTextView tvStatistics;

  @NonNull
  public final AppCompatTextView tvTask;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final View viewRob;

  @NonNull
  public final View viewStatus;

  /**
   * Holds the user variable; it is public and not final so the subclass's setUser can assign it.
   * Assigning it directly skips the dirty flags that FragmentRiderBindingImpl.setUser sets, so the
   * views would not be refreshed.
   */
  @Bindable
  public UserModel mUser;

  /**
   * Receives views that the caller has already looked up, hands the component, root and count of
   * observed local fields to ViewDataBinding, then stores each view. Many parameters share a type,
   * so swapping two arguments would still compile but would bind the wrong view to a field.
   */
  public FragmentRiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btChange, MaterialButton btMoney, CardView cdTask,
      ConstraintLayout ctDelivery, ConstraintLayout ctEvaluate, ConstraintLayout ctHistoryTask,
      ConstraintLayout ctNewTask, ConstraintLayout ctOnline, ConstraintLayout ctPerformance,
      ConstraintLayout ctRest, ConstraintLayout ctStatistics, ConstraintLayout ctWaitConfirm,
      ConstraintLayout ctWaitTakeGoods, AppCompatImageView ivChat, AppCompatImageView ivConfirm,
      AppCompatImageView ivDelivery, AppCompatImageView ivEvaluate, AppCompatImageView ivGoods,
      AppCompatImageView ivHead, AppCompatImageView ivHistory, AppCompatImageView ivOnline,
      AppCompatImageView ivPerformance, AppCompatImageView ivRest, AppCompatImageView ivStateOff,
      AppCompatImageView ivStateOnline, AppCompatImageView ivStatistics,
      AppCompatImageView ivTask, MessageView msg, MessageView msgConfirm,
      MessageView msgHistory, MessageView msgNew, MessageView msgSend,
      MessageView msgWait, SwipeRefreshLayout refreshLayout, RecyclerView rvList,
      StatusLayout statusLayout, AppCompatTextView tvConfirm, AppCompatTextView tvDelivery,
      AppCompatTextView tvEvaluate, AppCompatTextView tvGoods, AppCompatTextView tvHistory,
      AppCompatTextView tvName, AppCompatTextView tvOnline, AppCompatTextView tvPerformance,
      AppCompatTextView tvRest, AppCompatTextView tvRob, AppCompatTextView tvStatistics,
      AppCompatTextView tvTask, AppCompatTextView tvPhone, View viewRob, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChange = btChange;
    this.btMoney = btMoney;
    this.cdTask = cdTask;
    this.ctDelivery = ctDelivery;
    this.ctEvaluate = ctEvaluate;
    this.ctHistoryTask = ctHistoryTask;
    this.ctNewTask = ctNewTask;
    this.ctOnline = ctOnline;
    this.ctPerformance = ctPerformance;
    this.ctRest = ctRest;
    this.ctStatistics = ctStatistics;
    this.ctWaitConfirm = ctWaitConfirm;
    this.ctWaitTakeGoods = ctWaitTakeGoods;
    this.ivChat = ivChat;
    this.ivConfirm = ivConfirm;
    this.ivDelivery = ivDelivery;
    this.ivEvaluate = ivEvaluate;
    this.ivGoods = ivGoods;
    this.ivHead = ivHead;
    this.ivHistory = ivHistory;
    this.ivOnline = ivOnline;
    this.ivPerformance = ivPerformance;
    this.ivRest = ivRest;
    this.ivStateOff = ivStateOff;
    this.ivStateOnline = ivStateOnline;
    this.ivStatistics = ivStatistics;
    this.ivTask = ivTask;
    this.msg = msg;
    this.msgConfirm = msgConfirm;
    this.msgHistory = msgHistory;
    this.msgNew = msgNew;
    this.msgSend = msgSend;
    this.msgWait = msgWait;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.statusLayout = statusLayout;
    this.tvConfirm = tvConfirm;
    this.tvDelivery = tvDelivery;
    this.tvEvaluate = tvEvaluate;
    this.tvGoods = tvGoods;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvPerformance = tvPerformance;
    this.tvRest = tvRest;
    this.tvRob = tvRob;
    this.tvStatistics = tvStatistics;
    this.tvTask = tvTask;
    this.tvPhone = tvPhone;
    this.viewRob = viewRob;
    this.viewStatus = viewStatus;
  }

  /**
   * Implementations must store the value in mUser and schedule a rebind. getUser only reports the
   * last stored value, which is null until something assigns it.
   */
  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRiderBinding>inflateInternal(inflater, R.layout.fragment_rider, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRiderBinding>inflateInternal(inflater, R.layout.fragment_rider, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_rider instead of inflating a new one,
   * using the default component.
   */
  public static FragmentRiderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRiderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRiderBinding)bind(component, view, R.layout.fragment_rider);
  }
}
