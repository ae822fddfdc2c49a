/*
 * Binds the four required views of JiZhangQuerActivity's layout into its fields, and later clears
 * them. inject looks up each id in the source through the finder and casts the view to the field's
 * type. ButterKnife's findRequiredView throws with the quoted field name if a view is missing.
 * reset nulls the same four fields so the target no longer holds the views.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class JiZhangQuerActivity$$ViewInjector<T extends JiZhangQuerActivity> implements ButterKnife.Injector<T> {
    public JiZhangQuerActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each field's declared type must match the view in the layout, or castView fails for that
        // field.
        target.toolbar_title = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.edit_textView = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.edit_textView, "field 'edit_textView'"), R.id.edit_textView, "field 'edit_textView'");
        target.queding = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.queding, "field 'queding'"), R.id.queding, "field 'queding'");
    }

    @Override
    public void reset(T target) {
        target.toolbar_title = null;
        target.toolbar = null;
        target.edit_textView = null;
        target.queding = null;
    }
}
