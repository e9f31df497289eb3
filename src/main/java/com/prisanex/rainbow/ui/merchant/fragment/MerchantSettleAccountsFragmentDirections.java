/*
 * Builds the move from settling up to pay, packing the pay type, the ids being paid for and the
 * amount. The amount's key is spelled momey, and the pay screen must read that exact key.
 */
package com.prisanex.rainbow.ui.merchant.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.prisanex.rainbow.R;

import app.nav.ArgsDirections;

public class MerchantSettleAccountsFragmentDirections {
    private MerchantSettleAccountsFragmentDirections() {
    }

    @NonNull
    public static NavDirections fragmentMerchantSettleAccountsToFragmentPay(int type, @NonNull String[] ids, float momey) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putStringArray("ids", ids);
        b.putFloat("momey", momey);
        return new ArgsDirections(R.id.fragment_merchant_settle_accounts_to_fragment_pay, b);
    }
}
