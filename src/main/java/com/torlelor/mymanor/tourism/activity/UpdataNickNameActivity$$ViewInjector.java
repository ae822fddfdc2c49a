package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Fills the four view fields of UpdataNickNameActivity. Each field uses two finder calls with the
 * same id and field label.
 */
public class UpdataNickNameActivity$$ViewInjector<T extends UpdataNickNameActivity> implements a_2.c_2<T> {
    @Override
    public void inject(final a_2.b_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.left_button, "field 'left_button'");
        target.left_button = (AppCompatImageButton) finder.a(view, R.id.left_button, "field 'left_button'");
        view = (View) finder.a(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.a(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.a(source, R.id.right_button, "field 'right_button'");
        target.right_button = (AppCompatButton) finder.a(view, R.id.right_button, "field 'right_button'");
        view = (View) finder.a(source, R.id.nick, "field 'nick'");
        target.nick = (EditText) finder.a(view, R.id.nick, "field 'nick'");
    }

    /**
     * Clears exactly the fields that inject sets, so the two lists must match.
     */
    @Override
    public void reset(T target) {
        target.left_button = null;
        target.toolbar_title = null;
        target.right_button = null;
        target.nick = null;
    }
}
