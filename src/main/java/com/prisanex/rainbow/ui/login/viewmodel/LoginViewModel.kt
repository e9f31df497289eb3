/*
 * Runs password login, WeChat login and local user saving through LoginRepository, and reports
 * progress on state as LoadingEvent, SuccessEvent or ErrorEvent. insertUser starts a coroutine in
 * viewModelScope and returns nothing. login and weChatLogin return liveData builders that emit the
 * server response to the caller and then set state from that response's code.
 */
package com.prisanex.rainbow.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import com.prisanex.rainbow.ui.login.model.UserModel
import com.prisanex.rainbow.ui.login.repository.LoginRepository
import com.prisanex.rainbow.ui.login.requestbody.PWDLoginVo
import com.prisanex.rainbow.ui.login.requestbody.WeChatLoginVo
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.LoadingEvent
import kotlinx.coroutines.launch

class LoginViewModel(private val loginRepository: LoginRepository) : BaseViewModel() {
    /**
     * Callers learn the outcome only through state, never through a return value.
     */
    fun insertUser(userModel: UserModel) {
        viewModelScope.launch {
            try {
                // LoadingEvent is posted before the insert. SuccessEvent follows only if the insert
                // finishes without throwing; otherwise ErrorEvent is posted instead.
                state.postValue(LoadingEvent)
                loginRepository.save(userModel)
                state.postValue(SuccessEvent)
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }
    }

    fun login(vo: PWDLoginVo): LiveData<BaseModel<UserModel>> {
        // The block runs only once the returned LiveData has an active observer, so an unobserved
        // call sends no request; each call builds a new LiveData and a new request.
        return liveData {
            try {
                state.value = LoadingEvent
                // emit sets latestValue, so the code check below must follow it.
                emit(loginRepository.pwdLogin(vo))
                // "0000" marks a successful response
                if (latestValue?.code == "0000") {
                    state.value = SuccessEvent
                } else {
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                // e.message may be null, so ErrorEvent can carry no text.
                state.postValue(ErrorEvent(e.message))
            }
        }
    }

    fun weChatGetUser(map: Map<String, String>): LiveData<WeChatLoginVo> = emitWeChat {
        loginRepository.getUserInfo(map)
    }

    /**
     * Same flow as login, but sends a WeChatLoginVo, for example one from weChatGetUser.
     */
    fun weChatLogin(vo: WeChatLoginVo): LiveData<BaseModel<UserModel>> {
        return liveData {
            try {
                state.value = LoadingEvent
                emit(loginRepository.weChatLogin(vo))
                // "0000" marks a successful response
                if (latestValue?.code == "0000") {
                    state.value = SuccessEvent
                } else {
                    // A null latestValue makes code null, which fails the check and posts
                    // ErrorEvent(null).
                    state.value = ErrorEvent(latestValue?.msg)
                }
            } catch (e: Exception) {
                state.postValue(ErrorEvent(e.message))
            }
        }
    }
}
