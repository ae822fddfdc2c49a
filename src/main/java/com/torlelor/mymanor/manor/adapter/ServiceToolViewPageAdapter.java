/*
 * Supplies a two-page tab pager. Page 0 is titled 工具买 (buy tools) and page 1 is titled 工具租 (rent
 * tools), each title taken from pageTitle at the same index as its fragment.
 */
package com.torlelor.mymanor.manor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.manor.fragment.ToolListOneFragment;
import com.torlelor.mymanor.manor.fragment.ToolListTwoFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceToolViewPageAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are filled once in the constructor and must keep the same length and order,
     * because getCount counts fragments while getPageTitle indexes pageTitle.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitle = new ArrayList<>();

    public ServiceToolViewPageAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(ToolListOneFragment.getToolListOneFragment());
        fragments.add(ToolListTwoFragment.getToolListTwoFragment());
        pageTitle.add("工具买");
        pageTitle.add("工具租");
    }

    @Override
    public Fragment getItem(int position) {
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
