/*
 * Gives typed access to the views of the fragment_my layout and to the UserModel shown in it. The
 * static inflate and bind methods pass the layout to ViewDataBinding, which creates the concrete
 * subclass. That subclass hands each located view to the constructor, which keeps it in a final
 * field. The user is stored in mUser through setUser and read back with getUser. The nickname and
 * phone texts follow it only after the subclass runs its pending bindings.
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

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.login.model.UserModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFeedback;

  @NonNull
  public final CardView cardHead;

  @NonNull
  public final CardView cardOther;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutApply;

  @NonNull
  public final ConstraintLayout layoutCash;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final ConstraintLayout layoutRider;

  @NonNull
  public final ConstraintLayout layoutSetting;

  @NonNull
  public final AppCompatImageView imageAddress;

  @NonNull
  public final AppCompatImageView imageApply;

  @NonNull
  public final AppCompatImageView imageCash;

  @NonNull
  public final AppCompatImageView imageEdit;

  @NonNull
  public final AppCompatImageView imageFeedback;

  @NonNull
  public final AppCompatImageView imageHead;

  @NonNull
  public final AppCompatImageView imageHeadMerchant;

  @NonNull
  public final AppCompatImageView imageHeadRider;

  @NonNull
  public final AppCompatImageView imageMy;

  @NonNull
  public final AppCompatImageView imageRider;

  @NonNull
  public final AppCompatImageView imageRight1;

  @NonNull
  public final AppCompatImageView imageRight2;

  @NonNull
  public final AppCompatImageView imageSetting;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textApply;

  @NonNull
  public final AppCompatTextView textCash;

  @NonNull
  public final AppCompatTextView textFeedback;

  @NonNull
  public final AppCompatTextView textMerchant;

  @NonNull
  public final AppCompatTextView textMerchantOrder;

  @NonNull
  public final AppCompatTextView textNickName;

  @NonNull
  public final AppCompatTextView textRider;

  @NonNull
  public final AppCompatTextView textSetting;

  @NonNull
  public final AppCompatTextView textPhone;

  @NonNull
  public final AppCompatTextView textUserRider;

  @NonNull
  public final AppCompatTextView textUserRiderMsg;

  @NonNull
  public final ConstraintLayout layoutUserMerchant;

  @NonNull
  public final ConstraintLayout layoutUserRider;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewStatus;

  /**
   * Read this through getUser and write it through setUser. Only setUser marks the bindings dirty
   * and schedules a rebind. A direct assignment leaves the displayed nickname and phone unchanged
   * until something else triggers a binding pass.
   */
  @Bindable
  public UserModel mUser;

  /**
   * The views arrive already located in the inflated layout, in this fixed parameter order.
   * Swapping two arguments of the same type still compiles but wires a field to the wrong view.
   * _localFieldCount tells ViewDataBinding how many observable fields it watches; the subclass
   * passes 0, so none are watched.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFeedback, CardView cardHead, CardView cardOther,
      ConstraintLayout layoutAddress, ConstraintLayout layoutApply, ConstraintLayout layoutCash,
      ConstraintLayout layoutFeedback, ConstraintLayout layoutRider, ConstraintLayout layoutSetting,
      AppCompatImageView imageAddress, AppCompatImageView imageApply, AppCompatImageView imageCash,
      AppCompatImageView imageEdit, AppCompatImageView imageFeedback, AppCompatImageView imageHead,
      AppCompatImageView imageHeadMerchant, AppCompatImageView imageHeadRider,
      AppCompatImageView imageMy, AppCompatImageView imageRider, AppCompatImageView imageRight1,
      AppCompatImageView imageRight2, AppCompatImageView imageSetting,
      AppCompatTextView textAddress, AppCompatTextView textApply, AppCompatTextView textCash,
      AppCompatTextView textFeedback, AppCompatTextView textMerchant,
      AppCompatTextView textMerchantOrder, AppCompatTextView textNickName,
      AppCompatTextView textRider, AppCompatTextView textSetting, AppCompatTextView textPhone,
      AppCompatTextView textUserRider, AppCompatTextView textUserRiderMsg,
      ConstraintLayout layoutUserMerchant, ConstraintLayout layoutUserRider, View viewOne,
      View viewTwo, View viewThree, View viewFour, View viewFive, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFeedback = cardFeedback;
    this.cardHead = cardHead;
    this.cardOther = cardOther;
    this.layoutAddress = layoutAddress;
    this.layoutApply = layoutApply;
    this.layoutCash = layoutCash;
    this.layoutFeedback = layoutFeedback;
    this.layoutRider = layoutRider;
    this.layoutSetting = layoutSetting;
    this.imageAddress = imageAddress;
    this.imageApply = imageApply;
    this.imageCash = imageCash;
    this.imageEdit = imageEdit;
    this.imageFeedback = imageFeedback;
    this.imageHead = imageHead;
    this.imageHeadMerchant = imageHeadMerchant;
    this.imageHeadRider = imageHeadRider;
    this.imageMy = imageMy;
    this.imageRider = imageRider;
    this.imageRight1 = imageRight1;
    this.imageRight2 = imageRight2;
    this.imageSetting = imageSetting;
    this.textAddress = textAddress;
    this.textApply = textApply;
    this.textCash = textCash;
    this.textFeedback = textFeedback;
    this.textMerchant = textMerchant;
    this.textMerchantOrder = textMerchantOrder;
    this.textNickName = textNickName;
    this.textRider = textRider;
    this.textSetting = textSetting;
    this.textPhone = textPhone;
    this.textUserRider = textUserRider;
    this.textUserRiderMsg = textUserRiderMsg;
    this.layoutUserMerchant = layoutUserMerchant;
    this.layoutUserRider = layoutUserRider;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.viewStatus = viewStatus;
  }

  /**
   * The subclass implements this by storing the value and requesting a rebind. Null is accepted;
   * the next binding pass then sets the nickname and phone texts to null.
   */
  public abstract void setUser(@Nullable UserModel user);

  @Nullable
  public UserModel getUser() {
    return mUser;
  }

  /**
   * Inflates fragment_my with no parent, so the root gets no layout params from a container. It
   * delegates to the component overload with the default binding component.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated tree. attachToRoot decides whether the tree
   * is also added to root; fragments usually pass false and return the root view themselves.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my and returns the binding created for it. The cast holds
    // only when that layout maps to this class.
    return (FragmentMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_my instead of inflating a new one. It uses
   * the default binding component.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
