/*
 * Feeds a pager with five guide fragments, created once in the constructor and returned by index,
 * so the page count stays at five.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.Guide1Fragment;
import com.torlelor.mymanor.tourism.fragment.Guide2Fragment;
import com.torlelor.mymanor.tourism.fragment.Guide3Fragment;
import com.torlelor.mymanor.tourism.fragment.Guide4Fragment;
import com.torlelor.mymanor.tourism.fragment.Guide5Fragment;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments=new ArrayList<>();
    /**
     * The order of the add calls is the page order. Each page comes from its fragment class's
     * static factory method. A getItem index outside 0 to 4 throws from the list lookup.
     */
    public GuideAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(Guide1Fragment.getGuide1Fragment());
        fragments.add(Guide2Fragment.getGuide2Fragment());
        fragments.add(Guide3Fragment.getGuide3Fragment());
        fragments.add(Guide4Fragment.getGuide4Fragment());
        fragments.add(Guide5Fragment.getGuide5Fragment());
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
