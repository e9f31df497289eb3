/*
 * Lists the current user's unpaid orders, shows their summed fee and lets the user go on to pay
 * them. Each call to loadSettleAccounts resets orderIds and totalFee and rebuilds them from the
 * view model's list. The confirm button later reads both fields. The list reloads on
 * pull-to-refresh, on a tap on the empty or error layout, and on each "PAY_SUCCESS" event from
 * LiveEventBus.
 */
package com.prisanex.rainbow.ui.merchant.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.UserCache
import app.util.showSuccess
import app.util2.interval as triggerDelay
import app.util2.lastClickTime as triggerLastTime
import com.colaman.statuslayout.StatusLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.base.widgt.TitleBar
import com.prisanex.rainbow.databinding.FragmentMerchantSettleAccountsBinding
import com.prisanex.rainbow.ui.main.options
import com.prisanex.rainbow.ui.merchant.adapter.MerchantSettleAccountsAdapter
import com.prisanex.rainbow.ui.merchant.viewmodel.MerchantViewModel
import com.colaman.statuslayout.StatusConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

class MerchantSettleAccountsFragment : BaseDataBindVMFragment<FragmentMerchantSettleAccountsBinding>(),
    StatusLayout.OnLayoutClickListener {

    /**
     * Holds the ids of the last loaded orders, in list order. It is passed as an array to the pay
     * destination.
     */
    var orderIds: ArrayList<String> = arrayListOf()

    /**
     * The sum of the last loaded orders' totalFee values. When it is exactly zero, confirm shows a
     * message instead of navigating.
     */
    var totalFee: Float = 0.0F

    private var adapter: MerchantSettleAccountsAdapter? = null

    val viewModel by viewModel<MerchantViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_merchant_settle_accounts

    override fun getStatusBarId(): Int? = bearer.asionreachel.cn.bearer.R.id.view_status

    override fun getViewModel(): BaseViewModel = viewModel

    override fun initData() {
    }

    override fun loadData() {
        dataBind.apply {
            // The status layouts must be registered first, because the next line switches to the
            // "empty_content" key that initStatusLayout adds.
            initStatusLayout(this)
            statusLayout.switchLayout("empty_content")
            recyclerView.layoutManager = LinearLayoutManager(context)
            titleBar.setOnTitlebarClickListener { _, position ->
                when (position) {
                    TitleBar.POS_LEFT -> findNavController().popBackStack()
                }
            }
            refreshLayout.setOnRefreshListener {
                loadSettleAccounts()
            }
            // triggerDelay and triggerLastTime are top-level variables imported from app.util2.
            // Setting them here changes that shared state for any other code that reads them.
            triggerDelay = 750L
            confirmButton.setOnClickListener {
                // Ignore clicks that come within the trigger delay of the previous one
                val currentTimeMillis = System.currentTimeMillis()
                // triggerLastTime is updated even on an ignored click. Example: clicks at 1000,
                // 1500 and 2200 ms. The second click comes 500 ms after the first and is dropped.
                // The third comes only 700 ms after the second and is dropped too.
                val clickable = currentTimeMillis - triggerLastTime >= triggerDelay
                triggerLastTime = currentTimeMillis
                if (clickable) {
                    if (totalFee == 0.0F) {
                        showSuccess("无需付款")
                    } else {
                        findNavController()
                            .navigate(
                                MerchantSettleAccountsFragmentDirections
                                    .fragmentMerchantSettleAccountsToFragmentPay(1, orderIds.toTypedArray(), totalFee),
                                options
                            )
                    }
                }
            }
        }
        loadSettleAccounts()
        LiveEventBus.get<Any>("PAY_SUCCESS").observe(this) {
            loadSettleAccounts()
        }
    }

    private fun initStatusLayout(dataBind: FragmentMerchantSettleAccountsBinding) {
        dataBind.apply {
            statusLayout.add(
                StatusConfig(
                    "error_content", R.layout.layout_error, clickRes = R.id.layoutError
                )
            )
            statusLayout.add(
                StatusConfig(
                    "empty_content", R.layout.layout_empty, clickRes = R.id.layoutEmpty
                )
            )
            // Taps on either registered layout call OnLayoutClick, which reloads the list.
            statusLayout.setLayoutClickListener(this@MerchantSettleAccountsFragment)
        }
    }

    private fun loadSettleAccounts() {
        viewModel.findUnpaidOrderList(UserCache.loadUserModel()?.id.toString()).observe(this) {
            if (it.code == "0000") {
                // Both fields are cleared before summing, so repeated loads do not add up old
                // orders.
                orderIds.clear()
                totalFee = 0.0F
                if(it.data.isNotEmpty()) {
                    dataBind.statusLayout.showDefaultContent()
                    it.data.forEach { data ->
                        totalFee += data.totalFee
                        orderIds.add(data.id)
                    }
                } else {
                    dataBind.statusLayout.switchLayout("empty_content")
                }
                // The total is shown even when the list is empty. Example: fees 12.5 and 7.5 give
                // "总计欠款：20.0元", and no orders give "总计欠款：0.0元".
                dataBind.totalText.text = "总计欠款：${totalFee}元"
                // A fresh adapter over a copy of the response list replaces the previous one on
                // every successful load.
                adapter = MerchantSettleAccountsAdapter(ArrayList(it.data))
                dataBind.recyclerView.adapter = adapter
            }
            // Runs whatever the response code is, so the refresh spinner stops after a rejected
            // load as well.
            dataBind.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Retries the load for whichever status layout was tapped.
     */
    override fun OnLayoutClick(view: View, status: String?) {
        loadSettleAccounts()
    }

}
