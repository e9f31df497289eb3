/*
 * Opens route planning in AMap by building an amapuri route URI and sending it to that package
 * alone.
 */
package shared.app.core.tools

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.core.AppContext

/**
 * Route planning in the AMap (高德) app, an app outside this one.
 */
object NavigationUtils {
    private const val AMAP_PACKAGE = "com.autonavi.minimap"

    /**
     * Installed means the package manager knows the package; a missing one throws
     * NameNotFoundException, which reads as false.
     */
    fun isAmapInstalled(): Boolean = try {
        AppContext.packageManager.getPackageInfo(AMAP_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Plans a route to (dLat, dLon); a start of (0, 0) leaves the start to AMap, the device's position.
     */
    fun navigate(context: Context?, sLat: Double, sLon: Double, sName: String?, dLat: Double, dLon: Double) {
        // For example, sLat 28.2, sLon 113.0 and sName null add &slat=28.2&slon=113.0&sname= to
        // the URI.
        val start = if (sLat == 0.0 && sLon == 0.0) "" else "&slat=$sLat&slon=$sLon&sname=${sName ?: ""}"
        val uri = Uri.parse("amapuri://route/plan/?dlat=$dLat&dlon=$dLon&dev=0&t=0$start")
        // A null context does nothing. The intent names the package, so without AMap installed no
        // other app can take it and startActivity throws ActivityNotFoundException;
        // isAmapInstalled answers that first.
        context?.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(AMAP_PACKAGE))
    }
}
