package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

import app.util2.ViewClickListener
import app.util2.setOnSingleClickListener

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.CenterPopupView
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ext.checkState
import com.prisanex.rainbow.ui.main.model.Data

import kotlinx.android.synthetic.main.dialog_order.view.*

class OrderDialog(private val activity: Activity, private val data: Data, private val boolAlias: (isConfirm: Boolean) -> Unit) : CenterPopupView(activity), ViewClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order
    }

    override fun onCreate() {
        super.onCreate()
        ImmersionBar.with(activity, dialog).init()
        tv_cancel.setOnSingleClickListener(this)
        tv_confirm.setOnSingleClickListener(this)

        when (data.status) {
            "1", "2", "3" -> {
                tv_msg.text = resources.getString(R.string.order_is_get_cancel_msg)
                tv_confirm.text = resources.getString(R.string.apply_for_cancel)
                gp_tel.visibility = View.VISIBLE
                view_tel.setOnSingleClickListener(this)
            }
            "0" -> {
                tv_msg.text = resources.getString(R.string.order_is_wait_cancel_msg)
            }
        }
    }

    override fun Q() {

    }

    override fun G() {
        super.G()
        ImmersionBar.destroy(activity, dialog)
    }

    override fun onSingleClick(view: View) {
        when(view.id) {
            R.id.tv_cancel -> {
                boolAlias(false)
                dismiss()
            }
            R.id.tv_confirm -> {
                boolAlias(true)
                dismiss()
            }
            R.id.view_tel -> {
                activity.checkState {
                    if (it) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_CALL
                        intent.data = Uri.parse("")
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
