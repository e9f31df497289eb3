/*
 * Same binding flow as BaseDataBindActivity, but built on BaseVMActivity. It sets this activity as
 * lifecycleOwner so that LiveData used in the layout follows the activity lifecycle.
 */
package com.prisanex.rainbow.base.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindVMActivity<DB : ViewDataBinding> : BaseVMActivity() {
    /**
     * 由[DataBindingUtil.setContentView]加载视图后赋值的绑定对象
     */
    lateinit var dataBind: DB

    /**
     * 初始化其他数据
     */
    override fun initData() {}

    override fun initContentView() {
        dataBind = DataBindingUtil.setContentView(this, layoutId)
        dataBind.lifecycleOwner = this
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBind.unbind()
    }
}
