// Stand-in for AMap navigation's AmapNaviParams (start, via points, end, type, page).
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {

    public AmapNaviParams(Poi start, List<Poi> wayPoints, Poi end, AmapNaviType type) {
        this(start, wayPoints, end, type, AmapPageType.ROUTE);
    }

    public AmapNaviParams(Poi start, List<Poi> wayPoints, Poi end, AmapNaviType type, AmapPageType pageType) {
    }

    public AmapNaviParams setTheme(AmapNaviTheme theme) {
        return this;
    }
}
