/*
 * Shows a centered confirm-or-cancel popup, forwards the answer to onResult, then closes. The two
 * buttons share ClickThrottle state with each other and with every other throttled view, so a
 * second tap within 750 ms, on either button, is ignored and cannot report a second answer.
 */
package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import app.util.Empty
import app.util.Success
import app.util2.ClickThrottle
import com.lxj.xpopup.core.CenterPopupView
import com.prisanex.rainbow.R

/**
 * onResult receives true on confirm and false on cancel. Closing the dialog any other way never
 * calls it.
 */
class InfoDialog(
    activity: Activity,
    private val onResult:(Boolean)->Unit
):CenterPopupView(activity){

    fun reset(){

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_info
    }

    override fun onCreate() {
        super.onCreate()

        val confirm = findViewById<AppCompatTextView>(R.id.tv_confirm)
        ClickThrottle.setTriggerDelay(750L)
        confirm.setOnClickListener {
            // ignore clicks that come sooner than the trigger delay after the last one
            val now = System.currentTimeMillis()
            // With delay 750, a tap at 2000 after one at 1500 is ignored but stores 2000, so the
            // next accepted tap must come at 2750 or later.
            val enabled = now - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            ClickThrottle.setLastClickTime(now)
            if (enabled) {
                onResult(true)
                dismiss()
                Success(Unit)
            } else {
                Empty
            }
        }

        val cancel = findViewById<AppCompatTextView>(R.id.tv_cancel)
        ClickThrottle.setTriggerDelay(750L)
        cancel.setOnClickListener {
            val now = System.currentTimeMillis()
            val enabled = now - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            ClickThrottle.setLastClickTime(now)
            if (enabled) {
                // As on confirm, the callback runs before dismiss.
                onResult(false)
                dismiss()
                Success(Unit)
            } else {
                Empty
            }
        }
    }

}
