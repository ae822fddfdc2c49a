/*
 * Binds the views of the closed-order screen into the fields of a YuDingGuanBiActivity and clears
 * them again. inject looks up each view by its resource id in source, casts it to the field's
 * declared type and assigns it; reset sets the same fields back to null. Several field names
 * differ from their ids: R.id.time fills shenyushijian, R.id.add_time fills time_2,
 * R.id.dingdanhao fills didian and R.id.number fills number_. The activity must call inject after
 * setContentView, because every lookup expects the views to exist.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * T is bounded by YuDingGuanBiActivity so the field assignments compile against its
 * package-private view fields; this class sits in the same package for that reason.
 */
public class YuDingGuanBiActivity$$ViewInjector<T extends YuDingGuanBiActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value is only needed until it is cast and
        // stored in the target.
        View view;
        // Every binding is required: findRequiredView fails with the quoted description when the
        // layout has no view with the id, so a missing view stops injection at that point.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView converts the found view to the field's declared type, here a Toolbar, and fails
        // with the same description when the view is of another type.
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
        // The layout id is time but the field is shenyushijian; renaming either one means changing
        // this pair and the description string together.
        view = finder.findRequiredView(source, R.id.time, "field 'shenyushijian'");
        target.shenyushijian = finder.castView(view, R.id.time, "field 'shenyushijian'");
        view = finder.findRequiredView(source, R.id.user_name_1, "field 'user_name'");
        target.user_name = finder.castView(view, R.id.user_name_1, "field 'user_name'");
        view = finder.findRequiredView(source, R.id.user_phone_1, "field 'user_phone'");
        target.user_phone = finder.castView(view, R.id.user_phone_1, "field 'user_phone'");
        view = finder.findRequiredView(source, R.id.time_1, "field 'time_1'");
        target.time_1 = finder.castView(view, R.id.time_1, "field 'time_1'");
        view = finder.findRequiredView(source, R.id.add_time, "field 'time_2'");
        target.time_2 = finder.castView(view, R.id.add_time, "field 'time_2'");
        view = finder.findRequiredView(source, R.id.dingdanhao, "field 'didian'");
        target.didian = finder.castView(view, R.id.dingdanhao, "field 'didian'");
        view = finder.findRequiredView(source, R.id.dingdan_id, "field 'dingdan_id'");
        target.dingdan_id = finder.castView(view, R.id.dingdan_id, "field 'dingdan_id'");
        // goods_listView is a custom list type, so the view in the layout with this id must be
        // that class for the cast to succeed.
        view = finder.findRequiredView(source, R.id.goods_listView, "field 'goods_listView'");
        target.goods_listView = finder.castView(view, R.id.goods_listView, "field 'goods_listView'");
        view = finder.findRequiredView(source, R.id.shangpin_jiner, "field 'shangpin_jiner'");
        target.shangpin_jiner = finder.castView(view, R.id.shangpin_jiner, "field 'shangpin_jiner'");
        view = finder.findRequiredView(source, R.id.tijiao, "field 'tijiao'");
        target.tijiao = finder.castView(view, R.id.tijiao, "field 'tijiao'");
        view = finder.findRequiredView(source, R.id.quxiao, "field 'quxiao'");
        target.quxiao = finder.castView(view, R.id.quxiao, "field 'quxiao'");
        view = finder.findRequiredView(source, R.id.shangpin_jiner_1, "field 'shangpin_jiner_1'");
        target.shangpin_jiner_1 = finder.castView(view, R.id.shangpin_jiner_1, "field 'shangpin_jiner_1'");
        // The field is number_ with a trailing underscore because the activity also has an int
        // named number.
        view = finder.findRequiredView(source, R.id.number, "field 'number_'");
        target.number_ = finder.castView(view, R.id.number, "field 'number_'");
        view = finder.findRequiredView(source, R.id.text_status, "field 'text_status'");
        target.text_status = finder.castView(view, R.id.text_status, "field 'text_status'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.left_button = null;
        target.shenyushijian = null;
        target.user_name = null;
        target.user_phone = null;
        target.time_1 = null;
        target.time_2 = null;
        target.didian = null;
        target.dingdan_id = null;
        target.goods_listView = null;
        target.shangpin_jiner = null;
        target.tijiao = null;
        target.quxiao = null;
        target.shangpin_jiner_1 = null;
        target.number_ = null;
        target.text_status = null;
    }
}
