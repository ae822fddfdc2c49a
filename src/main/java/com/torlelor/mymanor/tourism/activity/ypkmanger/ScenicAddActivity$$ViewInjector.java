/*
 * Connects the views of ScenicAddActivity to its annotated fields and routes its clicks. inject
 * fills each field from the layout. The four clickable views share one onViewClicked handler,
 * which tells them apart by view id. reset clears the same ten fields again.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ScenicAddActivity$$ViewInjector<T extends ScenicAddActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    // The view is looked up once and used for both the field and the click listener. The
    // description names both, so a failure message points at each use.
    view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = (TextView) finder.castView(view, R.id.right_textView, "field 'rightTitle'");
    // DebouncingOnClickListener ignores a second click that comes right after the first. This
    // keeps a fast double tap from starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // lay has no listener. The activity uses it only as the view it passes when it opens the
    // bottom popup.
    target.lay = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay, "field 'lay'"), R.id.lay, "field 'lay'");
    target.titleEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.title_editText, "field 'titleEditText'"), R.id.title_editText, "field 'titleEditText'");
    view = (View) finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibaoImg' and method 'onViewClicked'");
    target.gethibaoImg = (AppCompatImageView) finder.castView(view, R.id.gethibao_img, "field 'gethibaoImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.introductionEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.introduction_editText, "field 'introductionEditText'"), R.id.introduction_editText, "field 'introductionEditText'");
    target.hibao_show_imageview = (AppCompatImageView) finder.castView((View) finder.findRequiredView(source, R.id.hibao_show_imageview, "field 'hibao_show_imageview'"), R.id.hibao_show_imageview, "field 'hibao_show_imageview'");
    view = (View) finder.findRequiredView(source, R.id.image_help, "field 'imageHelp' and method 'onViewClicked'");
    target.imageHelp = (ImageView) finder.castView(view, R.id.image_help, "field 'imageHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // All four listeners call the same onViewClicked. Adding a clickable view means adding a case
    // for its id there.
    view = (View) finder.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddGoods' and method 'onViewClicked'");
    target.btnAddGoods = (Button) finder.castView(view, R.id.btn_add_goods, "field 'btnAddGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void reset(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.lay = null;
    target.titleEditText = null;
    target.gethibaoImg = null;
    target.introductionEditText = null;
    target.hibao_show_imageview = null;
    target.imageHelp = null;
    target.btnAddGoods = null;
  }
}
