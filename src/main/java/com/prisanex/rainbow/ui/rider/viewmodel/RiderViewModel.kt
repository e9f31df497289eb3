package com.prisanex.rainbow.ui.rider.viewmodel

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.data.http.BASE_URL
import com.prisanex.rainbow.ui.main.model.Data
import com.prisanex.rainbow.ui.rider.model.RiderMoneyModel
import com.prisanex.rainbow.ui.rider.model.RiderMsgCountModel
import com.prisanex.rainbow.ui.rider.repository.RiderRepository
import com.prisanex.rainbow.ui.rider.requestbody.AddGoodVo
import com.prisanex.rainbow.ui.rider.requestbody.ApplyForVo
import com.prisanex.rainbow.ui.rider.requestbody.ModificationLocationVo
import com.prisanex.rainbow.ui.rider.requestbody.OnOrOffVo
import com.prisanex.rainbow.ui.rider.requestbody.OrderVo
import com.prisanex.rainbow.ui.rider.requestbody.TakeOrderVo
import com.prisanex.rainbow.ui.rider.requestbody.TransferToHallVo
import com.prisanex.rainbow.ui.rider.requestbody.TransferToJobNumVo
import app.core.AppContext
import app.event.status.MessageEvent2
import app.event.status.RetryEvent
import app.event.status.StatusEvent
import app.event.status.SuccessEvent
import e.n.a.a.o3.v0
import e.n.a.a.o3.x
import e.n.a.a.t2
import e.n.a.a.t3.v
import e.n.a.a.u3.z0
import e.t.b.f.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking

class RiderViewModel(private val repository: RiderRepository) : BaseViewModel() {

    /**
     * Tab labels in display order: unfinished, awaiting payment, completed, cancelled.
     */
    val titles: ArrayList<String> by lazy {
        arrayListOf(
            "未完成",
            "待付款",
            "已完成",
            "已取消"
        )
    }

    /**
     * 订单相关操作
     */
    val loadingState = MutableLiveData<StatusEvent>(RetryEvent)

    fun cashConsume(vo: OrderVo): LiveData<BaseModel<String>> =
        emit { repository.cashConsume(vo) }

    //确认回单接口
    fun delivered(vo: OrderVo): LiveData<BaseModel<String>> = emit { repository.delivered(vo) }

    //发起收款
    fun requestForPay(vo: OrderVo): LiveData<BaseModel<String>> = emit { repository.requestForPay(vo) }

    //取餐---------------
    fun takeFood(vo: OrderVo): LiveData<BaseModel<String>> = emit { repository.takeFood(vo) }

    //拒绝---------------
    fun refuseOrder(vo: TakeOrderVo): LiveData<BaseModel<String>> = emit { repository.refuseOrder(vo) }

    //接单---------------
    fun takeOrder(vo: TakeOrderVo): LiveData<BaseModel<String>> = emit { repository.takeOrder(vo) }

    //提交---------------
    fun updateReceiveAddress(vo: ModificationLocationVo): LiveData<BaseModel<String>> =
        emit { repository.updateReceiveAddress(vo) }

    //取消订单---------------
    fun cancelOrder(vo: TakeOrderVo): LiveData<BaseModel<String>> = emit { repository.cancelOrder(vo) }

    //	上下班---------------
    fun onOrOff(vo: OnOrOffVo): LiveData<BaseModel<String>> = emit { repository.onOrOff(vo) }

    //	转单---------------
    fun transferOrder(vo: TakeOrderVo): LiveData<BaseModel<String>> = emit { repository.transferOrder(vo) }

    fun transferToHall(vo: TransferToHallVo): LiveData<BaseModel<String>> =
        emit { repository.transferToHall(vo) }

    fun transferToJobNum(vo: TransferToJobNumVo): LiveData<BaseModel<String>> =
        emit { repository.transferToJobNum(vo) }

    /**
     * Builds one fragment per entry in titles, so four, each given the same status. runBlocking
     * returns only after all of them are added.
     */
    fun fragments(status: String): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        runBlocking {
            titles.asFlow()
                .collect {
                    val fragment = RiderIndexTaskFragment.newInstance(status)
                    fragments.add(fragment)
                }
        }
        return fragments
    }

    //消息数量
    fun getMsgCount(map: ArrayMap<String, String>): LiveData<BaseModel<List<RiderMsgCountModel>>> =
        noDialogAndToastEmit { repository.getMsgCount(map) }

    //获取骑手自己的信息
    var moneyModel: RiderMoneyModel? = null
    fun balanceInf(map: ArrayMap<String, String>): LiveData<BaseModel<RiderMoneyModel>> =
        noDialogEmit { repository.balanceInf(map) }

    /**
     * Converts the repository's paging flow to LiveData, with map passed through as the query
     * parameters.
     */
    fun rider(map: ArrayMap<String, String>): LiveData<PagingData<Data>> =
        repository.riderPager(map).flow.asLiveData()

    var player: t2? = null

    /**
     * 创建播放器并播放服务器上的视频
     */
    fun playVideo(url: String) {
        val context = AppContext.context
        player = t2.b_2(context).x()
        val dataSource = v(
            context,
            z0.s0(context, context.getString(R.string.app_name))
        )
        // url is appended straight to BASE_URL with no separator added, so it must already be
        // relative to it.
        val mediaSource = v0.b_2(dataSource).f(Uri.parse("$BASE_URL$url"))
        val concatenatingSource = x()
        concatenatingSource.S(mediaSource)
        player?.let {
            it.u0(concatenatingSource)
            it.h(0)
            it.l0(true)
        }
    }

    //添加商品
    fun addGoods(vo: AddGoodVo): LiveData<BaseModel<String>> =
        liveData {
            try {
                //开启启动状态
                viewState.value = SuccessEvent
                val result = repository.addGood(vo)
                emit(result)
                // After emit, latestValue holds result, so this checks the server reply: code
                // "0000" sets RetryEvent, and any other code shows the reply's msg.
                if (latestValue?.code == "0000") {
                    viewState.value = RetryEvent
                } else {
                    viewState.value = MessageEvent2(latestValue?.msg)
                }
            } catch (exception: Exception) {
                // postValue is used here, so the message reaches observers on the main thread.
                viewState.postValue(MessageEvent2(exception.message))
            }
        }

    /**
     * 骑手申请接口
     */
    fun userApplyFor(vo: ApplyForVo): LiveData<BaseModel<String>> =
        emit { repository.userApplyFor(vo) }

    /**
     * 高德定位
     */
    var locationClient: AMapLocationClient? = null
    /**
     * 获取实时骑手定位
     */
    val location: MutableLiveData<AMapLocation> by lazy { MutableLiveData<AMapLocation>() }
    private var locationOption: AMapLocationClientOption? = null
    /**
     * Returns true when either the GPS or the network provider is enabled; either one is enough to
     * start locating.
     */
    private fun checkLocationEnabled(context: Context?): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsProvider = LocationManager.GPS_PROVIDER
        val networkProvider = LocationManager.NETWORK_PROVIDER
        val gpsEnabled = locationManager.isProviderEnabled(gpsProvider)
        val networkEnabled = locationManager.isProviderEnabled(networkProvider)
        return gpsEnabled || networkEnabled
    }

    class LocationSettingsOpener(private val context: Context?) : c_2 {
        /**
         * Opens the system location-source settings screen; does nothing when context is null.
         */
        override fun a() {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context?.startActivity(intent)
        }
    }

    /**
     * 在 IO 线程中启动定位
     */
    fun getLocation(
        context: Context?,
        onLocationChanged: AMapLocationListener
    ) {
        // Locating runs on Dispatchers.IO. If neither GPS nor network location is on, it opens the
        // system location settings instead of starting a client.
        viewModelScope.launch(Dispatchers.IO) {
            if (checkLocationEnabled(context)) {
                locationClient =
                    AMapLocationClient(context?.applicationContext)
                // Continuous high-accuracy updates with address info, one fix every 60000 ms (once
                // a minute), a 20000 ms HTTP timeout, and mock locations rejected.
                locationOption = AMapLocationClientOption().apply {
                    setLocationMode(AMapLocationMode.Hight_Accuracy)
                    setNeedAddress(true)
                    setOnceLocation(false)
                    setWifiActiveScan(true)
                    setMockEnable(false)
                    setInterval(60000)
                    setHttpTimeOut(20000)
                }
                locationClient?.apply {
                    setLocationOption(locationOption)
                    startLocation()
                    setLocationListener(onLocationChanged)
                }
            } else {
                LocationSettingsOpener(context).a()
            }
        }
    }
}
