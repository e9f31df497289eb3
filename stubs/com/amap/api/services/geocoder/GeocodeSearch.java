// Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder); no AMap server here: looks names up
// in CityTable, answers on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.CityTable;
import com.amap.api.services.core.LatLonPoint;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {}

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        // The query's city is ignored here; AMap limits the search to it.
        String[] row = query.getLocationName() == null ? null : CityTable.find(query.getLocationName());
        if (row != null) found.add(new GeocodeAddress(row[4], new LatLonPoint(Double.parseDouble(row[5]), Double.parseDouble(row[6]))));
        OnGeocodeSearchListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() ->
                l.onGeocodeSearched(new GeocodeResult(found), AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);
        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
