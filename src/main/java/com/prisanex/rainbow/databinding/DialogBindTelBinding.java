/*
 * Typed binding for dialog_bind_tel. It exposes a confirm button, three ContainsEmojiEditText
 * inputs, a back image, two text views and three plain Views as final public fields, plus the
 * bindable strings tel, sms and pwd. The base constructor only stores the views the subclass
 * resolves from the layout. The getters read the m-fields directly, so they return whatever the
 * subclass setters last stored, including null. The static bind and inflate overloads route to
 * ViewDataBinding with R.layout.dialog_bind_tel, using the default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.widget.ContainsEmojiEditText;

public abstract class DialogBindTelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ContainsEmojiEditText pwdEdit;

  @NonNull
  public final ContainsEmojiEditText smsEdit;

  @NonNull
  public final ContainsEmojiEditText telEdit;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView smsText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  public String mTel;

  @Bindable
  public String mPwd;

  @Bindable
  public String mSms;

  /**
   * The argument order is fixed by the subclass's casts from its bindings array. The three
   * ContainsEmojiEditText parameters share a type, so swapping two of them compiles but binds the
   * wrong inputs.
   */
  public DialogBindTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, ContainsEmojiEditText pwdEdit, ContainsEmojiEditText smsEdit,
      ContainsEmojiEditText telEdit, AppCompatImageView backImage, AppCompatTextView smsText,
      AppCompatTextView titleText, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.pwdEdit = pwdEdit;
    this.smsEdit = smsEdit;
    this.telEdit = telEdit;
    this.backImage = backImage;
    this.smsText = smsText;
    this.titleText = titleText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * The setters are abstract here. Their dirty-flag and notification behaviour lives entirely in
   * the subclass.
   */
  public abstract void setTel(@Nullable String tel);

  @Nullable
  public String getTel() {
    return mTel;
  }

  public abstract void setSms(@Nullable String sms);

  @Nullable
  public String getSms() {
    return mSms;
  }

  public abstract void setPwd(@Nullable String pwd);

  @Nullable
  public String getPwd() {
    return mPwd;
  }

  /**
   * Wraps an existing view. The default component is null unless the app has set one through
   * DataBindingUtil.
   */
  public static DialogBindTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindTelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBindTelBinding)bind(component, view, R.layout.dialog_bind_tel);
  }

  @NonNull
  public static DialogBindTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBindTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated dialog view to root. False uses root only for layout
    // params.
    return (DialogBindTelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bind_tel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBindTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return (DialogBindTelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bind_tel, null, false, component);
  }
}
