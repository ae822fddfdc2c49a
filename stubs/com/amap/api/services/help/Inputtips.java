// Stand-in for AMap search's Inputtips over the platform's Geocoder (see PlatformGeocoder): the
// names of up to 10 places found for the keyword, answered on the main thread; an empty list with
// CODE_NO_SERVICE when the platform has no geocoder or it failed.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlatformGeocoder;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsListener target = listener;
        PlatformGeocoder.find(context, query.getKeyword(), 0, 0, 10, found -> {
            List<Tip> tips = new ArrayList<>();
            for (int i = 0; found != null && i < found.size(); i++) {
                Address address = found.get(i);
                tips.add(new Tip(address.getFeatureName() == null ? PlatformGeocoder.line(address) : address.getFeatureName()));
            }
            target.onGetInputtips(tips, found == null ? AMapException.CODE_NO_SERVICE : AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
