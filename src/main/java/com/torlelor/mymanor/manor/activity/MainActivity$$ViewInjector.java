/*
 * Binds MainActivity's six views (a label text, an image, an edit field, two action texts and a
 * display text) from the inflated layout into its package-visible fields. inject runs when the
 * activity calls ButterKnife.inject after setContentView. findRequiredView makes every id
 * mandatory, so a layout lacking one fails at bind time. reset sets all six fields back to null.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class MainActivity$$ViewInjector<T extends MainActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.test = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.test, "field 'test'"), R.id.test, "field 'test'");
        target.image = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
        // castView checks the view's type as well, so a view at this id that is not an EditText
        // fails here instead of later in the activity.
        target.content = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
        target.setcontent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.setcontent, "field 'setcontent'"), R.id.setcontent, "field 'setcontent'");
        target.getcontent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.getcontent, "field 'getcontent'"), R.id.getcontent, "field 'getcontent'");
        target.showcontent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.showcontent, "field 'showcontent'"), R.id.showcontent, "field 'showcontent'");
    }

    @Override
    public void reset(T target) {
        target.test = null;
        target.image = null;
        target.content = null;
        target.setcontent = null;
        target.getcontent = null;
        target.showcontent = null;
    }
}
