/*
 * Binds the header, tab strip and pager of MyToolSalesRecordActivity. For each view it finds the
 * view by resource id in the source, casts it to the field's type and assigns it to the target.
 * reset sets the three fields back to null.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

public class MyToolSalesRecordActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.MyToolSalesRecordActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with a message naming the field, instead of
        // leaving it null.
        view = finder.findRequiredView(source, R.id.mytool_salesrecord_xheader, "field 'mytool_salesrecord_xheader'");
        // castView reports the field name if the found view is not the header type.
        target.mytool_salesrecord_xheader = finder.castView(view, R.id.mytool_salesrecord_xheader, "field 'mytool_salesrecord_xheader'");
        view = finder.findRequiredView(source, R.id.mytool_salesrecord_tablayout, "field 'mytool_salesrecord_tablayout'");
        target.mytool_salesrecord_tablayout = finder.castView(view, R.id.mytool_salesrecord_tablayout, "field 'mytool_salesrecord_tablayout'");
        view = finder.findRequiredView(source, R.id.mytool_salesrecord_viewpager, "field 'mytool_salesrecord_viewpager'");
        target.mytool_salesrecord_viewpager = finder.castView(view, R.id.mytool_salesrecord_viewpager, "field 'mytool_salesrecord_viewpager'");
    }

    @Override
    public void reset(T target) {
        // Drops each view reference that inject set.
        target.mytool_salesrecord_xheader = null;
        target.mytool_salesrecord_tablayout = null;
        target.mytool_salesrecord_viewpager = null;
    }
}
