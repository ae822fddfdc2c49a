// Stand-in for AMap navigation's AmapNaviPage. No navigation here: every request answers
// onInitNaviFailure, on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, final INaviInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onInitNaviFailure);
    }
}
