// Stand-in for AMap's Poi (a named place, used as navigation start/end); nothing here reads it.
package com.amap.api.maps.model;

public class Poi {

    public Poi(String name, LatLng coordinate, String poiId) {
    }
}
