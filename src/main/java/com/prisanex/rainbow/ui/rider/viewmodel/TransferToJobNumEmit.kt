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
    riderViewModel: RiderViewModel,
    vo: TransferToJobNumVo,
    liveDataScope: LiveDataScope<BaseModel<String>>
) {
    try {
        viewModel.state.value = LoadingEvent
        val baseModel = riderViewModel.repository.transferToJobNum(vo)
        liveDataScope.emit(baseModel)
        // Only code "0000" gives SuccessEvent; any other code, or no value, shows the returned msg.
        if (liveDataScope.latestValue?.code == "0000") {
            viewModel.state.value = SuccessEvent
        } else {
            viewModel.state.value = ErrorEvent(liveDataScope.latestValue?.msg)
        }
    } catch (e: Exception) {
        // postValue may be called from any thread, unlike value; e.message may be null.
        viewModel.state.postValue(ErrorEvent(e.message))
    }
}
