package app.util2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Closes the soft keyboard that any of the given views holds. */
object KeyboardHelper {
    fun hideKeyboard(context: Context?, views: List<View>) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        views.forEach { manager.hideSoftInputFromWindow(it.windowToken, 0) }
    }
}
