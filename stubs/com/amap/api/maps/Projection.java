// Stand-in for AMap's Projection: the visible region from the camera centre, zoom and view size
// (256-pixel tiles, 360 degrees at zoom 0).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.VisibleRegion;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public VisibleRegion getVisibleRegion() {
        double degreesPerPixel = 360 / (256 * Math.pow(2, map.zoom));
        double halfWidth = map.view.getWidth() / 2.0 * degreesPerPixel;
        double halfHeight = map.view.getHeight() / 2.0 * degreesPerPixel;
        double lat = map.target.latitude;
        double lng = map.target.longitude;
        return new VisibleRegion(new LatLng(lat - halfHeight, lng - halfWidth), new LatLng(lat - halfHeight, lng + halfWidth),
                new LatLng(lat + halfHeight, lng - halfWidth), new LatLng(lat + halfHeight, lng + halfWidth));
    }
}
