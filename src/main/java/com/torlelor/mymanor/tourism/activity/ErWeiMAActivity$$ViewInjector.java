/*
 * Binds ErWeiMAActivity's back button, title, right-hand button and text view by resource id when
 * the activity calls ButterKnife.inject(this), and reset nulls those four fields.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ErWeiMAActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ErWeiMAActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws if the id is absent from the layout. castView then casts to the
        // field's type, and the quoted text names the field in any error.
        view = finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
        target.left_back = finder.castView(view, R.id.left_back, "field 'left_back'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.right_guanbi, "field 'right_guanbi'");
        target.right_guanbi = finder.castView(view, R.id.right_guanbi, "field 'right_guanbi'");
        view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    }

    @Override
    public void reset(T target) {
        // Clears each field that inject set.
        target.left_back = null;
        target.toolbar_title = null;
        target.right_guanbi = null;
        target.textView = null;
    }
}
