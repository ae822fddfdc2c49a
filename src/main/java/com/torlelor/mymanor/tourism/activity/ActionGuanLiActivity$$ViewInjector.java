/*
 * Binds the ten view fields of ActionGuanLiActivity to their layout ids, and nulls them in reset.
 * Each lookup fails with the quoted field name if the id is missing or the view has another type,
 * so inject must run after the layout is set.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ActionGuanLiActivity$$ViewInjector<T extends ActionGuanLiActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.click, "field 'click_'");
        target.click_ = finder.castView(view, R.id.click, "field 'click_'");
        view = finder.findRequiredView(source, R.id.number, "field 'number_'");
        target.number_ = finder.castView(view, R.id.number, "field 'number_'");
        view = finder.findRequiredView(source, R.id.pinglun, "field 'pinglun'");
        target.pinglun = finder.castView(view, R.id.pinglun, "field 'pinglun'");
        view = finder.findRequiredView(source, R.id.love, "field 'love_'");
        target.love_ = finder.castView(view, R.id.love, "field 'love_'");
        view = finder.findRequiredView(source, R.id.xiangqing_relative, "field 'xiangqing'");
        target.xiangqing = finder.castView(view, R.id.xiangqing_relative, "field 'xiangqing'");
        view = finder.findRequiredView(source, R.id.bianji_relative, "field 'bianjie_relative'");
        target.bianjie_relative = finder.castView(view, R.id.bianji_relative, "field 'bianjie_relative'");
        view = finder.findRequiredView(source, R.id.baoming_relative, "field 'baoming'");
        target.baoming = finder.castView(view, R.id.baoming_relative, "field 'baoming'");
        view = finder.findRequiredView(source, R.id.status_textView, "field 'status_textView'");
        target.status_textView = finder.castView(view, R.id.status_textView, "field 'status_textView'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.click_ = null;
        target.number_ = null;
        target.pinglun = null;
        target.love_ = null;
        target.xiangqing = null;
        target.bianjie_relative = null;
        target.baoming = null;
        target.status_textView = null;
    }
}
