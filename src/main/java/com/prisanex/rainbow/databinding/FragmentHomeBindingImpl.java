/*
 * A concrete subclass for the reflective mapper; it adds nothing to the base class's lookups and
 * setters.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  public FragmentHomeBindingImpl(@Nullable DataBindingComponent component, View root) {
    super(component, root);
  }
}
