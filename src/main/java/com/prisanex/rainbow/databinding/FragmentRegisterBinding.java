/*
 * Exposes the registration layout's views as final typed fields and holds three bindable strings,
 * hint, title and subtitle, whose setters a subclass must implement. The constructor stores each
 * view passed to it in its field. When no component is given, the inflate and bind factories route
 * through the deprecated overloads with the default component, and all of them name
 * R.layout.fragment_register. The getters return the protected fields directly. They show the last
 * value set, whether or not a rebind has yet pushed it to a view.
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

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final ContainsEmojiEditText confirmEdit;

  @NonNull
  public final ContainsEmojiEditText pwdEdit;

  @NonNull
  public final ContainsEmojiEditText smsEdit;

  @NonNull
  public final ContainsEmojiEditText telEdit;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView smsText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View statusBar;

  @Bindable
  protected String hint;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  /**
   * Parameters follow this order, not the field order. A subclass must pass smsText after
   * subtitleView and pass statusBar last.
   */
  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatButton loginButton, ContainsEmojiEditText confirmEdit,
      ContainsEmojiEditText pwdEdit, ContainsEmojiEditText smsEdit, ContainsEmojiEditText telEdit,
      AppCompatImageView backIcon, AppCompatTextView subtitleView, AppCompatTextView smsText,
      View divider1, View divider2, View divider3, View divider4, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.loginButton = loginButton;
    this.confirmEdit = confirmEdit;
    this.pwdEdit = pwdEdit;
    this.smsEdit = smsEdit;
    this.telEdit = telEdit;
    this.backIcon = backIcon;
    this.subtitleView = subtitleView;
    this.smsText = smsText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.statusBar = statusBar;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params. attachToRoot decides whether the inflated tree is also
   * added to root.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * view must come from an inflated fragment_register layout, since that layout id picks the
   * binding class.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }

  /**
   * Each implementation decides whether storing a hint also schedules a rebind; getHint just
   * returns the field.
   */
  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return hint;
  }

  /**
   * A new title reaches smsText on the next rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Implementations store the value in subtitle, and getSubtitle returns it unchanged.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }
}
