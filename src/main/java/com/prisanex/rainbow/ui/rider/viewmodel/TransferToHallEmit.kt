package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.TransferToHallVo

/** Sends the transfer request, emits its result and updates the view state from the returned code. */
suspend fun transferToHallEmit(
    viewModel: BaseViewModel,
    riderViewModel: RiderViewModel,
    vo: TransferToHallVo,
    liveDataScope: LiveDataScope<BaseModel<String>>
) {
    try {
        // LoadingEvent is set before the request, so it stays the state while the call is pending.
        viewModel.state.value = LoadingEvent
        val baseModel = riderViewModel.repository.transferToHall(vo)
        liveDataScope.emit(baseModel)
        // latestValue is the model just emitted; any code other than "0000" shows its msg.
        if (liveDataScope.latestValue?.code == "0000") {
            viewModel.state.value = SuccessEvent
        } else {
            viewModel.state.value = ErrorEvent(liveDataScope.latestValue?.msg)
        }
    } catch (e: Exception) {
        viewModel.state.postValue(ErrorEvent(e.message))
    }
}
