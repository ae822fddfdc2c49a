/*
 * Binds the nine views of RegisterSetActivity's layout to its annotated fields and clears them
 * again. inject finds each id in source through the finder and casts the view to the field's
 * declared type; reset nulls the same nine fields. Any id missing from the layout makes inject
 * fail at the lookup for that id.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.CircleImageView;

public class RegisterSetActivity$$ViewInjector<T extends RegisterSetActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_set, "field 'register_set'");
    target.register_set = finder.castView(view, R.id.register_set, "field 'register_set'");
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.center_textview, "field 'center_textview'");
    target.center_textview = finder.castView(view, R.id.center_textview, "field 'center_textview'");
    // The field touxiang is bound to the id touxiang_img; the description string uses the field
    // name, so errors mention 'touxiang' rather than the id.
    view = finder.findRequiredView(source, R.id.touxiang_img, "field 'touxiang'");
    // castView yields a CircleImageView, the field's type; a different widget class under this id
    // fails here.
    target.touxiang = finder.castView(view, R.id.touxiang_img, "field 'touxiang'");
    view = finder.findRequiredView(source, R.id.et_nick, "field 'et_nick'");
    target.et_nick = finder.castView(view, R.id.et_nick, "field 'et_nick'");
    view = finder.findRequiredView(source, R.id.register_btn, "field 'register_btn'");
    target.register_btn = finder.castView(view, R.id.register_btn, "field 'register_btn'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
  }

  @Override public void reset(T target) {

    // reset mirrors inject field for field, so a field added to one must be added to the other.
    target.register_set = null;
    target.left_button = null;
    target.toolbar_title = null;
    target.center_textview = null;
    target.touxiang = null;
    target.et_nick = null;
    target.register_btn = null;
    target.text = null;
    target.checkbox = null;
  }
}
