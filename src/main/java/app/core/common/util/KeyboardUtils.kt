package app.core.common.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.common.core.util2.Validator

fun String.isPhoneNumber() = Validator.isPhoneValid(this)

object KeyboardUtils {
    fun hideSoftInput(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
