/*
 * Finds the submit button and order field by id once, then records this binding on the root.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.prisanex.rainbow.R;

/** Views of R.layout.fragment_edit_create_order. */
public abstract class FragmentEditCreateOrderBinding extends ViewsOnlyBinding {
  public final View submitButton;
  public final EditText orderEdit;

  protected FragmentEditCreateOrderBinding(@Nullable Object component, View root) {
    super(component, root);
    submitButton = root.findViewById(R.id.bt_submit);
    orderEdit = root.findViewById(R.id.order_edit);
    // Called here, so subclasses need not call setRootTag themselves.
    setRootTag(root);
  }
}
