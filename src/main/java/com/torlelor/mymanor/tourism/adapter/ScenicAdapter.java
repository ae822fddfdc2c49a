/*
 * Builds four park tabs from the fragments' static getters and hands them to
 * InGreenHousePagerAdapter with four titles in the same order. The titles match
 * CommodityAdapter's, but these tabs show the parks and not their products.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.torlelor.mymanor.manor.adapter.InGreenHousePagerAdapter;
import com.torlelor.mymanor.tourism.fragment.LanxiguFragment;
import com.torlelor.mymanor.tourism.fragment.NanmengxiFragment;
import com.torlelor.mymanor.tourism.fragment.YanzilingFragment;
import com.torlelor.mymanor.tourism.fragment.YaoshanFragment;

import java.util.Arrays;

/**
 * The four parks of the old home page, one tab each.
 */
public class ScenicAdapter extends InGreenHousePagerAdapter {

    public ScenicAdapter(FragmentManager fm) {
        // Each fragment comes from a static getter of its class instead of being constructed here.
        super(Arrays.<Fragment>asList(LanxiguFragment.getLanxiguFragment(),
                NanmengxiFragment.getNanmengxiFragment(),
                YaoshanFragment.getYaoshanFragment(),
                YanzilingFragment.getYanzilingFragment()),
                Arrays.asList("蓝溪谷", "南梦溪", "尧山", "淹子岭"), fm);
    }
}
