/*
 * Reads the register screen's registerType from the key LoginFragmentDirections writes; if the key
 * is absent, it reads as 0.
 */
package com.prisanex.rainbow.ui.login.fragment;

import android.os.Bundle;
import androidx.navigation.NavArgs;

public class RegisterFragmentArgs implements NavArgs {
    private final int registerType;

    private RegisterFragmentArgs(int registerType) {
        this.registerType = registerType;
    }

    public static RegisterFragmentArgs fromBundle(Bundle bundle) {
        return new RegisterFragmentArgs(bundle.getInt("registerType"));
    }

    public int getRegisterType() {
        return registerType;
    }
}
