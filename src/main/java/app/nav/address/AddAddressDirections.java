/*
 * Supplies the action from the my-address screen to the add-address screen, as a NavDirections
 * carrying only the action id and no arguments.
 */
package app.nav.address;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.prisanex.rainbow.R;

public class AddAddressDirections {
    private AddAddressDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentMyAddressToFragmentAddAddress() {
        return new ActionOnlyNavDirections(R.id.action_fragment_my_address_to_fragment_add_address);
    }
}
