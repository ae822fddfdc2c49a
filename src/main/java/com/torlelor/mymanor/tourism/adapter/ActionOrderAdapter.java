package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.torlelor.mymanor.manor.adapter.InGreenHousePagerAdapter;
import com.torlelor.mymanor.tourism.fragment.ActionAllFragment;
import com.torlelor.mymanor.tourism.fragment.ActionWeiZhiFuFragment;
import com.torlelor.mymanor.tourism.fragment.ActionYiWanChengFragment;
import com.torlelor.mymanor.tourism.fragment.ActionYiZhiFuFragment;

import java.util.Arrays;

/**
 * The activity order tabs of one user: all, unpaid, paid and finished.
 */
public class ActionOrderAdapter extends InGreenHousePagerAdapter {

    public ActionOrderAdapter(FragmentManager fm, String userId) {
        super(Arrays.<Fragment>asList(ActionAllFragment.getActionAllFragment(userId),
                ActionWeiZhiFuFragment.getActionWeiZhiFuFragment(userId),
                ActionYiZhiFuFragment.getActionYiZhiFuFragment(userId),
                ActionYiWanChengFragment.getActionYiWanChengFragment(userId)),
                Arrays.asList("全部", "未支付", "已支付", "已完成"), fm);
        removeAllFragment(); // these tabs are this screen's own; the next screen gets new ones
    }

    /**
     * Drops the cached tab fragments, so the next screen builds new ones.
     */
    public void removeAllFragment() {
        ActionAllFragment.actionAllFragment = null;
        ActionWeiZhiFuFragment.actionWeiZhiFuFragment = null;
        ActionYiZhiFuFragment.actionYiZhiFuFragment = null;
        ActionYiWanChengFragment.actionYiWanChengFragment = null;
    }
}
