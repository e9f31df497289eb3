/*
 * Base bottom popup whose requests run inside a LiveData builder. While a request runs, one lazily
 * built loading popup is shown. If the returned code isn't "0000", the server message is shown as
 * a toast. If the request throws, the exception text is shown instead.
 */
package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.lxj.xpopup.core.BottomPopupView
import com.prisanex.rainbow.base.model.BaseModel
import app.util.ToastUtils
import com.lxj.xpopup.XPopup

open class BaseBottomDialog(private val activity: Activity) :
    BottomPopupView(activity) {

    //请求loading
    private val loading by lazy { XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(LoadingDialog(activity)) }

    fun <T : Any> requestLiveData(block: suspend LiveDataScope<BaseModel<T>>.() -> BaseModel<T>): LiveData<BaseModel<T>> =
        liveData {
            try {
                loading.show()
                emit(block())
                // latestValue is the value just emitted, so this checks the block's own result.
                if (latestValue?.code != "0000") {
                    latestValue?.msg?.let { ToastUtils.showError(it) }
                }
                loading.dismiss()
            } catch (e: Exception) {
                ToastUtils.showError(e.toString())
                loading.dismiss()
            }
        }

}
