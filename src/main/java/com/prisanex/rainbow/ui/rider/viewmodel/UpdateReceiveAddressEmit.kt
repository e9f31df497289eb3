package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope
import app.event.status.MessageEvent2
import app.event.status.RetryEvent
import app.event.status.SuccessEvent
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.ModificationLocationVo

/** Sends the address update, emits its result and updates the view state from the returned code. */
suspend fun updateReceiveAddressEmit(
    viewModel: BaseViewModel,
    vm: RiderViewModel,
    vo: ModificationLocationVo,
    emit: LiveDataScope<BaseModel<String>>
) {
    try {
        // SuccessEvent is set before the request, so it is the state while the call runs.
        viewModel.state.value = SuccessEvent
        val baseModel = vm.repository.updateReceiveAddress(vo)
        emit.emit(baseModel)
        // latestValue now holds the emitted model; "0000" leads to RetryEvent, any other code
        // shows msg.
        if (emit.latestValue?.code == "0000") {
            viewModel.state.value = RetryEvent
        } else {
            viewModel.state.value = MessageEvent2(emit.latestValue?.msg)
        }
    } catch (e: Exception) {
        viewModel.state.postValue(MessageEvent2(e.message))
    }
}
