/*
 * Supplies the five tabs of the booking orders pager, each one a fragment built for the given
 * token. Its titles are kept in a parallel list in the same order. The constructor first sets
 * every order fragment class's static field to null, then creates the fragments through their
 * static factories, then fills in the titles. getItem, getCount and getPageTitle only index into
 * these two lists.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.YuDingAllFragment;
import com.torlelor.mymanor.tourism.fragment.YuDingDaiPingjiaFragment;
import com.torlelor.mymanor.tourism.fragment.YuDingDaishouhuoFragment;
import com.torlelor.mymanor.tourism.fragment.YuDingShouhouFragment;
import com.torlelor.mymanor.tourism.fragment.YuDingWeifahuoFragment;
import com.torlelor.mymanor.tourism.fragment.YuDingWeifukuanFragment;

import java.util.ArrayList;
import java.util.List;

public class YuDingPageAdapter extends FragmentPagerAdapter {
    /**
     * Index i of fragments and index i of titles must describe the same tab. Both lists have five
     * entries, so getPageTitle can never run past titles for any position that getCount allows.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    public YuDingPageAdapter(FragmentManager fm, String token) {
        super(fm);
        removeAllFragment(); // an earlier screen's pages may still be attached there
        // The pager's tab order follows the order of these add calls. Moving one of them also
        // requires moving the matching title in initTitle.
        fragments.add(YuDingAllFragment.getYuDingAllFragment(token));
        fragments.add(YuDingWeifukuanFragment.getYuDingWeifukuanFragment(token));
        fragments.add(YuDingWeifahuoFragment.getYuDingWeifahuoFragment(token));
        fragments.add(YuDingDaishouhuoFragment.getYuDingDaishouhuoFragment(token));
        fragments.add(YuDingShouhouFragment.getyuDingShouhouFragment(token));
        initTitle();
    }

    /**
     * 初始化标题数据
     */
    private void initTitle(){
        // The order must match the fragments list built in the constructor, with the first title
        // going to the first fragment added.
        titles.add("全部");
        titles.add("未付款");
        titles.add("待使用");
        titles.add("未评价");
        titles.add("售后");
    }
    /**
     * FragmentPagerAdapter calls this only when the FragmentManager has no fragment for the
     * position yet. Otherwise it reattaches the fragment it already has.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }



    /**
     * Clears six static fields, one more than the five pages created. The constructor runs this
     * before the factories, so any value a factory stores in these fields during construction is
     * not wiped afterwards.
     */
    public void removeAllFragment() {
        // 清空各页面缓存的静态实例
        YuDingAllFragment.yuDingAllFragment = null;
        YuDingWeifukuanFragment.yuDingWeifukuanFragment = null;
        YuDingWeifahuoFragment.yuDingWeifahuoFragment = null;
        YuDingDaishouhuoFragment.yuDingDaishouhuoFragment = null;
        YuDingDaiPingjiaFragment.yuDingDaiPingjiaFragment = null;
        YuDingShouhouFragment.yuDingShouhouFragment = null;
    }
}
