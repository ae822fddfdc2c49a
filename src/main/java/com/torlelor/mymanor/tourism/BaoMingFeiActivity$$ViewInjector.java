/*
 * Binds the fee-setting screen's four views to BaoMingFeiActivity's fields. inject finds each id
 * in the source and casts it to the field's type, and reset clears the same fields.
 */
package com.torlelor.mymanor.tourism;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class BaoMingFeiActivity$$ViewInjector<T extends BaoMingFeiActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent, so each of these ids must be in the
        // inflated layout; the quoted text only names the field in that error.
        view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
        target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void reset(T target) {
        target.left_button = null;
        target.toolbar_title = null;
        target.right_button = null;
        target.recyclerView = null;
    }
}
