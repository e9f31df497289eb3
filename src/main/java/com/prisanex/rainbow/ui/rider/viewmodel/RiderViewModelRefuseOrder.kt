package com.prisanex.rainbow.ui.rider.viewmodel

import androidx.lifecycle.liveData
import app.event.status.MessageEvent2
import app.event.status.RetryEvent
import app.event.status.SuccessEvent
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.rider.requestbody.TakeOrderVo

//拒绝接单
fun RiderViewModel.refuseOrder(vo: TakeOrderVo) = liveData<BaseModel<String>> {
    try {
        // The liveData block runs on the main dispatcher, so value can be set directly.
        state.value = SuccessEvent
        val bean: BaseModel<String> = repository.refuseOrder(vo)
        emit(bean)
        // "0000" means success; any other code surfaces the server's msg.
        if (latestValue?.code == "0000") {
            state.value = RetryEvent
        } else {
            state.value = MessageEvent2(latestValue?.msg)
        }
    } catch (e: Exception) {
        state.postValue(MessageEvent2(e.message))
    }

}
