// Stand-in for AMap location's AMapLocationClientOption (com.amap.api.location), with the SDK's defaults.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private boolean onceLocation, needAddress = true, mockEnable;

    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode mode) { locationMode = mode; }
    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean once) { onceLocation = once; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean need) { needAddress = need; }
    public boolean isMockEnable() { return mockEnable; }
    public void setMockEnable(boolean enable) { mockEnable = enable; }
    /**
     * Both setters drop their argument and keep nothing, whereas the AMap option stores each value
     * for the location client.
     */
    public void setWifiActiveScan(boolean scan) {} // no Wi-Fi scan here
    public void setHttpTimeOut(long timeout) {} // no AMap server here
}
