package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.OrderVo

import app.event.status.MessageEvent2
import app.event.status.RetryEvent
import app.event.status.SuccessEvent

suspend fun deliveredEmit(
    baseViewModel: BaseViewModel,
    riderViewModel: RiderViewModel,
    vo: OrderVo,
    liveDataScope: LiveDataScope<BaseModel<String>>
) {
    try {
        // SuccessEvent is posted before the network call, whatever its outcome.
        baseViewModel.state.value = SuccessEvent
        liveDataScope.emit(riderViewModel.repository.markDelivered(vo))
        // Success is only the exact string "0000"; anything else becomes a message event.
        if (liveDataScope.latestValue?.code == "0000") {
            baseViewModel.state.value = RetryEvent
        } else {
            baseViewModel.state.value = MessageEvent2(liveDataScope.latestValue?.msg)
        }
    } catch (e: Exception) {
        // The exception message may be null and is passed on as is.
        baseViewModel.state.postValue(MessageEvent2(e.message))
    }
}
