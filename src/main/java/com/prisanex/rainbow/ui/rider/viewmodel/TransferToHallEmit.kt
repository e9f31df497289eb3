package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope
import app.event.status.MessageEvent2
import app.event.status.RetryEvent
import app.event.status.SuccessEvent
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.TransferToHallVo

/** Sends the transfer request, emits its result and updates the view state from the returned code. */
suspend fun transferToHallEmit(
    viewModel: BaseViewModel,
    vm: RiderViewModel,
    vo: TransferToHallVo,
    emit: LiveDataScope<BaseModel<String>>
) {
    try {
        // SuccessEvent is set before the request, so it stays the state while the call is pending.
        viewModel.state.value = SuccessEvent
        val baseModel = vm.repository.transferToHall(vo)
        emit.emit(baseModel)
        // latestValue is the model just emitted; any code other than "0000" shows its msg.
        if (emit.latestValue?.code == "0000") {
            viewModel.state.value = RetryEvent
        } else {
            viewModel.state.value = MessageEvent2(emit.latestValue?.msg)
        }
    } catch (e: Exception) {
        viewModel.state.postValue(MessageEvent2(e.message))
    }
}
