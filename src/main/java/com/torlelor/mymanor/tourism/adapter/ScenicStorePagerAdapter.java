/*
 * Builds the four sort tabs of one store's product list: hot sale, sales volume, listing time and
 * price. The constructor creates one fragment per tab through each fragment class's factory method
 * with the store id, then fills the titles in the same order. getItem, getPageTitle and getCount
 * read both lists by index. removeAllFragment clears the static instance field of each of the four
 * fragment classes.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.StoreHotSaleFragment;
import com.torlelor.mymanor.tourism.fragment.StorePriceFragment;
import com.torlelor.mymanor.tourism.fragment.StorePutawayTimeFragment;
import com.torlelor.mymanor.tourism.fragment.StoreSalesVolumeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家商品排序
 */
public class ScenicStorePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public ScenicStorePagerAdapter(FragmentManager fm, String storeId) {
        super(fm);
        // 热销
        fragments.add(StoreHotSaleFragment.getStoreHotSaleFragment(storeId));
        // 销量
        fragments.add(StoreSalesVolumeFragment.getStoreSalesVolumeFragment(storeId));
        // 上架
        fragments.add(StorePutawayTimeFragment.getStorePutawayFragment(storeId));
        // 价格
        fragments.add(StorePriceFragment.getStorePriceFragment(storeId));
        // Titles are added in the same order as the fragments, so getPageTitle(i) names the page
        // returned by getItem(i).
        initTitle();
    }

    private void initTitle() {
        titles.add("热卖");
        titles.add("销量");
        titles.add("上架");
        titles.add("价格");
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
        // The count comes from the fragments; titles holds the same four entries, so every
        // position is valid in both lists.
        return fragments.size();
    }

    /**
     * Only the static fields of the fragment classes are nulled; this adapter's own fragment and
     * title lists stay as they are.
     */
    public void removeAllFragment() {
        StoreHotSaleFragment.storeHotSaleFragment = null;
        StoreSalesVolumeFragment.storeSalesVolumeFragment = null;
        StorePutawayTimeFragment.storePutawayFragment = null;
        StorePriceFragment.storePriceFragment = null;
    }
}
