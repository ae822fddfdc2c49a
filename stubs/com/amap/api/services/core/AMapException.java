// Stand-in for AMap search's AMapException codes; CODE_NO_SERVICE answers a search when the platform has no geocoder or it failed.
package com.amap.api.services.core;

public class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_NO_SERVICE = 1804;
}
