/*
 * Shows a centred confirmation popup for cancelling an order. The message and buttons depend on
 * the order's status. Cancel and confirm report false or true to onResult and close the popup. For
 * statuses "1" to "3", a phone row is also shown, and tapping it can start a call. ImmersionBar is
 * set up for the popup window in onCreate and torn down in onDismiss.
 */
package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import app.util2.ViewClickListener
import app.util2.setOnSingleClick

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.CenterPopupView
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ext.checkState
import com.prisanex.rainbow.ui.main.model.Data

class OrderDialog(private val activity: Activity, private val data: Data, private val onResult: (isConfirm: Boolean) -> Unit) : CenterPopupView(activity), ViewClickListener {
    private val tv_cancel get() = findViewById<TextView>(R.id.tv_cancel)
    private val tv_confirm get() = findViewById<TextView>(R.id.tv_confirm)
    private val tv_msg get() = findViewById<TextView>(R.id.tv_msg)
    private val gp_tel get() = findViewById<View>(R.id.gp_tel)
    private val view_tel get() = findViewById<View>(R.id.view_tel)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order
    }

    override fun onCreate() {
        super.onCreate()
        ImmersionBar.with(activity, dialog).init()
        tv_cancel.setOnSingleClick(this)
        tv_confirm.setOnSingleClick(this)

        // Statuses "1", "2" and "3" share one branch: cancel-request wording, a relabelled confirm
        // button and a visible phone group. "0" changes only the message, and any other status
        // keeps the layout's defaults.
        when (data.status) {
            "1", "2", "3" -> {
                tv_msg.text = resources.getString(R.string.order_is_get_cancel_msg)
                tv_confirm.text = resources.getString(R.string.apply_for_cancel)
                gp_tel.visibility = View.VISIBLE
                // The phone view gets its click listener only here, so the view_tel branch of
                // onViewClick is reachable only for these statuses.
                view_tel.setOnSingleClick(this)
            }
            "0" -> {
                tv_msg.text = resources.getString(R.string.order_is_wait_cancel_msg)
            }
        }
    }

    override fun onShow() {

    }

    override fun onDismiss() {
        super.onDismiss()
        ImmersionBar.destroy(activity, dialog)
    }

    override fun onViewClick(view: View) {
        when(view.id) {
            R.id.tv_cancel -> {
                // Each button sends its answer before dismissing, so onResult runs once per tap.
                onResult(false)
                dismiss()
            }
            R.id.tv_confirm -> {
                onResult(true)
                dismiss()
            }
            R.id.view_tel -> {
                // The call is started only when checkState reports true. ACTION_CALL places the
                // call directly to the phone number taken from leggerVO.
                activity.checkState {
                    if (it) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_CALL
                        intent.data = Uri.parse("tel:${data.leggerVO?.phone}")
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
