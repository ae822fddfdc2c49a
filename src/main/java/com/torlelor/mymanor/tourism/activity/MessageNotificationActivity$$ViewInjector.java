/*
 * Binds the thirteen annotated views of MessageNotificationActivity: the toolbar, the title,
 * right_textView, and a RelativeLayout plus a CheckBox for each of five notification settings.
 * inject finds each id through the ButterKnife Finder, which fails with the quoted field name if
 * the view is absent, then casts it to the field's type. reset nulls the same thirteen fields so
 * the activity no longer holds its views.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class MessageNotificationActivity$$ViewInjector<T extends MessageNotificationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // right_textView must exist in the layout even though the activity hides it, because
    // findRequiredView fails on a missing id.
    view = finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'");
    target.right_textView = finder.castView(view, R.id.right_textView, "field 'right_textView'");
    // Rows and checkboxes come in pairs, one pair per setting; the activity attaches listeners
    // only to the checkboxes.
    view = finder.findRequiredView(source, R.id.mssage_relativelayout, "field 'mssage_relativelayout'");
    target.mssage_relativelayout = finder.castView(view, R.id.mssage_relativelayout, "field 'mssage_relativelayout'");
    view = finder.findRequiredView(source, R.id.mssage_checkbox, "field 'mssage_checkbox'");
    target.mssage_checkbox = finder.castView(view, R.id.mssage_checkbox, "field 'mssage_checkbox'");
    view = finder.findRequiredView(source, R.id.sysmssage_relativelayout, "field 'sysmssage_relativelayout'");
    target.sysmssage_relativelayout = finder.castView(view, R.id.sysmssage_relativelayout, "field 'sysmssage_relativelayout'");
    // The id R.id.sysmssage_checkbox fills the field sysmssage_chechbox, so both spellings must be
    // kept in step with the layout and the activity.
    view = finder.findRequiredView(source, R.id.sysmssage_checkbox, "field 'sysmssage_chechbox'");
    target.sysmssage_chechbox = finder.castView(view, R.id.sysmssage_checkbox, "field 'sysmssage_chechbox'");
    view = finder.findRequiredView(source, R.id.voice_relativelayout, "field 'voice_relativelayout'");
    target.voice_relativelayout = finder.castView(view, R.id.voice_relativelayout, "field 'voice_relativelayout'");
    view = finder.findRequiredView(source, R.id.voice_checkbox, "field 'voice_checkbox'");
    target.voice_checkbox = finder.castView(view, R.id.voice_checkbox, "field 'voice_checkbox'");
    view = finder.findRequiredView(source, R.id.shake_relativelayout, "field 'shake_relativelayout'");
    target.shake_relativelayout = finder.castView(view, R.id.shake_relativelayout, "field 'shake_relativelayout'");
    view = finder.findRequiredView(source, R.id.shake_checkbox, "field 'shake_checkbox'");
    target.shake_checkbox = finder.castView(view, R.id.shake_checkbox, "field 'shake_checkbox'");
    view = finder.findRequiredView(source, R.id.dnd_relativelayout, "field 'dnd_relativelayout'");
    target.dnd_relativelayout = finder.castView(view, R.id.dnd_relativelayout, "field 'dnd_relativelayout'");
    view = finder.findRequiredView(source, R.id.dnd_checkbox, "field 'dnd_checkbox'");
    target.dnd_checkbox = finder.castView(view, R.id.dnd_checkbox, "field 'dnd_checkbox'");
  }

  /**
   * Clears fields in the same order inject set them; any field added to inject needs a line here
   * too.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbar_title = null;
    target.right_textView = null;
    target.mssage_relativelayout = null;
    target.mssage_checkbox = null;
    target.sysmssage_relativelayout = null;
    target.sysmssage_chechbox = null;
    target.voice_relativelayout = null;
    target.voice_checkbox = null;
    target.shake_relativelayout = null;
    target.shake_checkbox = null;
    target.dnd_relativelayout = null;
    target.dnd_checkbox = null;
  }
}
