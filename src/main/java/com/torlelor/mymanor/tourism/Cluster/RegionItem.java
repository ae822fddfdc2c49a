package com.torlelor.mymanor.tourism.Cluster;

import com.amap.api.maps.model.LatLng;

/**
 * A park on the map; ids are the park ids the server gave for that position.
 */
public class RegionItem implements ClusterItem {

    private final LatLng latLng;
    private final String ids;

    public RegionItem(LatLng latLng, String ids) {
        this.latLng = latLng;
        this.ids = ids;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    public String getIds() {
        return ids;
    }
}
