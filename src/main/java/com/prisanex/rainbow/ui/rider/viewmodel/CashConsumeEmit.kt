/*
 * Sends a cashConsume request for an OrderVo and emits the BaseModel response through the LiveData
 * scope. The same response sets the view model state: SuccessEvent for code "0000", ErrorEvent
 * with the server message for anything else.
 */
package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope

import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.OrderVo

import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent

suspend fun cashConsumeEmit(
    baseViewModel: BaseViewModel,
    riderViewModel: RiderViewModel,
    vo: OrderVo,
    liveDataScope: LiveDataScope<BaseModel<String>>
) {
    try {
        // State switches to LoadingEvent before cashConsume runs, not after it returns.
        baseViewModel.state.value = LoadingEvent
        liveDataScope.emit(riderViewModel.repository.cashConsume(vo))
        // Only the exact code "0000" counts as success. A null code or null response falls through
        // to the error branch.
        if (liveDataScope.latestValue?.code == "0000") {
            baseViewModel.state.value = SuccessEvent
        } else {
            baseViewModel.state.value = ErrorEvent(liveDataScope.latestValue?.msg)
        }
    } catch (e: Exception) {
        // A thrown exception leaves the LiveData without a new value and reports only e.message,
        // which may be null.
        baseViewModel.state.postValue(ErrorEvent(e.message))
    }
}
