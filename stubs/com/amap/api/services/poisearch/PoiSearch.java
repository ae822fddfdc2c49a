// Stand-in for AMap search's PoiSearch. No map service here: every search answers CODE_NO_SERVICE
// with no result, on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class PoiSearch {
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        public Query(String keyword, String type, String city) {
        }

        public void setPageSize(int size) {
        }

        public void setPageNum(int page) {
        }

        public void setCityLimit(boolean cityLimit) {
        }
    }

    public static class SearchBound {

        public SearchBound(LatLonPoint centre, int radiusInMeters, boolean isDistanceSort) {
        }
    }

    public PoiSearch(Context context, Query query) {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onPoiSearched(null, AMapException.CODE_NO_SERVICE));
    }
}
