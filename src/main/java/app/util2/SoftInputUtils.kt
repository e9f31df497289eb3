/*
 * Compares the touch's screen coordinates with the focused field's visible on-screen rectangle.
 */
package app.util2

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.core.common.util.KeyboardUtils

/**
 * Closes the keyboard when a touch lands outside the focused text field.
 */
object SoftInputUtils {
    fun hideSoftInput(event: MotionEvent, focus: View?, activity: Activity) {
        // A focus that is not an EditText, or no focus at all, leaves the keyboard alone.
        if (focus !is EditText) return
        val bounds = Rect()
        focus.getGlobalVisibleRect(bounds)
        // rawX and rawY are screen coordinates, matching the global rectangle; a touch inside the
        // field keeps the keyboard open.
        if (!bounds.contains(event.rawX.toInt(), event.rawY.toInt())) KeyboardUtils.hideSoftInput(focus)
    }
}
