package com.prisanex.rainbow.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisanex.rainbow.R;

/** Views of R.layout.fragment_edit_create_order. */
public abstract class FragmentEditCreateOrderBinding extends ViewDataBinding {
  public final View submitButton;
  public final EditText orderEdit;

  protected FragmentEditCreateOrderBinding(@Nullable Object component, View root) {
    super(component, root, 0);
    submitButton = root.findViewById(R.id.bt_submit);
    orderEdit = root.findViewById(R.id.order_edit);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }

  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override protected void executeBindings() { }

  @Override public void invalidateAll() { }

  @Override public boolean hasPendingBindings() { return false; }
}
