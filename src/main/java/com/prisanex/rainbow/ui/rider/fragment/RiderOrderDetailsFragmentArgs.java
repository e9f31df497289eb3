/*
 * Reads the order state the rider home put in the Bundle, checking it once at creation so that the
 * getter can promise a non-null value.
 */
package com.prisanex.rainbow.ui.rider.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the rider's orders of one state, as RiderFragmentDirections writes them.
 */
public class RiderOrderDetailsFragmentArgs implements NavArgs {
    private final String status;

    private RiderOrderDetailsFragmentArgs(String status) {
        this.status = status;
    }

    @NonNull
    public static RiderOrderDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        String status = bundle.getString("status");
        // An absent or null "status" fails here with IllegalArgumentException instead of reaching
        // the list as null.
        if (status == null) {
            throw new IllegalArgumentException("Required argument \"status\" is missing");
        }
        return new RiderOrderDetailsFragmentArgs(status);
    }

    @NonNull
    public String getStatus() {
        return status;
    }
}
