/*
 * Shows a centered popup offering two ways to reach one contact: a chat item that opens
 * ChatActivity for contactId, and a phone item that calls tel. Both handlers read and write the
 * same ClickThrottle state, so a click within 750 ms of the previous throttled click is dropped,
 * whichever view it hit.
 */
package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.AppCompatTextView
import app.util.Empty
import app.util.Success
import app.util2.ClickThrottle
import com.lxj.xpopup.core.CenterPopupView
import com.prisanex.rainbow.R
import com.prisanex.rainbow.ext.checkState
import jiguang.chat.activity.ChatActivity

class ChooseContactDialog(
    private val activity:Activity,
    private val contactId:String,
    private var tel:String?
):CenterPopupView(activity){

    fun reset(){

    }

    /**
     * The CALL action starts the call directly instead of opening a dialer; tel "5551234" becomes
     * the URI "tel:5551234".
     */
    private fun dial(tel:String){
        val intent = Intent()
        intent.action = "android.intent.action.CALL"
        intent.data = Uri.parse("tel:$tel")
        activity.startActivity(intent)
    }

    private fun startChat(targetId: String){
        var intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("targetId",targetId)
        intent.putExtra("targetAppKey","YOUR_JMESSAGE_APP_KEY")
        activity.startActivity(intent)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_contact
    }

    override fun onCreate() {
        super.onCreate()

        val online = findViewById<AppCompatTextView>(R.id.tv_online)
        ClickThrottle.setTriggerDelay(750L)
        online.setOnClickListener {
            // ignore clicks that come sooner than the trigger delay after the last one
            val now = System.currentTimeMillis()
            // The time is stored even for rejected clicks, so rapid taps extend the block: clicks
            // at 500 and 1000 leave the next allowed one at 1750.
            val enabled = now - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            ClickThrottle.setLastClickTime(now)
            if (enabled) {
                startChat(contactId)
                dismiss()
                Success(Unit)
            } else {
                Empty
            }
        }

        val telView = findViewById<AppCompatTextView>(R.id.tv_tel)
        ClickThrottle.setTriggerDelay(750L)
        telView.setOnClickListener {
            val now = System.currentTimeMillis()
            val enabled = now - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            ClickThrottle.setLastClickTime(now)
            if (enabled) {
                // Dialing and dismissing happen only when checkState hands true to this block; tel
                // must be non-null by then or the !! throws.
                checkState(activity) {
                    if (it){
                        dial(tel!!)
                        dismiss()
                        Success(Unit)
                    } else {
                        Empty
                    }
                }
                Success(Unit)
            } else {
                Empty
            }
        }
    }

    override fun onDismiss() {
        tel = null
        super.onDismiss()
    }

}
