/*
 * A concrete subclass whose (DataBindingComponent, View) constructor the reflective mapper calls;
 * the base class does all the work.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentEditCreateOrderBindingImpl extends FragmentEditCreateOrderBinding {
  public FragmentEditCreateOrderBindingImpl(@Nullable DataBindingComponent component, View root) {
    super(component, root);
  }
}
