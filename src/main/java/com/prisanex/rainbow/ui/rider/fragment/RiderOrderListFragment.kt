/*
 * Shows a paged list of a rider's orders, filtered by the fragment's "type" and "status"
 * arguments, and runs the action behind each button in a row. loadData builds the query map, picks
 * the adapter, wires up the RecyclerView, footer, swipe refresh and status layout, then feeds the
 * pager stream from riderViewModel.rider into the adapter. Paging load states are mapped onto
 * riderViewModel.loadingState, which initStatusLayout turns into the content, empty or error view.
 * Row clicks reach onItemClick, which branches on the order status and the clicked view id, sends
 * a view-model request and refreshes the list when the reply code is "0000". The view model also
 * holds the shared audio player, the location client and the last usable location, which
 * onLocationChanged fills and the add-goods action reads.
 */
package com.prisanex.rainbow.ui.rider.fragment

import android.content.Intent
import android.net.Uri
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AppContext
import app.config.UserCache
import app.dialog.ItemClickListener
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import shared.app.core.tools.NavigationUtils
import shared.app.core.tools.StringUtils
import app.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.colaman.statuslayout.StatusConfig
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.colaman.statuslayout.StatusLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.fragment.BaseDataBindVMFragment
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.databinding.FragmentCommonListBinding
import com.prisanex.rainbow.ext.checkState
import com.prisanex.rainbow.ui.dialog.AddGoodsDialog
import com.prisanex.rainbow.ui.dialog.ChangeRiderDialog
import com.prisanex.rainbow.ui.dialog.ChooseTransferDialog
import com.prisanex.rainbow.ui.dialog.ModificationAddressDialog
import com.prisanex.rainbow.ui.dialog.TakeWayDialog
import com.prisanex.rainbow.ui.dialog.TelDialog
import com.prisanex.rainbow.ui.main.MainActivity
import com.prisanex.rainbow.ui.main.adapter.LoadMoreAdapter
import com.prisanex.rainbow.ui.main.model.Data
import com.prisanex.rainbow.ui.main.model.OrderDetailVO
import com.prisanex.rainbow.ui.rider.adapter.AddressAdapter
import com.prisanex.rainbow.ui.rider.adapter.RiderOrderListAdapter
import com.prisanex.rainbow.ui.rider.requestbody.AddGoodVo
import com.prisanex.rainbow.ui.rider.requestbody.ApplyForVo
import com.prisanex.rainbow.ui.rider.requestbody.ModificationLocationVo
import com.prisanex.rainbow.ui.rider.requestbody.OrderVo
import com.prisanex.rainbow.ui.rider.requestbody.TakeOrderVo
import com.prisanex.rainbow.ui.rider.requestbody.TransferToHallVo
import com.prisanex.rainbow.ui.rider.requestbody.TransferToJobNumVo
import com.prisanex.rainbow.ui.rider.viewmodel.RiderViewModel
import jiguang.chat.activity.ChatActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal

/**
 * The fragment is its own listener for row clicks, address clicks, status-layout clicks and AMap
 * location updates, so every callback lands on a method of this class.
 */
class RiderOrderListFragment :
    BaseDataBindVMFragment<FragmentCommonListBinding>(),
    StatusLayout.OnLayoutClickListener,
    ItemClickListener,
    AddressAdapter.OnAddressItemClickListener,
    AMapLocationListener {
    override fun getLayoutId(): Int = R.layout.fragment_common_list

    override fun getViewModel(): BaseViewModel {
        return riderViewModel
    }

    override fun getStatusBarId(): Int? {
        return null
    }

    private val riderViewModel: RiderViewModel by viewModel()

    /**
     * Assigned only inside loadData, and only when the "type" argument equals one of the two
     * order-type strings; every later use depends on that assignment having happened.
     */
    private lateinit var adapter: PagingDataAdapter<Data, RecyclerView.ViewHolder>

    /**
     * Lazy, so the manager is built on first use in loadData, when an activity is attached and
     * requireActivity does not throw.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    }

    /**
     * Holds the "type" argument; onItemClick compares it with the same two resource strings to
     * pick the phone behaviour and the delivery step.
     */
    private lateinit var type: String

    override fun initData() {

    }

    override fun loadData() {
        // A location request starts only when the checkState callback receives true; otherwise no
        // location is stored, and the add-goods action later sends nothing.
        requireActivity().checkState {
            if (it) {
                riderViewModel.getLocation(requireActivity(), this)
            }
        }

        // With no arguments the method stops here, so no adapter, list or observer is set up.
        val args = arguments ?: return
        // The cast throws if "type" is missing or is not a String.
        type = args.get("type") as String
        val status = args.get("status")
        val arrMap = ArrayMap<String, String>()
        val loginModel = UserCache.loadUserModel()
        // With no cached user, loginModel?.id is null and toString gives the text "null", which is
        // then sent as leggerId.
        arrMap["leggerId"] = loginModel?.id.toString()
        // Status "2" widens to the list "1,2". Any status other than the five listed leaves the
        // "status" key out, so the query has no status filter.
        when (status) {
            "0" -> arrMap["status"] = "0"
            "2" -> arrMap["status"] = "1,2"
            "3" -> arrMap["status"] = "3"
            "4" -> arrMap["status"] = "4"
            "7" -> arrMap["status"] = "7"
        }
        // Run orders send type "3" and use adapter mode 0; merchant orders send type "2" and use
        // mode 1. Both adapters report clicks to this fragment.
        if (type == AppContext.resources.getString(R.string.run_order)) {
            arrMap["type"] = "3"
            adapter = RiderOrderListAdapter(0).apply {
                setOnRVItemClickListener(this@RiderOrderListFragment)
                setOnAddressItemClickListener(this@RiderOrderListFragment)
            }
        } else if (type == AppContext.resources.getString(R.string.merchant_order)) {
            arrMap["type"] = "2"
            adapter = RiderOrderListAdapter(1).apply {
                setOnRVItemClickListener(this@RiderOrderListFragment)
                setOnAddressItemClickListener(this@RiderOrderListFragment)
            }
        }
        // The footer's retry action calls retry on the same paging adapter, so a failed page load
        // can be repeated from the list's end.
        dataBind.recyclerView.adapter = adapter.withLoadStateFooter(
            LoadMoreAdapter {
                adapter.retry()
            }
        )
        dataBind.recyclerView.layoutManager = layoutManager
        dataBind.bindStatusLayout()
        // Only the refresh state is checked here. Append states affect the footer alone and never
        // change loadingState.
        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    // checkEmptyState runs 500 ms later on the view's thread, so it reads
                    // itemCount and loadingState as they are at that time, not at the moment the
                    // refresh finished.
                    dataBind.recyclerView.postDelayed({
                        checkEmptyState()
                    }, 500)
                }

                is LoadState.Error -> {
                    // An ErrorEvent with a null message marks a failed load; initStatusLayout
                    // shows the error layout for it.
                    riderViewModel.loadingState.value = ErrorEvent(null)
                }

                is LoadState.Loading -> {
                    // While loading, the default content stays visible, and the swipe indicator
                    // set below shows progress.
                    riderViewModel.loadingState.value = SuccessEvent
                }
            }
        }
        // Called after bindStatusLayout, so the "error_content" and "empty_content" layouts
        // already exist when switchLayout asks for them.
        dataBind.initStatusLayout()
        dataBind.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        // collectLatest keeps the swipe indicator in step with refresh loading. The coroutine is
        // tied to lifecycleScope and ends with the fragment.
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                dataBind.refreshLayout.isRefreshing = it.refresh is LoadState.Loading
            }
        }
        // Each emitted PagingData is passed to submitData with the fragment lifecycle, which
        // replaces the list's content.
        riderViewModel.rider(arrMap).observe(this) {
            adapter.submitData(lifecycle, it)
        }
        // 收到刷新事件时刷新列表
        LiveEventBus.get("REFRESH_LIST", Boolean::class.java)
            .observe(this) {
                // Only a true value refreshes; a false event is ignored.
                if (it) {
                    adapter.refresh()
                }
            }
    }

    /**
     * Chooses the status view once a refresh has finished. With items and no error it shows the
     * content. An existing error stays an error. Otherwise it sets ErrorEvent("null"), whose
     * non-null message makes initStatusLayout show the empty layout. For example, a refresh that
     * returns 0 rows while the state is SuccessEvent ends on the empty view.
     */
    private fun checkEmptyState() {
        val state = riderViewModel.loadingState
        if (adapter.itemCount > 0 && state.value != ErrorEvent(null)) {
            state.value = SuccessEvent
        } else if (state.value == ErrorEvent(null)) {
            state.value = ErrorEvent(null)
        } else {
            state.value = ErrorEvent("null")
        }
    }

    /**
     * These keys must match the ones passed to switchLayout() in initStatusLayout.
     */
    private fun FragmentCommonListBinding.bindStatusLayout() {
        // 绑定 ID
        statusLayout.add(
            StatusConfig(
                "error_content",
                R.layout.layout_error,
                null,
                R.id.layoutError
            )
        )
        statusLayout.add(
            StatusConfig(
                "empty_content",
                R.layout.layout_empty,
                null,
                R.id.layoutEmpty
            )
        )
        // A click on the error or empty layout goes to OnLayoutClick, which refreshes the adapter.
        statusLayout.setLayoutClickListener(this@RiderOrderListFragment)
    }

    private fun FragmentCommonListBinding.initStatusLayout() {
        // SuccessEvent shows the list. An ErrorEvent with a message shows the empty layout, and
        // one with a null message shows the error layout. Any other event leaves the view
        // unchanged.
        riderViewModel.loadingState.observe(this@RiderOrderListFragment) {
            when (it) {
                is SuccessEvent -> {
                    statusLayout.showDefaultContent()
                }

                is ErrorEvent -> {
                    if (it.message != null) {
                        statusLayout.switchLayout("empty_content")
                    } else {
                        statusLayout.switchLayout("error_content")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The data must be a Data row, or the cast throws. The player is paused first, so any button
     * press stops voice playback, even one this method ignores.
     */
    override fun onItemClick(view: View, position: Int, data: Any) {
        data as Data
        //当点击其他按钮是，暂停播放
        riderViewModel.player?.let {
            if (it.isPlaying) {
                it.setPlayWhenReady(false)
            }
        }
        // Only statuses "0", "1" to "4" and "7" have actions. For any other status the click does
        // nothing beyond pausing the player.
        when (data.status) {
            "0" -> {
                when (view.id) {
                    R.id.tv_tel -> {
                        if (type == AppContext.resources.getString(R.string.run_order)) {
                            // For run orders the address contact is dialled straight away. For
                            // merchant orders showTelDialog offers both numbers. A missing address
                            // or phone ends the click silently.
                            val addressVo = data.addressVO ?: return
                            if (addressVo.contactsPhone == null) return
                            addressVo.contactsPhone?.let { tel(it) }
                        } else if (type == AppContext.resources.getString(R.string.merchant_order)) {
                            data.addressVO ?: return
                            showTelDialog(data)
                        }
                    }

                    R.id.tv_take_order -> {//接单
                        val model = UserCache.loadUserModel()
                        // The current user id, which may be the text "null", and the order id go
                        // in the request. The list refreshes only when the reply code is "0000",
                        // and the refuse action below does the same.
                        val vo = TakeOrderVo(model?.id.toString(), data.orderId.toString())
                        riderViewModel.takeOrder(vo).observe(this) {
                            if (it.code == "0000") {
                                adapter.refresh()
                            }
                        }
                    }

                    R.id.tv_refuse -> {//拒单
                        val model = UserCache.loadUserModel()
                        val vo = TakeOrderVo(model?.id.toString(), data.orderId.toString())
                        riderViewModel.refuseOrder(vo).observe(this) {
                            if (it.code == "0000") {
                                adapter.refresh()
                            }
                        }
                    }

                    R.id.cd_voice -> {
                        // localPath is asserted non-null, so a row with no local audio path throws
                        // here.
                        riderViewModel.playVideo(data.localPath!!)
                    }
                }
            }

            "1", "2", "3", "4" -> {
                when (view.id) {
                    // Goods can only be added when the order's address has province, city and
                    // area. Otherwise a toast is shown and no dialog opens.
                    R.id.ct_add -> {//上传商品
                        val addressVo = data.addressVO
                        if (addressVo == null ||
                            addressVo.province == null ||
                            addressVo.city == null ||
                            addressVo.area == null
                        ) {
                            ToastUtils.showErrorRes(R.string.please_edit_address)
                            return
                        }
                        // Tapping outside does not close this popup; only its own controls close
                        // it.
                        XPopup.Builder(requireActivity()).dismissOnTouchOutside(false)
                            .asCustom(
                                AddGoodsDialog(requireActivity()) {
                                    it?.let {
                                        // The request uses the last stored location. If no usable
                                        // fix has arrived yet, the dialog's result is dropped and
                                        // nothing is sent.
                                        riderViewModel.location.value?.let { lo ->
                                            val address = lo.address
                                            val id = data.orderId.toString()
                                            // Each coordinate is rounded away from zero to 6
                                            // decimals and joined as "longitude,latitude"; for
                                            // example 113.1234561 and 23.1 give
                                            // "113.123457,23.100000".
                                            val coordinates = BigDecimal(
                                                lo.longitude.toString()
                                            ).setScale(6, BigDecimal.ROUND_UP).toString() + "," +
                                                    BigDecimal(lo.latitude.toString()).setScale(6, BigDecimal.ROUND_UP)
                                            riderViewModel.addGoods(
                                                AddGoodVo(address, id, coordinates, it)
                                            ).observe(this) {
                                                if (it.code == "0000") {
                                                    adapter.refresh()
                                                }
                                            }
                                        }
                                    }
                                }
                            ).show()
                    }

                    // The order must have an address. For run orders status "3" calls delivered
                    // and "2" calls takeFood. For merchant orders "1" or "2" calls takeFood and
                    // "3" calls delivered. Any other status does nothing.
                    R.id.tv_take_food -> {//送达与已接餐
                        val vo = OrderVo(data.orderId.toString())
                        if (data.addressVO == null) {
                            ToastUtils.showSuccessRes(R.string.please_modify_location)
                            return
                        }
                        if (type == AppContext.resources.getString(R.string.run_order)) {
                            when (data.status) {
                                "3" -> {
                                    riderViewModel.delivered(vo).observe(this) {
                                        if (it.code == "0000") {
                                            adapter.refresh()
                                        }
                                    }
                                }

                                "2" -> {
                                    riderViewModel.takeFood(vo).observe(this) {
                                        if (it.code == "0000") {
                                            adapter.refresh()
                                        }
                                    }
                                }
                            }
                        } else if (type == AppContext.resources.getString(R.string.merchant_order)) {
                            when (data.status) {
                                "1", "2" -> {
                                    //已接餐
                                    riderViewModel.takeFood(vo).observe(this) {
                                        if (it.code == "0000") {
                                            adapter.refresh()
                                        }
                                    }
                                }

                                "3" -> {
                                    //送达
                                    riderViewModel.delivered(vo).observe(this) {
                                        if (it.code == "0000") {
                                            adapter.refresh()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    R.id.ct_pay -> {
                        val orderVo = OrderVo(data.orderId.toString())
                        // The dialog returns a choice index: 0 calls requestForPay, 1 calls
                        // cashConsume, and any other value sends nothing.
                        XPopup.Builder(requireActivity())
                            .asCustom(TakeWayDialog(requireActivity()) {
                                when (it) {
                                    0 -> {
                                        riderViewModel.requestForPay(orderVo).observe(this) {
                                            if (it.code == "0000") {
                                                adapter.refresh()
                                            }
                                        }
                                    }

                                    1 -> {
                                        riderViewModel.cashConsume(orderVo).observe(this) {
                                            if (it.code == "0000") {
                                                adapter.refresh()
                                            }
                                        }
                                    }
                                }
                            }).show()
                    }

                    R.id.tv_add_type -> {//修改地址 与 导航
                        // Statuses "1" and "2" always open the address editor. Other statuses
                        // navigate to the stored coordinates, and fall back to the editor when the
                        // address or either coordinate is missing.
                        data.status.let {
                            if (it == "1" || it == "2")
                                modifyLocation(data)
                            else {
                                val address = data.addressVO
                                if (address == null) {
                                    modifyLocation(data)
                                    return
                                }
                                if (address.latitude.isNullOrEmpty() || address.longitude.isNullOrEmpty()) {
                                    modifyLocation(data)
                                    return
                                }
                                navigate(
                                    address.latitude.toString(),
                                    address.longitude.toString()
                                )
                            }
                        }
                    }

                    R.id.tv_contact -> {
                        callChat(data.userId.toString())
                    }

                    R.id.cd_voice -> {
                        riderViewModel.playVideo(data.localPath!!)
                    }

                    R.id.tv_tel -> {
                        if (type == AppContext.resources.getString(R.string.run_order)) {
                            val addressVo = data.addressVO ?: return
                            if (addressVo.contactsPhone == null) return
                            addressVo.contactsPhone?.let { tel(it) }

                        } else if (type == AppContext.resources.getString(R.string.merchant_order)) {
                            data.addressVO ?: return
                            showTelDialog(data)
                        }
                    }

                    R.id.tv_cancel -> {
                        XPopup.Builder(requireActivity())
                            .asCustom(ChooseTransferDialog(requireActivity()) {
                                // Choice 1 opens ChangeRiderDialog to transfer the order to a
                                // given rider, choice 2 returns it to the hall, and any other
                                // choice does nothing.
                                if (it == 1) {
                                    XPopup.Builder(requireActivity()).dismissOnTouchOutside(false)
                                        .asCustom(
                                            ChangeRiderDialog(requireActivity()) {
                                                it?.let {
                                                    // A phone number goes through transferOrder with no
                                                    // first field. A job number (isEmployeeId) goes
                                                    // through transferToJobNum.
                                                    if (!StringUtils.isEmployeeId(it)) {
                                                        val vo = TakeOrderVo(
                                                            null,
                                                            data.orderId.toString(),
                                                            it
                                                        )
                                                        riderViewModel.transferOrder(vo)
                                                            .observe(this) {
                                                                if (it.code == "0000") {
                                                                    adapter.refresh()
                                                                }
                                                            }
                                                    } else {
                                                        val vo = TransferToJobNumVo(
                                                            it,
                                                            data.orderId.toString()
                                                        )
                                                        riderViewModel.transferToJobNum(vo)
                                                            .observe(this) {
                                                                if (it.code == "0000") {
                                                                    adapter.refresh()
                                                                }
                                                            }
                                                    }
                                                }
                                            }
                                        ).show()
                                } else if (it == 2) {
                                    // Without a cached user or id nothing is sent. The id goes
                                    // through toLong and back to a String before it is placed in
                                    // TransferToHallVo.
                                    val model = UserCache.loadUserModel()
                                    val userId = model?.id?.toLong()
                                    if (userId != null) {
                                        val leggerId = userId.toString()
                                        val id = data.orderId.toString()
                                        riderViewModel.transferToHall(
                                            TransferToHallVo(
                                                leggerId, id
                                            )
                                        ).observe(this) {
                                            if (it.code == "0000") {
                                                adapter.refresh()
                                            }
                                        }
                                    }
                                }
                            }).show()
                    }
                }
            }

            "7" -> {
                when (view.id) {
                    R.id.tv_tel -> {
                        if (type == AppContext.resources.getString(R.string.run_order)) {
                            val addressVo = data.addressVO ?: return
                            if (addressVo.contactsPhone == null) return
                            addressVo.contactsPhone?.let { tel(it) }

                        } else if (type == AppContext.resources.getString(R.string.merchant_order)) {
                            data.addressVO ?: return
                            showTelDialog(data)
                        }
                    }

                    R.id.tv_contact -> {
                        callChat(data.userId.toString())
                    }

                    // Apply and cancel both call userApplyFor with the same user and order ids;
                    // only the second field differs, "1" here and "2" for tv_cancel.
                    R.id.tv_apply -> {
                        val vo =
                            ApplyForVo(UserCache.loadUserModel()?.id.toString(), "1", data.orderId.toString())
                        riderViewModel.userApplyFor(vo).observe(this) {
                            if (it.code == "0000") {
                                adapter.refresh()
                            }
                        }
                    }

                    R.id.tv_cancel -> {
                        val vo =
                            ApplyForVo(UserCache.loadUserModel()?.id.toString(), "2", data.orderId.toString())
                        riderViewModel.userApplyFor(vo).observe(this) {
                            if (it.code == "0000") {
                                adapter.refresh()
                            }
                        }
                    }

                    R.id.tv_add_type -> {
                        // Status "7" has no address-edit fallback. With either coordinate null or
                        // empty the click is ignored.
                        if (data.addressVO?.latitude.isNullOrEmpty() || data.addressVO?.longitude.isNullOrEmpty()) return
                        navigate(data.addressVO?.latitude.toString(), data.addressVO?.longitude.toString())
                    }

                    R.id.cd_voice -> {
                        riderViewModel.playVideo(data.localPath!!)
                    }
                }
            }
        }
    }

    /**
     * The customer number is read only when the shop phone is non-empty, and the dialog opens only
     * when both numbers are non-empty. For example, an empty shop phone means no dialog. Callers
     * check addressVO before calling, which the !! below relies on.
     */
    private fun showTelDialog(data: Data) {
        val shopPhone = data.phone
        val customerPhone = if (shopPhone.isNullOrEmpty()) {
            null
        } else data.addressVO!!.contactsPhone
        if (!shopPhone.isNullOrEmpty() && !customerPhone.isNullOrEmpty()) {
            XPopup.Builder(requireActivity())
                .asCustom(TelDialog(requireActivity(), customerPhone, shopPhone))
                .show()
        }
    }

    private fun modifyLocation(data: Data) {
        // The hosting activity must be a MainActivity for the cast below. The popup is destroyed
        // when dismissed, so each edit builds a new dialog.
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
            .asCustom(
                ModificationAddressDialog(
                    requireActivity() as MainActivity,
                    data
                ) {
                    // A null result from the dialog sends nothing. After updateReceiveAddress
                    // replies, the list refreshes whatever the reply code is, unlike the other
                    // actions here.
                    it?.let {
                        riderViewModel.updateReceiveAddress(
                            ModificationLocationVo(
                                it, data.orderId.toString()
                            )
                        ).observe(this) {
                            adapter.refresh()
                        }
                    }
                }
            )
            .show()
    }

    //拨打电话
    private fun tel(tel: String) {
        // The call starts only when checkState's callback gets true. ACTION_CALL places the call
        // directly, and Android allows this only once the CALL_PHONE permission is granted.
        requireActivity().checkState {
            if (it) {
                val intent = Intent()
                intent.action = Intent.ACTION_CALL
                intent.data = Uri.parse("tel:$tel")
                requireActivity().startActivity(intent)
            }
        }
    }

    //打开聊天页面
    private fun callChat(id: String) {
        // The chat screen gets the peer id and the app key as the extras "targetId" and
        // "targetAppKey".
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("targetId", id)
        intent.putExtra("targetAppKey", "YOUR_CHAT_APP_KEY")
        startActivity(intent)
    }

    //导航
    private fun navigate(lat: String, lon: String) {
        if (NavigationUtils.isAmapInstalled())
            NavigationUtils.navigate(context, 0.0, 0.0, null, lat.toDouble(), lon.toDouble())
        else ToastUtils.showSuccess("请先安装高德")
    }

    //重新刷新数据
    override fun OnLayoutClick(view: View, status: String?) {
        adapter.refresh()
    }

    override fun onDestroy() {
        // Releases the shared player, stops location updates and clears the client reference held
        // in the view model.
        super.onDestroy()
        riderViewModel.player?.release()
        riderViewModel.locationClient?.stopLocation()
        riderViewModel.locationClient = null
    }

    //保存有效定位
    override fun onLocationChanged(result: AMapLocation?) {
        // A null result is ignored, and a fix of exactly 0.0, 0.0 is dropped as unusable.
        // postValue can be called from any thread and delivers the value on the main thread.
        if (result != null) {
            val longitude = result.longitude.toString()
            val latitude = result.latitude.toString()
            if (longitude == "0.0" && latitude == "0.0") return
            riderViewModel.location.postValue(result)
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused, not released, when the fragment pauses; release happens only in
        // onDestroy.
        riderViewModel.player?.let {
            if (it.isPlaying) {
                //暂停播放
                it.setPlayWhenReady(false)
            }
        }
    }

    /**
     * Address-adapter clicks other than tv_add_type are ignored. The data must be an
     * OrderDetailVO, or the cast throws.
     */
    override fun onItemClick(view: View, data: Any) {
        if (view.id == R.id.tv_add_type) {
            //导航，position 格式为 经度,纬度
            data as OrderDetailVO
            data.position?.let {
                // position holds "longitude,latitude", so the halves are swapped for navigate(lat,
                // lon). For example, "113.2,23.1" gives navigate("23.1", "113.2"). A position
                // without a comma makes split[1] throw.
                val split = it.split(",")
                navigate(split[1], split[0])
            }
        }

    }
}
