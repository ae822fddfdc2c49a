// Stand-in for AMap's MultiPointOverlayOptions.
package com.amap.api.maps.model;

public class MultiPointOverlayOptions {
    BitmapDescriptor icon;

    public MultiPointOverlayOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /**
     * The anchor is not stored.
     */
    public MultiPointOverlayOptions anchor(float u, float v) {
        return this;
    }
}
