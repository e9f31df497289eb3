/*
 * Gives typed, final references to the views of the fragment_login layout, together with static
 * factories that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_login, and every bind overload ends in ViewDataBinding's bind with the same
 * id. The one-argument forms only add DataBindingUtil's default component. The object returned is
 * a concrete subclass that hands already-located views to the constructor, so the fields are set
 * once and stay fixed for the life of the binding.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.widget.ContainsEmojiEditText;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final CardView cdLogo;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ContainsEmojiEditText etPwd;

  @NonNull
  public final ContainsEmojiEditText etTel;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivPwd;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvForget;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewPwd;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewTel;

  /**
   * Stores each view in the field of the same name. A subclass must pass them in exactly this
   * order: several neighbouring parameters share a type, so a swap would still compile but would
   * wire the wrong view. _localFieldCount goes to ViewDataBinding, which sizes its tracking of
   * observable fields from it.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btLogin, CardView cdLogo, CheckBox check, ContainsEmojiEditText etPwd,
      ContainsEmojiEditText etTel, AppCompatImageView ivLogo, AppCompatImageView ivPwd,
      AppCompatImageView ivTitle, AppCompatImageView ivUser, AppCompatImageView ivWechat,
      TextView tvContent, AppCompatTextView tvForget, AppCompatTextView tvOther,
      AppCompatTextView tvRegister, View viewLeft, View viewPwd, View viewRight, View viewTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.cdLogo = cdLogo;
    this.check = check;
    this.etPwd = etPwd;
    this.etTel = etTel;
    this.ivLogo = ivLogo;
    this.ivPwd = ivPwd;
    this.ivTitle = ivTitle;
    this.ivUser = ivUser;
    this.ivWechat = ivWechat;
    this.tvContent = tvContent;
    this.tvForget = tvForget;
    this.tvOther = tvOther;
    this.tvRegister = tvRegister;
    this.viewLeft = viewLeft;
    this.viewPwd = viewPwd;
    this.viewRight = viewRight;
    this.viewTel = viewTel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component; the two-argument overload then inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, which the caller must add
    // to a hierarchy itself.
    return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_login; the cast holds only if the view came from
    // that layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
