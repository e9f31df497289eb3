/*
 * Keeps one loading popup bound to the activity that last asked for it. Each call under the object
 * lock either returns the cached popup or builds a new non-dismissable LoadingDialog popup when
 * none exists or the caller is a different activity.
 */
package app.util2

import android.app.Activity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.prisanex.rainbow.ui.dialog.LoadingDialog

object LoadingDialogHolder{

    private var loadingPopup: BasePopupView? = null
    private var owner: Activity? = null

    /**
     * Holds one popup for the current activity; another activity gets a popup of its own.
     */
    fun getLoadingPopup(activity: Activity): BasePopupView {
        synchronized(this) {
            // Owner is compared by reference, so a new instance of the same activity class also
            // gets a fresh popup.
            if (loadingPopup == null || owner !== activity) {
                synchronized(this) {
                    if (loadingPopup == null || owner !== activity) {
                        owner = activity
                        loadingPopup = XPopup.Builder(activity)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                LoadingDialog(
                                    activity
                                )
                            )
                    }
                }
            }
            // Non-null here because the branch above assigns it whenever it was null.
            return loadingPopup!!
        }
    }
}
