/*
 * Holds typed references to the views of the rider evaluation list item and to the evaluation
 * model it displays, and creates instances from the item_rider_evaluate layout. The model is kept
 * in mEvaluateModel. setEvaluateModel is abstract and left to a subclass, while getEvaluateModel
 * only reads the field. The inflate overloads end in inflateInternal for that layout and the bind
 * overloads cast the base bind result, so the constructor just stores the eight views it is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.rider.model.RiderEvaluateModel;

public abstract class ItemRiderEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView levelImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final View divider;

  @Bindable
  public RiderEvaluateModel mEvaluateModel;

  /**
   * Views arrive in a fixed order, including two image views and four text views. A subclass must
   * pass them in that order, because same-typed arguments can be swapped without a compile error.
   */
  public ItemRiderEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView avatarImage, AppCompatImageView levelImage,
      AppCompatTextView nameText, AppCompatTextView contentText, AppCompatTextView timeText,
      AppCompatTextView scoreText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.avatarImage = avatarImage;
    this.levelImage = levelImage;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.divider = divider;
  }

  /**
   * Abstract, so each concrete binding decides how a new model reaches the views.
   */
  public abstract void setEvaluateModel(@Nullable RiderEvaluateModel evaluateModel);

  @Nullable
  public RiderEvaluateModel getEvaluateModel() {
    // Returns the stored model without triggering any binding.
    return mEvaluateModel;
  }

  @NonNull
  public static ItemRiderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRiderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRiderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation for item_rider_evaluate. attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<ItemRiderEvaluateBinding>inflateInternal(inflater, R.layout.item_rider_evaluate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRiderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemRiderEvaluateBinding>inflateInternal(inflater, R.layout.item_rider_evaluate, null, false, component);
  }

  public static ItemRiderEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRiderEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_rider_evaluate.
    return (ItemRiderEvaluateBinding)bind(component, view, R.layout.item_rider_evaluate);
  }
}
