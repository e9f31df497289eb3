/*
 * Sends a merchant application through the repository and returns the response as LiveData, while
 * the inherited state reports loading, then success or error based on the response code.
 */
package com.prisanex.rainbow.ui.merchant.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.address.repository.MerchantRepository
import com.prisanex.rainbow.ui.merchant.requestbody.ApplyMerchantVo

class ApplyMerchantViewModel(
    val merchantRepository: MerchantRepository
) : BaseViewModel() {

    fun applyMerchant(ids: ApplyMerchantVo): LiveData<BaseModel<String>> {
        // The liveData block runs only once the returned LiveData gets an active observer, so the
        // request and state changes wait for observation.
        return liveData {
            try {
                state.value = LoadingEvent
                val result = merchantRepository.applyMerchant(ids)
                emit(result)
                // latestValue is the result emitted just above, so a null result takes the error
                // branch.
                with(latestValue) {
                    // "0000" is the success code of the response
                    if (this?.code == "0000") {
                        state.value = SuccessEvent
                    } else {
                        state.value = ErrorEvent(this?.msg)
                    }
                }
            } catch (e: Exception) {
                // A thrown repository call emits nothing, leaving observers with only the error
                // state.
                state.postValue(ErrorEvent(e.message))
            }
        }
    }
}
