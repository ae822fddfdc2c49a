/*
 * Binds the nine view fields of GonglvActivity, among them the ClearEditText search box, the
 * GifImageView and the GridView. inject looks up each id in source with findRequiredView, which
 * fails with the quoted field name if the id is missing, and castView casts the view to the
 * field's declared type. reset sets all nine fields back to null, so the activity holds no view
 * references until the next inject.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.ClearEditText;

import pl.droidsonroids.gif.GifImageView;

public class GonglvActivity$$ViewInjector<T extends GonglvActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'");
    target.right_textView = finder.castView(view, R.id.right_textView, "field 'right_textView'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    // The view at filter_edit must be a ClearEditText, since GonglvActivity reads its
    // mClearDrawable field.
    view = finder.findRequiredView(source, R.id.filter_edit, "field 'filter_edit'");
    target.filter_edit = finder.castView(view, R.id.filter_edit, "field 'filter_edit'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'");
    target.relativeLayout_01 = finder.castView(view, R.id.relativeLayout_01, "field 'relativeLayout_01'");
    // ivGif is cast to GifImageView, so the layout needs that library view at this id rather than
    // a plain ImageView.
    view = finder.findRequiredView(source, R.id.ivGif, "field 'ivGif'");
    target.ivGif = finder.castView(view, R.id.ivGif, "field 'ivGif'");
    // gridView is bound last; if an earlier lookup throws, this and any other later fields stay
    // unset.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.right_textView = null;
    target.relativeLayout = null;
    target.filter_edit = null;
    target.linearLayout = null;
    target.relativeLayout_01 = null;
    target.ivGif = null;
    target.gridView = null;
  }
}
