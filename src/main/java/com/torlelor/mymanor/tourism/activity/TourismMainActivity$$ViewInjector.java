package com.torlelor.mymanor.tourism.activity;

import am.a_2;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class TourismMainActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.TourismMainActivity> implements a_2.c_2<T> {
  @Override public void inject(final a_2.b_2 finder, final T target, Object source) {
    View view;
    view = (View) finder.a(source, R.id.rg_content_fragment, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) finder.a(view, R.id.rg_content_fragment, "field 'mRadioGroup'");
    view = (View) finder.a(source, R.id.rb_content_fragment_faxian, "field 'rb_content_fragment_faxian'");
    target.rb_content_fragment_faxian = (Button) finder.a(view, R.id.rb_content_fragment_faxian, "field 'rb_content_fragment_faxian'");
    view = (View) finder.a(source, R.id.text, "field 'text'");
    target.text = (TextView) finder.a(view, R.id.text, "field 'text'");
    view = (View) finder.a(source, R.id.rb_content_fragment_mine, "field 'rb_content_fragment_mine'");
    target.rb_content_fragment_mine = (RadioButton) finder.a(view, R.id.rb_content_fragment_mine, "field 'rb_content_fragment_mine'");
    view = (View) finder.a(source, R.id.rb_content_fragment_course, "field 'rb_content_fragment_course'");
    target.rb_content_fragment_course = (RadioButton) finder.a(view, R.id.rb_content_fragment_course, "field 'rb_content_fragment_course'");
    view = (View) finder.a(source, R.id.rb_content_fragment_consult, "field 'rb_content_fragment_consult'");
    target.rb_content_fragment_consult = (RadioButton) finder.a(view, R.id.rb_content_fragment_consult, "field 'rb_content_fragment_consult'");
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
