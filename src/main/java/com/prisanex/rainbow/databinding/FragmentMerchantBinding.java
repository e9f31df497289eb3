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

/**
 * Typed handle to fragment_merchant plus one bindable variable, user. Here the factories that take
 * a parent are named inflateWithParent and bindWithParent, and bind(View) delegates to
 * bindWithParent.
 */
public abstract class FragmentMerchantBinding extends ViewDataBinding {
  /**
   * Written through setUser and read back through getUser. It is null until setUser is called with
   * a value.
   */
  @Bindable
  public UserModel mUser;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final ConstraintLayout layoutSix;

  @NonNull
  public final ConstraintLayout layoutSeven;

  @NonNull
  public final ConstraintLayout layoutEight;

  @NonNull
  public final ConstraintLayout layoutNine;

  @NonNull
  public final ConstraintLayout layoutTen;

  @NonNull
  public final ConstraintLayout layoutTwelve;

  @NonNull
  public final AppCompatImageView mImageLogo;

  @NonNull
  public final AppCompatImageView mImageSubscribe;

  @NonNull
  public final AppCompatImageView messageCode;

  @NonNull
  public final AppCompatImageView messageCode2;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final AppCompatImageView photo2;

  @NonNull
  public final AppCompatImageView photo3;

  @NonNull
  public final AppCompatImageView photo4;

  @NonNull
  public final AppCompatImageView photo5;

  @NonNull
  public final AppCompatImageView photo6;

  @NonNull
  public final AppCompatImageView photo7;

  @NonNull
  public final AppCompatImageView photo8;

  @NonNull
  public final MessageView photoTextView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvVaildity;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvVipC;

  @NonNull
  public final AppCompatTextView tvVipD;

  @NonNull
  public final AppCompatTextView tvVipDownload1;

  @NonNull
  public final AppCompatTextView tvVipDownload2;

  @NonNull
  public final AppCompatTextView tvVipDownload3;

  @NonNull
  public final AppCompatTextView tvVipDownload4;

  @NonNull
  public final AppCompatTextView tvVipDownload5;

  @NonNull
  public final AppCompatTextView tvVipDownload6;

  @NonNull
  public final AppCompatTextView tvVipDownload7;

  @NonNull
  public final AppCompatTextView tvVipDownload8;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewTwelve;

  /**
   * Views arrive in the same order as the field declarations. The implementing subclass must pass
   * its slots in exactly this order, or the casts fail or views land in the wrong fields.
   */
  public FragmentMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOne, CardView cardTwo, CardView cardView, ConstraintLayout layoutOne,
      ConstraintLayout layoutTwo, ConstraintLayout layoutThree, ConstraintLayout layoutFour,
      ConstraintLayout layoutFive, ConstraintLayout layoutSix, ConstraintLayout layoutSeven,
      ConstraintLayout layoutEight, ConstraintLayout layoutNine, ConstraintLayout layoutTen,
      ConstraintLayout layoutTwelve, AppCompatImageView mImageLogo, AppCompatImageView mImageSubscribe,
      AppCompatImageView messageCode, AppCompatImageView messageCode2, AppCompatImageView photo,
      AppCompatImageView photo2, AppCompatImageView photo3, AppCompatImageView photo4,
      AppCompatImageView photo5, AppCompatImageView photo6, AppCompatImageView photo7,
      AppCompatImageView photo8, MessageView photoTextView, AppCompatTextView tvDate,
      AppCompatTextView tvVaildity, AppCompatTextView tvVersion, AppCompatTextView tvVip,
      AppCompatTextView tvVipC, AppCompatTextView tvVipD, AppCompatTextView tvVipDownload1,
      AppCompatTextView tvVipDownload2, AppCompatTextView tvVipDownload3,
      AppCompatTextView tvVipDownload4, AppCompatTextView tvVipDownload5,
      AppCompatTextView tvVipDownload6, AppCompatTextView tvVipDownload7,
      AppCompatTextView tvVipDownload8, View viewOne, View viewTwo, View viewTwelve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardView = cardView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.layoutTen = layoutTen;
    this.layoutTwelve = layoutTwelve;
    this.mImageLogo = mImageLogo;
    this.mImageSubscribe = mImageSubscribe;
    this.messageCode = messageCode;
    this.messageCode2 = messageCode2;
    this.photo = photo;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
    this.photo5 = photo5;
    this.photo6 = photo6;
    this.photo7 = photo7;
    this.photo8 = photo8;
    this.photoTextView = photoTextView;
    this.tvDate = tvDate;
    this.tvVaildity = tvVaildity;
    this.tvVersion = tvVersion;
    this.tvVip = tvVip;
    this.tvVipC = tvVipC;
    this.tvVipD = tvVipD;
    this.tvVipDownload1 = tvVipDownload1;
    this.tvVipDownload2 = tvVipDownload2;
    this.tvVipDownload3 = tvVipDownload3;
    this.tvVipDownload4 = tvVipDownload4;
    this.tvVipDownload5 = tvVipDownload5;
    this.tvVipDownload6 = tvVipDownload6;
    this.tvVipDownload7 = tvVipDownload7;
    this.tvVipDownload8 = tvVipDownload8;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewTwelve = viewTwelve;
  }

  /**
   * Implemented by a subclass. Null is accepted, as the annotation allows.
   */
  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the root's layout_* attributes are not
    // applied. Use inflateWithParent to keep them.
    return (FragmentMerchantBinding) ViewDataBinding.inflateInternal(inflater, com.prisanex.rainbow.R.layout.fragment_merchant, null, false, component);
  }

  @NonNull
  public static FragmentMerchantBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. With attachToParent true, the root is also
    // added to the parent.
    return inflateWithParent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses the same layout id as the parentless inflate. Only the parent and attach flag differ.
    return (FragmentMerchantBinding) ViewDataBinding.inflateInternal(inflater, com.prisanex.rainbow.R.layout.fragment_merchant, parent, attachToParent, component);
  }

  public static FragmentMerchantBinding bind(@NonNull View view) {
    // Despite the name of the method it calls, no parent is involved. Only the view and the
    // default component are passed on.
    return bindWithParent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantBinding bindWithParent(@NonNull View view,
      @Nullable Object component) {
    // The explicit type argument fixes the return type of the generic bind. The view must be the
    // root of a fragment_merchant inflation.
    return (FragmentMerchantBinding)ViewDataBinding.<FragmentMerchantBinding>bind(component, view, com.prisanex.rainbow.R.layout.fragment_merchant);
  }
}
