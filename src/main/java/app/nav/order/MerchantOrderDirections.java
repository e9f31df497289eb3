/*
 * Supplies the action from the create-merchant-order screen to its choose-address screen, wrapped
 * as an argument-free ActionOnlyNavDirections. The class cannot be instantiated.
 */
package app.nav.order;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.prisanex.rainbow.R;

public class MerchantOrderDirections {
    private MerchantOrderDirections() {
    }

    @NonNull
    public static NavDirections actionFragmentCreateMerchantOrderToFragmentMerchantOrderChooseAddress() {
        return new ActionOnlyNavDirections(R.id.action_fragment_create_merchant_order_to_fragment_merchant_order_choose_address);
    }
}
