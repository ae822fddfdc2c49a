package com.torlelor.mymanor.tourism.Cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

public interface ClusterClickListener {

    // marker is the tapped cluster's marker, clusterItems the points it stands for
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
