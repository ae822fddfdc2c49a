package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.AllPingJiaFragment;
import com.torlelor.mymanor.tourism.fragment.TuPingJiaFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's reviews: all of them, and those with pictures.
 */
public class MyPingJiaAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public MyPingJiaAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(AllPingJiaFragment.getAllPingJiaFragment());
        titles.add("全部");
        fragments.add(TuPingJiaFragment.getTuPingJiaFragment());
        titles.add("有图");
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
