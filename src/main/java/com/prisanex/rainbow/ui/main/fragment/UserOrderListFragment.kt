/*
 * Shows a paged list of the user's orders and turns taps on list items into actions: playing a
 * voice note, calling or chatting with the rider, paying, cancelling, evaluating, or opening the
 * rider's location. Which action runs depends on the order's status. loadData does all the wiring:
 * it picks the order query from the "type" argument, attaches the adapter, and connects the
 * adapter's load states to the view model's page state. An observer turns that page state into the
 * status layout's content, empty or error view. The voice player belongs to the view model, and
 * this fragment only pauses it on pause and releases it on destroy.
 */
package com.prisanex.rainbow.ui.main.fragment

import android.content.Intent
import android.net.Uri
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.colaman.statuslayout.StatusLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentCommonListBinding
import com.prisanex.rainbow.ext.checkState
import com.prisanex.rainbow.ui.address.fragment.RiderLoactionActivity
import com.prisanex.rainbow.ui.dialog.ChooseContactDialog
import com.prisanex.rainbow.ui.dialog.OrderDialog
import com.prisanex.rainbow.ui.main.adapter.LoadMoreAdapter
import com.prisanex.rainbow.ui.main.adapter.UserOrderListAdapter
import com.prisanex.rainbow.ui.main.options
import com.prisanex.rainbow.ui.main.model.Data
import com.prisanex.rainbow.ui.main.requestbody.CancelOrderVo
import com.prisanex.rainbow.ui.main.viewmodel.OrderViewModel
import app.config.UserCache
import app.dialog.ItemClickListener
import app.event.nav.getResultLiveData
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.util.ToastUtils
import com.colaman.statuslayout.StatusConfig
import com.lxj.xpopup.XPopup
import jiguang.chat.activity.ChatActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Listens for taps on the status layout's error and empty views, and for taps on views inside list
 * items.
 */
class UserOrderListFragment : BaseDataBindVMFragment<FragmentCommonListBinding>(),
    StatusLayout.OnLayoutClickListener, ItemClickListener {

    /**
     * Comes from Koin and holds the default list type, the page-state LiveData, the voice player
     * and the order requests.
     */
    private val viewModel: OrderViewModel by viewModel()

    /**
     * Lazy, so the load-state listener, the refresh actions and the footer retry all act on the
     * same adapter instance.
     */
    private val adapter: UserOrderListAdapter by lazy {
        UserOrderListAdapter()
    }

    /**
     * requireActivity runs on first access, so this must not be touched before the fragment is
     * attached.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(
            requireActivity(),
            RecyclerView.VERTICAL,
            false
        )
    }


    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_list
    }


    /**
     * The player can be null, so release is skipped when no voice note was ever set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.getPlayer()?.release()
    }

    override fun onPause() {
        super.onPause()
        // Paused only while playing.
        if (viewModel.getPlayer()?.isPlaying() == true) {
            viewModel.getPlayer()?.pause()
        }
    }


    override fun getStatusBarId(): Int? {
        return null
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * The keys "error_content" and "empty_content" must match the switchLayout calls in the
     * page-state observer. clickRes makes a tap on that view call OnLayoutClick.
     */
    private fun initStatusLayout(binding: FragmentCommonListBinding) {
        binding.statusLayout.add(
            StatusConfig(
                "error_content",
                layoutRes = R.layout.layout_error,
                clickRes = com.prisanex.rainbow.R.id.layoutError
            )
        )
        binding.statusLayout.add(
            StatusConfig(
                "empty_content",
                layoutRes = R.layout.layout_empty,
                clickRes = R.id.layoutEmpty
            )
        )
        binding.statusLayout.setLayoutClickListener(this)
    }


    override fun loadData() {

        // The fragment argument wins; if none is given, the view model's type is used.
        val type=arguments?.getString("type")?:viewModel.type


        val binding = dataBind
        initStatusLayout(binding)
        val list = binding.run {
            recyclerView.layoutManager = layoutManager
            // Compares the type against localized strings. If the argument equals the all_order
            // text, every status is queried; any other value that is not the finished text is
            // passed as-is to getOtherOrderStatus.
            val list = when {
                type==resources.getString(R.string.all_order)  -> {
                    viewModel.getAllOrderStatus()
                }
                type== resources.getString(R.string.order_finish)  ->{
                    viewModel.getFinishOrderStatus()
                }
                else -> {
                    viewModel.getOtherOrderStatus(type)
                }
            }

            // The footer shows append loading and errors, and its retry hands off to the adapter's
            // own retry.
            recyclerView.adapter = adapter.withLoadStateFooter(LoadMoreAdapter { adapter.retry() })
            recyclerView.layoutManager = layoutManager
            adapter.setOnRVItemClickListener(this@UserOrderListFragment)
            list
        }


        // 监听错误状态
        viewModel.getPageState().observe(this@UserOrderListFragment) {
            // SuccessEvent and a LoadState take the same branch.
            when (it) {
                is SuccessEvent -> {
                    binding.statusLayout.showDefaultContent()
                }

                is LoadState -> {
                    binding.statusLayout.showDefaultContent()
                }

                is ErrorEvent -> {
                    // A non-null message means "no data" and a null message means a failed load;
                    // checkEmptyState relies on this by posting ErrorEvent("null") for an empty
                    // list.
                    if (it.message != null) {
                        binding.statusLayout.switchLayout("empty_content")
                    } else {
                        binding.statusLayout.switchLayout("error_content")
                    }
                }
            }
        }

        // 绑定加载状态变化
        adapter.addLoadStateListener {
            // Only the refresh state is checked here; append states are left to the footer.
            when (it.refresh) {
                is LoadState.Error ->
                    viewModel.getPageState().value = ErrorEvent(null)

                is LoadState.Loading -> {
                    viewModel.getPageState().value = SuccessEvent
                }

                is LoadState.NotLoading -> {
                    // 延迟检查数据状态
                    binding.recyclerView.postDelayed({
                        checkEmptyState()
                    }, 500) // 延迟 500 毫秒
                }
            }
        }

        // A swipe reloads from the first page, and the collector below clears the spinner once
        // refresh is no longer Loading.
        binding.refreshLayout.setOnRefreshListener { adapter.refresh() }
        // Registered once: a new order (true) and a payment refresh the list.
        LiveEventBus.get("REFRESH_LIST", Boolean::class.java).observe(this) { if (it) adapter.refresh() }
        LiveEventBus.get("PAY_SUCCESS", Boolean::class.java).observe(this) { adapter.refresh() }

        // 监听刷新状态
        lifecycleScope.launch {
            // collectLatest drops a pending update when a newer load state arrives, so the spinner
            // follows the latest refresh state.
            adapter.loadStateFlow.collectLatest {
                dataBind.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
            }
        }

        // Each emitted PagingData replaces what the adapter shows, scoped to the fragment's
        // lifecycle.
        viewModel.getOrderList(list).observe(this) {
            adapter.submitData(lifecycle, it)
        }
    }

    /**
     * Example: a refresh finishes with 0 items while the state is SuccessEvent, so the else branch
     * posts ErrorEvent("null") and the empty layout appears. A refresh error sets ErrorEvent(null)
     * first, and the middle branch keeps it.
     */
    private fun checkEmptyState(
    ) {
        when {
            // A page left in error stays in error even if items remain. Otherwise any items mean
            // SuccessEvent, and none mean ErrorEvent("null"), whose non-null message the observer
            // shows as the empty layout.
            adapter.itemCount > 0 && viewModel.getPageState().value != ErrorEvent(null) -> {
                viewModel.getPageState().value =
                    SuccessEvent
            }

            viewModel.getPageState().value == ErrorEvent(null)
                 -> {
                viewModel.getPageState().value = ErrorEvent(null)
            }

            else -> {
                viewModel.getPageState().value =
                    ErrorEvent("null")
            }
        }
    }

    /**
     * Both the error view and the empty view reload the list, whatever the status is.
     */
    override fun OnLayoutClick(view: View, status: String?) {
        adapter.refresh()
    }

    override fun onItemClick(view: View, position: Int, any: Any) {
        // The adapter's payload is cast to Data; any other type throws ClassCastException.
        val entry = any as Data
        // Any playing voice note is paused before the tapped action runs, so a new playback or a
        // navigation does not overlap it.
        val player = viewModel.getPlayer()
        if (player != null) {
            if (player.isPlaying()) {
                player.pause()
            }
        }
        // Statuses "0" and "1" go to handleOrderActions, while "2", "3" and "4" go to
        // handleOrderClick; any other status ignores the tap.
        when (entry.status) {
            "0", "1" -> {
                handleOrderActions(view, entry)
            }

            "2", "3", "4" -> {
                handleOrderClick(view, entry)
            }

            else -> {}
        }
    }


    private fun handleOrderClick(view: View, entry: Data) {
        when (view.id) {
            R.id.cd_voice -> {
                // A null localPath throws here.
                viewModel.playVoice(entry.localPath!!)
            }

            R.id.iv_tel, R.id.tv_rider_tel -> {
                // Without rider info the tap does nothing; a null phone throws.
                entry.leggerVO?.let { vo ->
                    dialPhone(vo.phone!!)
                }

            }

            R.id.tv_pay -> {
                // Payment opens only for status "2", with the arguments 2, a one-element order id
                // array and the total fee. A null or non-numeric totalFee throws.
                if (entry.status == "2") {
                    val action =
                        MainFragmentDirections.actionFragmentMainToFragmentPay(
                            2,
                            arrayOf(entry.orderId),
                            entry.totalFee!!.toFloat()
                        )
                    findNavController().navigate(action, options)
                }

            }

            R.id.tv_tel_to_rider -> {
                entry.leggerVO?.let { vo ->
                    startChat(vo.userId!!)
                }

            }

            R.id.tv_cancel -> {
                // For "2" and "3" this button cancels; for "4" it leads to evaluation once the
                // server says the order is not yet evaluated.
                if (entry.status != "4") {
                    showOrderDialog(entry)
                } else {
                    val map = ArrayMap<String, String>()
                    map["orderId"] = entry.orderId ?: ""
                    // A null orderId is sent as an empty string. Any response code other than
                    // "0000" does nothing.
                    viewModel.checkEvaluated(map).observe(this) { m ->
                        if (m.code == "0000") {
                            val result = m.data
                            // True means the order is already evaluated.
                            if (result) {
                                ToastUtils.showSuccessRes(R.string.is_evaluate)
                            } else {

                                // Registered before navigating, so a true result from the
                                // evaluation screen refreshes the list. A new observer is added on
                                // every such tap.
                                getResultLiveData()?.observe(this) {
                                    if (it) {
                                        adapter.refresh()
                                    }
                                }

                                entry.leggerVO?.let { vo ->
                                    val action =
                                        MainFragmentDirections.actionFragmentMainToFragmentEvaluate(
                                            vo.userId!!, entry.orderId!!
                                        )
                                    findNavController().navigate(action, options)
                                }
                            }
                        }

                    }
                }
            }

            // targetId may be null when the order has no rider.
            R.id.iv_rider_location, R.id.tv_rider_location -> {
                val intent = Intent(context, RiderLoactionActivity::class.java)
                intent.putExtra("targetId", entry.leggerVO?.userId)
                startActivity(intent)
            }

            else -> {

            }
        }

    }

    /**
     * Handles orders in status "0" and "1". Here the phone buttons open a contact-choice dialog
     * instead of dialing directly.
     */
    private fun handleOrderActions(view: View, entry: Data) {
        when (view.id) {
            R.id.cd_voice -> {
                viewModel.playVoice(entry.localPath!!)
            }

            R.id.iv_rider_location, R.id.tv_rider_location -> {
                val intent = Intent(context, RiderLoactionActivity::class.java)
                intent.putExtra("targetId", entry.leggerVO?.userId)
                startActivity(intent)
            }

            R.id.iv_tel, R.id.tv_rider_tel -> {
                // toString turns a null user id or phone into the text "null" rather than failing.
                entry.leggerVO?.let { vo ->
                    XPopup.Builder(requireActivity())
                        .asCustom(ChooseContactDialog(requireActivity(), vo.userId.toString(),vo.phone.toString()))
                        .show()
                }

            }


            R.id.tv_cancel -> {
                showOrderDialog(entry)
            }

            else -> {

            }
        }

    }

    /**
     * The dialog is destroyed on dismiss. Only a true result sends the cancel request with the
     * order id and the cached user's id.
     */
    private fun showOrderDialog(entry: Data) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true).asCustom(OrderDialog(requireActivity(), entry) {
                if (it) {
                    val vo = CancelOrderVo(entry.orderId.toString(), UserCache.loadUserModel()?.id.toString())
                    viewModel.cancelOrder(vo).observe(this@UserOrderListFragment) { m ->
                        if (m.code == "0000") {
                            // After a successful cancel, status "0" shows cancel_success and
                            // statuses "1" to "3" show request_rider_cancel; any other status
                            // refreshes without a toast.
                            adapter.refresh()
                            when (entry.status) {
                                "0" -> {
                                    ToastUtils.showSuccessRes(R.string.cancel_success)
                                }

                                "1", "2", "3" -> {
                                    ToastUtils.showSuccessRes(R.string.request_rider_cancel)
                                }
                            }

                        }
                    }
                }
            }).show()
    }


    /**
     * The call starts only when checkState reports true; on false nothing happens.
     */
    private fun dialPhone(tel: String) {
        checkState(requireActivity()) {
            if (it) {
                val intent = Intent()
                intent.action = Intent.ACTION_CALL
                intent.data = Uri.parse(
                    "tel:"
                            + tel
                )
                requireActivity().startActivity(intent)
            }
        }

    }

    /**
     * Opens the chat screen with the rider's user id and a fixed app key.
     */
    private fun startChat(id: String) {
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra(
            "targetId",
            id
        )
        intent.putExtra(
            "targetAppKey",
            "YOUR_JMESSAGE_APP_KEY"
        )
        startActivity(intent)
    }

    /**
     * Builds a geo URI from the two strings. If no installed app can handle it, a toast appears
     * instead of starting an activity.
     */
    private fun openMap(lat: String, lon: String) {
        // 使用geo scheme打开地图
        val uri = Uri.parse("geo:$lat,$lon")
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // 检查是否有可用应用
        if (intent.resolveActivity(activity!!.packageManager) == null) {
            ToastUtils.showSuccess("请先安装第三方导航软件")
        } else {
            startActivity(intent)
        }

    }

}
