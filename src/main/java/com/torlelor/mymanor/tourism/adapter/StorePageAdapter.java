/*
 * Backs a three-page order pager. The constructor takes each fragment from its class's static
 * getter and keeps the page titles in a parallel list, so page i shows fragment i under title i.
 * removeAllFragment clears the static fields on those three fragment classes.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.StoreOrderClosedFm;
import com.torlelor.mymanor.tourism.fragment.StoreOrderCompletedFm;
import com.torlelor.mymanor.tourism.fragment.StoreOrderUnderWayFm;

import java.util.ArrayList;
import java.util.List;

public class StorePageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Must keep the same length and order as fragments: getCount comes from fragments, while
     * getPageTitle reads titles at the same position, e.g. position 1 gives "已完成".
     */
    private List<String> titles = new ArrayList<>();
    public StorePageAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(StoreOrderUnderWayFm.getStoreOrderUnderWayFm());
        fragments.add(StoreOrderCompletedFm.getStoreOrderCompletedFm());
        fragments.add(StoreOrderClosedFm.getStoreOrderClosedFm());
        initTitle();
    }
    private void initTitle() {
        titles.add("进行中");
        titles.add("已完成");
        titles.add("已取消");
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
     * Only the static fields are set to null; this adapter's own fragments list still holds the
     * same three instances.
     */
    public void removeAllFragment(){
         StoreOrderUnderWayFm.storeOrderUnderWayFm = null;
         StoreOrderCompletedFm.storeOrderCompletedFm = null;
         StoreOrderClosedFm.storeOrderClosedFm = null;
    }
}
