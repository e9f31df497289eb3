package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.OrderVo

import app.event.status.MessageEvent2
import app.event.status.RetryEvent
import app.event.status.SuccessEvent

suspend fun cashConsumeEmit(
    baseViewModel: BaseViewModel,
    riderViewModel: RiderViewModel,
    vo: OrderVo,
    liveDataScope: LiveDataScope<BaseModel<String>>
) {
    try {
        // State switches to SuccessEvent before finishOrder runs, not after it returns.
        baseViewModel.state.value = SuccessEvent
        liveDataScope.emit(riderViewModel.repository.cashConsume(vo))
        // A missing response has a null code, which takes the message branch.
        if (liveDataScope.latestValue?.code == "0000") {
            baseViewModel.state.value = RetryEvent
        } else {
            baseViewModel.state.value = MessageEvent2(liveDataScope.latestValue?.msg)
        }
    } catch (e: Exception) {
        // postValue delivers on the main thread later, not synchronously like the assignments
        // above.
        baseViewModel.state.postValue(MessageEvent2(e.message))
    }
}
