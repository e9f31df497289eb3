package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.lxj.xpopup.core.BottomPopupView
import com.prisanex.rainbow.base.model.BaseModel
import app.util.ToastUtils
import e.t.b.c_2

open class BaseBottomDialog(private val activity: Activity) :
    BottomPopupView(activity) {

    //请求loading
    private val loading by lazy { c_2.b_2(activity).L(false).s(LoadingDialog(activity)) }

    /**
     * Shows loading and emits the block's result. On an exception it shows the exception text
     * instead and emits nothing.
     */
    fun <T : Any> requestLiveData(block: suspend LiveDataScope<BaseModel<T>>.() -> BaseModel<T>): LiveData<BaseModel<T>> =
        liveData {
            try {
                loading.K()
                emit(block())
                // latestValue here is the value just emitted.
                if (latestValue?.code != "0000") {
                    latestValue?.msg?.let { ToastUtils.showError(it) }
                }
                loading.r()
            } catch (e: Exception) {
                ToastUtils.showError(e.toString())
                loading.r()
            }
        }

}
