// Stand-in for AMap's AMapLocation (com.amap.api.location): a Location plus place names and error code.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode, locationType;
    String errorInfo = "success", city = "", address = "";

    public AMapLocation(Location location) { super(location); }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public int getLocationType() { return locationType; }
    public String getCity() { return city; }
    public String getAddress() { return address; }
}
