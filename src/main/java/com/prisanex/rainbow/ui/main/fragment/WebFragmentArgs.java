/*
 * Writes and reads the web screen's title and url under one pair of keys. bundle packs them for
 * the directions classes, and the getters read the kept bundle on each call, returning null for an
 * absent key.
 */
package com.prisanex.rainbow.ui.main.fragment;

import android.os.Bundle;
import androidx.navigation.NavArgs;

public class WebFragmentArgs implements NavArgs {
    private final Bundle bundle;

    private WebFragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    public static WebFragmentArgs fromBundle(Bundle bundle) {
        return new WebFragmentArgs(bundle);
    }

    public static Bundle bundle(String title, String url) {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("url", url);
        return b;
    }

    public String getTitle() {
        return bundle.getString("title");
    }

    public String getUrl() {
        return bundle.getString("url");
    }
}
