// Stand-in for AMap search's RidePath (com.amap.api.services.route): metres, seconds and the points.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

/**
 * Only the length, duration and points are kept, whereas the AMap path also carries its route
 * steps.
 */
public class RidePath {
    private final float distance;
    private final long duration;
    private final List<LatLonPoint> polyline;

    public RidePath(float distance, long duration, List<LatLonPoint> polyline) {
        this.distance = distance;
        this.duration = duration;
        this.polyline = polyline;
    }

    public float getDistance() { return distance; }
    public long getDuration() { return duration; }
    public List<LatLonPoint> getPolyline() { return polyline; }
}
