package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.ApplyForVo

/** Sends the application, emits its result and updates the view state from the returned code. */
suspend fun userApplyForEmit(
    viewModel: BaseViewModel,
    riderViewModel: RiderViewModel,
    vo: ApplyForVo,
    liveDataScope: LiveDataScope<BaseModel<String>>
) {
    try {
        // Set first, so LoadingEvent stays the state until the response returns.
        viewModel.state.value = LoadingEvent
        val baseModel = riderViewModel.repository.handleCancelApply(vo)
        liveDataScope.emit(baseModel)
        // Code "0000" leads to SuccessEvent; otherwise the returned msg, possibly null, goes into
        // ErrorEvent.
        if (liveDataScope.latestValue?.code == "0000") {
            viewModel.state.value = SuccessEvent
        } else {
            viewModel.state.value = ErrorEvent(liveDataScope.latestValue?.msg)
        }
    } catch (e: Exception) {
        // Failures from the request or emit go out through postValue, which works off the main
        // thread.
        viewModel.state.postValue(ErrorEvent(e.message))
    }
}
