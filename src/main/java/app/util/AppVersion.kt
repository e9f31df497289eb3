/*
 * Reads the app's own version code and name from PackageManager through AppContext.
 */
package app.util

import android.content.pm.PackageManager
import android.os.Build
import app.core.AppContext

@Suppress("DEPRECATION")
@Throws(PackageManager.NameNotFoundException::class)
fun getVersionCode(): Long {
    // API 28 added longVersionCode; older releases only have the int versionCode, which is widened
    // here to Long.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        AppContext.packageManager.getPackageInfo(AppContext.packageName, 0).longVersionCode
    } else {
        AppContext.packageManager.getPackageInfo(AppContext.packageName, 0).versionCode.toLong()
    }

}

@Throws(PackageManager.NameNotFoundException::class)
fun getVersionName(): String = AppContext.packageManager.getPackageInfo(AppContext.packageName, 0).versionName
