/*
 * Holds typed references to the views of the fragment_rider_evaluate layout plus one bindable
 * String, and offers the same inflate and bind factories as the rider binding. All of them are
 * routed to ViewDataBinding with R.layout.fragment_rider_evaluate. A subclass must implement
 * setContent; this class only keeps the value in mContent for getContent to return.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;
import com.prisanex.rainbow.widget.ContainsEmojiEditText;

/**
 * Abstract: callers get this type back from inflate or bind and never construct it themselves.
 */
public abstract class FragmentRiderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ContainsEmojiEditText contentInput;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final View divider;

  /**
   * getContent returns this field unchanged, and it is null until something assigns it.
   */
  @Bindable
  public String mContent;

  /**
   * Stores the seventeen views in parameter order. Several parameters share a type, so the
   * caller's argument order decides which view each field refers to.
   */
  public FragmentRiderEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton confirmButton, CardView firstCard, CardView secondCard,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
      ContainsEmojiEditText contentInput, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, TitleBar titleBar, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour,
      AppCompatTextView textFive, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.contentInput = contentInput;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.titleBar = titleBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.divider = divider;
  }

  /**
   * Implementations decide how the text reaches the views; this class does not write mContent on
   * its own.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static FragmentRiderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRiderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRiderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRiderEvaluateBinding>inflateInternal(inflater, R.layout.fragment_rider_evaluate, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRiderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRiderEvaluateBinding>inflateInternal(inflater, R.layout.fragment_rider_evaluate, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_rider_evaluate instead of inflating a new one.
   */
  public static FragmentRiderEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRiderEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRiderEvaluateBinding)bind(component, view, R.layout.fragment_rider_evaluate);
  }
}
