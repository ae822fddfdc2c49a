/*
 * Serves four order-status pages to a pager in a fixed order: awaiting payment, awaiting use,
 * awaiting review, then refund or after-sale. Each page comes from its class's static factory,
 * given the same from value, and is created once in the constructor.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.RefundOrAfterSaleFragment;
import com.torlelor.mymanor.tourism.fragment.WaitAppraiseFragment;
import com.torlelor.mymanor.tourism.fragment.WaitPaymentFragment;
import com.torlelor.mymanor.tourism.fragment.WaitUseFragment;

import java.util.ArrayList;
import java.util.List;

public class UnderWayPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<Fragment>();


    public UnderWayPageAdapter(FragmentManager fm,String from) {
        super(fm);
        fragments.add(WaitPaymentFragment.getUnderWayFragment(from));
        fragments.add(WaitUseFragment.getUnderWayFragment(from));
        fragments.add(WaitAppraiseFragment.getUnderWayFragment(from));
        fragments.add(RefundOrAfterSaleFragment.getUnderWayFragment(from));
    }

    @Override
    public Fragment getItem(int i) {
        // Pager indexes 0 to 3 map to the page order set in the constructor.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Clears each page class's static underWayFragment field; this adapter's own list still holds
     * the pages.
     */
    public void removeAllFragment(){
        WaitPaymentFragment.underWayFragment = null;
        WaitUseFragment.underWayFragment = null;
        WaitAppraiseFragment.underWayFragment = null;
        RefundOrAfterSaleFragment.underWayFragment = null;
    }
}
