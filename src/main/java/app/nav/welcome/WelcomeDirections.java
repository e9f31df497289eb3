/*
 * Supplies the two navigation actions leaving the welcome screen, to main and to login. Each is an
 * ActionOnlyNavDirections with no arguments, and the class is not instantiable.
 */
package app.nav.welcome;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.prisanex.rainbow.R;

public class WelcomeDirections {
    private WelcomeDirections() {
    }

    @NonNull
    public static NavDirections toMain() {
        return new ActionOnlyNavDirections(R.id.action_fragment_welcome_to_fragment_main);
    }

    @NonNull
    public static NavDirections toLogin() {
        return new ActionOnlyNavDirections(R.id.action_fragment_welcome_to_fragment_login);
    }
}
