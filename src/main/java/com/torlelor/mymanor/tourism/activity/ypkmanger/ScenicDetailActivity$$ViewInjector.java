/*
 * Binds the seven annotated view fields of a ScenicDetailActivity to views found under the given
 * source, and clears them again on reset. Each lookup is required, so inject must run after the
 * layout is set, and reset mirrors inject field for field.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import android.view.View;

import com.torlelor.mymanor.R;

public class ScenicDetailActivity$$ViewInjector<T extends ScenicDetailActivity> implements ButterKnife.Injector<T> {


    @Override
    public void inject(Finder finder, T target, Object source) {
        // One local View is reused for each lookup. Each find-then-cast pair resolves the id, then
        // casts it to the field's declared type, and the quoted string names the field in any
        // error message.
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
        target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        view = (View) finder.findRequiredView(source, R.id.image_cover, "field 'imageCover'");
        target.imageCover = finder.castView(view, R.id.image_cover, "field 'imageCover'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_introduction, "field 'tvIntroduction'");
        target.tvIntroduction = finder.castView(view, R.id.tv_introduction, "field 'tvIntroduction'");


    }

    /**
     * Nulls every field that inject sets, so a field added to inject needs a matching line here.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.webView  = null;
        target.imageCover = null;
        target.tvTitle  = null;
        target.tvIntroduction  = null;

     }
}
