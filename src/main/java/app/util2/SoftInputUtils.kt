package app.util2

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Closes the keyboard when a touch lands outside the focused text field.
 */
object SoftInputUtils {
    fun hideSoftInput(event: MotionEvent, focus: View?, activity: Activity) {
        if (focus !is EditText) return
        val bounds = Rect()
        focus.getGlobalVisibleRect(bounds)
        if (!bounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(focus.windowToken, 0)
        }
    }
}
