// Stand-in for StatusLayout 1.x (com.colaman.statuslayout): switches between its content and the
// status layouts (loading, empty, error...) added by StatusConfig.
package com.colaman.statuslayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * 状态切换
 * */
data class StatusConfig(
    var status: String,  //唯一标识
    @field:LayoutRes var layoutRes: Int = 0,  //资源文件
    var view: View? = null,
    @field:IdRes var clickRes: Int = 0, //要监听点击
    var autoClcik: Boolean = true    //是否自动帮忙处理点击
)

open class StatusLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val configs = HashMap<String, StatusConfig>()
    private val statusViews = HashMap<String, View>()
    private var clickListener: OnLayoutClickListener? = null

    fun add(config: StatusConfig): StatusLayout {
        configs[config.status] = config
        return this
    }

    /** Shows the layout added for [status] in place of the content; an unknown status changes nothing. */
    fun switchLayout(status: String) {
        val config = configs[status] ?: return
        val shown = statusViews.getOrPut(status) { createView(config) }
        for (i in 0 until childCount) getChildAt(i).let { it.visibility = if (it === shown) VISIBLE else GONE }
    }

    /** Shows the layout's own content (the children from XML) again. */
    fun showDefaultContent() {
        for (i in 0 until childCount) getChildAt(i).let { it.visibility = if (it in statusViews.values) GONE else VISIBLE }
    }

    fun setLayoutClickListener(listener: OnLayoutClickListener): StatusLayout {
        clickListener = listener
        return this
    }

    private fun createView(config: StatusConfig): View {
        val view = config.view ?: LayoutInflater.from(context).inflate(config.layoutRes, this, false)
        val target = if (config.clickRes != 0) view.findViewById<View>(config.clickRes) else if (config.autoClcik) view else null
        target?.setOnClickListener { clickListener?.OnLayoutClick(it, config.status) }
        addView(view)
        return view
    }

    interface OnLayoutClickListener {
        fun OnLayoutClick(view: View, status: String?)
    }
}
