/*
 * Binds the six views of the ChangePasswordActivity layout to its fields, and clears them again.
 * inject finds each id in source through the ButterKnife finder, which fails on a missing id or a
 * wrong type, then casts the view and assigns it. reset nulls the same six fields.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ChangePasswordActivity$$ViewInjector<T extends ChangePasswordActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // This lookup has to succeed, because initView attaches the navigation listener to toolbar
        // without checking it.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbar_title = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.right_textView = finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'"), R.id.right_textView, "field 'right_textView'");
        target.old_password = finder.castView((View) finder.findRequiredView(source, R.id.old_password, "field 'old_password'"), R.id.old_password, "field 'old_password'");
        target.password = finder.castView((View) finder.findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'");
        target.password_again = finder.castView((View) finder.findRequiredView(source, R.id.password_again, "field 'password_again'"), R.id.password_again, "field 'password_again'");
    }

    @Override
    public void reset(T target) {
        // Every field set in inject is cleared here, so a field added to one method needs a
        // matching line in the other.
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_textView = null;
        target.old_password = null;
        target.password = null;
        target.password_again = null;
    }
}
