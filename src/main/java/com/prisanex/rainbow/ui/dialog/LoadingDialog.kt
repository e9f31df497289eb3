/*
 * Shows a centered loading popup whose status bar area is handled by ImmersionBar, set up in
 * onCreate and released in onDismiss.
 */
package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.CenterPopupView
import com.prisanex.rainbow.R

class LoadingDialog(private val activity: Activity):CenterPopupView(activity){

    fun reset(){

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun onCreate() {
        // Binds the bar to this popup's dialog and its view_status spacer.
        ImmersionBar.with(activity,dialog).statusBarView(findViewById(R.id.view_status)).init()
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
        ImmersionBar.destroy(activity,dialog)
    }

}
