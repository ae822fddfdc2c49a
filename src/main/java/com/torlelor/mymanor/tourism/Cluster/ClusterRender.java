package com.torlelor.mymanor.tourism.Cluster;

import android.graphics.drawable.Drawable;

public interface ClusterRender {

    // background of a cluster marker holding clusterNum points
    Drawable getDrawAble(int clusterNum);
}
