/*
 * Reads the address screen's one navigation argument from its bundle; if the isNeedClose key is
 * absent, it reads as false.
 */
package com.prisanex.rainbow.ui.address.fragment;

import android.os.Bundle;
import androidx.navigation.NavArgs;

public class MyAddressFragmentArgs implements NavArgs {
    private final boolean isNeedClose;

    private MyAddressFragmentArgs(boolean isNeedClose) {
        this.isNeedClose = isNeedClose;
    }

    public static MyAddressFragmentArgs fromBundle(Bundle bundle) {
        return new MyAddressFragmentArgs(bundle.getBoolean("isNeedClose"));
    }

    public boolean isNeedClose() {
        return isNeedClose;
    }
}
