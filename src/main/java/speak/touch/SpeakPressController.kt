/*
 * Turns a press button's touch events into selection changes on an attention view and calls on
 * PressCallback. Each move tests the point, taken as screen coordinates, against the view's
 * bounds, which measureScreenRect measures once. A release hides the view and reports up or cancel
 * by the last move's result, while a cancel shows the view again and reports onPressDown.
 */
package speak.touch

import android.graphics.Rect
import android.view.View
import com.prisanex.rainbow.widget.SpeakAttentionView
import com.prisanex.rainbow.widget.SpeakPressButton

class SpeakPressController(
    private val button: SpeakPressButton,
    private val attention: SpeakAttentionView,
    private val callback: PressCallback
) {
    interface PressCallback {
        fun onPressDown()
        fun onPressUp()
        fun onPressCancel()
        fun onDragOver()
    }

    /**
     * Cleared at the first measurement while visible, so the bounds are never taken again.
     */
    private var layoutPending = true
    private val screenRect = Rect()

    init {
        button.setCallback(object : SpeakPressButton.Callback {
            override fun onMove(x: Int, y: Int) {
                // Until the posted measurement runs, screenRect is empty and contains returns
                // false, so early moves count as outside.
                val inside = measureScreenRect().contains(x, y)
                attention.setSelected(inside)
                button.setState(if (inside) SpeakPressButton.PressState.Inside else SpeakPressButton.PressState.Outside)
                callback.onDragOver()
            }

            override fun onRelease() {
                attention.visibility = View.GONE
                // Selection holds the last onMove result.
                if (attention.isSelected) {
                    callback.onPressUp()
                } else {
                    attention.isSelected = false
                    callback.onPressCancel()
                }
            }

            override fun onCancel() {
                attention.isSelected = false
                attention.visibility = View.VISIBLE
                callback.onPressDown()
            }
        })
    }

    // Measures the attention view's on-screen bounds once, after it has been laid out
    private fun measureScreenRect(): Rect {
        if (attention.visibility == View.VISIBLE && layoutPending) {
            layoutPending = false
            // The read is deferred to the view's message queue, after queued layout work.
            attention.post {
                val location = IntArray(2)
                attention.getLocationOnScreen(location)
                val width = attention.width
                val height = attention.height
                screenRect.set(location[0], location[1], location[0] + width, location[1] + height)
            }
        }
        return screenRect
    }
}
