/*
 * Carries the leggerId and orderId strings a destination receives: fromBundle reads and checks
 * them from a navigation Bundle, toBundle writes them back, and Builder starts from fresh values
 * or a copy of existing args before build wraps them. Each path that sets a value throws
 * IllegalArgumentException on null, and fromBundle also throws on a missing key, so each instance
 * built here holds both strings.
 */
package com.prisanex.rainbow.ui.main.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderEvaluateFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance used only by fromBundle, which fills the map before returning it.
     */
    private OrderEvaluateFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private OrderEvaluateFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries into this object's own map, so later setter calls on the
        // Builder do not change args already built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")

    @NonNull
    public static OrderEvaluateFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderEvaluateFragmentArgs __result = new OrderEvaluateFragmentArgs();
        // Gives the bundle this class's loader before any value is read from it.
        bundle.setClassLoader(OrderEvaluateFragmentArgs.class.getClassLoader());
        // Both keys are required: a missing key and a key mapped to null both throw
        // IllegalArgumentException, e.g. a bundle holding only orderId fails on leggerId before
        // orderId is read.
        if (bundle.containsKey("leggerId")) {
            String leggerId;
            leggerId = bundle.getString("leggerId");
            if (leggerId == null) {
                throw new IllegalArgumentException("Argument \"leggerId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            __result.arguments.put("leggerId", leggerId);
        } else {
            throw new IllegalArgumentException("Required argument \"leggerId\" is missing and "
                    + "does not have an android:defaultValue");
        }
        if (bundle.containsKey("orderId")) {
            String orderId;
            orderId = bundle.getString("orderId");
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            __result.arguments.put("orderId", orderId);
        } else {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and "
                    + "does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")

    @NonNull
    public String getLeggerId() {
        return (String) arguments.get("leggerId");
    }

    @SuppressWarnings("unchecked")

    @NonNull
    public String getOrderId() {
        return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        OrderEvaluateFragmentArgs that = (OrderEvaluateFragmentArgs) object;
        // Key presence and string contents must both match; hashCode below hashes the same two
        // strings, so equal args give equal hashes.
        if (arguments.containsKey("leggerId") != that.arguments.containsKey("leggerId")) {
            return false;
        }
        if (getLeggerId() != null ? !getLeggerId().equals(that.getLeggerId())
                : that.getLeggerId() != null) {
            return false;
        }
        if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
            return false;
        }
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId())
                : that.getOrderId() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes only keys that are present; since each instance holds both, fromBundle applied to
        // toBundle's result yields an equal object.
        if (arguments.containsKey("leggerId")) {
            String leggerId = (String) arguments.get("leggerId");
            __result.putString("leggerId", leggerId);
        }
        if (arguments.containsKey("orderId")) {
            String orderId = (String) arguments.get("orderId");
            __result.putString("orderId", orderId);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getLeggerId() != null ? getLeggerId().hashCode() : 0);
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")

    @Override
    public String toString() {
        return "OrderEvaluateFragmentArgs{"
                + "leggerId=" + getLeggerId()
                + ", orderId=" + getOrderId()
                + "}";
    }

    /**
     * Collects values in its own map, seeded from existing args or from two checked ids, and build
     * copies that map into a new args object.
     */
    public static class Builder {
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        public Builder(OrderEvaluateFragmentArgs original) {
            // putAll copies the entries, so setters on this Builder leave the original args
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String leggerId, @NonNull String orderId) {
            if (leggerId == null) {
                throw new IllegalArgumentException("Argument \"leggerId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("leggerId", leggerId);
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("orderId", orderId);
        }

        @NonNull
        public OrderEvaluateFragmentArgs build() {
            // Each build call copies the current map, so one Builder can produce several
            // independent args objects, and later setters affect only later builds.
            OrderEvaluateFragmentArgs result = new OrderEvaluateFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")

        @NonNull
        public String getLeggerId() {
            return (String) arguments.get("leggerId");
        }

        @SuppressWarnings("unchecked")

        @NonNull
        public String getOrderId() {
            return (String) arguments.get("orderId");
        }

        @NonNull
        public Builder setLeggerId(@NonNull String leggerId) {
            // Same null check as the constructor, so a built args object never holds a null id.
            if (leggerId == null) {
                throw new IllegalArgumentException("Argument \"leggerId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("leggerId", leggerId);
            return this;
        }

        @NonNull
        public Builder setOrderId(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("orderId", orderId);
            return this;
        }
    }
}
