/*
 * Builds the rider order details binding by looking up the title bar, the order tab strip and the
 * pager under the root and passing them to the parent constructor.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisanex.rainbow.R;

/**
 * Finds the views by id; the layout has no variables, so a binding pass does nothing.
 */
public class FragmentRiderOrderDetailsBindingImpl extends FragmentRiderOrderDetailsBinding {
    public FragmentRiderOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.title_bar), root.findViewById(R.id.tab_order),
            root.findViewById(R.id.pager));
        // Clears the root's plain tag first; setRootTag then attaches this binding to the root so
        // it can later be found from that view.
        root.setTag(null);
        setRootTag(root);
    }
}
