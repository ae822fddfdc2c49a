package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.tourism.fragment.ActionAllFragment;
import com.torlelor.mymanor.tourism.fragment.ActionWeiZhiFuFragment;
import com.torlelor.mymanor.tourism.fragment.ActionYiWanChengFragment;
import com.torlelor.mymanor.tourism.fragment.ActionYiZhiFuFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity order tabs of one user: all, unpaid, paid and finished.
 */
public class ActionOrderAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public ActionOrderAdapter(FragmentManager fm, String userId) {
        super(fm);
        fragments.add(ActionAllFragment.getActionAllFragment(userId));
        titles.add("全部");
        fragments.add(ActionWeiZhiFuFragment.getActionWeiZhiFuFragment(userId));
        titles.add("未支付");
        fragments.add(ActionYiZhiFuFragment.getActionYiZhiFuFragment(userId));
        titles.add("已支付");
        fragments.add(ActionYiWanChengFragment.getActionYiWanChengFragment(userId));
        titles.add("已完成");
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

    /**
     * Drops the cached tab fragments whose static fields are reachable, so the next screen builds
     * new ones (ActionAllFragment keeps its cache private).
     */
    public void removeAllFragment() {
        ActionWeiZhiFuFragment.actionWeiZhiFuFragment = null;
        ActionYiZhiFuFragment.actionYiZhiFuFragment = null;
        ActionYiWanChengFragment.actionYiWanChengFragment = null;
    }
}
