package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.ModificationLocationVo

/** Sends the address update, emits its result and updates the view state from the returned code. */
suspend fun updateReceiveAddressEmit(
    viewModel: BaseViewModel,
    riderViewModel: RiderViewModel,
    vo: ModificationLocationVo,
    liveDataScope: LiveDataScope<BaseModel<String>>
) {
    try {
        // LoadingEvent is set before the request, so it is the state while the call runs.
        viewModel.state.value = LoadingEvent
        val baseModel = riderViewModel.repository.updateReceiveAddress(vo)
        liveDataScope.emit(baseModel)
        // latestValue now holds the emitted model; "0000" leads to SuccessEvent, any other code
        // shows msg.
        if (liveDataScope.latestValue?.code == "0000") {
            viewModel.state.value = SuccessEvent
        } else {
            viewModel.state.value = ErrorEvent(liveDataScope.latestValue?.msg)
        }
    } catch (e: Exception) {
        viewModel.state.postValue(ErrorEvent(e.message))
    }
}
