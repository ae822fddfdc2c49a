/*
 * Binds the six view fields of TicketTianActivity. inject looks up each id through the finder in
 * the given source and casts it to the field's declared type, and reset clears the same six
 * fields. TicketTianActivity calls ButterKnife.inject(this) right after setContentView, so the
 * layout must already be inflated when these lookups run.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class TicketTianActivity$$ViewInjector<T extends TicketTianActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails on an id that is missing from the source instead of leaving the
        // field null. The quoted text names the field in that failure message.
        view = (View) finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = (AppCompatImageButton) finder.castView(view, R.id.left_button, "field 'left_button'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
        target.right_button = (AppCompatButton) finder.castView(view, R.id.right_button, "field 'right_button'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.heji, "field 'heji'");
        target.heji = (TextView) finder.castView(view, R.id.heji, "field 'heji'");
        view = (View) finder.findRequiredView(source, R.id.linearLayout_signup, "field 'linearLayout_signup'");
        target.linearLayout_signup = (LinearLayout) finder.castView(view, R.id.linearLayout_signup, "field 'linearLayout_signup'");
    }

    @Override
    public void reset(T target) {
        // Sets each injected field back to null, so the target keeps no reference to the views
        // that inject assigned.
        target.left_button = null;
        target.toolbar_title = null;
        target.right_button = null;
        target.recyclerView = null;
        target.heji = null;
        target.linearLayout_signup = null;
    }
}
