/*
 * Groups the ClusterItems into markers on an AMap. Clusters are rebuilt from scratch when the
 * overlay is created, when a renderer is set and each time the camera stops. Each rebuild removes
 * the previous markers, groups the items greedily in list order, and adds one marker per group at
 * the group's first item. Each marker's icon comes from the renderer's background with the item
 * count drawn over it. The item list is attached to its marker so that onMarkerClick can pass it
 * to the listener.
 */
package com.torlelor.mymanor.tourism.Cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items as cluster markers: an item joins the first cluster whose centre is closer than
 * clusterSize screen pixels at the current zoom, otherwise it starts a new one. Clusters are
 * rebuilt when the camera stops moving; a tapped marker is passed with its items to the
 * ClusterClickListener.
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private final AMap aMap;
    private final List<ClusterItem> items;
    private final int clusterSize;
    private final Context context;
    /**
     * Markers this overlay has put on the map, kept so that each rebuild and onDestroy remove
     * exactly these.
     */
    private final List<Marker> markers = new ArrayList<>();
    private ClusterRender clusterRender;
    private ClusterClickListener clickListener;

    /**
     * The overlay registers itself for the map's camera and marker-click callbacks. The first
     * build has no renderer, so its icons carry only the count.
     */
    public ClusterOverlay(AMap aMap, List<ClusterItem> items, int clusterSize, Context context) {
        this.aMap = aMap;
        this.items = items == null ? new ArrayList<ClusterItem>() : items;
        this.clusterSize = clusterSize;
        this.context = context;
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        assignClusters();
    }

    public void setClusterRenderer(ClusterRender render) {
        clusterRender = render;
        // Rebuilt at once so that existing markers get the new renderer's backgrounds.
        assignClusters();
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        clickListener = listener;
    }

    public void onDestroy() {
        removeMarkers();
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        assignClusters();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers whose object is not a List, or any tap while no listener is set, return false so
        // the map's default click handling runs.
        if (clickListener == null || !(marker.getObject() instanceof List)) {
            return false;
        }
        clickListener.onClick(marker, (List<ClusterItem>) marker.getObject());
        return true;
    }

    private void assignClusters() {
        removeMarkers();
        // Converts the pixel size into metres at the current zoom, e.g. 2 m per pixel and
        // clusterSize 100 give 200 m.
        double distance = aMap.getScalePerPixel() * clusterSize;
        List<List<ClusterItem>> clusters = new ArrayList<>();
        for (ClusterItem item : items) {
            List<ClusterItem> target = null;
            for (List<ClusterItem> cluster : clusters) {
                // Distance is measured to the cluster's first item, with a strict less-than. For
                // example, items at 0, 150 and 300 m along a line with a 200 m limit give the
                // clusters {0, 150} and {300}, since 300 is measured from 0.
                if (meters(cluster.get(0).getPosition(), item.getPosition()) < distance) {
                    target = cluster;
                    break;
                }
            }
            if (target == null) {
                target = new ArrayList<>();
                clusters.add(target);
            }
            target.add(item);
        }
        for (List<ClusterItem> cluster : clusters) {
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(cluster.get(0).getPosition())
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon(cluster.size()))));
            // The cluster list rides on the marker so that onMarkerClick can return it without a
            // search.
            marker.setObject(cluster);
            markers.add(marker);
        }
    }

    private void removeMarkers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    // the renderer's background with the number of points written over it
    private Bitmap icon(int count) {
        // The icon is a 40 dp square, e.g. 120 px at density 3, with the text sized to a third of
        // it.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The background is drawn only when a renderer is set and returns a drawable for this
        // count.
        Drawable background = clusterRender == null ? null : clusterRender.getDrawAble(count);
        if (background != null) {
            background.setBounds(0, 0, size, size);
            background.draw(canvas);
        }
        // A single item gets no number, only the background.
        if (count > 1) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(size / 3f);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline is shifted by half of descent plus ascent to centre the digits
            // vertically, e.g. ascent -10 and descent 3 at size 120 give y = 60 + 3.5 = 63.5.
            canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        }
        return bitmap;
    }

    // great-circle distance in metres
    private static double meters(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Haversine formula with an Earth radius of 6,371,000 m, e.g. points 0.001 degrees of
        // latitude apart come out about 111 m apart.
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
