// Stand-in for AMap's (2D) map object: keeps camera and markers, draws nothing.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    LatLng target;
    float zoom = 10;
    final List<Marker> markers = new ArrayList<>();
    OnMapClickListener mapClickListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
    }

    /**
     * Only stored here: nothing in this stub ever calls the listener, whereas AMap calls it when
     * the user taps the map.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }
}
