/*
 * Binds DingDanYuDingActivity's toolbar, title, three clickable LinearLayout rows and a TextView
 * by resource id on ButterKnife.inject(this), and reset nulls all six fields.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class DingDanYuDingActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.DingDanYuDingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // Each pair first finds the view, throwing if the layout lacks the id, then casts it to
        // the field's type, throwing on a mismatch. The quoted text names the field in those
        // errors.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.user_dingdan, "field 'user_dingdan'");
        target.user_dingdan = finder.castView(view, R.id.user_dingdan, "field 'user_dingdan'");
        view = finder.findRequiredView(source, R.id.user_yuding, "field 'user_yuding'");
        target.user_yuding = finder.castView(view, R.id.user_yuding, "field 'user_yuding'");
        view = finder.findRequiredView(source, R.id.action_order, "field 'action_order'");
        target.action_order = finder.castView(view, R.id.action_order, "field 'action_order'");
        view = finder.findRequiredView(source, R.id.tv_scenic_shop_order, "field 'tv_scenic_shop_order'");
        target.tv_scenic_shop_order = finder.castView(view, R.id.tv_scenic_shop_order, "field 'tv_scenic_shop_order'");
    }

    @Override
    public void reset(T target) {
        // Nulls the same six fields that inject sets, so no view reference written by inject is
        // left behind.
        target.toolbar = null;
        target.toolbar_title = null;
        target.user_dingdan = null;
        target.user_yuding = null;
        target.action_order = null;
        target.tv_scenic_shop_order = null;
    }
}
