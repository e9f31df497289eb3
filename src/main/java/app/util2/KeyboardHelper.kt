/*
 * Hides the keyboard once for each view, each time through that view's own window token.
 */
package app.util2

import android.content.Context
import android.view.View
import app.core.common.util.KeyboardUtils

/** Closes the soft keyboard that any of the given views holds. */
object KeyboardHelper {
    fun hideKeyboard(context: Context?, views: List<View>) {
        views.forEach(KeyboardUtils::hideSoftInput)
    }
}
