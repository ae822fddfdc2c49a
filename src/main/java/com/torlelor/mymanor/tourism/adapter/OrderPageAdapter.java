/*
 * Supplies a three-tab pager of order lists. The constructor builds the in-progress, completed and
 * closed fragments from one flag, and titles are filled in the same order, so index i in each list
 * names the same tab.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.OrderClosedFragment;
import com.torlelor.mymanor.tourism.fragment.OrderCompletedFragment;
import com.torlelor.mymanor.tourism.fragment.OrderUnderWayFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public OrderPageAdapter(FragmentManager fm, String flag) {
        super(fm);
        fragments.add(OrderUnderWayFragment.getOrderUnderWayFragment(flag));
        fragments.add(OrderCompletedFragment.getOrderCompletedFragment(flag));
        fragments.add(OrderClosedFragment.getOrderClosedFragment(flag));
        initTitle();
    }

    private void initTitle() {
        titles.add("进行中");
        titles.add("已完成");
        titles.add("已关闭");
    }

    @Override
    public Fragment getItem(int position) {
        // Position is expected in 0..2, because getCount ties the pager to the fragment list size.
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
     * Only nulls the static fields on the three fragment classes; the fragments already held in
     * this adapter's list stay there.
     */
    public void removeAllFragment(){
        OrderUnderWayFragment.orderUnderWayFragment=null;
        OrderCompletedFragment.orderCompletedFragment=null;
        OrderClosedFragment.orderClosedFragment=null;
    }
}
