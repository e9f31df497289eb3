package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.TakeOrderVo

import app.event.status.MessageEvent2
import app.event.status.RetryEvent
import app.event.status.SuccessEvent

suspend fun cancelOrderEmit(
    baseViewModel: BaseViewModel,
    riderViewModel: RiderViewModel,
    vo: TakeOrderVo,
    liveDataScope: LiveDataScope<BaseModel<String>>
) {
    try {
        // SuccessEvent is set before the request, so observers see it even when the call then
        // fails.
        baseViewModel.state.value = SuccessEvent
        liveDataScope.emit(riderViewModel.repository.cancelOrder(vo))
        // Only "0000" counts as success. Any other code, or a null response, shows the message.
        if (liveDataScope.latestValue?.code == "0000") {
            baseViewModel.state.value = RetryEvent
        } else {
            baseViewModel.state.value = MessageEvent2(liveDataScope.latestValue?.msg)
        }
    } catch (e: Exception) {
        // The exception is not logged here; it only surfaces through the message event.
        baseViewModel.state.postValue(MessageEvent2(e.message))
    }
}
