package status

import android.view.View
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
