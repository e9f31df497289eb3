// Stand-in for AMap's AMapLocationClient (com.amap.api.location); positioning is a device: it reports
// Android's LocationManager fixes, named after the nearest CityTable place, on the main thread.
package com.amap.api.location;

import static com.amap.api.location.AMapLocationClientOption.AMapLocationMode.Battery_Saving;
import static com.amap.api.location.AMapLocationClientOption.AMapLocationMode.Device_Sensors;
import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;

import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.CityTable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private final LocationManager manager;
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private volatile boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override public void onLocationChanged(Location location) { report(location); }
        @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
        @Override public void onProviderEnabled(String provider) {}
        @Override public void onProviderDisabled(String provider) {}
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) { listeners.remove(listener); }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
        if (started) startLocation();
    }

    public void startLocation() {
        manager.removeUpdates(updates);
        started = true;
        Location last = null;
        boolean enabled = false;
        try {
            for (String p : new String[] {GPS_PROVIDER, NETWORK_PROVIDER}) {
                if (option.getLocationMode() == (p.equals(GPS_PROVIDER) ? Battery_Saving : Device_Sensors)
                        || !manager.getAllProviders().contains(p)) continue;
                enabled |= manager.isProviderEnabled(p);
                manager.requestLocationUpdates(p, option.getInterval(), 0f, updates, Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(p);
                if (known != null && (last == null || known.getTime() > last.getTime())) last = known;
            }
        } catch (SecurityException e) {
            deliver(error(12, "缺少定位权限"));
            return;
        }
        if (last != null) report(last);
        else if (!enabled) deliver(error(13, "定位服务未开启"));
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    public void enableBackgroundLocation(int notificationId, Notification notification) {} // no service needed here

    public void disableBackgroundLocation(boolean removeNotification) {}

    private void report(Location location) {
        AMapLocation l = new AMapLocation(location);
        l.locationType = GPS_PROVIDER.equals(location.getProvider()) ? 1 : 5; // GPS / Wi-Fi
        String[] row = CityTable.nearest(l.getLatitude(), l.getLongitude(), 100_000);
        if (!option.isMockEnable() && location.isFromMockProvider()) l = error(15, "模拟定位");
        else if (option.isNeedAddress() && row != null) {
            l.city = row[2];
            // The names here come only from the nearest CityTable row within 100 km, with
            // province, city and district but no street; AMap returns the full reverse-geocoded
            // address.
            l.address = row[1] + row[2] + row[3];
        }
        deliver(l);
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation l = new AMapLocation(new Location(""));
        l.errorCode = code;
        l.errorInfo = info;
        return l;
    }

    private void deliver(AMapLocation result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            if (option.isOnceLocation()) stopLocation();
            for (AMapLocationListener l : listeners) l.onLocationChanged(result);
        });
    }
}
