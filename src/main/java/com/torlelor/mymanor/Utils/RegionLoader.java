package com.torlelor.mymanor.Utils;

import android.content.Context;
import android.os.Handler;

import com.torlelor.mymanor.bean.CityBean;
import com.torlelor.mymanor.bean.MyRegion;
import com.torlelor.mymanor.tourism.db.DBManager;

import java.util.ArrayList;

/**
 * Reads provinces, cities and districts from the region database off the main thread and hands
 * each list (ArrayList of MyRegion) to the handler: what 1 provinces, 2 cities, 3 districts.
 */
public class RegionLoader {

    // parent_id of the provinces in the region database
    private static final String COUNTRY = "100000";

    private final DBManager dbManager;
    private final Handler handler;

    public RegionLoader(Context context, Handler handler) {
        this.dbManager = new DBManager(context);
        this.handler = handler;
    }

    public void loadProvinces() {
        load(1, COUNTRY);
    }

    public void loadCities(String provinceCode) {
        load(2, provinceCode);
    }

    public void loadDistricts(String cityCode) {
        load(3, cityCode);
    }

    private void load(final int what, final String parentId) {
        new Thread() {
            @Override
            public void run() {
                dbManager.copyDBFile();
                ArrayList<MyRegion> regions = new ArrayList<>();
                for (CityBean city : dbManager.getCities(parentId)) {
                    regions.add(new MyRegion(city.getAreaCode(), city.getName()));
                }
                handler.obtainMessage(what, regions).sendToTarget();
            }
        }.start();
    }
}
