package com.torlelor.mymanor.manor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.manor.fragment.RepairHistoryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The repair history, on one tab.
 */
public class ServiceRepairHistoryAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public ServiceRepairHistoryAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(RepairHistoryFragment.getRepairHistoryFragment("0"));
        titles.add("维修记录");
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
