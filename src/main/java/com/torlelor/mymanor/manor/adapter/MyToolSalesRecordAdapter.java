/*
 * Builds two tabs for one account through the base pager's parallel lists. Page 0 is the sales
 * record fragment and page 1 the rent record fragment, each made by its factory with the same
 * zhanghao, and the titles follow that order.
 */
package com.torlelor.mymanor.manor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.torlelor.mymanor.manor.fragment.MyToolRentRecordFragment;
import com.torlelor.mymanor.manor.fragment.MyToolSalesRecordFragment;

import java.util.Arrays;

/**
 * The user's (zhanghao) tool records: sold and rented.
 */
public class MyToolSalesRecordAdapter extends InGreenHousePagerAdapter {

    public MyToolSalesRecordAdapter(FragmentManager fm, String zhanghao) {
        super(Arrays.<Fragment>asList(MyToolSalesRecordFragment.getMyToolSalesRecordFragment(zhanghao),
                MyToolRentRecordFragment.getMyToolRentRecordFragment(zhanghao)),
                Arrays.asList("出售记录", "租赁记录"), fm);
    }
}
