// Stand-in for AMap's AMapLocationClient over android.location.LocationManager: each startLocation
// answers once, on the main thread, with the newest last-known platform fix (address from the
// platform Geocoder when asked), or with error 12 (no location permission) / 13 (no fix known).
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private volatile boolean destroyed;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Each call answers once, from a new thread, with the listener set at the time of the call.
     * The SDK instead keeps sending fixes at the option's interval until stopLocation, unless
     * once-location is set. To get another fix here, call this again.
     */
    public void startLocation() {
        final AMapLocationListener target = listener;
        new Thread(() -> {
            final AMapLocation location = locate();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!destroyed && target != null) {
                    target.onLocationChanged(location);
                }
            });
        }).start();
    }

    /**
     * Only stops results that have not yet been delivered; a locate thread that is already running
     * still finishes. The SDK's onDestroy releases the client itself.
     */
    public void onDestroy() {
        destroyed = true;
    }

    private AMapLocation locate() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(12, "缺少定位权限", String.valueOf(e.getMessage()), report(wifi, null));
        }
        if (best == null) {
            return new AMapLocation(13, "定位失败", "no last known location", report(wifi, null));
        }
        AMapLocation location = new AMapLocation(best, report(wifi, best));
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    location.city = orEmpty(address.getLocality());
                    location.district = orEmpty(address.getSubLocality());
                    location.street = orEmpty(address.getThoroughfare());
                }
            } catch (Exception e) {
                // no address then, the fix stands
            }
        }
        return location;
    }

    private static AMapLocationQualityReport report(WifiManager wifi, Location fix) {
        int satellites = fix != null && fix.getExtras() != null ? fix.getExtras().getInt("satellites") : 0;
        boolean wifiOn = false;
        try {
            wifiOn = wifi != null && wifi.isWifiEnabled();
        } catch (SecurityException e) {
            // no ACCESS_WIFI_STATE: reported as off
        }
        return new AMapLocationQualityReport(wifiOn, satellites);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
