package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.LanxiagucommodityFragment;
import com.torlelor.mymanor.tourism.fragment.NanmengxicommodityFragment;
import com.torlelor.mymanor.tourism.fragment.YanzilingcommodityFragment;
import com.torlelor.mymanor.tourism.fragment.YaoshancommodityFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of the four parks of the old home page, one tab each.
 */
public class CommodityAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public CommodityAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(LanxiagucommodityFragment.getLanxigucommodityFragment());
        titles.add("蓝溪谷");
        fragments.add(NanmengxicommodityFragment.getNanmengxicommodityFragment());
        titles.add("南梦溪");
        fragments.add(YaoshancommodityFragment.getYaoshancommodityFragment());
        titles.add("尧山");
        fragments.add(YanzilingcommodityFragment.getYanzilingcommodity());
        titles.add("淹子岭");
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
