/*
 * Wraps address repository calls and the AMap location client for the address screens. Each of the
 * five request methods returns a new LiveData built with the liveData builder. That block sets the
 * shared state from BaseViewModel to loading, calls the repository, emits the response, and then
 * sets success or error from the response code. requestLocation checks the location providers. If
 * one is on, it starts a battery-saving AMap client that reports to the caller's listener; if not,
 * it offers the system location settings. The client lives until the next requestLocation call or
 * onCleared.
 */
package com.prisanex.rainbow.ui.address.viewmodel

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.model.LeggerPositionModel
import com.prisanex.rainbow.ui.address.requestbody.FindAddressVo
import app.address.repository.AddressRepository
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import com.lxj.xpopup.XPopup

/**
 * The builder block runs only once the returned LiveData becomes active, so an unobserved result
 * sends no request. Every request method writes to the same state, so overlapping calls overwrite
 * each other's status.
 */
class AddressViewModel(val addressRepository: AddressRepository) : BaseViewModel() {

    fun addUserAddress(addressModel: AddressModel): LiveData<BaseModel<String>> =
        liveData {
            try {
                // LoadingEvent is set before the request, so observers see it even when the call
                // later fails.
                state.value = LoadingEvent
                val data = addressRepository.addAddress(addressModel)
                emit(data)
                // The liveData block runs on the main thread, so latestValue here is the response
                // just emitted. Code "0000" counts as success and sets SuccessEvent; any other code
                // shows the server message.
                if ("0000" == latestValue?.code) {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                // postValue applies the error later on the main thread. If the repository call
                // threw, the returned LiveData emits nothing, and observers learn of the failure
                // only through state.
                state.postValue(ErrorEvent(e.message))
            }
        }

    /**
     * ids is passed to the repository as given, including null, with no check or formatting here.
     */
    fun deleteAddress(ids: String?): LiveData<BaseModel<String>> =
        liveData {
            try {
                state.value = LoadingEvent
                val data = addressRepository.deleteAddress(ids)
                emit(data)
                if ("0000" == latestValue?.code) {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }

    /**
     * The emitted model carries the address list. It is emitted even when its code is not "0000",
     * so observers must check the code before reading the list.
     */
    fun findAddress(findAddressVo: FindAddressVo): LiveData<BaseModel<List<AddressModel>>> =
        liveData {
            try {
                state.value = LoadingEvent
                val data = addressRepository.findAddress(findAddressVo)
                emit(data)
                if ("0000" == latestValue?.code) {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }

    /**
     * leggerId may be null and is forwarded unchanged.
     */
    fun getPosition(leggerId: String?): LiveData<BaseModel<LeggerPositionModel>> =
        liveData {
            try {
                state.value = LoadingEvent
                val data = addressRepository.getPosition(leggerId)
                emit(data)
                if ("0000" == latestValue?.code) {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }

    fun updateAddress(addressModel: AddressModel): LiveData<BaseModel<String>> =
        liveData {
            try {
                state.value = LoadingEvent
                val data = addressRepository.updateAddress(addressModel)
                emit(data)
                if ("0000" == latestValue?.code) {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }

    /**
     * Both fields stay unset until requestLocation runs with location enabled. Each such call
     * destroys the previous client and replaces them with a new one; clearing destroys the last.
     */
    var mlocationClient: AMapLocationClient? = null
    lateinit var mLocationOption: AMapLocationClientOption
    fun requestLocation(context: Context?, onLocationChanged: AMapLocationListener) {
        if (isLocationEnabled(context)) {
            // 启动定位
            this.mlocationClient?.onDestroy()
            // The local val shadows the field and is also stored in it, so onCleared and the next
            // call can reach this client.
            val mlocationClient = AMapLocationClient(context).also { this.mlocationClient = it }
            mLocationOption = AMapLocationClientOption()
            mlocationClient.setLocationListener(onLocationChanged)

            // 设置定位模式为低功耗模式
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
            // The interval is in milliseconds, so 60 * 1000 = 60000 asks for one fix per minute.
            mLocationOption.interval = 60 * 1000L
            mlocationClient.setLocationOption(mLocationOption)
            mlocationClient.startLocation()
        } else {
            //定位服务未开启，显示一个对话框
            XPopup.Builder(context)
                .asConfirm("提示", "请打开定位服务") {
                    // No client is started on this path, so requestLocation has to be called again
                    // after the user returns from settings.
                    openLocationSettings(context)
                }
                .show()
        }
    }

    override fun onCleared() {
        // Releases the last client so its listener gets no fixes after the view model is gone.
        mlocationClient?.onDestroy()
        super.onCleared()
    }

    private fun openLocationSettings(context: Context?) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // With a null context no settings screen opens.
        context?.startActivity(intent)
    }

    private fun isLocationEnabled(context: Context?): Boolean {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider is enough. For example, GPS off and network on still returns true and
        // starts the client.
        return gpsEnabled || networkEnabled
    }
}
