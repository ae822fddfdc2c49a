/*
 * Hands InGreenHousePagerAdapter four product fragments, one per park, together with their four
 * tab titles given in the same order. Each fragment is obtained from a static getter of its class
 * instead of being constructed here.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.torlelor.mymanor.manor.adapter.InGreenHousePagerAdapter;
import com.torlelor.mymanor.tourism.fragment.LanxiagucommodityFragment;
import com.torlelor.mymanor.tourism.fragment.NanmengxicommodityFragment;
import com.torlelor.mymanor.tourism.fragment.YanzilingcommodityFragment;
import com.torlelor.mymanor.tourism.fragment.YaoshancommodityFragment;

import java.util.Arrays;

/**
 * The products of the four parks of the old home page, one tab each.
 */
public class CommodityAdapter extends InGreenHousePagerAdapter {

    public CommodityAdapter(FragmentManager fm) {
        super(Arrays.<Fragment>asList(LanxiagucommodityFragment.getLanxigucommodityFragment(),
                NanmengxicommodityFragment.getNanmengxicommodityFragment(),
                YaoshancommodityFragment.getYaoshancommodityFragment(),
                YanzilingcommodityFragment.getYanzilingcommodity()),
                Arrays.asList("蓝溪谷", "南梦溪", "尧山", "淹子岭"), fm);
    }
}
