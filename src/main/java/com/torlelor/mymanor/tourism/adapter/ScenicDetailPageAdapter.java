/*
 * Backs a tabbed pager for one scenic spot. Six fragments are built from the same id in the
 * constructor, and the booking tab also receives the flag, name, page, tag and time arguments.
 * getPageTitle reads a separate title list filled by initTitle, so the two lists must keep the
 * same length and order.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.torlelor.mymanor.tourism.fragment.JianJieFragment;
import com.torlelor.mymanor.tourism.fragment.JingDianFragment;
import com.torlelor.mymanor.tourism.fragment.PingJiaFragment;
import com.torlelor.mymanor.tourism.fragment.ScenicStoreFragment;
import com.torlelor.mymanor.tourism.fragment.TeSeFragment;
import com.torlelor.mymanor.tourism.fragment.YuDingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Six tabs. The fragments and titles are built in the same order, so title i labels fragment i.
 */
public class ScenicDetailPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    private List<String> titles = new ArrayList<>();

    /**
     * flag is a boxed Boolean passed straight through to the booking fragment, so a null value
     * reaches it unchanged.
     */
    public ScenicDetailPageAdapter(FragmentManager fm, String id, Boolean flag, String name, String page, String tag, String time) {
        super(fm);
        fragments.add(JianJieFragment.getJianJieFragment(id));
        fragments.add(TeSeFragment.getTeSeFragment(id));
        fragments.add(JingDianFragment.getJingDianFragment(id));
        fragments.add(YuDingFragment.getYuDingFragment(id, flag, name, page, tag, time));
        fragments.add(PingJiaFragment.getPingJiaFragment(id));
        fragments.add(ScenicStoreFragment.getScenicStoreFragment(id));
        // Titles are added after the fragments; with six of each, getCount and getPageTitle agree
        // for positions 0 to 5.
        initTitle();
    }

    private void initTitle() {
        titles.add("简介");
        titles.add("特色");
        titles.add("景点");
        titles.add("预订");
        titles.add("评价");
        titles.add("商城");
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
    /**
     * Nulls the static fragment fields of the six classes. The fragments already in this
     * adapter's list are kept.
     */
    public void removeAllFragmeng(){
        JianJieFragment.jianJieFragment = null;
        TeSeFragment.teSeFragment = null;
        JingDianFragment.jingDianFragment = null;
        PingJiaFragment.pingJiaFragment = null;
        YuDingFragment.yuDingFragment = null;
        ScenicStoreFragment.scenicStoreFragment = null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast does not change the returned object; the page created or restored by the parent
        // class is returned as is.
        return (Fragment) super.instantiateItem(container, position);
    }
}
