/*
 * Feeds a ViewPager eight fixed fragments with matching tab titles. Fragments and titles pair by
 * index, so the order in the constructor and the order in initTitle must stay aligned, and every
 * fragment needs a title.
 */
package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.BlankFragment;
import com.torlelor.mymanor.tourism.fragment.NewActionFragment;
import com.torlelor.mymanor.tourism.fragment.NewGongLvkFragment;
import com.torlelor.mymanor.tourism.fragment.NewHomePageFragment;
import com.torlelor.mymanor.tourism.fragment.NewNongLvFragment;
import com.torlelor.mymanor.tourism.fragment.NewSLJZiXUnFragment;
import com.torlelor.mymanor.tourism.fragment.NewXiangCunFragment;
import com.torlelor.mymanor.tourism.fragment.NewZiXunFragment;

import java.util.ArrayList;
import java.util.List;

public class NewPageAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public NewPageAdapter(FragmentManager fm) {
        super(fm);
        // Fragments come from static factory methods and are all built at once when the adapter is
        // constructed.
        fragments.add(NewHomePageFragment.getNewHomePageFrgment());
        fragments.add(BlankFragment.getBlankFragment());
        fragments.add(NewNongLvFragment.getNewNongLvFragment());
        fragments.add(NewXiangCunFragment.getNewXiangCunFragment());
        fragments.add(NewSLJZiXUnFragment.getNewSLJZiXUnFragment());
        fragments.add(NewActionFragment.getNewActionFragment("0"));
        fragments.add(NewZiXunFragment.getNewZiXunFragment());
        fragments.add(NewGongLvkFragment.getNewGongLvkFragment());
        initTitle();
    }

    private void initTitle() {
        titles.add("首页");
        titles.add("推荐");
        titles.add("农旅园区");
        titles.add("美丽乡村");
        titles.add("369资讯");
        titles.add("热门活动");
        titles.add("农业资讯");
        titles.add("旅游攻略");
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance. FragmentPagerAdapter calls this only when the
        // FragmentManager does not yet hold a fragment for the position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the fragment list, so adding a fragment without a title makes
        // getPageTitle throw for that index.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Index 0 gives the first title, matching the first fragment added in the constructor.
        return titles.get(position);
    }
}
