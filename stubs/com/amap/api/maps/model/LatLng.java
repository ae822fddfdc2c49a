// Stand-in for AMap's (3D map) LatLng.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * isCheck is ignored; the SDK clamps latitude and wraps longitude.
     */
    public LatLng(double latitude, double longitude, boolean isCheck) {
        this(latitude, longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
