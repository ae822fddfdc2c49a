/*
 * Binds the four view fields of a YudingDetailActivity by resource id from source through the
 * finder, and fails with the quoted field name if a view is missing or has the wrong type. reset
 * sets the same four fields back to null, so inject must run before the activity reads any of
 * them.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.ALLlist;

public class YudingDetailActivity$$ViewInjector<T extends YudingDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.dingdan_number = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dingdan_number, "field 'dingdan_number'"), R.id.dingdan_number, "field 'dingdan_number'");
        // The layout element with this id must be an ALLlist or a subclass of it for the cast to
        // succeed.
        target.goods_listView = (ALLlist) finder.castView((View) finder.findRequiredView(source, R.id.goods_listView, "field 'goods_listView'"), R.id.goods_listView, "field 'goods_listView'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.dingdan_number = null;
        target.goods_listView = null;
    }
}
