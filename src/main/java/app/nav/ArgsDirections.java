/*
 * Wraps an action id and a Bundle so a NavController can navigate with them.
 */
package app.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * A navigation action with its arguments, as the Directions classes hand them out.
 */
public final class ArgsDirections implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    /**
     * The bundle is stored as given, not copied, so later changes to it show up in getArguments.
     */
    public ArgsDirections(int actionId, @NonNull Bundle arguments) {
        this.actionId = actionId;
        this.arguments = arguments;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
