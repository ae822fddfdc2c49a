/*
 * Binds the views of NewAction2Fragment for the ButterKnife library. inject looks up each of
 * nineteen view IDs in the source, casts each view to the declared type of the matching fragment
 * field and stores it. reset sets the same nineteen fields back to null. The fragment's createView
 * calls ButterKnife.inject with its inflated layout as the source, which runs inject. Both methods
 * must list the same fields so that no view reference outlives reset.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Generic over T, so a subclass of NewAction2Fragment gets the same bindings.
 */
public class NewAction2Fragment$$ViewInjector<T extends NewAction2Fragment> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView throws if an ID is absent from the source and puts the quoted field
   * description in its message. A layout missing any of these views therefore fails here rather
   * than leaving a null field. castView then casts to the field's type, so a view of the wrong
   * class also fails at this point.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // IDs and field names do not line up by name: R.id.text goes to textView, R.id.textView goes
    // to tv_protocol and R.id.button2 goes to button.
    view = finder.findRequiredView(source, R.id.text, "field 'textView'");
    target.textView = finder.castView(view, R.id.text, "field 'textView'");
    view = finder.findRequiredView(source, R.id.textView, "field 'tv_protocol'");
    target.tv_protocol = finder.castView(view, R.id.textView, "field 'tv_protocol'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.editText, "field 'phone_editText'");
    target.phone_editText = finder.castView(view, R.id.editText, "field 'phone_editText'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.park_name, "field 'park_name_01'");
    target.park_name_01 = finder.castView(view, R.id.park_name, "field 'park_name_01'");
    view = finder.findRequiredView(source, R.id.park_address, "field 'park_address_01'");
    target.park_address_01 = finder.castView(view, R.id.park_address, "field 'park_address_01'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'user_name_01'");
    target.user_name_01 = finder.castView(view, R.id.user_name, "field 'user_name_01'");
    view = finder.findRequiredView(source, R.id.yanzheng, "field 'yanzheng_01'");
    target.yanzheng_01 = finder.castView(view, R.id.yanzheng, "field 'yanzheng_01'");
    view = finder.findRequiredView(source, R.id.image_1, "field 'image_1'");
    target.image_1 = finder.castView(view, R.id.image_1, "field 'image_1'");
    view = finder.findRequiredView(source, R.id.image_2, "field 'image_2'");
    target.image_2 = finder.castView(view, R.id.image_2, "field 'image_2'");
    view = finder.findRequiredView(source, R.id.show_img, "field 'show_imgage'");
    target.show_imgage = finder.castView(view, R.id.show_img, "field 'show_imgage'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.textView_reason, "field 'textView_reason'");
    target.textView_reason = finder.castView(view, R.id.textView_reason, "field 'textView_reason'");
    view = finder.findRequiredView(source, R.id.relativeLayout_02, "field 'relativeLayout_02'");
    target.relativeLayout_02 = finder.castView(view, R.id.relativeLayout_02, "field 'relativeLayout_02'");
    view = finder.findRequiredView(source, R.id.button2, "field 'button'");
    target.button = finder.castView(view, R.id.button2, "field 'button'");
    view = finder.findRequiredView(source, R.id.text_view, "field 'text_view'");
    target.text_view = finder.castView(view, R.id.text_view, "field 'text_view'");
    view = finder.findRequiredView(source, R.id.park_address_, "field 'park_address_'");
    target.park_address_ = finder.castView(view, R.id.park_address_, "field 'park_address_'");
  }

  /**
   * Clears every field that inject set, so the fragment holds no views once its layout is
   * released. The order of the assignments does not matter.
   */
  @Override public void reset(T target) {
    target.textView = null;
    target.tv_protocol = null;
    target.btn = null;
    target.phone_editText = null;
    target.checkBox = null;
    target.park_name_01 = null;
    target.park_address_01 = null;
    target.user_name_01 = null;
    target.yanzheng_01 = null;
    target.image_1 = null;
    target.image_2 = null;
    target.show_imgage = null;
    target.linearLayout = null;
    target.relativeLayout = null;
    target.textView_reason = null;
    target.relativeLayout_02 = null;
    target.button = null;
    target.text_view = null;
    target.park_address_ = null;
  }
}
