// Stand-in for AMap's MultiPointOverlay: keeps its points, draws nothing.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class MultiPointOverlay {
    final List<MultiPointItem> items = new ArrayList<>();

    public void setItems(List<MultiPointItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }
}
