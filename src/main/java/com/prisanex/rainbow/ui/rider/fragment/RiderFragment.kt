/*
 * Drives the rider home through RiderViewModel. loadData binds the cached user and routes nine
 * views' single clicks to onViewClick. Each onResume calls refresh, which fills the badge counts
 * by order state and the balance button. Online and rest taps go to the server and, once accepted,
 * flip the two state icons and refresh. The money and change buttons first fetch the balance and
 * then open BankCardDialog with it, while the order cards open the order list with the state
 * string that matches their badge.
 */
package com.prisanex.rainbow.ui.rider.fragment

import android.util.ArrayMap
import android.view.View
import androidx.navigation.fragment.findNavController
import app.config.UserCache
import app.util2.ViewClickListener
import app.util2.setOnSingleClick
import com.lxj.xpopup.XPopup
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentRiderBinding
import com.prisanex.rainbow.ui.main.options
import com.prisanex.rainbow.ui.rider.dialog.BankCardDialog
import com.prisanex.rainbow.ui.rider.model.RiderMoneyModel
import com.prisanex.rainbow.ui.rider.requestbody.OnOrOffVo
import com.prisanex.rainbow.ui.rider.viewmodel.RiderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinApiExtension

/**
 * The rider home: going online or resting, the count of orders in each state (a tap opens those
 * orders), the balance with withdrawal, and the bank card.
 */
@KoinApiExtension
class RiderFragment : BaseDataBindVMFragment<FragmentRiderBinding>(), ViewClickListener {

    private val riderViewModel: RiderViewModel by viewModel()

    /**
     * Read from the cache on every use, so each request carries whichever user is cached at that
     * moment.
     */
    private val userId: String get() = UserCache.loadUserModel()?.id.toString()

    override fun getLayoutId(): Int = R.layout.fragment_rider

    override fun getViewModel(): BaseViewModel = riderViewModel

    override fun getStatusBarId(): Int? = R.id.view_status

    override fun loadData() {
        dataBind.user = UserCache.loadUserModel()
        dataBind.run {
            // One listener serves all nine views; onViewClick tells them apart by id.
            listOf(ctOnline, ctRest, btMoney, btChange, ctNewTask, ctWaitTakeGoods, ctDelivery, ctWaitConfirm, ctHistoryTask)
                .forEach { it.setOnSingleClick(this@RiderFragment) }
        }
    }

    // Counts and balance are read again each time the home shows, e.g. back from an order list.
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        val map = ArrayMap<String, String>().apply { put("leggerId", userId) }
        riderViewModel.getMsgCount(map).observe(this) { model ->
            val badges = mapOf("0" to dataBind.msgNew, "2" to dataBind.msgWait, "3" to dataBind.msgSend,
                "4" to dataBind.msgHistory, "7" to dataBind.msgConfirm)
            // States without a badge are skipped, and a count that isn't a number shows 0, which
            // MessageView hides. For example, status "2" with count "3" shows 3 on msgWait.
            model.data?.forEach { badges[it.status]?.setCount(it.count?.toIntOrNull() ?: 0) }
        }
        // An empty follow-up, so only the button text and moneyModel are updated.
        balance {}
    }

    // The balance and card as the server has them now, then [then] with them.
    private fun balance(then: (RiderMoneyModel) -> Unit) {
        val map = ArrayMap<String, String>().apply { put("userId", userId) }
        riderViewModel.balanceInf(map).observe(this) { model ->
            riderViewModel.moneyModel = model.data
            model.data?.let {
                // Two decimals, so a balance of 12.5 reads 提现 ¥12.50.
                dataBind.btMoney.text = "提现 ¥%.2f".format(it.banlance)
                then(it)
            }
        }
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.ct_online, R.id.ct_rest -> {
                val online = v.id == R.id.ct_online
                riderViewModel.onOrOff(OnOrOffVo(userId, if (online) "1" else "0")).observe(this) {
                    // The icons change only when the server replies "0000"; any other reply leaves
                    // them as they were.
                    if (it.code == "0000") {
                        dataBind.ivStateOnline.isSelected = online
                        dataBind.ivStateOff.isSelected = !online
                        refresh()
                    }
                }
            }
            // 1 withdraws the whole balance to the card, 2 edits the card
            R.id.bt_money, R.id.bt_change -> balance {
                // The dialog gets the balance fetched just before, so it works on the amount the
                // server has now.
                XPopup.Builder(requireActivity())
                    .asCustom(BankCardDialog(requireActivity(), if (v.id == R.id.bt_money) 1 else 2, it)).show()
            }
            else -> {
                // Uses the same state strings as the badges; an id outside the map ends the click
                // with no navigation.
                val status = mapOf(R.id.ct_new_task to "0", R.id.ct_wait_take_goods to "2", R.id.ct_delivery to "3",
                    R.id.ct_wait_confirm to "7", R.id.ct_history_task to "4")[v.id] ?: return
                findNavController().navigate(RiderFragmentDirections.actionFragmentRiderToFragmentRiderOrderDetails(status), options)
            }
        }
    }
}
