/*
 * Binds the views of the YuDingWanChengActivity layout to that activity's fields, and clears them
 * again. inject looks up each required view by id in source through the ButterKnife Finder, casts
 * it to the field's type and stores it on target. reset sets the same twenty fields back to null.
 * ButterKnife.inject in the activity's onCreate is what drives inject, so the layout must already
 * be set when it runs.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.ALLlist;

/**
 * The type parameter lets this injector serve the activity or any subclass of it. The target
 * fields are package-visible, so this class in the same package can assign them directly.
 */
public class YuDingWanChengActivity$$ViewInjector<T extends YuDingWanChengActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One scratch reference is reused for every lookup. Each found view is cast and stored
        // before the next lookup overwrites it.
        View view;
        // findRequiredView fails with the given description if the id is absent, and castView
        // fails if the view has another type. Injection therefore stops at the first bad entry,
        // and only the fields before it are set.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
        // The id and the field name differ here, as they do for add_time and dingdanhao below. The
        // description names the field so that a failure points at the activity member.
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
        // This view is cast to ALLlist, so the layout element with this id must be that type.
        view = finder.findRequiredView(source, R.id.goods_listView, "field 'goods_listView'");
        target.goods_listView = finder.castView(view, R.id.goods_listView, "field 'goods_listView'");
        view = finder.findRequiredView(source, R.id.shangpin_jiner, "field 'shangpin_jiner'");
        target.shangpin_jiner = finder.castView(view, R.id.shangpin_jiner, "field 'shangpin_jiner'");
        view = finder.findRequiredView(source, R.id.tijiao, "field 'tijiao'");
        target.tijiao = finder.castView(view, R.id.tijiao, "field 'tijiao'");
        view = finder.findRequiredView(source, R.id.quxiao, "field 'quxiao'");
        target.quxiao = finder.castView(view, R.id.quxiao, "field 'quxiao'");
        view = finder.findRequiredView(source, R.id.number, "field 'number_'");
        target.number_ = finder.castView(view, R.id.number, "field 'number_'");
        view = finder.findRequiredView(source, R.id.shangpin_jiner_1, "field 'shangpin_jiner_1'");
        target.shangpin_jiner_1 = finder.castView(view, R.id.shangpin_jiner_1, "field 'shangpin_jiner_1'");
        view = finder.findRequiredView(source, R.id.payment_time, "field 'payment_time_'");
        target.payment_time_ = finder.castView(view, R.id.payment_time, "field 'payment_time_'");
        view = finder.findRequiredView(source, R.id.payment_ids, "field 'payment_ids_'");
        target.payment_ids_ = finder.castView(view, R.id.payment_ids, "field 'payment_ids_'");
        // The imageView field is later filled by Glide with a status icon.
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.flag_textView, "field 'flag_textView'");
        target.flag_textView = finder.castView(view, R.id.flag_textView, "field 'flag_textView'");
    }

    /**
     * This clears exactly the fields that inject sets, in the same order. A field added to one
     * method must also be added to the other.
     */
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
        target.number_ = null;
        target.shangpin_jiner_1 = null;
        target.payment_time_ = null;
        target.payment_ids_ = null;
        target.imageView = null;
        target.flag_textView = null;
    }
}
