/*
 * Holds the suggestion screen's title bar, text input, count label and button, each looked up by
 * id under the root in the constructor.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;

public class FragmentSuggestBinding extends ViewsOnlyBinding {
    public final TitleBar titleBar;
    public final EditText content;
    public final TextView countText;
    public final View logoutButton;

    /**
     * Nothing is bound from variables, so the count text only changes when code sets it.
     */
    protected FragmentSuggestBinding(Object component, View root) {
        super(component, root);
        titleBar = root.findViewById(R.id.title_bar);
        content = root.findViewById(R.id.content);
        countText = root.findViewById(R.id.count_text);
        logoutButton = root.findViewById(R.id.logout_button);
    }
}
