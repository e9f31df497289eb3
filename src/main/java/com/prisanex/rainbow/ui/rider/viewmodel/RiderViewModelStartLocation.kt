package com.prisanex.rainbow.ui.rider.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup

//开启定位
fun RiderViewModel.getLocation(
    context: Context,
    onLocationChanged: AMapLocationListener
) {
    // Runs on the IO dispatcher, so every state update here uses postValue; setValue would throw
    // off the main thread.
    viewModelScope.launch(Dispatchers.IO) {
        try {
            state.postValue(LoadingEvent)
            // A client is created only when location services are on; otherwise the user is
            // prompted and no updates arrive.
            if (checkLocationEnabled(context)) {
                locationClient?.onDestroy()
                locationClient = AMapLocationClient(context)
                //声明mLocationOption对象
                val mLocationOption = AMapLocationClientOption()
                //设置定位监听
                locationClient?.setLocationListener(onLocationChanged)
                //设置为连续定位
                mLocationOption.isOnceLocation = false
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.locationMode =
                    AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                //设置定位间隔,单位毫秒
                mLocationOption.interval = 2000
                //设置定位参数
                locationClient?.setLocationOption(mLocationOption)
                // Continuous high-accuracy mode with a 2000 ms interval makes the listener fire
                // about every 2 seconds.
                locationClient?.startLocation()
            } else {
                // 提示用户打开定位服务 (a popup is shown on the main thread)
                withContext(Dispatchers.Main) {
                    XPopup.Builder(context)
                        .asConfirm("提示", "请打开定位服务", RiderViewModel.LocationSettingsOpener(context))
                        .show()
                }
            }
            // Posted in both branches; fixes come only through the listener.
            state.postValue(SuccessEvent)
        } catch (e: Exception) {
            // e.message may be null.
            state.postValue(ErrorEvent(e.message))
        }
    }

}
