package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.HotActionFragment;
import com.torlelor.mymanor.tourism.fragment.JingXuanActinFragment;
import com.torlelor.mymanor.tourism.fragment.TuijianActionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity lists of the activity tab: hot, selected and recommended.
 */
public class ActionAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public ActionAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(HotActionFragment.getHotActionFragment());
        titles.add("热门");
        fragments.add(JingXuanActinFragment.getJingXuanActionFragment());
        titles.add("精选");
        fragments.add(TuijianActionFragment.getTuijianActionFragment());
        titles.add("推荐");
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
