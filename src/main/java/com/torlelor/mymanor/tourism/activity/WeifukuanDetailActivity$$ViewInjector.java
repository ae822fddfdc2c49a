/*
 * Binds the views of the order detail screen with pay and cancel buttons to the fields of
 * WeifukuanDetailActivity, and clears them again. inject resolves sixteen layout ids inside
 * source, casts each view to its field's declared type and stores it on the target, and reset
 * nulls the same sixteen fields. The activity's ButterKnife.inject(this) call, made right after
 * setContentView, leads here, so the layout must already be set.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.ALLlist;

public class WeifukuanDetailActivity$$ViewInjector<T extends WeifukuanDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * A missing id or a view of the wrong type stops injection with an error that quotes the
     * field; fields bound before that point keep their values.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Holds each raw lookup result only until castView narrows it to the field's type.
        View view;
        // The toolbar is looked up first, so a layout without it fails before any other field is
        // set.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.user_name, "field 'user_name'");
        target.user_name = (TextView) finder.castView(view, R.id.user_name, "field 'user_name'");
        view = (View) finder.findRequiredView(source, R.id.user_phone, "field 'user_phone'");
        target.user_phone = (TextView) finder.castView(view, R.id.user_phone, "field 'user_phone'");
        view = (View) finder.findRequiredView(source, R.id.user_address, "field 'user_address'");
        target.user_address = (TextView) finder.castView(view, R.id.user_address, "field 'user_address'");
        view = (View) finder.findRequiredView(source, R.id.dingdan_number, "field 'dingdan_number'");
        target.dingdan_number = (TextView) finder.castView(view, R.id.dingdan_number, "field 'dingdan_number'");
        view = (View) finder.findRequiredView(source, R.id.goods_listView, "field 'goods_listView'");
        // The view at goods_listView must be an ALLlist or a subclass of it, or the cast step
        // fails.
        target.goods_listView = (ALLlist) finder.castView(view, R.id.goods_listView, "field 'goods_listView'");
        view = (View) finder.findRequiredView(source, R.id.hejishuliang, "field 'hejishuliang'");
        target.hejishuliang = (TextView) finder.castView(view, R.id.hejishuliang, "field 'hejishuliang'");
        view = (View) finder.findRequiredView(source, R.id.hejijiner, "field 'hejijiner'");
        target.hejijiner = (TextView) finder.castView(view, R.id.hejijiner, "field 'hejijiner'");
        view = (View) finder.findRequiredView(source, R.id.bianhao, "field 'bianhao'");
        target.bianhao = (TextView) finder.castView(view, R.id.bianhao, "field 'bianhao'");
        view = (View) finder.findRequiredView(source, R.id.addtime, "field 'addtime'");
        target.addtime = (TextView) finder.castView(view, R.id.addtime, "field 'addtime'");
        view = (View) finder.findRequiredView(source, R.id.copy, "field 'copy'");
        target.copy = (Button) finder.castView(view, R.id.copy, "field 'copy'");
        view = (View) finder.findRequiredView(source, R.id.zhifudingdan, "field 'zhifudingdan'");
        target.zhifudingdan = (Button) finder.castView(view, R.id.zhifudingdan, "field 'zhifudingdan'");
        view = (View) finder.findRequiredView(source, R.id.quxiaodingdan, "field 'quxiaodingdan'");
        target.quxiaodingdan = (Button) finder.castView(view, R.id.quxiaodingdan, "field 'quxiaodingdan'");
        // Both LinearLayouts are bound as containers that the activity shows and hides against
        // each other when the address result arrives.
        view = (View) finder.findRequiredView(source, R.id.address_linearlayout01, "field 'address_linearlayout01'");
        target.address_linearlayout01 = (LinearLayout) finder.castView(view, R.id.address_linearlayout01, "field 'address_linearlayout01'");
        view = (View) finder.findRequiredView(source, R.id.add_linearlayout, "field 'add_linearlayout'");
        target.add_linearlayout = (LinearLayout) finder.castView(view, R.id.add_linearlayout, "field 'add_linearlayout'");
    }

    /**
     * Nulls exactly the sixteen fields inject assigned; cm and the activity's non-view state are
     * untouched.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.user_name = null;
        target.user_phone = null;
        target.user_address = null;
        target.dingdan_number = null;
        target.goods_listView = null;
        target.hejishuliang = null;
        target.hejijiner = null;
        target.bianhao = null;
        target.addtime = null;
        target.copy = null;
        target.zhifudingdan = null;
        target.quxiaodingdan = null;
        target.address_linearlayout01 = null;
        target.add_linearlayout = null;
    }
}
