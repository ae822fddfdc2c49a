/*
 * Binds the photo-posting screen's five views by id into the activity's package-visible fields and
 * clears them again. inject looks each id up in the source through the finder, casts it to the
 * field's type and assigns it, and reset drops the same fields back to null.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The quoted "field '...'" text names the target field, so the finder's error message for a
 * missing or mistyped view points at it.
 */
public class ZhaoPianActivity$$ViewInjector<T extends ZhaoPianActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is assigned to its field
        // straight after it is found and cast.
        View view;
        view = finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
        target.left_back = finder.castView(view, R.id.left_back, "field 'left_back'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'title'");
        target.title = finder.castView(view, R.id.toolbar_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.right_button, "field 'right_button'");
        target.right_button = finder.castView(view, R.id.right_button, "field 'right_button'");
        view = finder.findRequiredView(source, R.id.editText, "field 'editView'");
        target.editView = finder.castView(view, R.id.editText, "field 'editView'");
        view = finder.findRequiredView(source, R.id.createfc_imgholder, "field 'createfc_imgholder'");
        target.createfc_imgholder = finder.castView(view, R.id.createfc_imgholder, "field 'createfc_imgholder'");
    }

    @Override
    public void reset(T target) {
        target.left_back = null;
        target.title = null;
        target.right_button = null;
        target.editView = null;
        target.createfc_imgholder = null;
    }
}
