// Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model): how the device's own position is shown.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int myLocationType = 4; // LOCATION_TYPE_LOCATION_ROTATE

    public MyLocationStyle myLocationType(int type) { myLocationType = type; return this; }
}
