/*
 * Holds the web screen's title bar and WebView, found by id under the root. Either field is null
 * if the layout lacks that id.
 */
package com.prisanex.rainbow.databinding;

import android.view.View;
import android.webkit.WebView;
import com.prisanex.rainbow.R;
import com.prisanex.rainbow.base.widgt.TitleBar;

public class FragmentWebBinding extends ViewsOnlyBinding {
    public final TitleBar titleBar;
    public final WebView webView;

    protected FragmentWebBinding(Object component, View root) {
        super(component, root);
        titleBar = root.findViewById(R.id.title_bar);
        webView = root.findViewById(R.id.web_view);
    }
}
