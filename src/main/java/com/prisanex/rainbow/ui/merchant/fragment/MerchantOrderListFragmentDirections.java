/*
 * Builds the move from the merchant order list to the evaluate screen, packing the rider id and
 * order id under the keys leggerId and orderId. The private constructor leaves only the static
 * builder.
 */
package com.prisanex.rainbow.ui.merchant.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.prisanex.rainbow.R;

import app.nav.ArgsDirections;

public class MerchantOrderListFragmentDirections {
    private MerchantOrderListFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentMerchantOrderListToFragmentEvaluate(@NonNull String leggerId, @NonNull String orderId) {
        Bundle b = new Bundle();
        b.putString("leggerId", leggerId);
        b.putString("orderId", orderId);
        return new ArgsDirections(R.id.action_fragment_merchant_order_list_to_fragment_evaluate, b);
    }
}
