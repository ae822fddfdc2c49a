/*
 * Builds two review tabs, all reviews and those with pictures, from the fragments' static getters,
 * and hands them with their titles, in matching order, to InGreenHousePagerAdapter. Only the
 * FragmentManager is taken, so the fragments get no argument from here.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.torlelor.mymanor.manor.adapter.InGreenHousePagerAdapter;
import com.torlelor.mymanor.tourism.fragment.AllPingJiaFragment;
import com.torlelor.mymanor.tourism.fragment.TuPingJiaFragment;

import java.util.Arrays;

/**
 * The user's reviews: all of them, and those with pictures.
 */
public class MyPingJiaAdapter extends InGreenHousePagerAdapter {

    public MyPingJiaAdapter(FragmentManager fm) {
        super(Arrays.<Fragment>asList(AllPingJiaFragment.getAllPingJiaFragment(),
                TuPingJiaFragment.getTuPingJiaFragment()),
                Arrays.asList("全部", "有图"), fm);
    }
}
