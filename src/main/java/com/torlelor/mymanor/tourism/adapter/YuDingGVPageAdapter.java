package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * One page per product grid of the booking screen (the screen sets up the pager before its
 * first grid exists).
 */
public class YuDingGVPageAdapter extends MyViewPagerAdapter {

    public YuDingGVPageAdapter(Context context, List<RecyclerView> gridViewList) {
        super(gridViewList);
    }
}
