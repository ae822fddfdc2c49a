/*
 * Binds the thirteen views of HuoDongDingDanActivity's layout to its fields, and later clears
 * them. inject looks up each id in source through the finder, casts the view to the field's
 * declared type and assigns it. reset nulls the same fields so that the activity stops holding the
 * views. The layout must already be set on source before inject runs, because every lookup is a
 * required one.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.MyListView;

public class HuoDongDingDanActivity$$ViewInjector<T extends HuoDongDingDanActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from source, and the quoted field name
        // identifies which binding failed. castView then checks that the view matches the field's
        // type.
        target.left_button = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.left_button, "field 'left_button'"), R.id.left_button, "field 'left_button'");
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        // right_button is cast to AppCompatButton here, so the view with this id in
        // activity_huo_dong_ding_dan must be that type or a subclass.
        target.right_button = (AppCompatButton) finder.castView((View) finder.findRequiredView(source, R.id.right_button, "field 'right_button'"), R.id.right_button, "field 'right_button'");
        // The custom MyListView is bound like any other view and needs the same exact type in the
        // layout.
        target.myListView = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'"), R.id.myListView, "field 'myListView'");
        target.zongjia = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.zongjia, "field 'zongjia'"), R.id.zongjia, "field 'zongjia'");
        target.youhui = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.youhui, "field 'youhui'"), R.id.youhui, "field 'youhui'");
        target.shiji = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shiji, "field 'shiji'"), R.id.shiji, "field 'shiji'");
        target.bianhao = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bianhao, "field 'bianhao'"), R.id.bianhao, "field 'bianhao'");
        target.time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
        target.relativeLayout_image = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_image, "field 'relativeLayout_image'"), R.id.relativeLayout_image, "field 'relativeLayout_image'");
        target.relativeLayout_btn = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_btn, "field 'relativeLayout_btn'"), R.id.relativeLayout_btn, "field 'relativeLayout_btn'");
        // The field is btn, but it is bound to R.id.button, so renaming the view id must update
        // this line and the field's annotation together.
        target.btn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.button, "field 'btn'"), R.id.button, "field 'btn'");
    }

    @Override
    public void reset(T target) {
        // Nulls every field that inject assigned, in the same order, so a field added to inject
        // also needs a line here.
        target.left_button = null;
        target.toolbar_title = null;
        target.right_button = null;
        target.myListView = null;
        target.zongjia = null;
        target.youhui = null;
        target.shiji = null;
        target.bianhao = null;
        target.time = null;
        target.imageView = null;
        target.relativeLayout_image = null;
        target.relativeLayout_btn = null;
        target.btn = null;
    }
}
