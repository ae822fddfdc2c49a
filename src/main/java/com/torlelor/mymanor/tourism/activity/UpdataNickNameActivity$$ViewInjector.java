/*
 * Binds the four view fields of UpdataNickNameActivity. inject finds each id in the source, fails
 * on a missing one, and casts the view to the field's type; reset clears all four. The activity
 * calls inject after setContentView, so nick exists before initView fills it.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class UpdataNickNameActivity$$ViewInjector<T extends UpdataNickNameActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = (AppCompatImageButton) finder.castView(view, R.id.left_button, "field 'left_button'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
        target.right_button = (AppCompatButton) finder.castView(view, R.id.right_button, "field 'right_button'");
        // nick is the EditText that the activity prefills with the current nickname and reads when
        // the user saves.
        view = (View) finder.findRequiredView(source, R.id.nick, "field 'nick'");
        target.nick = (EditText) finder.castView(view, R.id.nick, "field 'nick'");
    }

    @Override
    public void reset(T target) {
        target.left_button = null;
        target.toolbar_title = null;
        target.right_button = null;
        target.nick = null;
    }
}
