/*
 * Backs a ViewPager with fragments from a list the caller supplies: page i shows fragments[i]
 * titled titles[i]. Both lists are stored as given, not copied.
 */
package com.torlelor.mymanor.manor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tabs made of the given fragments, titled by the parallel list of titles.
 */
public class InGreenHousePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public InGreenHousePagerAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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
        // The count comes from the fragment list alone, so the title list must be at least as long
        // or getPageTitle fails.
        return fragments.size();
    }
}
