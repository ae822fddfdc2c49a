/*
 * Builds a seven-tab pager of ServiceTrusteeshipFragment instances, each created with its own
 * argument: an empty string for the first tab, then "1" to "6" for the rest. getCount follows the
 * fragments list, and getPageTitle reads tabTitle at the same index.
 */
package com.torlelor.mymanor.manor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.manor.fragment.ServiceTrusteeshipFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceTrusteeshipPageAdapter  extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitle = new ArrayList<>();

    public ServiceTrusteeshipPageAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(ServiceTrusteeshipFragment.getServiceTrusteeshipFragment(""));
        fragments.add(ServiceTrusteeshipFragment.getServiceTrusteeshipFragment("1"));
        fragments.add(ServiceTrusteeshipFragment.getServiceTrusteeshipFragment("2"));
        fragments.add(ServiceTrusteeshipFragment.getServiceTrusteeshipFragment("3"));
        fragments.add(ServiceTrusteeshipFragment.getServiceTrusteeshipFragment("4"));
        fragments.add(ServiceTrusteeshipFragment.getServiceTrusteeshipFragment("5"));
        fragments.add(ServiceTrusteeshipFragment.getServiceTrusteeshipFragment("6"));

        // Titles pair with fragments by index, so the page built with "3" is titled 执行中 (in
        // progress). Adding or reordering a page means changing both lists in step.
        tabTitle.add("全部");
        tabTitle.add("待接收");
        tabTitle.add("待分配");
        tabTitle.add("执行中");
        tabTitle.add("待确认");
        tabTitle.add("待评价");
        tabTitle.add("已评价");
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
