/*
 * Supplies the shared activity setup. onCreate sets the window background and orientation, then
 * calls initContentView (which inflates layoutId and then calls initView) and initData. Only after
 * those does it apply the dark-font status bar style, attaching the view id from getStatusBarId
 * when that is non-null. Subclasses that override initContentView must still call initView
 * themselves. Each touch-down is handed to SoftInputUtils before normal dispatch.
 */
package com.prisanex.rainbow.base.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.prisanex.rainbow.R
import app.util2.SoftInputUtils

abstract class BaseActivity : FragmentActivity() {
    //对应ActivityInfo的方法
    @SuppressLint("PrivateApi")
    private fun isWindowTranslucent(): Boolean {
        // Reads the current theme's window attributes through reflection on the platform's
        // internal styleable array and ActivityInfo.isTranslucentOrFloating. Any reflection
        // failure is printed and leaves the result false, so the activity then falls back to
        // portrait.
        var result = false
        try {
            val R_styleable_Window = Class.forName("com.android.internal.R\$styleable").getField("Window")
            val typedArray = obtainStyledAttributes(R_styleable_Window.get(null) as IntArray)
            val getWindowIsTranslucent = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating", TypedArray::class.java
            )
            getWindowIsTranslucent.isAccessible = true

            result = getWindowIsTranslucent.invoke(null, typedArray) as Boolean
            getWindowIsTranslucent.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.main_bg))
        //Android 8.0 上半透明或浮动窗口不固定方向，其余情况固定竖屏
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        initContentView()
        initData()
        //设置共同沉浸式样式
        val bar = ImmersionBar.with(this)
        val statusBarId = getStatusBarId()
        if (statusBarId != null) {
            bar.statusBarView(statusBarId)
        }
        bar.statusBarDarkFont(true)
        bar.init()
    }

    abstract val layoutId: Int
    /**
     * 在 [initContentView] 加载视图后调用，初始化组件
     */
    abstract fun initView()

    open fun initData() {}
    open fun initContentView() {
        setContentView(layoutId)
        initView()
    }

    abstract fun getStatusBarId(): Int?
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.action) {
            // Only ACTION_DOWN triggers the soft-input check. The event is then passed on
            // unchanged.
            MotionEvent.ACTION_DOWN -> SoftInputUtils.hideSoftInput(ev, currentFocus, this)
            else -> {
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
