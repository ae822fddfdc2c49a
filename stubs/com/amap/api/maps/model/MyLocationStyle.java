// Stand-in for AMap's MyLocationStyle; the map here draws no location dot.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }
}
