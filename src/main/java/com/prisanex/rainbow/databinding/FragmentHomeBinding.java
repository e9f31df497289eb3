/*
 * Finds the navigation views by id and the four texts by the tags binding_1 to binding_4, then
 * writes text straight into the views, with no pending state.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prisanex.rainbow.R;

/** Views of R.layout.fragment_home; the four texts are set straight into their views. */
public abstract class FragmentHomeBinding extends ViewsOnlyBinding {
  public final ViewPager2 pagerOrder;
  public final TabLayout tabOrder;
  public final View goIcon, msgView, cardAddress;
  private final TextView phoneText, balanceText, addressText, nameText;

  protected FragmentHomeBinding(@Nullable Object component, View root) {
    super(component, root);
    pagerOrder = root.findViewById(R.id.pager_order);
    tabOrder = root.findViewById(R.id.tab_order);
    goIcon = root.findViewById(R.id.go_icon);
    msgView = root.findViewById(R.id.msg_view);
    cardAddress = root.findViewById(R.id.card_address);
    // findViewWithTag returns the first matching view in the tree, so each binding_N tag must
    // appear only once in the layout.
    nameText = root.findViewWithTag("binding_1");
    phoneText = root.findViewWithTag("binding_2");
    balanceText = root.findViewWithTag("binding_3");
    addressText = root.findViewWithTag("binding_4");
    setRootTag(root);
  }

  /**
   * These setters change the view immediately, so call them on the main thread; null clears the
   * text.
   */
  public void setPhone(@Nullable String phone) { phoneText.setText(phone); }

  public void setBalance(@Nullable String balance) { balanceText.setText(balance); }

  public void setAddress(@Nullable String address) { addressText.setText(address); }

  public void setName(@Nullable String name) { nameText.setText(name); }
}
