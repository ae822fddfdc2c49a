/*
 * Binds JingDianFragment's list and its two alternative panels from an inflated layout, and nulls
 * them in reset. Each view is required, so a layout without one of these ids fails during inject
 * instead of leaving a null field for getResult to dereference.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class JingDianFragment$$ViewInjector<T extends JingDianFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder,T target, Object source){
        target.jingdian_listview = finder.castView((View) finder.findRequiredView(source, R.id.jingdian_listview, "field 'jingdian_listview'"), R.id.jingdian_listview, "field 'jingdian_listview'");
        target.relativeLayout_01 = finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'"), R.id.relativeLayout_01, "field 'relativeLayout_01'");
        target.relativeLayout_02 = finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_02, "field 'relativeLayout_02'"), R.id.relativeLayout_02, "field 'relativeLayout_02'");
    }

    @Override
    public void reset(T t){
        // After reset the fragment must not touch these views until it is injected again.
        t.jingdian_listview = null;
        t.relativeLayout_01 = null;
        t.relativeLayout_02 = null;
    }
}
