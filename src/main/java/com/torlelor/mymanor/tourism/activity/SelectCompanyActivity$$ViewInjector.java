/*
 * Binds SelectCompanyActivity's toolbar, title, right text view and two buttons by ID from the
 * given source, and wires both buttons to its onViewClicked handler. reset clears the same fields.
 * inject must run after the layout is set, because each lookup is required and fails with the
 * quoted field description when the ID is absent or the view has the wrong type.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class SelectCompanyActivity$$ViewInjector<T extends SelectCompanyActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each button, holding the found view long enough to cast it into its field and
        // to attach a click listener to it.
        View view;

        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");

        target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");

        target.rightTitle = finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'"), R.id.right_textView, "field 'rightTitle'");

        // 按钮同时绑定字段和点击方法
        view = finder.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
        target.button1 = finder.castView(view, R.id.button1, "field 'button1'");
        // The debouncing listener drops a click that arrives before the previous click's re-enable
        // has run on the main thread, so a fast double tap starts one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
        target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.button1 = null;
        target.button2 = null;
    }

}
