/*
 * A centered popup showing a user phone number and a merchant phone number; tapping either row
 * goes through a throttled listener to dial, which places a call with ACTION_CALL. The numbers sit
 * in mutable fields that the listeners read on each tap and that onDismiss clears, so after
 * dismissal the listeners pass null and dial returns without calling.
 */
package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.ClickThrottle
import com.lxj.xpopup.core.CenterPopupView
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ext.checkState

class TelDialog(
    private val activity: Activity,
    internal var userTel: String?,
    internal var merchantTel: String?
) :
    CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_tel

    override fun onCreate() {
        super.onCreate()

        // A null number leaves this text view empty.
        findViewById<AppCompatTextView>(R.id.tv_user_tel)
            .text = userTel

        findViewById<AppCompatTextView>(R.id.tv_merchant_tel)
            .text = merchantTel

        val user = findViewById<ConstraintLayout>(R.id.ct_user)
        ClickThrottle.interval = 750L
        user.setOnClickListener(UserTelClickListener(user, this))

        val merchant = findViewById<ConstraintLayout>(R.id.ct_merchant)
        ClickThrottle.interval = 750L
        merchant.setOnClickListener(MerchantTelClickListener(merchant, this))
    }

    override fun onDismiss() {
        userTel = null
        merchantTel = null
        super.onDismiss()
    }

    internal fun dial(phone: String?) {
        if (phone != null) {
            // checkState receives a callback taking a Boolean, and the call is started only when
            // that value is true.
            activity.checkState {
                if (it) {
                    val intent = Intent()
                    //设置拨打电话的动作
                    intent.action = Intent.ACTION_CALL
                    //设置拨打电话的号码
                    intent.data = Uri.parse("tel:$phone")
                    //开启打电话的意图
                    activity.startActivity(intent)
                }
            }
        }
    }
}
