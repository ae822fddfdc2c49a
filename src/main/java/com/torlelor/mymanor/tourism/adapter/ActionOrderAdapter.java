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
