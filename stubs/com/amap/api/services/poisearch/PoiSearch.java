// Stand-in for AMap search's PoiSearch over the platform's Geocoder (see PlatformGeocoder): a keyword
// search looks the name up, a search without one takes the addresses near its bound's centre
// (within the radius, nearest first when asked). Each place found with a position is a PoiItem
// (title: its name, snippet: its address); the answer comes on the main thread, CODE_NO_SERVICE
// with no result when the platform has no geocoder or it failed. Types, city and pages are not used.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlatformGeocoder;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;

public class PoiSearch {
    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int page) {
        }

        public void setCityLimit(boolean cityLimit) {
        }
    }

    public static class SearchBound {
        private final LatLonPoint centre;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint centre, int radiusInMeters, boolean isDistanceSort) {
            this.centre = centre;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        private float distanceTo(LatLonPoint point) {
            float[] metres = new float[1];
            Location.distanceBetween(centre.getLatitude(), centre.getLongitude(), point.getLatitude(), point.getLongitude(), metres);
            return metres[0];
        }
    }

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        final boolean byName = query.keyword != null && !query.keyword.isEmpty();
        // A bound set together with a keyword is dropped here, so the name is looked up anywhere;
        // AMap limits a keyword search to the bound.
        final SearchBound near = byName ? null : bound;
        if (!byName && near == null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onPoiSearched(new PoiResult(query, new ArrayList<PoiItem>()), AMapException.CODE_AMAP_SUCCESS));
            return;
        }
        // The page size caps how many places the geocoder returns before the radius filter, so a
        // bound search can give fewer items than the page size even though more places lie within
        // it; AMap searches inside the bound itself.
        PlatformGeocoder.find(context, byName ? query.keyword : null, byName ? 0 : near.centre.getLatitude(), byName ? 0 : near.centre.getLongitude(),
                query.pageSize, found -> {
            if (found == null) {
                target.onPoiSearched(null, AMapException.CODE_NO_SERVICE);
                return;
            }
            ArrayList<PoiItem> pois = new ArrayList<>();
            for (Address address : found) {
                if (address.hasLatitude() && address.hasLongitude()) {
                    String line = PlatformGeocoder.line(address);
                    PoiItem item = new PoiItem(address.getFeatureName() == null ? line : address.getFeatureName(), line,
                            new LatLonPoint(address.getLatitude(), address.getLongitude()));
                    if (near == null || near.distanceTo(item.getLatLonPoint()) <= near.radius) {
                        pois.add(item);
                    }
                }
            }
            if (near != null && near.distanceSort) {
                Collections.sort(pois, (a, b) -> Float.compare(near.distanceTo(a.getLatLonPoint()), near.distanceTo(b.getLatLonPoint())));
            }
            target.onPoiSearched(new PoiResult(query, pois), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
