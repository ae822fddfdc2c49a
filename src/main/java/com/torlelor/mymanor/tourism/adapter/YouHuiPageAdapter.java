/*
 * Builds the usable and not-usable coupon tabs from the fragments' static getters and hands them
 * with their titles, in matching order, to InGreenHousePagerAdapter.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.torlelor.mymanor.manor.adapter.InGreenHousePagerAdapter;
import com.torlelor.mymanor.tourism.fragment.YouHuiTwoFragment;
import com.torlelor.mymanor.tourism.fragment.YouHuoOneFragment;

import java.util.Arrays;

/**
 * The two coupon tabs: usable and not usable.
 */
public class YouHuiPageAdapter extends InGreenHousePagerAdapter {

    public YouHuiPageAdapter(FragmentManager fm) {
        // Each fragment comes from a static getter of its class, and neither getter takes an
        // argument.
        super(Arrays.<Fragment>asList(YouHuoOneFragment.getYouHuoOneFragment(),
                YouHuiTwoFragment.getYouHuiTwoFragment()),
                Arrays.asList("可使用", "不可使用"), fm);
    }
}
