/*
 * Passes a TakeOrderVo to the repository's transferOrder and publishes the response, setting the
 * shared BaseViewModel state to LoadingEvent, then SuccessEvent or ErrorEvent.
 */
package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.LiveDataScope
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.rider.requestbody.TakeOrderVo

/**
 * Emits the transferOrder result before checking it. Only code "0000" sets SuccessEvent; any other
 * code shows the returned msg.
 */
internal suspend fun RiderViewModel.transferOrder(scope: LiveDataScope<BaseModel<String>>, baseViewModel: BaseViewModel, riderViewModel: RiderViewModel, vo: TakeOrderVo) {
    try {
        // Direct value assignment needs the main thread; the catch below uses postValue instead.
        baseViewModel.state.value = LoadingEvent
        val data = repository.transferOrder(vo)
        scope.emit(data)
        // latestValue is read after emit, so it reflects this response; a null response takes the
        // error branch with a null msg.
        if (scope.latestValue?.code == "0000") {
            baseViewModel.state.value = SuccessEvent
        } else {
            baseViewModel.state.value = ErrorEvent(scope.latestValue?.msg)
        }
    }catch (e: Exception) {
        baseViewModel.state.postValue(ErrorEvent(e.message))
    }
}
