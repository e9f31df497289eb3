/*
 * Reads the merchant order list's status from the "status" key MerchantFragment writes. getString
 * returns null for an absent key, so status can be null even though the bundle is not.
 */
package com.prisanex.rainbow.ui.merchant.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/** Arguments of the merchant order list: the order status it shows. */
public class MerchantOrderListFragmentArgs implements NavArgs {
    private final String status;

    private MerchantOrderListFragmentArgs(String status) {
        this.status = status;
    }

    @NonNull
    public static MerchantOrderListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return new MerchantOrderListFragmentArgs(bundle.getString("status"));
    }

    public String getStatus() {
        return status;
    }
}
