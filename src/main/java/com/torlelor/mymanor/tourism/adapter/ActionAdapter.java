package com.torlelor.mymanor.tourism.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.torlelor.mymanor.manor.adapter.InGreenHousePagerAdapter;
import com.torlelor.mymanor.tourism.fragment.HotActionFragment;
import com.torlelor.mymanor.tourism.fragment.JingXuanActinFragment;
import com.torlelor.mymanor.tourism.fragment.TuijianActionFragment;

import java.util.Arrays;

/**
 * The activity lists of the activity tab: hot, selected and recommended.
 */
public class ActionAdapter extends InGreenHousePagerAdapter {

    public ActionAdapter(FragmentManager fm) {
        super(Arrays.<Fragment>asList(HotActionFragment.getHotActionFragment(),
                JingXuanActinFragment.getJingXuanActionFragment(),
                TuijianActionFragment.getTuijianActionFragment()),
                Arrays.asList("热门", "精选", "推荐"), fm);
    }
}
