/*
 * Supplies five order-list fragments to a view pager, all built with the same ordersState, and tab
 * titles in the same order. getItem and getPageTitle index two parallel lists, so those lists must
 * stay the same length and order. getCount counts only the fragment list.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.MyShopAllOrderFragment;
import com.torlelor.mymanor.tourism.fragment.MyShopOrderWaitAppraiseFragment;
import com.torlelor.mymanor.tourism.fragment.MyShopOrderWaitPayFragment;
import com.torlelor.mymanor.tourism.fragment.MyShopOrderWaitReceiveFragment;
import com.torlelor.mymanor.tourism.fragment.MyShopOrderWaitSendFragment;

import java.util.ArrayList;
import java.util.List;

public class MyShopOrderPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> titles;

    /**
     * Every fragment is created at once here, and FragmentPagerAdapter then hands them out by
     * position. The ordersState argument goes unchanged to every tab.
     */
    public MyShopOrderPagerAdapter(FragmentManager fm, String ordersState) {
        super(fm);
        fragmentList = new ArrayList<>();
        titles = new ArrayList<>();
        fragmentList.add(MyShopAllOrderFragment.getMyShopAllOrderFragment(ordersState));
        fragmentList.add(MyShopOrderWaitPayFragment.getMyShopOrderWaitPayFragment(ordersState));
        fragmentList.add(MyShopOrderWaitSendFragment.getMyShopOrderWaitSendFragment(ordersState));

        fragmentList.add(MyShopOrderWaitReceiveFragment.getMyShopOrderWaitReceiveFragment(ordersState));
        fragmentList.add(MyShopOrderWaitAppraiseFragment.getMyShopOrderWaitAppraiseFragment(ordersState));

        initTitle();
    }

    /**
     * The order must match fragmentList, because a fragment added without a title here makes
     * getPageTitle throw an index error at its position.
     */
    private void initTitle() {
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
