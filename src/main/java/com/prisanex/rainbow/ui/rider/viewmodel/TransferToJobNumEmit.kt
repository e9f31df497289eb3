package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.TransferToJobNumVo

/** Sends the transfer request, emits its result and updates the view state from the returned code. */
suspend fun transferToJobNumEmit(
    viewModel: BaseViewModel,
    vm: RiderViewModel,
    vo: TransferToJobNumVo,
    emit: LiveDataScope<BaseModel<String>>
) {
    try {
        viewModel.state.value = LoadingEvent
        val baseModel = vm.repository.transferToJobNum(vo)
        emit.emit(baseModel)
        // Only code "0000" gives SuccessEvent; any other code, or no value, shows the returned msg.
        if (emit.latestValue?.code == "0000") {
            viewModel.state.value = SuccessEvent
        } else {
            viewModel.state.value = ErrorEvent(emit.latestValue?.msg)
        }
    } catch (e: Exception) {
        // postValue may be called from any thread, unlike value; e.message may be null.
        viewModel.state.postValue(ErrorEvent(e.message))
    }
}
