/*
 * Shows a centered popup with two transfer choices and reports the picked one through onTransfer
 * before closing. Both items share the ClickThrottle state, so a click less than 750 ms after the
 * previous one is ignored, whichever item either click hit.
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
 * onTransfer receives 1 when "to rider" is chosen and 2 when "to lobby" is chosen.
 */
class ChooseTransferDialog(
    activity: Activity,
    private val onTransfer:(Int)->Unit
):CenterPopupView(activity){

    fun reset(){

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_transfer
    }

    override fun onCreate() {
        super.onCreate()

        val toRider = findViewById<AppCompatTextView>(R.id.tv_to_rider)
        ClickThrottle.setTriggerDelay(750L)
        toRider.setOnClickListener {
            // ignore clicks that come sooner than the trigger delay after the last one
            val now = System.currentTimeMillis()
            // A rejected click still updates the stored time, so steady tapping every 500 ms is
            // ignored after the first accepted tap.
            val enabled = now - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            ClickThrottle.setLastClickTime(now)
            if (enabled) {
                // onTransfer runs before dismiss, so the caller receives the choice while the
                // popup is still showing.
                onTransfer(1)
                dismiss()
                Success(Unit)
            } else {
                Empty
            }
        }

        val toLobby = findViewById<AppCompatTextView>(R.id.tv_to_loby)
        ClickThrottle.setTriggerDelay(750L)
        toLobby.setOnClickListener {
            val now = System.currentTimeMillis()
            val enabled = now - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            ClickThrottle.setLastClickTime(now)
            if (enabled) {
                onTransfer(2)
                dismiss()
                Success(Unit)
            } else {
                Empty
            }
        }
    }

}
