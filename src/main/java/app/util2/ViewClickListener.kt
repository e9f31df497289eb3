package app.util2

import android.view.View

/**
 * Passes the clicked View, so one listener can serve several views.
 */
interface ViewClickListener {
    /**
     * 当View被点击时触发的回调。
     *
     * @param v 被点击的View。
     */
    fun onViewClick(v: View)
}
