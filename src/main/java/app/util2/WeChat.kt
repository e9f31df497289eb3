/*
 * Looks the package up by name; a null receiver or a missing package gives false.
 */
package app.util2

import android.content.Context
import android.content.pm.PackageManager

/** Whether the WeChat app is installed. */
fun Context?.isWXAppInstalled(): Boolean = try {
    this?.packageManager?.getPackageInfo("com.tencent.mm", 0) != null
} catch (e: PackageManager.NameNotFoundException) {
    false
}
