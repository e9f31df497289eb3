/*
 * Handles a tap on the online option of TakeWayDialog, dismissing the dialog and reporting choice
 * 0.
 */
package com.prisanex.rainbow.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.util2.ClickThrottle

class OnlineClickListener(
    private val clickedView: View,
    private val dialog: TakeWayDialog
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks closer together than the interval are ignored; every click restarts the interval
        val clickable = currentTime - ClickThrottle.lastClickTime >= ClickThrottle.interval
        // Example with a 750 ms interval: of taps at 1000 and 1500 ms the second is ignored, and a
        // tap at 2000 ms is ignored too, since 1500 became the new reference.
        ClickThrottle.lastClickTime = currentTime
        if (clickable) {
            with(clickedView as AppCompatTextView) {
                dialog.dismiss()
                dialog.onWayChosen.invoke(0)
            }
        }
    }
}
