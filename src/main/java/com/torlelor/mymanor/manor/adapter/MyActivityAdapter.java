/*
 * Supplies a two-tab pager. Position 0 holds MyActivityFragment made with "0" and titled 我组织的
 * (organized by me); position 1 holds the one made with "1" and titled 我参与的 (joined by me).
 */
package com.torlelor.mymanor.manor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.manor.fragment.MyActivityFragment;

import java.util.ArrayList;
import java.util.List;

public class MyActivityAdapter extends FragmentPagerAdapter {
private List<Fragment> fragments = new ArrayList();
private List<String> pageTitle = new ArrayList<>();
    public MyActivityAdapter(FragmentManager fm) {
        super(fm);
        // Fragments and titles are added in the same order, so index n of each list belongs to the
        // same tab, and getCount follows the fragment list.
        fragments .add(MyActivityFragment.getMyActivityFragment("0"));
        fragments.add(MyActivityFragment.getMyActivityFragment("1"));
        pageTitle.add("我组织的");
        pageTitle.add("我参与的");
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitle.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
