package com.prisanex.rainbow.ui.rider.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.liveData
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.rider.model.RiderMsgCountModel

//获取消息未读数
fun RiderViewModel.getMsgCount(map: ArrayMap<String, String>) = liveData<BaseModel<List<RiderMsgCountModel>>> {
    // Exceptions are only printed, so state keeps its previous value.
    try {
        val bean: BaseModel<List<RiderMsgCountModel>> = repository.getMessageCount(map)
        emit(bean)
        // latestValue is the bean just emitted; "0000" means success, and any other code shows its
        // msg.
        if (latestValue?.code == "0000") {
            state.value = SuccessEvent
        } else {
            state.value = ErrorEvent(latestValue?.msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
