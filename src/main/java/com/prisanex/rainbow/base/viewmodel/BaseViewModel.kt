package com.prisanex.rainbow.base.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.StatusEvent
import app.event.status.LoadingEvent
import com.prisanex.rainbow.base.model.BaseModel
import com.prisanex.rainbow.ui.login.requestbody.WeChatLoginVo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Screen status: LoadingEvent when a request starts, SuccessEvent on code "0000", ErrorEvent
     * with a message otherwise.
     */
    val state = MutableLiveData<StatusEvent>()

    /**
     * liveData协程处理网络请求
     * 有加载提示没有data和error
     * @param block 挂起函数闭包
     */
    fun <T> emit(
        block: suspend LiveDataScope<BaseModel<T>>.() -> BaseModel<T>
    ) = liveData<BaseModel<T>> {
        // The liveData block runs only while the result has an active observer, on the main
        // dispatcher, so state.value can be set directly.
        try {
            //发起请求
            state.value = LoadingEvent
            val result = block()
            emit(result)
            //取消加载提示
            if (latestValue?.code == "0000") { //取消加载提示
                state.value = SuccessEvent
            } else {
                state.value = ErrorEvent(latestValue?.msg)
            }
        } catch (e: CancellationException) {
            // A block cancelled while the screen is away is no error; liveData runs it again.
            throw e
        } catch (e: Exception) {
            //失败回调
            state.postValue(ErrorEvent(e.message))
        }
    }

    /**
     * liveData协程处理网络请求
     * 有加载提示没有data和error
     * @param block 挂起函数闭包
     */
    fun emitWeChat(block: suspend LiveDataScope<WeChatLoginVo>.() -> WeChatLoginVo) =
        liveData<WeChatLoginVo> {
            try {
                //发起请求
                state.value = LoadingEvent
                // Nothing checks a code here, so any returned value ends with SuccessEvent.
                emit(block())
                //取消加载提示
                state.value = SuccessEvent
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                //失败回调
                state.postValue(ErrorEvent(e.message))
            }
        }

    /**
     * 启动一个协程
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch {
            try {
                //发起请求
                state.postValue(LoadingEvent)
                block()
                //取消加载提示
                state.postValue(SuccessEvent)
            } catch (e: Exception) { //失败回调
                state.postValue(ErrorEvent(e.message))
            }
        }
    }

    /**
     * 启动一个 IO协程
     */
    fun launchIO(
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                //发起请求
                state.postValue(LoadingEvent)
                block()
                //取消加载提示
                state.postValue(SuccessEvent)
            } catch (e: Exception) { //失败回调
                state.postValue(ErrorEvent(e.message))
            }
        }
    }

    /**
     * 启动一个 主线程协程
     */
    fun launchMain(
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                //发起请求
                state.postValue(LoadingEvent)
                block()
                //取消加载提示
                state.postValue(SuccessEvent)
            } catch (e: Exception) { //失败回调
                state.postValue(ErrorEvent(e.message))
            }
        }
    }

    /**
     * Sets no LoadingEvent first, and an exception is only printed, leaving state unchanged.
     */
    fun <T> noDialogAndToastEmit(
        block: suspend LiveDataScope<BaseModel<T>>.() -> BaseModel<T>
    ) = liveData<BaseModel<T>> {
        //发起请求
        try {
            val result = block()
            emit(result)
            if (latestValue?.code == "0000") { //取消加载提示
                state.value = SuccessEvent
            } else {
                state.value = ErrorEvent(latestValue?.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun <T> noDialogEmit(
        block: suspend LiveDataScope<BaseModel<T>>.() -> BaseModel<T>
    ) = liveData<BaseModel<T>> {
        //发起请求
        try {
            val result = block()
            emit(result)
            if (latestValue?.code == "0000") { //取消加载提示
                state.value = SuccessEvent
            } else {
                state.value = ErrorEvent(latestValue?.msg)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike noDialogAndToastEmit, a failure also reaches state as ErrorEvent.
            state.postValue(ErrorEvent(e.message))
        }
    }
}
