package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.torlelor.mymanor.manor.adapter.InGreenHousePagerAdapter;
import com.torlelor.mymanor.tourism.fragment.StoreDetailAppraiseFragment;
import com.torlelor.mymanor.tourism.fragment.StoreDetailGoodsFragment;

import java.util.Arrays;

/**
 * A shop product's tabs: the product and its reviews.
 */
public class ScenicStoreDetailPagerAdapter extends InGreenHousePagerAdapter {

    public ScenicStoreDetailPagerAdapter(FragmentManager fm, String productId) {
        super(Arrays.<Fragment>asList(StoreDetailGoodsFragment.getStoreDetailGoodsFragment(productId),
                StoreDetailAppraiseFragment.getStoreDetailAppraiseFragment(productId)),
                Arrays.asList("商品", "评价"), fm);
    }

    /**
     * Drops the cached tab fragments, so the next product builds new ones.
     */
    public void removeAllFragment() {
        StoreDetailGoodsFragment.storeDetailGoodsFragment = null;
        StoreDetailAppraiseFragment.storeDetailAppraiseFragment = null;
    }
}
