/*
 * Shows short Toasty toasts in four styles (error, success, info and warning), each from either a
 * string resource or a literal string, always on the application-wide AppContext with the style
 * icon turned on. The ToastUtils object exposes the same operations as members and routes each one
 * to its top-level twin by fully qualified name. It also adds show as a plain alias for an info
 * toast.
 */
@file:Suppress("unused", "CheckResult", "ShowToast")

package app.util

import android.widget.Toast
import androidx.annotation.StringRes
import app.core.AppContext
import es.dmoral.toasty.Toasty

/**
 * Toast提示封装
 */
fun showErrorRes(@StringRes error: Int) {
    Toasty.error(AppContext, error, Toast.LENGTH_SHORT, true).show()
}

fun showError(error: String) {
    Toasty.error(
        AppContext,
        error,
        Toast.LENGTH_SHORT,
        true
    ).show()
}

fun showSuccessRes(@StringRes success: Int) {
    Toasty.success(AppContext, success, Toast.LENGTH_SHORT, true)
        .show()
}

fun showSuccess(success: String) {
    Toasty.success(
        AppContext,
        success,
        Toast.LENGTH_SHORT,
        true
    ).show()
}

fun showInfoRes(@StringRes info: Int) {
    Toasty.info(AppContext, info, Toast.LENGTH_SHORT, true).show()
}

fun showInfo(info: String) {
    Toasty.info(AppContext, info, Toast.LENGTH_SHORT, true).show()
}

fun showWarningRes(@StringRes warning: Int) {
    Toasty.warning(AppContext, warning, Toast.LENGTH_SHORT, true)
        .show()
}

fun showWarning(warning: String) {
    Toasty.warning(
        AppContext,
        warning,
        Toast.LENGTH_SHORT,
        true
    ).show()
}

/**
 * The toasts above under one name, as the screens call them.
 */
object ToastUtils {
    /**
     * The app.util prefix is required because an unqualified call here would resolve to this
     * member itself and recurse without end.
     */
    fun showErrorRes(@StringRes error: Int) = app.util.showErrorRes(error)
    fun showError(error: String) = app.util.showError(error)
    fun showSuccessRes(@StringRes success: Int) = app.util.showSuccessRes(success)
    fun showSuccess(success: String) = app.util.showSuccess(success)
    fun showInfoRes(@StringRes info: Int) = app.util.showInfoRes(info)
    fun showInfo(info: String) = app.util.showInfo(info)
    fun showWarningRes(@StringRes warning: Int) = app.util.showWarningRes(warning)
    fun showWarning(warning: String) = app.util.showWarning(warning)
    /**
     * show has no style of its own and always displays an info toast.
     */
    fun show(message: String) = app.util.showInfo(message)
}
