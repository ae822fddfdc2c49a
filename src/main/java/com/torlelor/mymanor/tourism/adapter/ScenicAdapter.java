package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.LanxiguFragment;
import com.torlelor.mymanor.tourism.fragment.NanmengxiFragment;
import com.torlelor.mymanor.tourism.fragment.YanzilingFragment;
import com.torlelor.mymanor.tourism.fragment.YaoshanFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The four parks of the old home page, one tab each.
 */
public class ScenicAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public ScenicAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(LanxiguFragment.getLanxiguFragment());
        titles.add("蓝溪谷");
        fragments.add(NanmengxiFragment.getNanmengxiFragment());
        titles.add("南梦溪");
        fragments.add(YaoshanFragment.getYaoshanFragment());
        titles.add("尧山");
        fragments.add(YanzilingFragment.getYanzilingFragment());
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
