package com.torlelor.mymanor.tourism.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per product grid of the booking screen.
 */
public class YuDingGVPageAdapter extends PagerAdapter {

    private List<RecyclerView> gridViewList;

    public YuDingGVPageAdapter(Context context, List<RecyclerView> gridViewList) {
        this.gridViewList = gridViewList;
    }

    /** The screen sets up the pager before its first grid exists (no list yet: no pages). */
    @Override
    public int getCount() {
        return gridViewList == null ? 0 : gridViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = gridViewList.get(position);
        // A grid moved over from an earlier adapter still sits in the pager.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
