/*
 * Binds the three views of CreateFriendCircleActivity from its layout into the activity's fields,
 * and clears them again. inject looks up each id through the ButterKnife Finder and casts the view
 * to the field's type; reset sets the same three fields back to null.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.XHeader;

public class CreateFriendCircleActivity$$ViewInjector<T extends CreateFriendCircleActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is missing from the
        // source, so a layout without this view stops binding here.
        target.createfc_imgholder = finder.castView((View) finder.findRequiredView(source, R.id.createfc_imgholder, "field 'createfc_imgholder'"), R.id.createfc_imgholder, "field 'createfc_imgholder'");
        target.createfc_inputet = finder.castView((View) finder.findRequiredView(source, R.id.createfc_inputet, "field 'createfc_inputet'"), R.id.createfc_inputet, "field 'createfc_inputet'");
        target.createfc_xheader = finder.castView((View) finder.findRequiredView(source, R.id.createfc_xheader, "field 'createfc_xheader'"), R.id.createfc_xheader, "field 'createfc_xheader'");
    }

    @Override
    public void reset(T target) {
        // After reset the activity must not touch these fields until inject runs again.
        target.createfc_imgholder = null;
        target.createfc_inputet = null;
        target.createfc_xheader = null;
    }
}
