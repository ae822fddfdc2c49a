/*
 * Supplies a pager with six fragments, built once in the constructor from the same id and kept for
 * the adapter's life, so page i always returns the i-th of them. removeAllFragmeng sets a static
 * field on each of the six fragment classes to null. It leaves this adapter's own list untouched,
 * so getItem still returns the same pages afterwards.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.EatFragment;
import com.torlelor.mymanor.tourism.fragment.RecreationFragment;
import com.torlelor.mymanor.tourism.fragment.ResideFragment;
import com.torlelor.mymanor.tourism.fragment.ShoppingFragment;
import com.torlelor.mymanor.tourism.fragment.TicketsFragment;
import com.torlelor.mymanor.tourism.fragment.TruckSpaceFragment;

import java.util.ArrayList;
import java.util.List;

public class ReservationPageAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public ReservationPageAdapter(FragmentManager fm,String id) {
        super(fm);
        // Insertion order is page order: the tickets fragment is position 0 and the recreation
        // fragment is position 5.
        fragments.add(TicketsFragment.getTicketsFragment(id));
        fragments.add(TruckSpaceFragment.getTruckSpaceFragment(id));
        fragments.add(EatFragment.getEatFragment(id));
        fragments.add(ResideFragment.getResideFragment(id));
        fragments.add(ShoppingFragment.getShoppingFragment(id));
        fragments.add(RecreationFragment.getRecreationFragment(id));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
    public void removeAllFragmeng(){
        TicketsFragment.ticketsFragment = null;
        TruckSpaceFragment.truckSpaceFragment = null;
        EatFragment.eatFragment = null;
        ResideFragment.resideFragment = null;
        ShoppingFragment.shoppingFragment = null;
        RecreationFragment.recreationFragment = null;
    }
}
