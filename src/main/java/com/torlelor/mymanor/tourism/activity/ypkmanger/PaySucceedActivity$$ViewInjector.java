/*
 * Binds the payment-result screen's toolbar, its title, status and amount texts, and its
 * view-order button into the activity. Clicks on that button go to the activity's no-argument
 * handler, and reset clears the same six fields. Every lookup is required, so the layout must
 * already be set before inject runs.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class PaySucceedActivity$$ViewInjector<T extends PaySucceedActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.rightTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'"), R.id.right_textView, "field 'rightTitle'");
        target.tvPayStates = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_states, "field 'tvPayStates'"), R.id.tv_pay_states, "field 'tvPayStates'");
        target.tvPayAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_amount, "field 'tvPayAmount'"), R.id.tv_pay_amount, "field 'tvPayAmount'");
        // Only this button gets a listener here; the toolbar's right text is given its own
        // listener in the activity's onCreate.
        view = (View) finder.findRequiredView(source, R.id.btn_look_order, "field 'btnLookOrder' and method 'onViewClicked'");
        target.btnLookOrder = (Button) finder.castView(view, R.id.btn_look_order, "field 'btnLookOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no view because only one button routes to it, and the
                // debouncing listener suppresses rapid repeats.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the fields are cleared; the button keeps its listener.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.tvPayStates = null;
        target.tvPayAmount = null;
        target.btnLookOrder = null;
    }
}
