/*
 * Binds the five views of ScenicManageActivity's layout to its fields by resource id and clears
 * them in reset. Each view must exist and match its field type: the RecyclerView at R.id.listView,
 * the TextView at R.id.add_textView and the RelativeLayout at R.id.relativeLayout among them. A
 * missing or mismatched view ends injection with an error naming the field.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ScenicManageActivity$$ViewInjector<T extends ScenicManageActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.left_back = finder.castView(finder.<View>findRequiredView(source, R.id.left_back, "field 'left_back'"), R.id.left_back, "field 'left_back'");
    target.toolbar_title = finder.castView(finder.<View>findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    target.listView = finder.castView(finder.<View>findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.add_textView = finder.castView(finder.<View>findRequiredView(source, R.id.add_textView, "field 'add_textView'"), R.id.add_textView, "field 'add_textView'");
    target.relativeLayout = finder.castView(finder.<View>findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'"), R.id.relativeLayout, "field 'relativeLayout'");
  }

  /**
   * Sets each of the five fields that inject assigned back to null.
   */
  @Override public void reset(T target) {
    target.left_back = null;
    target.toolbar_title = null;
    target.listView = null;
    target.add_textView = null;
    target.relativeLayout = null;
  }
}
