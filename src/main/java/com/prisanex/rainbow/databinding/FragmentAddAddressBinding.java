/*
 * Typed binding for fragment_add_address, holding seven views: three EditTexts, a city TextView, a
 * submit button, a TitleBar and a status View. It has no bindable variables. The constructor
 * stores each view it is given, and the cityText, nameEdit and telEdit parameters land in the
 * addaddrCity, addaddrName and addaddrTel fields. The bind and inflate overloads reach
 * ViewDataBinding with R.layout.fragment_add_address, filling in DataBindingUtil's default
 * component when none is passed.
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

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addrDetailEdit;

  @NonNull
  public final TextView addaddrCity;

  @NonNull
  public final EditText addaddrName;

  @NonNull
  public final EditText addaddrTel;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View statusView;

  /**
   * The argument order is set by the subclass's casts. The three EditText parameters share a type,
   * so a misordered call still compiles but stores the wrong views.
   */
  public FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addrDetailEdit, TextView cityText, EditText nameEdit, EditText telEdit,
      AppCompatButton submitButton, TitleBar titleBar, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addrDetailEdit = addrDetailEdit;
    this.addaddrCity = cityText;
    this.addaddrName = nameEdit;
    this.addaddrTel = telEdit;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.statusView = statusView;
  }

  public static FragmentAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the fragment_add_address layout id, and the result is
    // cast to this type.
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout params.
    return (FragmentAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached.
    return (FragmentAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }
}
