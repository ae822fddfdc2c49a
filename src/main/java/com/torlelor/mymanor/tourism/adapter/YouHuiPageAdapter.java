package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.YouHuiTwoFragment;
import com.torlelor.mymanor.tourism.fragment.YouHuoOneFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The two coupon tabs: usable and not usable.
 */
public class YouHuiPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public YouHuiPageAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(YouHuoOneFragment.getYouHuoOneFragment());
        titles.add("可使用");
        fragments.add(YouHuiTwoFragment.getYouHuiTwoFragment());
        titles.add("不可使用");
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
