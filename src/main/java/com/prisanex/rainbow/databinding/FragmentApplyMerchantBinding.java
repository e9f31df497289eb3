/*
 * Typed binding for fragment_apply_merchant, holding seven views: three EditTexts, a city
 * TextView, a submit button, a TitleBar and a status View. It has no bindable variables, and each
 * field keeps the name of its constructor parameter. The constructor only stores the views
 * resolved by the concrete subclass. The bind and inflate overloads reach ViewDataBinding with
 * R.layout.fragment_apply_merchant, using DataBindingUtil's default component when the caller
 * gives none.
 */
package com.prisanex.rainbow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;

public abstract class FragmentApplyMerchantBinding extends ViewDataBinding {
  @NonNull
  public final EditText addrDetailEdit;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText telEdit;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View statusView;

  /**
   * The argument order is set by the subclass's casts from the bindings array. addrDetailEdit,
   * nameEdit and telEdit share the EditText type, so an order mix-up compiles silently.
   */
  public FragmentApplyMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addrDetailEdit, TextView cityText, EditText nameEdit, EditText telEdit,
      AppCompatButton submitButton, TitleBar titleBar, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addrDetailEdit = addrDetailEdit;
    this.cityText = cityText;
    this.nameEdit = nameEdit;
    this.telEdit = telEdit;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.statusView = statusView;
  }

  public static FragmentApplyMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves by the fragment_apply_merchant layout id, and the result is cast to
    // this type.
    return (FragmentApplyMerchantBinding)bind(component, view, R.layout.fragment_apply_merchant);
  }

  @NonNull
  public static FragmentApplyMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplyMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplyMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False only borrows root's layout params.
    return (FragmentApplyMerchantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply_merchant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentApplyMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return (FragmentApplyMerchantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply_merchant, null, false, component);
  }
}
