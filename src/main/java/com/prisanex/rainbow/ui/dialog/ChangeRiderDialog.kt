/*
 * Centered popup that asks for a rider id and passes a non-empty value to onRiderId before
 * closing. ImmersionBar is set up in onCreate with keyboard handling and torn down in onDismiss
 * for the same activity and dialog. Both buttons share the ClickThrottle timestamp, so a tap on
 * one can block a tap on the other within the interval.
 */
package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import app.util.ToastUtils
import app.util2.ClickThrottle
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.CenterPopupView
import com.prisanex.rainbow.R
import com.prisanex.rainbow.widget.ContainsEmojiEditText

/**
 *@description: 切换骑手dialog
 */
class ChangeRiderDialog(

    private val activity:Activity,
    private val onRiderId: ((riderId:String) -> Unit)
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_rider
    }

    override fun onCreate() {
        super.onCreate()
        // keyboardEnable(true) turns on ImmersionBar's soft-keyboard handling for this dialog;
        // onDismiss destroys it.
        ImmersionBar.with(activity,  dialog).keyboardEnable(true).init()
        val confirmView = findViewById<AppCompatTextView>(R.id.tv_confirm)
        ClickThrottle.interval = 750L
        confirmView.setOnClickListener {
            // 间隔小于 interval 的重复点击不处理
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is updated even on ignored taps. With taps at 0, 500 and 1000 ms,
            // only the first runs, because each gap is under 750 ms. The cancel button uses the
            // same timestamp.
            val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
            ClickThrottle.lastClickTime = currentTimeMillis
            if (clickable) {
                // Empty text shows a hint toast and keeps the dialog open; text made only of
                // spaces counts as non-empty and is passed on.
                if (findViewById<ContainsEmojiEditText>(R.id.et_rider).text.toString().isEmpty()){
                    ToastUtils.showErrorRes(R.string.change_rider_id_hint)
                } else{
                    onRiderId.invoke(findViewById<ContainsEmojiEditText>(R.id.et_rider).text.toString())
                    dismiss()
                }
            }
        }
        val cancelView = findViewById<AppCompatTextView>(R.id.tv_cancel)
        // The interval is a shared setting, set again here to the same 750 ms.
        ClickThrottle.interval = 750L
        cancelView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val clickable = currentTimeMillis - ClickThrottle.lastClickTime >= ClickThrottle.interval
            ClickThrottle.lastClickTime = currentTimeMillis
            if (clickable) {
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Pairs with the init in onCreate, using the same activity and dialog.
        ImmersionBar.destroy(activity,  dialog)

    }
}
