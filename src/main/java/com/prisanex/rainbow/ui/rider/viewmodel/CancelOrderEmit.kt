/*
 * Sends the cancel-order request from a LiveData builder scope, emits the server response to
 * observers, and then mirrors its result into the shared state of baseViewModel. The code "0000"
 * becomes SuccessEvent, and any other code becomes ErrorEvent with the server msg.
 */
package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.TakeOrderVo

import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent

suspend fun cancelOrderEmit(
    baseViewModel: BaseViewModel,
    riderViewModel: RiderViewModel,
    vo: TakeOrderVo,
    liveDataScope: LiveDataScope<BaseModel<String>>
) {
    try {
        // LoadingEvent is set before the request, so observers see it even when the call then
        // fails.
        baseViewModel.state.value = LoadingEvent
        liveDataScope.emit(riderViewModel.repository.cancelOrder(vo))
        // latestValue holds the response just emitted, so a null response fails this check.
        if (liveDataScope.latestValue?.code == "0000") {
            baseViewModel.state.value = SuccessEvent
        } else {
            baseViewModel.state.value = ErrorEvent(liveDataScope.latestValue?.msg)
        }
    } catch (e: Exception) {
        // postValue works from any thread. When cancelOrder throws, nothing is emitted, and
        // observers get only this error.
        baseViewModel.state.postValue(ErrorEvent(e.message))
    }
}
