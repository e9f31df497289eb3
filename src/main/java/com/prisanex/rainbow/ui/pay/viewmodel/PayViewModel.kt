/*
 * Sends a PayVo through PayRepository for Alipay or WeChat Pay and returns the server response as
 * LiveData. Each call builds a new liveData block that runs once observed. It sets the inherited
 * state to loading, emits the response, then sets success or error from the response code.
 */
package com.prisanex.rainbow.ui.pay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import app.repository.pay.PayRepository
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.pay.requestbody.PayVo

class PayViewModel constructor(val payRepository: PayRepository) : BaseViewModel() {

    fun aliPay(payVo: PayVo) = liveData<BaseModel<String>> {
    try {
        state.value = LoadingEvent
        val data = payRepository.payWithAlipay(payVo);
        // latestValue is read after emit, so the checks below see the response just emitted.
        emit(data)
        // "0000" is the server's success code
        if (latestValue?.code == "0000") {
            state.value = SuccessEvent
        } else {
            state.value = ErrorEvent(latestValue?.msg)
        }
    } catch (e: Exception) {
        // A failure in the repository call ends the block with an error event carrying the
        // exception message, which may be null.
        state.postValue(ErrorEvent(e.message))
    }
}


    fun weChatPay(payVo: PayVo) = liveData<BaseModel<Map<String, String>>> {
        try {
            state.value = LoadingEvent
            val data = payRepository.payWithWeChat(payVo);
            emit(data)
            if (latestValue?.code == "0000") {
                state.value = SuccessEvent
            } else {
                state.value = ErrorEvent(latestValue?.msg)
            }
        } catch (e: Exception) {
            state.postValue(ErrorEvent(e.message))
        }
    }

}
