/*
 * Fills the view fields of a YuDingWeiFuKuanDetailActivity from its layout and clears them again.
 * inject looks up each view by resource id in source through the finder, casts it to the field's
 * type and assigns it. The quoted text names the field in the error raised when a required view is
 * missing or has the wrong type. reset sets the same sixteen fields back to null, so inject must
 * run before any of them is read.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.ALLlist;

public class YuDingWeiFuKuanDetailActivity$$ViewInjector<T extends YuDingWeiFuKuanDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each line has the same shape: findRequiredView fails if the id is absent from source,
        // and castView checks that the found view fits the field's declared type.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.left_button = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.left_button, "field 'left_button'"), R.id.left_button, "field 'left_button'");
        // Several fields take a view whose id differs from the field name: shenyushijian comes
        // from R.id.time, user_name and user_phone from the _1 ids, time_2 from R.id.add_time,
        // didian from R.id.dingdanhao and number_ from R.id.number. Renaming one of these ids in
        // the layout means changing both the id and its message here.
        target.shenyushijian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'shenyushijian'"), R.id.time, "field 'shenyushijian'");
        target.user_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.user_name_1, "field 'user_name'"), R.id.user_name_1, "field 'user_name'");
        target.user_phone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.user_phone_1, "field 'user_phone'"), R.id.user_phone_1, "field 'user_phone'");
        target.time_1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_1, "field 'time_1'"), R.id.time_1, "field 'time_1'");
        target.time_2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.add_time, "field 'time_2'"), R.id.add_time, "field 'time_2'");
        target.didian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dingdanhao, "field 'didian'"), R.id.dingdanhao, "field 'didian'");
        target.dingdan_id = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dingdan_id, "field 'dingdan_id'"), R.id.dingdan_id, "field 'dingdan_id'");
        // goods_listView is cast to the project's own ALLlist type, so the layout element with
        // this id must be that view or a subclass of it.
        target.goods_listView = (ALLlist) finder.castView((View) finder.findRequiredView(source, R.id.goods_listView, "field 'goods_listView'"), R.id.goods_listView, "field 'goods_listView'");
        target.shangpin_jiner = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shangpin_jiner, "field 'shangpin_jiner'"), R.id.shangpin_jiner, "field 'shangpin_jiner'");
        target.tijiao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tijiao, "field 'tijiao'"), R.id.tijiao, "field 'tijiao'");
        target.quxiao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.quxiao, "field 'quxiao'"), R.id.quxiao, "field 'quxiao'");
        target.number_ = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.number, "field 'number_'"), R.id.number, "field 'number_'");
        target.shangpin_jiner_1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shangpin_jiner_1, "field 'shangpin_jiner_1'"), R.id.shangpin_jiner_1, "field 'shangpin_jiner_1'");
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
        target.number_ = null;
        target.shangpin_jiner_1 = null;
    }
}
