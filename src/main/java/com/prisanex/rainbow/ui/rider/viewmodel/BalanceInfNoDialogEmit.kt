package com.prisanex.rainbow.ui.rider.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.LiveDataScope

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.model.RiderMoneyModel

import app.event.status.ErrorEvent
import app.event.status.SuccessEvent

/**
 * Emits the money-info response, then sets state to SuccessEvent on code "0000" or to the server
 * message otherwise. No LoadingEvent is set before the request.
 */
suspend fun balanceInfNoDialogEmit(
    baseViewModel: BaseViewModel,
    riderViewModel: RiderViewModel,
    map: ArrayMap<String, String>,
    liveDataScope: LiveDataScope<BaseModel<RiderMoneyModel>>
) {
    try {
        liveDataScope.emit(riderViewModel.repository.getMoneyInfo(map))
        // latestValue is the response just emitted. If it is null, the else branch sends
        // ErrorEvent(null).
        if (liveDataScope.latestValue?.code == "0000") {
            baseViewModel.state.value = SuccessEvent
        } else {
            baseViewModel.state.value = ErrorEvent(liveDataScope.latestValue?.msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // postValue queues delivery to the main thread instead of setting the value at once.
        baseViewModel.state.postValue(ErrorEvent(e.message))
    }
}
