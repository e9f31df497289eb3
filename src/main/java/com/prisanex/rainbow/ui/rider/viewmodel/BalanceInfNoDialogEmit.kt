package com.prisanex.rainbow.ui.rider.viewmodel

import android.util.ArrayMap

import androidx.lifecycle.LiveDataScope

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.model.RiderMoneyModel

import app.event.status.MessageEvent2
import app.event.status.RetryEvent

/**
 * Emits the money-info response, then sets state to RetryEvent on code "0000" or to the server
 * message otherwise. No SuccessEvent is set before the request.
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
        // MessageEvent2(null).
        if (liveDataScope.latestValue?.code == "0000") {
            baseViewModel.state.value = RetryEvent
        } else {
            baseViewModel.state.value = MessageEvent2(liveDataScope.latestValue?.msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // postValue queues delivery to the main thread instead of setting the value at once.
        baseViewModel.state.postValue(MessageEvent2(e.message))
    }
}
