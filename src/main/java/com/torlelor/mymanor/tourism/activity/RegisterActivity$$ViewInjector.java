/*
 * Binds the twelve views of RegisterActivity's layout to its annotated fields and clears them
 * again. inject looks up each id in source through the finder, then casts the found view to the
 * field's declared type before storing it on the target. reset sets every one of those fields back
 * to null. inject has to run after the layout is in place, because every lookup is required and a
 * missing id stops it.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // A single View variable is reused for every lookup; each value only lives until the next
    // castView call stores it on the target.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted description names the field in that error, so a renamed layout id breaks here at
    // startup.
    view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
    // castView converts to the field's declared type, AppCompatImageButton here; a layout widget
    // of another class fails at this point rather than at first use.
    target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.center_textview, "field 'center_textview'");
    target.center_textview = finder.castView(view, R.id.center_textview, "field 'center_textview'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_mima, "field 'et_mima'");
    target.et_mima = finder.castView(view, R.id.et_mima, "field 'et_mima'");
    view = finder.findRequiredView(source, R.id.et_yanzheng, "field 'et_yanzheng'");
    target.et_yanzheng = finder.castView(view, R.id.et_yanzheng, "field 'et_yanzheng'");
    view = finder.findRequiredView(source, R.id.rl_next, "field 'rl_next'");
    target.rl_next = finder.castView(view, R.id.rl_next, "field 'rl_next'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.et_yaoqing, "field 'et_yaoqing'");
    target.et_yaoqing = finder.castView(view, R.id.et_yaoqing, "field 'et_yaoqing'");
    view = finder.findRequiredView(source, R.id.et_mima_01, "field 'et_mima_01'");
    target.et_mima_01 = finder.castView(view, R.id.et_mima_01, "field 'et_mima_01'");
    view = finder.findRequiredView(source, R.id.msg_textView, "field 'msg_textView'");
    target.msg_textView = finder.castView(view, R.id.msg_textView, "field 'msg_textView'");
  }

  @Override public void reset(T target) {

    // Nulling every field drops the target's references to the views; the fields must be injected
    // again before any of them is used.
    target.left_button = null;
    target.toolbar_title = null;
    target.center_textview = null;
    target.et_phone = null;
    target.et_mima = null;
    target.et_yanzheng = null;
    target.rl_next = null;
    target.checkbox = null;
    target.text = null;
    target.et_yaoqing = null;
    target.et_mima_01 = null;
    target.msg_textView = null;
  }
}
