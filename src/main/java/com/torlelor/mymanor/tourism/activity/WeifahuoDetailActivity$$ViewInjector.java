/*
 * Binds the views of the order detail screen that has the QR image and the receipt buttons to the
 * fields of WeifahuoDetailActivity, and clears them again. inject resolves fifteen layout ids
 * inside source, casts each view to its field's declared type and stores it on the target. reset
 * nulls the same fifteen fields. The activity's ButterKnife.inject(this) call, made right after
 * setContentView, is what leads here, so the layout must already be set or the first lookup fails.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.ALLlist;

public class WeifahuoDetailActivity$$ViewInjector<T extends WeifahuoDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * Each id goes through findRequiredView, so a layout without one of these ids stops injection
     * with an error that quotes the field. The ids are resolved top to bottom, so fields bound
     * before the failing one keep their values.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Scratch holder reused for every lookup; it only carries the raw View from
        // findRequiredView to the matching castView.
        View view;
        view = (View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
        target.left_back = (AppCompatImageButton) finder.castView(view, R.id.left_back, "field 'left_back'");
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
        // fails for this field.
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
        view = (View) finder.findRequiredView(source, R.id.chakanwuliu, "field 'chakanwuliu'");
        target.chakanwuliu = (Button) finder.castView(view, R.id.chakanwuliu, "field 'chakanwuliu'");
        view = (View) finder.findRequiredView(source, R.id.querenshouhuo, "field 'querenshouhuo'");
        target.querenshouhuo = (Button) finder.castView(view, R.id.querenshouhuo, "field 'querenshouhuo'");
        view = (View) finder.findRequiredView(source, R.id.erweima, "field 'erweima'");
        target.erweima = (ImageView) finder.castView(view, R.id.erweima, "field 'erweima'");
    }

    /**
     * Nulls exactly the fields inject set, so the target no longer points at views of a discarded
     * layout; clipboardManager and the activity's other state are left as they are.
     */
    @Override
    public void reset(T target) {
        target.left_back = null;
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
        target.chakanwuliu = null;
        target.querenshouhuo = null;
        target.erweima = null;
    }
}
