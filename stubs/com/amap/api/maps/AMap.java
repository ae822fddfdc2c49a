// Stand-in for AMap's (3D) map object: keeps camera and overlays in fields and lists, draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    final View view;
    LatLng target = new LatLng(0, 0);
    float zoom = 10;
    private final UiSettings uiSettings = new UiSettings();
    final List<MultiPointOverlay> multiPointOverlays = new ArrayList<>();
    final List<Marker> markers = new ArrayList<>();
    OnMultiPointClickListener multiPointClickListener;
    OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private int locationType = 4;

    AMap(View view) {
        this.view = view;
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMultiPointClickListener {
        boolean onPointClick(MultiPointItem item);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        locationType = style.getMyLocationType();
    }

    // As the SDK does for location types 1 and up, the camera moves to the device's newest known fix.
    public void setMyLocationEnabled(boolean enabled) {
        LocationManager manager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : enabled && locationType >= 1 ? manager.getProviders(true) : new ArrayList<String>()) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    target = new LatLng(last.getLatitude(), last.getLongitude());
                }
            }
        } catch (SecurityException e) {
            // no location permission: the camera stays
        }
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        view.post(listener::onMapLoaded);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        final OnCameraChangeListener listener = cameraChangeListener;
        if (listener != null) {
            final CameraPosition position = new CameraPosition(target, zoom);
            // Only onCameraChangeFinish is posted here. The SDK also reports camera movement
            // through onCameraChange.
            view.post(() -> listener.onCameraChangeFinish(position));
        }
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps at once, like moveCamera, with no animation and no intermediate camera positions.
        moveCamera(update);
    }

    public MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions options) {
        MultiPointOverlay overlay = new MultiPointOverlay();
        multiPointOverlays.add(overlay);
        return overlay;
    }

    public void setOnMultiPointClickListener(OnMultiPointClickListener listener) {
        multiPointClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** Metres per screen pixel, on the same scale as Projection. */
    public float getScalePerPixel() {
        // Degrees per pixel times 111320 metres per degree, ignoring latitude, unlike a Mercator
        // map's scale. For example, at zoom 10 this is 360/262144 ≈ 0.001373 degrees, or about
        // 152.9 metres per pixel.
        return (float) (360 / (256 * Math.pow(2, zoom)) * 111320);
    }
}
