/*
 * Supplies a two-page ViewPager with two AppHuoDongFragment instances, created once in the
 * constructor with the arguments "0" and "1". Both page titles are empty strings. getItem returns
 * these prebuilt instances by position, and getCount is always two.
 */
package com.torlelor.mymanor.manor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.manor.fragment.AppHuoDongFragment;

import java.util.ArrayList;
import java.util.List;

public class AppHuoDongAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments=new ArrayList<>();
    private List<String> pageTitle=new ArrayList<>();

    public AppHuoDongAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(AppHuoDongFragment.getAppHuoDongFragment("0"));
        fragments.add(AppHuoDongFragment.getAppHuoDongFragment("1"));
        pageTitle.add("");
        pageTitle.add("");
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a page it has not yet added to the manager, and
        // the same instance is returned every time.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitle.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
