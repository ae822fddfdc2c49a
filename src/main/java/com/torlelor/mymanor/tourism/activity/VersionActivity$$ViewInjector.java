/*
 * Binds nine views of the inflated activity layout onto the matching package-visible fields of a
 * VersionActivity, and clears them again on reset. Each field is looked up by its resource id and
 * cast to the field's widget type. The activity's fields are only usable after inject has run on
 * its content view.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class VersionActivity$$ViewInjector<T extends VersionActivity> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails with an error naming the field when the id is absent, and castView
   * fails the same way when the found view has another type, so a layout change surfaces here
   * rather than as a later null.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar,
        "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
    target.right_textView = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.right_textView, "field 'right_textView'"), R.id.right_textView, "field 'right_textView'");
    target.version = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.version,
        "field 'version'"), R.id.version, "field 'version'");
    target.version_no = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.version_no,
        "field 'version_no'"), R.id.version_no, "field 'version_no'");
    // The field banban is bound to the id banben, so the field and id names differ.
    target.banban = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.banben,
        "field 'banban'"), R.id.banben, "field 'banban'");

    target.banben_new = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.banben_new,
            "field 'banben_new'"), R.id.banben_new, "field 'banben_new'");

    target.checkVersion = (Button) finder.castView((View) finder.findRequiredView(source, R.id.checkVersion,
            "field 'checkVersion'"), R.id.checkVersion, "field 'checkVersion'");

    target.proBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar_id,
            "field 'proBar'"), R.id.progressBar_id, "field 'proBar'");

  }

  @Override
  public void reset(T target) {

    // Nulling every bound field drops the target's references to its views, so they can be
    // released after the layout goes away.
    target.toolbar = null;
    target.toolbar_title = null;
    target.right_textView = null;
    target.version = null;
    target.version_no = null;
    target.banban = null;
    target.banben_new = null;
    target.checkVersion = null;
    target.proBar = null;

  }
}
