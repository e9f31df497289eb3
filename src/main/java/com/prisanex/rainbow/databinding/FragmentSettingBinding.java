/*
 * Holds the setting screen's views, each found by id under the root once in the constructor.
 * Because the layout binds no variables, every text, progress state and click must be set on these
 * fields by whoever holds the binding.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;
import android.widget.TextView;
import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;

public class FragmentSettingBinding extends ViewsOnlyBinding {
    public final TitleBar titleBar;
    public final View clearcachLayout, progressClearCache, xieyiLayout, xieyiLayout1, unregister, btLogout;
    public final TextView clearcachText, textBb;

    /**
     * findViewById returns null for an id missing from the inflated layout, so a final field here
     * can still be null.
     */
    protected FragmentSettingBinding(Object component, View root) {
        super(component, root);
        titleBar = root.findViewById(R.id.title_bar);
        clearcachLayout = root.findViewById(R.id.clearcach_layout);
        progressClearCache = root.findViewById(R.id.progress_clear_cache);
        clearcachText = root.findViewById(R.id.clearcach_text);
        xieyiLayout = root.findViewById(R.id.xieyi_layout);
        xieyiLayout1 = root.findViewById(R.id.xieyi_layout_1);
        unregister = root.findViewById(R.id.unregister);
        textBb = root.findViewById(R.id.text_bb);
        btLogout = root.findViewById(R.id.bt_logout);
    }
}
