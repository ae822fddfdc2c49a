/*
 * Binds SetPassWordActivity's toolbar, title, right text view, PasswordView and extra text view,
 * using the same IDs as the second step's injector, and clears them on reset. right_text is looked
 * up under R.id.right_textView. Each lookup is required, so inject fails with the quoted field
 * name if an ID is missing or the view has another type.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.PasswordView;

public class SetPassWordActivity$$ViewInjector<T extends SetPassWordActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");

        target.toolbar_title = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");

        target.right_text = finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'right_text'"), R.id.right_textView, "field 'right_text'");

        target.passwordView = finder.castView((View) finder.findRequiredView(source, R.id.passwordView, "field 'passwordView'"), R.id.passwordView, "field 'passwordView'");

        target.textView_1 = finder.castView((View) finder.findRequiredView(source, R.id.textView_1, "field 'textView_1'"), R.id.textView_1, "field 'textView_1'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_text = null;
        target.passwordView = null;
        target.textView_1 = null;
    }

}
