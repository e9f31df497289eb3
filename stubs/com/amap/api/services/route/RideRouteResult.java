// Stand-in for AMap search's RideRouteResult (com.amap.api.services.route).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;
import java.util.List;

public class RideRouteResult {
    private final RouteSearch.RideRouteQuery query;
    private final List<RidePath> paths;

    public RideRouteResult(RouteSearch.RideRouteQuery query, List<RidePath> paths) {
        this.query = query;
        this.paths = paths;
    }

    public RouteSearch.RideRouteQuery getRideQuery() { return query; }
    public List<RidePath> getPaths() { return paths; }
    /**
     * Both ends are read from the query here, so a result built with a null query throws on these
     * getters.
     */
    public LatLonPoint getStartPos() { return query.getFromAndTo().getFrom(); }
    public LatLonPoint getTargetPos() { return query.getFromAndTo().getTo(); }
}
