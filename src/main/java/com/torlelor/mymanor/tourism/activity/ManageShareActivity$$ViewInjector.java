/*
 * Binds six views from the target's layout into the matching fields of a ManageShareActivity, and
 * clears them again. inject finds each id in source and casts it to the field's widget type. reset
 * nulls the same six fields after an earlier inject.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ManageShareActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ManageShareActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        // view is reused for each lookup; only the cast result is stored.
        View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar,"field 'toolbar'");
        target.toolbar = (android.support.v7.widget.Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_title,"field 'toolbar_title'");
        target.toolbar_title = (android.widget.TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = (View) finder.findRequiredView(source, R.id.erweima_img,"field 'erweima_img'");
        target.erweima_img = (android.widget.ImageView) finder.castView(view, R.id.erweima_img, "field 'erweima_img'");
    view = (View) finder.findRequiredView(source, R.id.qq_share,"field 'qq_share'");
        target.qq_share = (android.widget.Button) finder.castView(view, R.id.qq_share, "field 'qq_share'");
    view = (View) finder.findRequiredView(source, R.id.wx_share,"field 'wx_share'");
        target.wx_share = (android.widget.Button) finder.castView(view, R.id.wx_share, "field 'wx_share'");
    view = (View) finder.findRequiredView(source, R.id.share_textView,"field 'share_textView'");
        target.share_textView = (android.widget.TextView) finder.castView(view, R.id.share_textView, "field 'share_textView'");
    }

    @Override
    public void reset(T target) {

        target.toolbar = null;
        target.toolbar_title = null;
        target.erweima_img = null;
        target.qq_share = null;
        target.wx_share = null;
        target.share_textView = null;
    }
}
