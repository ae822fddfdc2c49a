package com.torlelor.mymanor.manor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.manor.fragment.MyToolRentRecordFragment;
import com.torlelor.mymanor.manor.fragment.MyToolSalesRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's (zhanghao) tool records: sold and rented.
 */
public class MyToolSalesRecordAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public MyToolSalesRecordAdapter(FragmentManager fm, String zhanghao) {
        super(fm);
        fragments.add(MyToolSalesRecordFragment.getMyToolSalesRecordFragment(zhanghao));
        titles.add("出售记录");
        fragments.add(MyToolRentRecordFragment.getMyToolRentRecordFragment(zhanghao));
        titles.add("租赁记录");
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
