// Stand-in for AMap's (2D map) Marker: the options it was added with.
package com.amap.api.maps2d.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }
}
