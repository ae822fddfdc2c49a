/*
 * Backs a four-page pager with no page titles. Each fragment comes from its class's static getter,
 * and the order of the add calls fixes the positions: StoreWaitPaymentFm at 0,
 * StoreWaitShipmentsFm at 1, StoreWaitAppraiseFm at 2 and StoreRefundOrAfterSaleFm at 3.
 * removeAllFragment clears those classes' static fields.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.StoreRefundOrAfterSaleFm;
import com.torlelor.mymanor.tourism.fragment.StoreWaitAppraiseFm;
import com.torlelor.mymanor.tourism.fragment.StoreWaitPaymentFm;
import com.torlelor.mymanor.tourism.fragment.StoreWaitShipmentsFm;

import java.util.ArrayList;
import java.util.List;

public class StoreUnderWayAdapter extends FragmentPagerAdapter {

    /**
     * getCount follows this list's size, so the pager has exactly as many pages as fragments added
     * here.
     */
    private List<Fragment> fragments = new ArrayList<>();
    public StoreUnderWayAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(StoreWaitPaymentFm.getStoreWaitPaymentFm());
        fragments.add(StoreWaitShipmentsFm.getStoreWaitShipmentsFm());
        fragments.add(StoreWaitAppraiseFm.getStoreWaitAppraiseFm());
        fragments.add(StoreRefundOrAfterSaleFm.getStoreRefundFm());
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
    /**
     * Sets the four static fields to null; the fragments already held in this adapter's list are
     * kept.
     */
    public void removeAllFragment(){
        StoreWaitPaymentFm.storeWaitPaymentFm = null;
        StoreWaitShipmentsFm.storeWaitShipmentsFm = null;
        StoreWaitAppraiseFm.storeWaitAppraiseFm = null;
        StoreRefundOrAfterSaleFm.storeRefundFm = null;
    }
}
