package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.liveData
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.rider.requestbody.OnOrOffVo

//上班下班
fun RiderViewModel.onOrOff(vo: OnOrOffVo) = liveData<BaseModel<String>> {
    try {
        // The liveData block runs on the main dispatcher, so value can be set directly.
        state.value = LoadingEvent
        val bean: BaseModel<String> = repository.setOnlineStatus(vo)
        emit(bean)
        // "0000" means success; any other code surfaces the server's msg.
        if (latestValue?.code == "0000") {
            state.value = SuccessEvent
        } else {
            state.value = ErrorEvent(latestValue?.msg)
        }
    } catch (e: Exception) {
        state.postValue(ErrorEvent(e.message))
    }

}
