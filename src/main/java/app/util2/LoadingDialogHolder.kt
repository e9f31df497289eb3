package app.util2

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.prisanex.rainbow.ui.dialog.LoadingDialog

object LoadingDialogHolder{

    private var loadingPopup: BasePopupView? = null

    /**
     * Holds one popup for the whole process. It is built with the first activity passed in, and
     * later callers get that same instance regardless of their activity.
     */
    fun getLoadingPopup(activity: Activity): BasePopupView {
        synchronized(this) {
            if (loadingPopup == null) {
                synchronized(this) {
                    if (loadingPopup == null) {
                        loadingPopup = XPopup.Builder(activity)
                            .L(false)
                            .asCustom(
                                LoadingDialog(
                                    activity
                                )
                            )
                    }
                }
            }
            return loadingPopup!!
        }
    }
}
