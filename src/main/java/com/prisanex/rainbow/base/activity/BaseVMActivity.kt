/*
 * Adds ViewModel-driven loading and error handling to BaseActivity. After the base onCreate has
 * built the view, it observes viewModel.state and maps each StatusEvent onto a loading popup and
 * an error toast. LoadingEvent shows the popup and SuccessEvent hides it. An ErrorEvent hides the
 * popup and, only when it carries a message, shows the toast and calls onRequestError.
 */
package com.prisanex.rainbow.base.activity

import android.os.Bundle
import com.lxj.xpopup.core.BasePopupView
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.StatusEvent
import app.event.status.LoadingEvent
import app.util.ToastUtils
import app.util2.LoadingDialogHolder

abstract class BaseVMActivity : BaseActivity() {
    /**
     * [Activity]绑定的viewModel
     */
    abstract val viewModel: BaseViewModel
    override fun initData() {}

    /**
     * 加载中弹窗
     */
    val loadingPopup: BasePopupView by lazy {
        LoadingDialogHolder.getLoadingPopup(this@BaseVMActivity)
    }

    /**
     * 显示等待框
     */
    open fun showLoading() {
        loadingPopup.show()
    }

    /**
     * 隐藏等待框
     */
    open fun hideLoading() {
        loadingPopup.dismiss()
    }


    /**
     * 请求错误
     */
    open fun onRequestError() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeUiState()
    }
    private fun observeUiState() {
        viewModel.state.observe(this) { state ->
            handleState(this, state)
        }
    }
    private fun handleState(activity: BaseVMActivity, state: StatusEvent) {
        when (state) {
            LoadingEvent -> {
                activity.showLoading()
            }
            SuccessEvent -> {
                activity.hideLoading()
            }
            is ErrorEvent -> {
                activity.hideLoading()
                state.message?.let {
                    ToastUtils.showError(it)
                    onRequestError()
                }
            }
        }
    }
}
