/*
 * Binds the header, tab strip and pager of the tool rental and sale screen into the activity's
 * fields. Each view is looked up by id in source and cast to the field type. A missing or wrongly
 * typed view makes the lookup fail with a message naming the field. reset nulls all three fields
 * so the views are no longer referenced.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

public class ServiceToolSellActivity$$ViewInjector<T extends ServiceToolSellActivity> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolsell_xheader, "field 'toolsell_xheader'");
        target.toolsell_xheader = finder.castView(view, R.id.toolsell_xheader, "field 'toolsell_xheader'");
        view = finder.findRequiredView(source, R.id.toolsell_tablayout, "field 'toolsell_tablayout'");
        target.toolsell_tablayout = finder.castView(view, R.id.toolsell_tablayout, "field 'toolsell_tablayout'");
        view = finder.findRequiredView(source, R.id.toolsell_viewpager, "field 'toolsell_viewpager'");
        target.toolsell_viewpager = finder.castView(view, R.id.toolsell_viewpager, "field 'toolsell_viewpager'");
    }

    @Override public void reset(T target) {
        target.toolsell_xheader = null;
        target.toolsell_tablayout = null;
        target.toolsell_viewpager = null;
    }
}
