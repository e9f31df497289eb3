/*
 * Holds the full ordered point list of a ride route and a shown flag that only reflects whether a
 * map was supplied.
 */
package app.core.common.util.map

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RidePath

/**
 * A ride route on the map, from start along the path's points to the end. The map here draws no
 * markers or lines, so the overlay only keeps the route and whether it is shown.
 */
class RideRouteOverlay(context: Context, private val map: AMap?, path: RidePath, start: LatLonPoint, end: LatLonPoint, val title: String) {
    /**
     * Start comes first, then the path's polyline points in order, then the end point.
     */
    val points: List<LatLonPoint> = listOf(start) + path.polyline + end
    var isAdded = false
        private set

    /**
     * Marks the route as shown only when a map was given; with a null map the flag stays false.
     */
    fun addToMap() { isAdded = map != null }

    fun removeFromMap() { isAdded = false }

    fun zoomToSpan() {}
}
