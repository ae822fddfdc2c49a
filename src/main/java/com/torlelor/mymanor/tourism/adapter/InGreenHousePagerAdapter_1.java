package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.ActionBaoMingDXFFragment;
import com.torlelor.mymanor.tourism.fragment.ActionBaoMingFragment;
import com.torlelor.mymanor.tourism.fragment.ActionBaoMingYWCFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-up tabs of one activity (ids): all sign-ups, to be used, finished.
 */
public class InGreenHousePagerAdapter_1 extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public InGreenHousePagerAdapter_1(String ids, FragmentManager fm) {
        super(fm);
        fragments.add(ActionBaoMingFragment.getActionBaoMingFragment(ids));
        titles.add("全部");
        fragments.add(ActionBaoMingDXFFragment.getActionBaoMingDXFFragment(ids));
        titles.add("待消费");
        fragments.add(ActionBaoMingYWCFragment.getActionBaoMingYWCFragment(ids));
        titles.add("已完成");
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
