/*
 * Builds the setting screen's moves: to login with no arguments, and to the web page with a title
 * and url bundle from WebFragmentArgs.bundle, so the keys match what that class reads.
 */
package com.prisanex.rainbow.ui.main.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import app.nav.ArgsDirections;
import com.prisanex.rainbow.R;

public class SettingFragmentDirections {
    public static NavDirections fragmentSettingToFragmentLogin() {
        return new ActionOnlyNavDirections(R.id.fragment_setting_to_fragment_login);
    }

    public static NavDirections fragmentSettingToFragmentWeb(String title, String url) {
        return new ArgsDirections(R.id.fragment_setting_to_fragment_web, WebFragmentArgs.bundle(title, url));
    }
}
