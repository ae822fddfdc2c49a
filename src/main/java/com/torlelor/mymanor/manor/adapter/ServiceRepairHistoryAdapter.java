/*
 * A one-page pager: a single RepairHistoryFragment made with the argument "0" and one matching
 * title, so getCount is 1.
 */
package com.torlelor.mymanor.manor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.torlelor.mymanor.manor.fragment.RepairHistoryFragment;

import java.util.Arrays;

/**
 * The repair history, on one tab.
 */
public class ServiceRepairHistoryAdapter extends InGreenHousePagerAdapter {

    public ServiceRepairHistoryAdapter(FragmentManager fm) {
        super(Arrays.<Fragment>asList(RepairHistoryFragment.getRepairHistoryFragment("0")),
                Arrays.asList("维修记录"), fm);
    }
}
