// Stand-in for AMap's RouteSearch (com.amap.api.services.route); no route server here: a ride is the
// straight line, great-circle metres, at 4 m/s, answered on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.CityTable;
import com.amap.api.services.core.LatLonPoint;
import java.util.Arrays;
import java.util.Collections;

public class RouteSearch {
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {}

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        OnRouteSearchListener l = listener;
        if (l == null) return;
        LatLonPoint a = query.getFromAndTo().getFrom(), b = query.getFromAndTo().getTo();
        // With either end null this throws on the caller's thread, where the SDK would report an
        // error code. A 1000 m line gives a duration of 250 s.
        float distance = (float) CityTable.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
        long duration = Math.round(distance / 4.0);
        RidePath path = new RidePath(distance, duration, Arrays.asList(a, b));
        RideRouteResult result = new RideRouteResult(query, Collections.singletonList(path));
        // The answer always carries the success code, and it goes to the listener captured at call
        // time. A listener set afterwards does not receive it.
        new Handler(Looper.getMainLooper()).post(() -> l.onRideRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);
        void onDriveRouteSearched(DriveRouteResult result, int errorCode);
        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) { this.fromAndTo = fromAndTo; }

        public FromAndTo getFromAndTo() { return fromAndTo; }
    }
}
