// Stand-in for AMap's MyLocationStyle; the map here draws no location dot.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int type = 4;

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public int getMyLocationType() {
        return type;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }
}
