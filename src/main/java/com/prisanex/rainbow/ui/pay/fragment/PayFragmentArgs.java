/*
 * Reads the pay screen's type, ids and momey from the Bundle it wraps, and each getter reads the
 * Bundle again on every call.
 */
package com.prisanex.rainbow.ui.pay.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Arguments of the pay screen, under the keys MainFragmentDirections.ActionFragmentMainToFragmentPay writes. */
public class PayFragmentArgs implements NavArgs {
    private final Bundle bundle;

    private PayFragmentArgs(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public static PayFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return new PayFragmentArgs(bundle);
    }

    public int getType() {
        // An absent key reads as 0 here, and as 0f for momey.
        return bundle.getInt("type");
    }

    /**
     * Null when the key is absent.
     */
    public String[] getIds() {
        return bundle.getStringArray("ids");
    }

    public float getMomey() {
        return bundle.getFloat("momey");
    }
}
