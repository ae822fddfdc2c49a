package com.torlelor.mymanor.tourism.Cluster;

import com.amap.api.maps.model.LatLng;

/**
 * A point that ClusterOverlay groups with its neighbours.
 */
public interface ClusterItem {

    LatLng getPosition();
}
