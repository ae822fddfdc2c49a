package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.StoreDetailAppraiseFragment;
import com.torlelor.mymanor.tourism.fragment.StoreDetailGoodsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop product's tabs: the product and its reviews.
 */
public class ScenicStoreDetailPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public ScenicStoreDetailPagerAdapter(FragmentManager fm, String productId) {
        super(fm);
        fragments.add(StoreDetailGoodsFragment.getStoreDetailGoodsFragment(productId));
        titles.add("商品");
        fragments.add(StoreDetailAppraiseFragment.getStoreDetailAppraiseFragment(productId));
        titles.add("评价");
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
     * Drops the cached tab fragments, so the next product builds new ones.
     */
    public void removeAllFragment() {
        StoreDetailGoodsFragment.storeDetailGoodsFragment = null;
        StoreDetailAppraiseFragment.storeDetailAppraiseFragment = null;
    }
}
