/*
 * Rider-screen ViewModel that turns RiderRepository calls into LiveData for the UI. Most order
 * actions pass their request body to the base class emit helpers. Custom code builds the
 * order-list tab fragments, plays a server video with ExoPlayer, adds goods while setting the
 * shared state itself, and runs continuous AMap location updates. The player and locationClient
 * fields hold one live instance each, and every new play or locate call releases or destroys the
 * previous one before building its replacement.
 */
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
import com.prisanex.rainbow.data.http.getBaseUrl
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
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.StatusEvent
import app.event.status.LoadingEvent
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lxj.xpopup.interfaces.OnConfirmListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.runBlocking

class RiderViewModel(val repository: RiderRepository) : BaseViewModel() {

    /**
     * Four fixed labels built on first access and then reused for the life of the ViewModel.
     */
    val stateTitles: ArrayList<String> by lazy {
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
    val loadingState = MutableLiveData<StatusEvent>(SuccessEvent)

    /**
     * Each order action below forwards its request body unchanged to one repository method through
     * the base class emit, and callers read the BaseModel reply from the returned LiveData.
     */
    fun cashConsume(vo: OrderVo): LiveData<BaseModel<String>> =
        emit { repository.cashConsume(vo) }

    //确认回单接口
    fun delivered(vo: OrderVo): LiveData<BaseModel<String>> = emit { repository.markDelivered(vo) }

    //发起收款
    fun requestForPay(vo: OrderVo): LiveData<BaseModel<String>> = emit { repository.requestForPay(vo) }

    //取餐---------------
    fun takeFood(vo: OrderVo): LiveData<BaseModel<String>> = emit { repository.finishReceiveGoods(vo) }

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
    fun onOrOff(vo: OnOrOffVo): LiveData<BaseModel<String>> = emit { repository.setOnlineStatus(vo) }

    //	转单---------------
    fun transferOrder(vo: TakeOrderVo): LiveData<BaseModel<String>> = emit { repository.transferOrder(vo) }

    /**
     * This overload and the next use their own request bodies, so callers choose the transfer
     * target by the type they pass.
     */
    fun transferToHall(vo: TransferToHallVo): LiveData<BaseModel<String>> =
        emit { repository.transferToHall(vo) }

    fun transferToJobNum(vo: TransferToJobNumVo): LiveData<BaseModel<String>> =
        emit { repository.transferToJobNum(vo) }

    /**
     * Builds one RiderOrderListFragment per entry in titles(), each given the same status. runBlocking
     * returns only after all of them are added.
     */
    fun fragments(status: String): List<Fragment> {
        // Filled in place by OrderFragmentCollector, which gets this list and the status for each
        // title.
        val fragments = arrayListOf<Fragment>()
        // collect is a suspending call and fragments() is not, so runBlocking holds the calling
        // thread until every title has been collected.
        runBlocking {
            titles().asFlow()
                .collect(OrderFragmentCollector(fragments, status))
        }
        // If titles() is empty, the result is an empty list.
        return fragments
    }

    //消息数量
    fun getMsgCount(map: ArrayMap<String, String>): LiveData<BaseModel<List<RiderMsgCountModel>>> =
        noDialogAndToastEmit { repository.getMessageCount(map) }

    //获取骑手自己的信息
    var moneyModel: RiderMoneyModel? = null
    /**
     * The reply is not copied into moneyModel here, so callers that need it later must store it
     * there themselves.
     */
    fun balanceInf(map: ArrayMap<String, String>): LiveData<BaseModel<RiderMoneyModel>> =
        noDialogEmit { repository.getMoneyInfo(map) }

    /**
     * Each call builds a new paging flow from the given map, so every call returns an independent
     * LiveData stream.
     */
    fun rider(map: ArrayMap<String, String>): LiveData<PagingData<Data>> =
        repository.getRiderOrderList(map).flow.asLiveData()

    var player: SimpleExoPlayer? = null

    /**
     * 创建播放器并播放服务器上的视频
     */
    fun playVideo(url: String) {
        val context = AppContext.context
        // The previous player is released first so that no more than one player is held, and a new
        // url stops whatever was playing.
        player?.release()
        player = SimpleExoPlayer.Builder(context).build()
        val dataSource = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, context.getString(R.string.app_name))
        )
        // url is appended straight to the base URL with no separator added, so it must already be
        // relative to it.
        val mediaSource = ProgressiveMediaSource.Factory(dataSource).createMediaSource(Uri.parse("${getBaseUrl()}$url"))
        // The single progressive source is wrapped in a concatenating source, which lets more
        // items be appended to the same player.
        val concatenatingSource = ConcatenatingMediaSource()
        concatenatingSource.addMediaSource(mediaSource)
        // player is a nullable var, so the setup runs through let.
        player?.let {
            // prepare loads the source, seekTo(0) starts from the beginning, and play-when-ready
            // starts playback as soon as enough data is buffered.
            it.prepare(concatenatingSource)
            it.seekTo(0)
            it.setPlayWhenReady(true)
        }
    }

    //添加商品
    fun addGoods(vo: AddGoodVo): LiveData<BaseModel<String>> =
        liveData {
            try {
                //开启启动状态
                state.value = LoadingEvent
                // If addGood throws, nothing is emitted, and the catch block reports the exception
                // message instead.
                val result = repository.addGood(vo)
                emit(result)
                // After emit, latestValue holds result, so this checks the server reply: code
                // "0000" sets SuccessEvent, and any other code shows the reply's msg.
                if (latestValue?.code == "0000") {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (exception: Exception) {
                // postValue is used here, while the success path sets value directly.
                state.postValue(ErrorEvent(exception.message))
            }
        }

    /**
     * 骑手申请接口
     */
    fun userApplyFor(vo: ApplyForVo): LiveData<BaseModel<String>> =
        emit { repository.handleCancelApply(vo) }

    /**
     * 高德定位
     */
    var locationClient: AMapLocationClient? = null
    /**
     * 获取实时骑手定位
     */
    val location: MutableLiveData<AMapLocation> by lazy { MutableLiveData<AMapLocation>() }
    /**
     * Rebuilt on every getLocation call and then handed to the new client.
     */
    private var locationOption: AMapLocationClientOption? = null
    internal fun checkLocationEnabled(context: Context?): Boolean {
        // A null context makes this cast throw, so callers must pass a non-null context.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider is enough, so a device with only network location still counts as
        // enabled.
        return gpsEnabled || networkEnabled
    }

    /**
     * Serves as the confirm action of a popup, and getLocation also calls it directly to send the
     * user to the system location settings. A null context makes it do nothing.
     */
    class LocationSettingsOpener(private val context: Context?) : OnConfirmListener {
        override fun onConfirm() {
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
        // Runs on the IO dispatcher, so the provider check and client setup happen off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            if (checkLocationEnabled(context)) {
                // The old client is destroyed before it is replaced, so repeated calls do not
                // leave several clients reporting at once.
                locationClient?.onDestroy()
                locationClient =
                    AMapLocationClient(context?.applicationContext)
                // These options give continuous fixes because once-location is off. Fixes come
                // every 60000 ms, which is one per minute, each includes an address, network
                // requests time out after 20000 ms (20 s), and mock locations are rejected.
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
                    // The caller's listener receives every fix, and it is the only place results
                    // arrive, since the location LiveData is not fed by this method.
                    setLocationListener(onLocationChanged)
                }
            } else {
                // When both providers are off, no client is created, and the settings screen is
                // opened instead.
                LocationSettingsOpener(context).onConfirm()
            }
        }
    }
}
