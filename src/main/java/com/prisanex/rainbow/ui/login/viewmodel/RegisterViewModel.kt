/*
 * Runs the registration, SMS-code and password-reset calls and a resend countdown. Each call runs
 * inside a liveData builder that hands the repository reply to its observer. Progress goes through
 * the shared state LiveData as LoadingEvent, then SuccessEvent or ErrorEvent. The countdown
 * coroutine sends the seconds left to a SafeHandler once per second, and cancelCountdown stops it
 * and waits for it before reporting success.
 */
package com.prisanex.rainbow.ui.login.viewmodel

import android.os.Message
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.login.repository.LoginRepository
import com.prisanex.rainbow.ui.login.requestbody.SendSmsVo
import com.prisanex.rainbow.ui.login.requestbody.UserRegisterVo
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import app.handler.SafeHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RegisterViewModel(private val loginRepository: LoginRepository) : BaseViewModel() {

    /**
     * Seconds left; each startCountdown resets it to 60, and only the countdown loop decrements
     * it.
     */
    private var countDownSeconds: Int = 60
    private var countDownJob: Job? = null


    fun startCountdown(handler: SafeHandler, what: Int) {
        countDownSeconds = 60
        // Launched in viewModelScope, so the loop also ends when the ViewModel is cleared.
        countDownJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                if (countDownSeconds < 0) break  // 结束条件
                val message: Message = Message().apply {
                    this.what = what
                    // Post-decrement sends the current value first, so the messages carry 60, 59 …
                    // 0 (61 messages) before the check above ends the loop.
                    this.obj = countDownSeconds--
                }
                handler.sendMessage(message)
                delay(1000)  // 每秒更新一次
            }
        }
        countDownJob?.start()
    }
    /**
     * 停止倒计时
     */
    fun cancelCountdown() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                state.postValue(LoadingEvent)
                // Waiting for the loop to end means no countdown message arrives after SuccessEvent.
                countDownJob?.cancelAndJoin()
                countDownJob = null
                state.postValue(SuccessEvent)
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }
    }

    //忘记密码
    fun resetPassword(vo: UserRegisterVo) = liveData {
        // The block runs only once the returned LiveData has an active observer.
        try {
            state.value = LoadingEvent
            emit(loginRepository.forgetPassword(vo))
            // latestValue is the reply just emitted; only code "0000" counts as success, and any
            // other code or a null reply reports its msg.
            if (latestValue?.code == "0000") {
                state.value = SuccessEvent
            } else {
                state.value = ErrorEvent(latestValue?.msg)
            }
        } catch (e: Exception) {
            // A thrown exception emits nothing here, so the observer learns of the failure only
            // through state.
            state.postValue(ErrorEvent(e.message))
        }
    }

    //发送验证码
    fun sendSms(vo: SendSmsVo) = liveData {
        try {
            state.value = LoadingEvent
            emit(loginRepository.sendSmsCode(vo))
            // Same success rule as resetPassword.
            if (latestValue?.code == "0000") {
                state.value = SuccessEvent
            } else {
                state.value = ErrorEvent(latestValue?.msg)
            }
        } catch (e: Exception) {
            state.postValue(ErrorEvent(e.message))
        }
    }
    //注册
    fun register(vo: UserRegisterVo) = liveData {
        try {
            state.value = LoadingEvent
            emit(loginRepository.userRegister(vo))
            // Same success rule as resetPassword.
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
