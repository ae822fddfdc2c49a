/*
 * Binds the six views of the add-pick-address screen to the matching fields of the activity, and
 * clears them again. inject finds each id in the source with findRequiredView, then castView
 * converts the view to the field's type. reset sets every field back to null so the target no
 * longer holds the views.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class AddPickAddressActivity$$ViewInjector<T extends AddPickAddressActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the source, and the quoted field name
        // goes into the error message. A layout change that drops any of these ids fails here
        // rather than later in the activity.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view,R.id.toolbar, "field 'toolbar'");

        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view,R.id.toolbar_title, "field 'toolbar_title'");

        view = finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'");
        target.right_textView = finder.castView(view,R.id.right_textView, "field 'right_textView'");

        view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = finder.castView(view,R.id.linearLayout, "field 'linearLayout'");

        view = finder.findRequiredView(source, R.id.text_view, "field 'text_view'");
        target.text_view = finder.castView(view,R.id.text_view, "field 'text_view'");

        view = finder.findRequiredView(source, R.id.edit_textView, "field 'edit_textView'");
        target.edit_textView = finder.castView(view,R.id.edit_textView, "field 'edit_textView'");
    }

    /**
     * Undoes inject field by field. Any new injected field needs a matching line here.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_textView = null;
        target.linearLayout = null;
        target.text_view = null;
        target.edit_textView = null;
    }
}
