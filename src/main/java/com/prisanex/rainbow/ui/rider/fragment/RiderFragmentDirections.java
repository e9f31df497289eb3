/*
 * Builds the navigation action from the rider home to its order list, packing the order state into
 * a Bundle.
 */
package com.prisanex.rainbow.ui.rider.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.prisanex.rainbow.R;

import app.nav.ArgsDirections;

/**
 * Navigation actions from the rider home.
 */
public class RiderFragmentDirections {
    private RiderFragmentDirections() {
    }

    /**
     * The rider's orders of one state ("0" new, "7" waiting confirmation, ...).
     */
    @NonNull
    public static NavDirections actionFragmentRiderToFragmentRiderOrderDetails(@NonNull String status) {
        Bundle arguments = new Bundle();
        // This is the key RiderOrderDetailsFragmentArgs.fromBundle reads, so renaming it on one
        // side alone breaks the list's arguments.
        arguments.putString("status", status);
        return new ArgsDirections(R.id.action_fragment_rider_to_fragment_rider_order_details, arguments);
    }
}
