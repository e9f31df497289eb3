/*
 * Shows a paged list of merchant orders for the status given in the navigation arguments, and
 * turns taps on each row's buttons into order actions. loadData wires the title, RecyclerView,
 * paging adapter and refresh triggers in turn. The adapter's load states are mapped onto
 * viewModel.listState, which initStatusLayout turns into the content, empty or error layout that
 * setupStatusLayout registered first. Row actions such as cancelling, rating or changing the
 * address end in adapter.refresh(), so the list reloads from the first page.
 */
package com.prisanex.rainbow.ui.merchant.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.UserCache
import app.dialog.ItemClickListener
import app.event.nav.getResultLiveData
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.util.ToastUtils
import com.colaman.statuslayout.StatusLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.base.widgt.TitleBar
import com.prisanex.rainbow.databinding.FragmentMerchantOrderListBinding
import com.prisanex.rainbow.ext.checkState
import com.prisanex.rainbow.ui.address.fragment.RiderLoactionActivity
import com.prisanex.rainbow.ui.dialog.ChooseContactDialog
import com.prisanex.rainbow.ui.dialog.ModificationMerchantAddressDialog
import com.prisanex.rainbow.ui.dialog.OrderDialog
import com.prisanex.rainbow.ui.main.MainActivity
import com.prisanex.rainbow.ui.main.adapter.LoadMoreAdapter
import com.prisanex.rainbow.ui.main.model.Data
import com.prisanex.rainbow.ui.main.options
import com.prisanex.rainbow.ui.merchant.adapter.MerchantOrderListAdapter
import com.prisanex.rainbow.ui.merchant.model.MerChantOrderData
import com.prisanex.rainbow.ui.merchant.requestbody.MerchantOrderVo
import com.prisanex.rainbow.ui.merchant.requestbody.UpdateStoreAddressVo
import com.prisanex.rainbow.ui.merchant.viewmodel.MerchantViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.colaman.statuslayout.StatusConfig

class MerchantOrderListFragment : BaseDataBindVMFragment<FragmentMerchantOrderListBinding>() ,StatusLayout.OnLayoutClickListener,
    ItemClickListener {
    /**
     * Koin supplies this view model, and getViewModel hands the same instance to the base
     * fragment.
     */
    private val viewModel: MerchantViewModel by viewModel()
    /**
     * args.status picks both the title text and which orders getPagedOrders loads.
     */
    private val args: MerchantOrderListFragmentArgs by navArgs()

    /**
     * Lazy, so requireActivity() is only called once loadData runs and the fragment is attached.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    private val adapter by lazy { MerchantOrderListAdapter()}

    override fun initData() {
        
    }

    override fun getLayoutId(): Int {
      return  R.layout.fragment_merchant_order_list
    }


    override fun getStatusBarId(): Int {
        return bearer.asionreachel.cn.bearer.R.id.view_status
    }

    override fun getViewModel(): BaseViewModel {
       return viewModel
    }

    /**
     * setupStatusLayout runs before initStatusLayout, so every key that the listState observer
     * switches to is already registered.
     */
    override fun loadData() {
        setupStatusLayout(dataBind)
        dataBind.recyclerView.layoutManager = layoutManager

        dataBind.titleBar.setOnTitlebarClickListener{ view, action ->
            when(action){
                 TitleBar.POS_LEFT->{
                     findNavController().popBackStack()
                 }
            }
        }

        // Only the codes "0", "1", "2", "4" and "7" set a title; any other status leaves the
        // layout's default title.
        when(args.status){
            "0"->{
                dataBind.titleBar.setTitleText(resources.getString(R.string.order_wait))
            }
            "1"->{
                dataBind.titleBar.setTitleText(resources.getString(R.string.order_have))
            }
            "2"->{
                dataBind.titleBar.setTitleText(resources.getString(R.string.wait_confirm))
            }
            "4"->{
                dataBind.titleBar.setTitleText(resources.getString(R.string.order_finish))
            }
            "7"->{
                dataBind.titleBar.setTitleText(resources.getString(R.string.order_wait_get_amount))
            }
        }

        // The footer shows the append load state, and its retry action re-runs the failed page
        // load through adapter.retry().
        dataBind.recyclerView.adapter = adapter.withLoadStateFooter(
            LoadMoreAdapter { adapter.retry() }
        )
        dataBind.recyclerView.layoutManager = layoutManager

        adapter.setOnRVItemClickListener(this)
        initStatusLayout(dataBind)

        // While a refresh is loading, content stays visible (SuccessEvent). A failed refresh sets
        // ErrorEvent(null), which shows the error layout. A finished refresh is judged after a
        // delay, once the submitted items are counted.
        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.Loading -> viewModel.listState.value = SuccessEvent
                is LoadState.Error -> viewModel.listState.value = ErrorEvent(null)
                is LoadState.NotLoading -> {
                    // 延迟判断列表是否有数据，再切换状态布局
                    dataBind.recyclerView.postDelayed(
                        {
                            // With 3 items and no prior error, the state becomes SuccessEvent.
                            // With 0 items, the state becomes ErrorEvent("null"). Its message is
                            // non-null, so initStatusLayout shows the empty layout instead of the
                            // error one.
                            if (adapter.itemCount > 0 && viewModel.listState.value != ErrorEvent(
                                    null
                                )
                            ) {
                                viewModel.listState.value = SuccessEvent
                            } else {
                                // A state that already equals ErrorEvent(null) is written back
                                // unchanged, so a failed load keeps the error layout instead of
                                // turning into the empty layout.
                                if (viewModel.listState.value == ErrorEvent(null)) {
                                    viewModel.listState.value = ErrorEvent(null)
                                } else {
                                    viewModel.listState.value = ErrorEvent("null")
                                }
                            }
                        }, 500
                    )
                }
            }

        }

        // A swipe reloads from the first page. The spinner is then driven by the loadStateFlow
        // collector below, not reset here.
        dataBind.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }

        // Registered once. Only a true value on "REFRESH_LIST" reloads the list. False is ignored.
        LiveEventBus.get("REFRESH_LIST", Boolean::class.java).observe(this) {
            if (it) {
                adapter.refresh()
            }
        }

    // collectLatest drops any unfinished handling when a newer load state arrives, so the spinner
    // follows the newest refresh state.
    lifecycleScope.launch {
        adapter.loadStateFlow.collectLatest { status ->
            // 刷新时显示下拉刷新指示器
            dataBind.refreshLayout.isRefreshing = status.refresh is LoadState.Loading
        }
    }

        // Each emitted PagingData is passed on with the fragment lifecycle, so paging stops when
        // the fragment is destroyed.
        viewModel.getPagedOrders(args.status).observe(this,{
            adapter.submitData(lifecycle,it)
        })

    }


    private fun initStatusLayout(binding: FragmentMerchantOrderListBinding) {
        // A ErrorEvent with a null message means error, and a non-null one means empty. The
        // keys passed to switchLayout() must match the states registered in setupStatusLayout.
        viewModel.listState.observe(this) {
            // Any listState value other than SuccessEvent or ErrorEvent leaves the current layout
            // as it is.
            when (it) {
                is SuccessEvent -> {
                    binding.statusLayout.showDefaultContent()
                }

                is ErrorEvent -> {
                    if (it.message != null) {
                        binding.statusLayout.switchLayout("empty_content")
                    } else {
                        binding.statusLayout.switchLayout("error_content")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * 初始化多状态布局
     */
    private fun setupStatusLayout(binding: FragmentMerchantOrderListBinding) {
        // These state keys must match the strings used in initStatusLayout, or switchLayout() has no layout
        // to show.
        binding.statusLayout.add(
            StatusConfig(
                // 页面状态标记
                status = "error_content",
                // 布局文件
                layoutRes = R.layout.layout_error,
                clickRes = R.id.layoutError
            )
        )
        // The empty layout gets its own click target, so a tap on it also reaches OnLayoutClick.
        binding.statusLayout.add(
            StatusConfig(
                status = "empty_content",
                layoutRes = R.layout.layout_empty,
                clickRes = R.id.layoutEmpty
            )
        )
        // A tap on the error or empty layout reaches OnLayoutClick(), which reloads the list.
        binding.statusLayout.setLayoutClickListener(this)
    }

    /**
     * 取消订单
     * @param data MerChantOrderData
     */
    private fun cancelOrder(data: MerChantOrderData){
        // The dialog gets a Data object whose status is "0". The order being cancelled is only
        // used after the user confirms.
        val dialogData = Data(status = "0")
        val popupBuilder = XPopup.Builder(requireActivity())
        popupBuilder.asCustom(
            OrderDialog(
                requireActivity(),
                dialogData
            ) {
                // The callback receives true only when the user confirms. On false, no request is
                // sent.
                if (it)
                {
                    // If no user is cached, the second field becomes the string "null", because
                    // null.toString() gives "null" in Kotlin.
                    val merchantOrderData = MerchantOrderVo(data.id.toString(), UserCache.loadUserModel()?.id.toString())
                    // Each confirmation adds a new observer tied to the fragment lifecycle. The
                    // list reloads only when the response code is "0000", and any other code is
                    // ignored.
                    viewModel.cancelOrder(merchantOrderData).observe(this) {
                        if (it.code=="0000")
                        {
                            adapter.refresh()
                        }

                    }
                }
            })
            .show()
    }

    private fun skipStatusOne(data: MerChantOrderData){
    }

    /**
     * Nothing happens unless checkState passes true and the order has a leggerVO. A null userId or
     * phone reaches the dialog as the text "null".
     */
    private fun contactRider(data: MerChantOrderData) = requireActivity().checkState {
        if (it) {
            data.leggerVO?.let {
                XPopup.Builder(requireActivity())
                    .asCustom(
                        ChooseContactDialog(requireActivity(),it.userId.toString(),it.phone.toString()),
                    ).show()
            }
        }
    }

    private fun openEvaluate(data: MerChantOrderData) {
        // The result observer is registered before navigating, so a true result sent back from the
        // evaluate screen reloads this list.
        getResultLiveData()?.observe(this){
            if (it) {
                adapter.refresh()
            }
        }
        // Navigation happens only when a leggerVO exists. The !! on data.id throws if the order
        // has no id.
        data.leggerVO?.let {
            val action =
                MerchantOrderListFragmentDirections.actionFragmentMerchantOrderListToFragmentEvaluate(it.userId.toString(), data.id!!)
            findNavController().navigate(action, options)
        }
    }

    private fun skipStatusTwo(data: MerChantOrderData){
    }

    /**
     * The extra "targetId" is null when the order has no leggerVO.
     */
    private fun openRiderLocation(data: MerChantOrderData) {
        val intent = Intent(context, RiderLoactionActivity::class.java)
        intent.putExtra("targetId",data.leggerVO?.userId)
        startActivity(intent)
    }

    /**
     * The cast throws if the adapter passes anything other than a MerChantOrderData. The action
     * depends on which row button was tapped together with the order's status string, and a null
     * status does nothing.
     */
    override fun onItemClick(view: View, position: Int, any: Any) {
        val data = any as MerChantOrderData

        when(view.id){
            // For tv_1, status "0" cancels, "1" or "3" only shows a toast, "2" contacts the rider
            // and "4" opens the rating screen.
            R.id.tv_1->{
                data.status?.apply {
                   when(this){
                       "0" -> {
                           cancelOrder(data)
                       }
                       "1","3" -> {
                           // Only a toast is shown; no request is sent.
                           ToastUtils.showSuccessRes(R.string.merchant_cancel)
                       }
                       "2" -> {
                           contactRider(data)  //联系骑手
                       }
                       "4" -> {
                           openEvaluate(data)   //评价
                       }

                   }
                }
            }
            // For tv_2, statuses "1", "3" and "7" open the rider's location, while "2" calls
            // skipStatusTwo.
            R.id.tv_2->{
                data.status?.apply {
                    when(this){
                        "1","3","7" -> {
                            openRiderLocation(data)
                        }

                        "2" -> {
                            skipStatusTwo(data)
                        }

                    }
                }

            }
            // For tv_3, statuses "1", "3" and "7" contact the rider, while "2" calls
            // skipStatusOne.
            R.id.tv_3->{
                data.status?.apply {
                    when(this){
                        "1",  "3","7" -> {
                            contactRider(data)

                        }
                        "2" -> {
                            skipStatusOne(data)
                        }
                    }
                }
            }

            R.id.tv_modification -> {
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        ModificationMerchantAddressDialog(requireActivity() as MainActivity, data) {
                            // A null result from the dialog sends no update.
                            it?.apply {
                                val addressData = UpdateStoreAddressVo(it!!, data.id.toString())
                                // Unlike cancelOrder, the list reloads on any response, whatever
                                // its code.
                                viewModel.updateStoreAddress(addressData).observe(this@MerchantOrderListFragment) {
                                    adapter.refresh()
                                }

                            }
                        }
                    ).show()
            }
        }

    }

    /**
     * A tap on either the error or the empty layout reloads from the first page. The view and
     * status arguments are not read.
     */
    override fun OnLayoutClick(view: View, status: String?) {
        adapter.refresh()
    }
}
