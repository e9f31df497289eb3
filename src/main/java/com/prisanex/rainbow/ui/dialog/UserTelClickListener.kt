/*
 * Handles a tap on the user row of TelDialog, sending the dialog's userTel to dial when the
 * throttle shared with the other dialog listeners allows it.
 */
package com.prisanex.rainbow.ui.dialog

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.ClickThrottle

class UserTelClickListener(
    private val clickedView: View,
    private val telDialog: TelDialog
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks closer together than the interval are ignored; every click restarts the interval
        val clickable = currentTime - ClickThrottle.lastClickTime >= ClickThrottle.interval
        ClickThrottle.lastClickTime = currentTime
        if (clickable) {
            with(clickedView as ConstraintLayout) {
                // dial skips null numbers, so this does nothing once the dialog has been
                // dismissed.
                telDialog.dial(telDialog.userTel)
            }
        }
    }
}
