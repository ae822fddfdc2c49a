/*
 * Binds the four views of ScenicJianJieActivity's layout, including the RichEditor at R.id.editor,
 * to the activity's fields by resource id, and reset nulls the same four.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import jp.wasabeef.richeditor.RichEditor;

public class ScenicJianJieActivity$$ViewInjector<T extends ScenicJianJieActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.left_back = finder.castView(finder.<View>findRequiredView(source, R.id.left_back, "field 'left_back'"), R.id.left_back, "field 'left_back'");
    target.toolbar_title = finder.castView(finder.<View>findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    target.right_text = finder.castView(finder.<View>findRequiredView(source, R.id.right_text, "field 'right_text'"), R.id.right_text, "field 'right_text'");
    // The field mEditor differs in name from the id editor. The description string uses the field
    // name, so an error for a missing or wrongly typed view names mEditor.
    target.mEditor = finder.castView(finder.<View>findRequiredView(source, R.id.editor, "field 'mEditor'"), R.id.editor, "field 'mEditor'");
  }

  @Override public void reset(T target) {
    target.left_back = null;
    target.toolbar_title = null;
    target.right_text = null;
    target.mEditor = null;
  }
}
