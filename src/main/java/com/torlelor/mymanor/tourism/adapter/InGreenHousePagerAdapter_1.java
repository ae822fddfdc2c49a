/*
 * Builds the three sign-up tabs of one activity by passing the same ids to each fragment's static
 * getter, and hands the fragments and their titles, in matching order, to
 * InGreenHousePagerAdapter.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.torlelor.mymanor.manor.adapter.InGreenHousePagerAdapter;
import com.torlelor.mymanor.tourism.fragment.ActionBaoMingDXFFragment;
import com.torlelor.mymanor.tourism.fragment.ActionBaoMingFragment;
import com.torlelor.mymanor.tourism.fragment.ActionBaoMingYWCFragment;

import java.util.Arrays;

/**
 * The sign-up tabs of one activity (ids): all sign-ups, to be used, finished.
 */
public class InGreenHousePagerAdapter_1 extends InGreenHousePagerAdapter {

    /**
     * Unlike the other tab adapters here, ids comes before the FragmentManager.
     */
    public InGreenHousePagerAdapter_1(String ids, FragmentManager fm) {
        super(Arrays.<Fragment>asList(ActionBaoMingFragment.getActionBaoMingFragment(ids),
                ActionBaoMingDXFFragment.getActionBaoMingDXFFragment(ids),
                ActionBaoMingYWCFragment.getActionBaoMingYWCFragment(ids)),
                Arrays.asList("全部", "待消费", "已完成"), fm);
    }
}
