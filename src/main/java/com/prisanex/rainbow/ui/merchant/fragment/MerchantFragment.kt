/*
 * Merchant home screen. loadData puts the cached user on the binding and wires throttled clicks.
 * Five status tiles open the merchant order list with their status code in the bundle, and four
 * more entries open the create order, history, run price and settle screens. Every move goes
 * through open with the shared plain navigation options.
 */
package com.prisanex.rainbow.ui.merchant.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.config.UserCache
import app.util2.setThrottledClick
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentMerchantBinding
import com.prisanex.rainbow.ui.main.options
import com.prisanex.rainbow.ui.merchant.viewmodel.MerchantViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The merchant's home: the order lists by status, a new order, history, run prices and settling up. */
class MerchantFragment : BaseDataBindVMFragment<FragmentMerchantBinding>() {
    /**
     * Koin view model owned by this fragment and handed to the base class through getViewModel.
     */
    private val merchantViewModel: MerchantViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_merchant

    override fun getViewModel(): BaseViewModel = merchantViewModel

    /**
     * Id of the view the base class uses for the status bar.
     */
    override fun getStatusBarId(): Int? = R.id.view_status

    override fun loadData() {
        dataBind.user = UserCache.loadUserModel()
        dataBind.run {
            // waiting, taken, waiting for confirmation, finished, waiting to collect the amount
            mapOf<View, String>(ctMerchantWait to "0", ctMerchantGet to "1", ctMerchantWaitConfirm to "2", ctMerchantFinish to "4", ctMerchantAmountWait to "7")
                .forEach { (view, status) -> view.setThrottledClick { open(R.id.action_fragment_merchant_to_fragment_merchant_order_list, bundleOf("status" to status)) } }
            tvAddOrder.setThrottledClick { open(R.id.action_fragment_merchant_to_fragment_create_merchant_order) }
            ctMerchantHistory.setThrottledClick { open(R.id.action_fragment_merchant_to_fragment_merchant_history_task) }
            ctMerchantBilling.setThrottledClick { open(R.id.action_fragment_merchant_to_fragment_merchant_run_price) }
            ctMerchantSettle.setThrottledClick { open(R.id.action_fragment_merchant_to_fragment_merchant_settle_accounts) }
        }
    }

    /**
     * args is null for moves without arguments. findNavController only works while the fragment
     * sits in a navigation host.
     */
    private fun open(action: Int, args: Bundle? = null) = findNavController().navigate(action, args, options)
}
