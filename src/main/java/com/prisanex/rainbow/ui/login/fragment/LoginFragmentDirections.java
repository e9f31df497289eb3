/*
 * Builds the login screen's moves: to main with no arguments, to register with its type, and to
 * the web page. The web page's title and url are packed by WebFragmentArgs.bundle, so the keys
 * match what the web screen reads.
 */
package com.prisanex.rainbow.ui.login.fragment;

import android.os.Bundle;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import app.nav.ArgsDirections;
import com.prisanex.rainbow.R;
import com.prisanex.rainbow.ui.main.fragment.WebFragmentArgs;

public class LoginFragmentDirections {
    public static NavDirections actionFragmentLoginToFragmentMain() {
        return new ActionOnlyNavDirections(R.id.action_fragment_login_to_fragment_main);
    }

    public static NavDirections actionFragmentLoginToFragmentRegister(int registerType) {
        Bundle b = new Bundle();
        // The key must match the one RegisterFragmentArgs.fromBundle reads.
        b.putInt("registerType", registerType);
        return new ArgsDirections(R.id.action_fragment_login_to_fragment_register, b);
    }

    public static NavDirections actionFragmentLoginToFragmentWeb(String title, String url) {
        return new ArgsDirections(R.id.action_fragment_login_to_fragment_web, WebFragmentArgs.bundle(title, url));
    }
}
