package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Fills and clears ActionGuanLiActivity's annotated fields with the same two-step finder lookup.
 * Ids click, number and love fill click_, number_ and love_. xiangqing_relative, bianji_relative
 * and baoming_relative fill xiangqing, bianjie_relative and baoming.
 */
public class ActionGuanLiActivity$$ViewInjector<T extends ActionGuanLiActivity>
        implements a_2.c_2<T> {
    @Override
    public void inject(a_2.b_2 finder, T target, Object source) {
        View view;
        view = finder.a(source, R.Id.toolbar, "field 'toolbar'");
        target.toolbar = finder.a(view, R.Id.toolbar, "field 'toolbar'");
        view = finder.a(source, R.Id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.a(view, R.Id.toolbar_title, "field 'toolbar_title'");
        view = finder.a(source, R.Id.click, "field 'click_'");
        target.click_ = finder.a(view, R.Id.click, "field 'click_'");
        view = finder.a(source, R.Id.number, "field 'number_'");
        target.number_ = finder.a(view, R.Id.number, "field 'number_'");
        view = finder.a(source, R.Id.pinglun, "field 'pinglun'");
        target.pinglun = finder.a(view, R.Id.pinglun, "field 'pinglun'");
        view = finder.a(source, R.Id.love, "field 'love_'");
        target.love_ = finder.a(view, R.Id.love, "field 'love_'");
        view = finder.a(source, R.Id.xiangqing_relative, "field 'xiangqing'");
        target.xiangqing = finder.a(view, R.Id.xiangqing_relative, "field 'xiangqing'");
        view = finder.a(source, R.Id.bianji_relative, "field 'bianjie_relative'");
        target.bianjie_relative = finder.a(view, R.Id.bianji_relative, "field 'bianjie_relative'");
        view = finder.a(source, R.Id.baoming_relative, "field 'baoming'");
        target.baoming = finder.a(view, R.Id.baoming_relative, "field 'baoming'");
        view = finder.a(source, R.Id.status_textView, "field 'status_textView'");
        target.status_textView = finder.a(view, R.Id.status_textView, "field 'status_textView'");
    }

    /**
     * Clears every field that inject sets. Keep both methods in step when adding a field.
     */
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
