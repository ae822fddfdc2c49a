// Stand-in for AMap search's GeocodeSearch: a reverse geocode hands on to the platform's Geocoder
// (see PlatformGeocoder) and answers, on the main thread, the nearest of the addresses it finds
// (no result when none is), or CODE_NO_SERVICE when the platform has no geocoder or it failed.
// Township, which platform addresses lack, is empty.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Location;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlatformGeocoder;

import static com.amap.api.services.core.PlatformGeocoder.orEmpty;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private final Context context;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        final LatLonPoint point = query.getPoint();
        PlatformGeocoder.find(context, null, point.getLatitude(), point.getLongitude(), 5, found -> {
            if (found == null) {
                target.onRegeocodeSearched(null, AMapException.CODE_NO_SERVICE);
                return;
            }
            RegeocodeAddress address = null;
            if (!found.isEmpty()) {
                Address nearest = found.get(0);
                for (Address candidate : found) {
                    if (distance(point, candidate) < distance(point, nearest)) {
                        nearest = candidate;
                    }
                }
                address = new RegeocodeAddress(PlatformGeocoder.line(nearest), orEmpty(nearest.getAdminArea()), orEmpty(nearest.getLocality()),
                        orEmpty(nearest.getSubLocality()), "", new StreetNumber(orEmpty(nearest.getThoroughfare()), orEmpty(nearest.getSubThoroughfare())));
            }
            target.onRegeocodeSearched(new RegeocodeResult(address), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static float distance(LatLonPoint point, Address address) {
        if (!address.hasLatitude() || !address.hasLongitude()) {
            return Float.MAX_VALUE;
        }
        float[] metres = new float[1];
        Location.distanceBetween(point.getLatitude(), point.getLongitude(), address.getLatitude(), address.getLongitude(), metres);
        return metres[0];
    }
}
