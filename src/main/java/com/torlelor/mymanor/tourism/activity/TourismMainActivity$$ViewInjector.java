/*
 * Binds the six @InjectView fields of TourismMainActivity to views in its inflated layout, and
 * clears them again. inject looks up each required view by resource id through the ButterKnife
 * Finder, then casts it to the field's declared type. The text passed with each call names the
 * field, so a failed lookup or cast can report which field it was. reset sets the same six fields
 * back to null, and they stay null until inject runs again.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class TourismMainActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.TourismMainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls first finds the view and then casts it. The faxian field is cast to
    // Button rather than RadioButton, which matches how the activity declares it.
    view = (View) finder.findRequiredView(source, R.id.rg_content_fragment, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) finder.castView(view, R.id.rg_content_fragment, "field 'mRadioGroup'");
    view = (View) finder.findRequiredView(source, R.id.rb_content_fragment_faxian, "field 'rb_content_fragment_faxian'");
    target.rb_content_fragment_faxian = (Button) finder.castView(view, R.id.rb_content_fragment_faxian, "field 'rb_content_fragment_faxian'");
    view = (View) finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (TextView) finder.castView(view, R.id.text, "field 'text'");
    view = (View) finder.findRequiredView(source, R.id.rb_content_fragment_mine, "field 'rb_content_fragment_mine'");
    target.rb_content_fragment_mine = (RadioButton) finder.castView(view, R.id.rb_content_fragment_mine, "field 'rb_content_fragment_mine'");
    view = (View) finder.findRequiredView(source, R.id.rb_content_fragment_course, "field 'rb_content_fragment_course'");
    target.rb_content_fragment_course = (RadioButton) finder.castView(view, R.id.rb_content_fragment_course, "field 'rb_content_fragment_course'");
    view = (View) finder.findRequiredView(source, R.id.rb_content_fragment_consult, "field 'rb_content_fragment_consult'");
    target.rb_content_fragment_consult = (RadioButton) finder.castView(view, R.id.rb_content_fragment_consult, "field 'rb_content_fragment_consult'");
  }

  @Override public void reset(T target) {
    target.mRadioGroup = null;
    target.rb_content_fragment_faxian = null;
    target.text = null;
    target.rb_content_fragment_mine = null;
    target.rb_content_fragment_course = null;
    target.rb_content_fragment_consult = null;
  }
}
