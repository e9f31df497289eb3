/*
 * Serves the merchant screens' server requests, location and paged lists. Each request method
 * wraps one repository call in a liveData block. That block emits the reply and tracks progress in
 * the inherited state: first LoadingEvent, then SuccessEvent for code "0000", else ErrorEvent with
 * the reply's msg or the exception's message. A request runs only once its returned LiveData is
 * observed, and every call builds a fresh LiveData that sends its own request. startLocating
 * creates and owns the AMap location client, which onCleared destroys, while the two paged methods
 * expose repository pagers as LiveData.
 */
package com.prisanex.rainbow.ui.merchant.viewmodel

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.paging.PagingData
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.StatusEvent
import app.event.status.LoadingEvent
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.address.model.AddressModel
import com.prisanex.rainbow.ui.address.repository.MerchantRepository
import com.prisanex.rainbow.ui.address.requestbody.FindAddressVo
import com.prisanex.rainbow.ui.merchant.model.Data
import com.prisanex.rainbow.ui.merchant.model.DistanceAndPriceModel
import com.prisanex.rainbow.ui.merchant.model.MerChantOrderData
import com.prisanex.rainbow.ui.merchant.model.MerchantSettleAccountsModel
import com.prisanex.rainbow.ui.merchant.model.RunPriceModel
import com.prisanex.rainbow.ui.merchant.model.UnitQuantityWagesVO
import com.prisanex.rainbow.ui.merchant.requestbody.MerchantCommitVo
import com.prisanex.rainbow.ui.merchant.requestbody.MerchantOrderVo
import com.prisanex.rainbow.ui.merchant.requestbody.UpdateStoreAddressVo

class MerchantViewModel(private val merchantRepository: MerchantRepository) : BaseViewModel() {
    lateinit var mlocationClient: AMapLocationClient
    /**
     * Replaced with a new option object on every startLocating call that finds location on, and
     * read only there.
     */
    private lateinit var mLocationOption: AMapLocationClientOption
    // Status of the paged order lists (content, empty or error), apart from the request state.
    val listState = MutableLiveData<StatusEvent>(SuccessEvent)

    fun calculationPrice(
        origins: String,
        destination: String,
        userId: String,
    ): LiveData<BaseModel<DistanceAndPriceModel>> {
        // The block runs on the main thread once the returned LiveData gets an active observer, so
        // each call to this method sends one new request. LoadingEvent is set before the request
        // and SuccessEvent after a "0000" reply.
        return liveData {
            try {
                state.value = LoadingEvent
                val data = merchantRepository.getDistanceAndPrice(origins, destination, userId)
                emit(data)
                // After emit, latestValue holds the reply just sent. So "0000" is the only success
                // code, and any other code, including null, gives an ErrorEvent carrying that
                // reply's msg.
                if (latestValue?.code == "0000") {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                // Exceptions thrown by the repository call end up here. postValue queues the
                // ErrorEvent for the main thread, so it replaces the LoadingEvent once pending
                // main-thread work has run.
                state.postValue(ErrorEvent(e.message))
            }
        }
    }
    /**
     * Same request pattern as calculationPrice; only the repository call and the reply type
     * differ.
     */
    fun findAddress(
        findAddressVo: FindAddressVo,
    ): LiveData<BaseModel<List<AddressModel>>> {
        return liveData {
            try {
                state.value = LoadingEvent
                val data = merchantRepository.findAddresses(findAddressVo)
                emit(data)
                if (latestValue?.code == "0000") {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }
    }

    /**
     * type is passed to the repository unchanged. The state handling matches the other request
     * methods.
     */
    fun findRunPrice(
        type: String,
    ): LiveData<BaseModel<List<RunPriceModel>>> {
        return liveData {
            try {
                state.value = LoadingEvent
                val data = merchantRepository.getRunPrices(type)
                emit(data)
                if (latestValue?.code == "0000") {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }
    }

    /**
     * mlocationClient is only assigned here and only when a location provider is on. Reading it
     * before such a call throws UninitializedPropertyAccessException. A new call destroys the
     * previous client, and clearing destroys the last.
     */
    fun startLocating(
        context: Context?, onLocationChanged: AMapLocationListener,
    ) {
        if (isLocationEnabled(context)) {
            // The old client is destroyed before it is replaced, which stops its updates to the
            // old listener. Without this, each repeated call would leave an earlier client running
            // with no reference to it.
            if (::mlocationClient.isInitialized) mlocationClient.onDestroy()
            mlocationClient = AMapLocationClient(context)
            mLocationOption = AMapLocationClientOption()
            // The listener is attached before startLocation runs so the first fix reaches it.
            mlocationClient.setLocationListener(onLocationChanged)
            mLocationOption.setLocationMode(
                AMapLocationClientOption.AMapLocationMode.Battery_Saving)
            // With this interval, onLocationChanged is called about once a minute until the client
            // is destroyed.
            mLocationOption.setInterval(60000L) // 设置定位间隔为60秒
            mlocationClient.setLocationOption(mLocationOption)
            mlocationClient.startLocation()
        } else {
            // If both the GPS and network providers are off, no client is created and any earlier
            // client keeps running. The confirm dialog's confirm action opens the system location
            // settings.
            com.lxj.xpopup.XPopup.Builder(context)
                .asConfirm(
                    "提示",
                    "请打开定位服务",
                    { openLocationSettings(context) }).show()
        }
    }

    override fun onCleared() {
        // The isInitialized check is needed because reading an unassigned lateinit throws. If
        // locating never started, there is nothing to destroy.
        if (::mlocationClient.isInitialized) mlocationClient.onDestroy()
        super.onCleared()
    }

    /**
     * Sends the store address update. The reply's data is a String, and the state is set the same
     * way as for the other requests.
     */
    fun updateStoreAddress(
        vo: UpdateStoreAddressVo,
    ): LiveData<BaseModel<String>> {
        return liveData {
            try {
                state.value = LoadingEvent
                val data = merchantRepository.updateStoreAddress(vo)
                emit(data)
                if (latestValue?.code == "0000") {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }
    }

    /**
     * Saves the given AddressModel through the repository's saveAddress. The state handling is
     * unchanged.
     */
    fun addUserAddress(
        address: AddressModel,
    ): LiveData<BaseModel<String>> {
        return liveData {
            try {
                state.value = LoadingEvent
                val data = merchantRepository.saveAddress(address)
                emit(data)
                if (latestValue?.code == "0000") {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }
    }
    /**
     * Cancels the order described by vo, with the usual LoadingEvent, then SuccessEvent or
     * ErrorEvent sequence.
     */
    fun cancelOrder(
        vo: MerchantOrderVo,
    ): LiveData<BaseModel<String>> {
        return liveData {
            try {
                state.value = LoadingEvent
                val data = merchantRepository.cancelOrder(vo)
                emit(data)
                if (latestValue?.code == "0000") {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }
    }
    /**
     * Submits the order through the repository's commitMerchant. Only a "0000" reply marks it
     * successful.
     */
    fun submitOrder(
        merchantCommitVo: MerchantCommitVo,
    ): LiveData<BaseModel<String>> {
        return liveData {
            try {
                state.value = LoadingEvent
                val data = merchantRepository.commitMerchant(merchantCommitVo)
                emit(data)
                if (latestValue?.code == "0000") {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }
    }
    /**
     * Loads the settle-accounts list for userId. An empty list with code "0000" still counts as
     * success.
     */
    fun findUnpaidOrderList(
        userId: String,
    ): LiveData<BaseModel<List<MerchantSettleAccountsModel>>> {
        return liveData {
            try {
                state.value = LoadingEvent
                val data = merchantRepository.getSettleAccounts(userId)
                emit(data)
                if (latestValue?.code == "0000") {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }
    }

    /**
     * Each call builds a new LiveData over the pager's flow, collected only while it has an active
     * observer. status is handed to the repository to choose which orders the pager loads.
     */
    fun getPagedOrders(status: String): LiveData<PagingData<MerChantOrderData>> {
        return merchantRepository.getMerchantOrderPager(status).flow.asLiveData()
    }


    /**
     * onSummary is handed to the repository unchanged. A null startTime or endTime is passed on as
     * null.
     */
    fun getPagedRecords(
        onSummary: (UnitQuantityWagesVO?) -> Unit, startTime: String? = null, endTime: String? = null,
    ): LiveData<PagingData<Data>> {
        // asLiveData collects the flow only while the LiveData is observed. Each call therefore
        // gives a separate paged stream with its own onSummary callback.
        return merchantRepository.getUserOrderListPager(onSummary, startTime, endTime).flow.asLiveData()
    }

    // 检查定位服务是否开启
    private fun isLocationEnabled(context: Context?): Boolean {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough. With GPS off but network on, the method still returns true
        // and startLocating proceeds.
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return isGpsEnabled || isNetworkEnabled
    }

    // 打开定位设置界面
    private fun openLocationSettings(context: Context?) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // With a null context, the settings screen is not opened and nothing else happens.
        if (context != null) {
            context.startActivity(intent)
        }
    }
}
