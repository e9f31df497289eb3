/*
 * Fragment base that inflates its layout once through data binding and keeps the root view across
 * view recreations. It runs initData and loadData only on the first onViewCreated. onCreate starts
 * observing the ViewModel state, which drives a lazily built loading popup and error toasts in the
 * same way as BaseVMActivity. onViewCreated also resets the host window background and applies the
 * status bar style, looking up the status bar view inside the kept root.
 */
package com.prisanex.rainbow.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.prisanex.rainbow.R
import com.prisanex.rainbow.base.viewmodel.BaseViewModel
import app.event.status.ErrorEvent
import app.event.status.SuccessEvent
import app.event.status.StatusEvent
import app.event.status.LoadingEvent
import app.util.Empty
import app.util.Success
import app.util.ToastUtils
import app.util2.LoadingDialogHolder

/**
 * 带DataBinding并观察viewModel状态的Fragment基类
 */
abstract class BaseDataBindVMFragment<DB : ViewDataBinding> : Fragment() {
    lateinit var dataBind: DB
    /**
     * While this is non-null, onCreateView returns it instead of inflating again. As a result,
     * dataBind and its views outlive each destroy and recreate of the fragment's view until
     * onDestroy clears it.
     */
    private var rootView: View? = null

    /**
     * 布局view
     */
    abstract fun getLayoutId(): Int

    /**
     * 自定义初始化方法
     */
    open fun initData() {}

    /**
     * 自定义数据加载
     */
    abstract fun loadData()

    /**
     * 对应的viewModel
     */
    abstract fun getViewModel(): BaseViewModel

    /**
     * 控制加载当数据只加载一次
     */
    private var dataLoaded = false

    /**
     * 创建自己的dataBind和rootView
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            dataBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            // The owner is the fragment itself rather than viewLifecycleOwner, which matches a
            // binding that is kept across view recreations.
            dataBind.lifecycleOwner = this
            rootView = dataBind.root
        }
        return rootView
    }

    /**
     * 回收资源
     */
    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a fragment that is destroyed before onCreateView ever ran.
        if (::dataBind.isInitialized) dataBind.unbind()
        rootView = null
    }

    /**
     * 在[onCreateView]之后调用
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.main_bg))

        val bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        // The id is resolved inside rootView. A null id, or an id that is not found there, leaves
        // the status bar view unset.
        getStatusBarId()?.let { rootView?.findViewById<View>(it) }?.let { bar.statusBarView(it) };
        bar.init();

        // onViewCreated repeats whenever the kept view is shown again; initData and loadData run
        // only the first time for this instance.
        if (dataLoaded) {
            Empty
        } else {
            initData()
            loadData()
            dataLoaded = true
            Success(Unit)
        }
    }

    /**
     * 初始化时需要设置状态栏View的Id
     *
     * @return 需要设置StatusBar的Id
     */
    abstract fun getStatusBarId(): Int?

    /**
     * 加载中弹窗
     */
    val loadingPopup: BasePopupView by lazy {
        // requireActivity throws if this is first accessed while detached.
        LoadingDialogHolder.getLoadingPopup(requireActivity())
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
    open fun onRequestError() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeUiState()
    }
    private fun observeUiState() {
        // The observer is registered once in onCreate, not per view, so state events still reach
        // showLoading and hideLoading after the view is recreated.
        getViewModel().state.observe(this) { state ->
            handleState(this, state)
        }
    }
    private fun handleState(fragment: BaseDataBindVMFragment<*>, state: StatusEvent) {
        when (state) {
            LoadingEvent -> {
                fragment.showLoading()
            }
            SuccessEvent -> {
                fragment.hideLoading()
            }
            is ErrorEvent -> {
                fragment.hideLoading()
                state.message?.let {
                    ToastUtils.showError(it)
                    onRequestError()
                }
            }
        }
    }
}
