/*
 * Marks an order delivered through the repository and emits the raw response to the LiveData. The
 * response code then picks the state: "0000" gives SuccessEvent, and any other code gives
 * ErrorEvent with msg.
 */
package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.OrderVo

import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent

suspend fun deliveredEmit(
    baseViewModel: BaseViewModel,
    riderViewModel: RiderViewModel,
    vo: OrderVo,
    liveDataScope: LiveDataScope<BaseModel<String>>
) {
    try {
        // LoadingEvent is posted before the network call, whatever its outcome.
        baseViewModel.state.value = LoadingEvent
        liveDataScope.emit(riderViewModel.repository.markDelivered(vo))
        // This reads the emitted value back through latestValue, not the repository result
        // directly.
        if (liveDataScope.latestValue?.code == "0000") {
            baseViewModel.state.value = SuccessEvent
        } else {
            baseViewModel.state.value = ErrorEvent(liveDataScope.latestValue?.msg)
        }
    } catch (e: Exception) {
        // The exception path uses postValue, unlike the value assignments above, so it does not
        // need the main thread.
        baseViewModel.state.postValue(ErrorEvent(e.message))
    }
}
