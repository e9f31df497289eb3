/*
 * A centered popup, built from dialog_choose_request, that offers two ways to proceed; onCreate
 * attaches a throttled listener to each option, and each listener dismisses the dialog before
 * calling onWayChosen.
 */
package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import app.util2.ClickThrottle
import com.lxj.xpopup.core.CenterPopupView
import com.prisanex.rainbow.R

/**
 * onWayChosen gets 0 for the online option and 1 for cash, after the dialog has been dismissed.
 */
class TakeWayDialog(activity: Activity, internal val onWayChosen: (way: Int) -> Unit) :
    CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_choose_request

    override fun onCreate() {
        super.onCreate()

        val online = findViewById<AppCompatTextView>(R.id.tv_online)
        // The interval lives in ClickThrottle, so this value applies to every listener that reads
        // it.
        ClickThrottle.interval = 750L
        online.setOnClickListener(OnlineClickListener(online, this))
        val cash = findViewById<AppCompatTextView>(R.id.tv_cash)
        ClickThrottle.interval = 750L
        cash.setOnClickListener(CashClickListener(cash, this))
    }
}
