/*
 * Binds the order detail screen's seventeen injected fields to their layout views and clears them
 * again. inject resolves each id in the source view, casts it to the field's type and stores it on
 * the target. reset nulls the same fields, so they must not be read after it.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.ALLlist;

/**
 * Injects the views of com.torlelor.mymanor.tourism.activity.DingDanDaiShiYongActivity
 */
public class DingDanDaiShiYongActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.DingDanDaiShiYongActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup. A required lookup whose id is missing stops
        // injection with an error whose text names the field, as given in the third argument.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = (AppCompatImageButton) finder.castView(view, R.id.left_button, "field 'left_button'");
        // Several fields are bound to ids with other names: user_name to user_name_1 and
        // user_phone to user_phone_1.
        view = finder.findRequiredView(source, R.id.user_name_1, "field 'user_name'");
        target.user_name = (TextView) finder.castView(view, R.id.user_name_1, "field 'user_name'");
        view = finder.findRequiredView(source, R.id.user_phone_1, "field 'user_phone'");
        target.user_phone = (TextView) finder.castView(view, R.id.user_phone_1, "field 'user_phone'");
        view = finder.findRequiredView(source, R.id.time_1, "field 'time_1'");
        target.time_1 = (TextView) finder.castView(view, R.id.time_1, "field 'time_1'");
        // time_2 is bound to add_time and didian to dingdanhao, so text set on those fields shows
        // in the views with these ids.
        view = finder.findRequiredView(source, R.id.add_time, "field 'time_2'");
        target.time_2 = (TextView) finder.castView(view, R.id.add_time, "field 'time_2'");
        view = finder.findRequiredView(source, R.id.dingdanhao, "field 'didian'");
        target.didian = (TextView) finder.castView(view, R.id.dingdanhao, "field 'didian'");
        view = finder.findRequiredView(source, R.id.dingdan_id, "field 'dingdan_id'");
        target.dingdan_id = (TextView) finder.castView(view, R.id.dingdan_id, "field 'dingdan_id'");
        view = finder.findRequiredView(source, R.id.goods_listView, "field 'goods_listView'");
        // The goods list is cast to the custom ALLlist type, so the layout view with this id must
        // be an ALLlist.
        target.goods_listView = (ALLlist) finder.castView(view, R.id.goods_listView, "field 'goods_listView'");
        view = finder.findRequiredView(source, R.id.shangpin_jiner, "field 'shangpin_jiner'");
        target.shangpin_jiner = (TextView) finder.castView(view, R.id.shangpin_jiner, "field 'shangpin_jiner'");
        view = finder.findRequiredView(source, R.id.shangpin_jiner_1, "field 'shangpin_jiner_1'");
        target.shangpin_jiner_1 = (TextView) finder.castView(view, R.id.shangpin_jiner_1, "field 'shangpin_jiner_1'");
        view = finder.findRequiredView(source, R.id.tijiao, "field 'tijiao'");
        target.tijiao = (RelativeLayout) finder.castView(view, R.id.tijiao, "field 'tijiao'");
        view = finder.findRequiredView(source, R.id.quxiao, "field 'quxiao'");
        target.quxiao = (TextView) finder.castView(view, R.id.quxiao, "field 'quxiao'");
        // payment_time_ is bound to payment_time, payment_ids_ to payment_ids and number_ to
        // number; the trailing underscore is only on the field side.
        view = finder.findRequiredView(source, R.id.payment_time, "field 'payment_time_'");
        target.payment_time_ = (TextView) finder.castView(view, R.id.payment_time, "field 'payment_time_'");
        view = finder.findRequiredView(source, R.id.payment_ids, "field 'payment_ids_'");
        target.payment_ids_ = (TextView) finder.castView(view, R.id.payment_ids, "field 'payment_ids_'");
        view = finder.findRequiredView(source, R.id.number, "field 'number_'");
        target.number_ = (TextView) finder.castView(view, R.id.number, "field 'number_'");
    }

    /**
     * Clears exactly the fields inject set, in the same order.
     */
    @Override public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.left_button = null;
        target.user_name = null;
        target.user_phone = null;
        target.time_1 = null;
        target.time_2 = null;
        target.didian = null;
        target.dingdan_id = null;
        target.goods_listView = null;
        target.shangpin_jiner = null;
        target.shangpin_jiner_1 = null;
        target.tijiao = null;
        target.quxiao = null;
        target.payment_time_ = null;
        target.payment_ids_ = null;
        target.number_ = null;
    }
}
