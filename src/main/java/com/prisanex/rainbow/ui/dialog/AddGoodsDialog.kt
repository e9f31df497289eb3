package com.prisanex.rainbow.ui.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.CenterPopupView
import com.prisanex.rainbow.R
import com.prisanex.rainbow.widget.ContainsEmojiEditText
import app.util.ToastUtils
import app.util2.ClickThrottle

/**
 * onPrice gets null on cancel, or the trimmed non-empty price on confirm.
 */
class AddGoodsDialog(
    private val activity: Activity,
    private val onPrice: (String?) -> Unit
) :
    CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_add_goods

    override fun onCreate() {
        super.onCreate()
        ImmersionBar
            .with(activity, dialog)
            .keyboardEnable(true)
            .init()

        val cancelView = findViewById<AppCompatTextView>(R.id.tv_cancel)
        // Both buttons share ClickThrottle's last-click time, so a click on either one blocks the
        // other for 750 ms.
        ClickThrottle.setTriggerDelay(750L)
        cancelView.setOnClickListener {
            // ignore clicks that follow the previous one within the trigger delay
            val currentTimeMillis = System.currentTimeMillis()
            val clickable = currentTimeMillis - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            // This runs even for ignored clicks, so rapid tapping keeps extending the block. With
            // clicks at 0, 500 and 1000 ms, only the first one fires.
            ClickThrottle.setLastClickTime(currentTimeMillis)
            if (clickable) {
                onPrice(null)
                dismiss()
            }
        }
        val confirmView = findViewById<AppCompatTextView>(R.id.tv_confirm)
        ClickThrottle.setTriggerDelay(750L)
        confirmView.setOnClickListener {
            // ignore clicks that follow the previous one within the trigger delay
            val currentTimeMillis = System.currentTimeMillis()
            val clickable = currentTimeMillis - ClickThrottle.getLastClickTime() >= ClickThrottle.getTriggerDelay()
            ClickThrottle.setLastClickTime(currentTimeMillis)
            if (clickable) {
                val price = findViewById<ContainsEmojiEditText>(R.id.et_price).text.toString().trim()
                // Whitespace-only input trims to empty and is rejected. The dialog then stays
                // open.
                if (price.isEmpty()) {
                    ToastUtils.showErrorRes(R.string.please_edit_price)
                } else {
                    onPrice(price)
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()

        // Releases the ImmersionBar set up in onCreate() with the same tag.
        ImmersionBar.destroy(activity, dialog)
    }
}
