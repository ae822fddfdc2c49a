/*
 * Connects the introduction editor screen's views to its activity's fields and sends their clicks
 * to one handler. ButterKnife.inject(this) in the activity leads ButterKnife to call inject, which
 * finds each view by id, casts it and stores it on the target. Every view except the toolbar, its
 * title and the editor also gets a listener that forwards to target.onViewClicked. reset later
 * clears the same fields, so the two methods must cover the same set.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * The type bound lets inject write the activity's fields directly, so those fields cannot be
 * private; any field or id renamed in the activity must change here too.
 */
public class IntroductionEditActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.IntroductionEditActivity> implements ButterKnife.Injector<T> {

  /**
   * source is where the views are searched; the view variable is reused for each lookup, so each
   * listener must be attached right after its own findRequiredView and before the next lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, so a layout lacking
    // any of these ids stops injection at that point; the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // The description names both the field and the click method, because this view is stored and
    // also wired to onViewClicked.
    view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
    // The debouncing listener drops a repeat tap that arrives before the earlier one has finished,
    // so a double tap on "完成" does not send the save twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The clicked view is passed through unchanged so that onViewClicked can switch on its
          // id; every button below uses this same handler.
          target.onViewClicked(p0);
        }
      });
    // The editor gets no click listener here; the activity tracks its text through its own
    // text-change listener.
    view = finder.findRequiredView(source, R.id.editor, "field 'mEditor'");
    target.mEditor = finder.castView(view, R.id.editor, "field 'mEditor'");
    view = finder.findRequiredView(source, R.id.action_undo, "field 'actionUndo' and method 'onViewClicked'");
    target.actionUndo = finder.castView(view, R.id.action_undo, "field 'actionUndo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_redo, "field 'actionRedo' and method 'onViewClicked'");
    target.actionRedo = finder.castView(view, R.id.action_redo, "field 'actionRedo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // This button opens the photo picker for pictures to insert into the text, so a debounced tap
    // avoids starting the picker twice.
    view = finder.findRequiredView(source, R.id.gethibao_img_tu, "field 'gethibaoImgTu' and method 'onViewClicked'");
    target.gethibaoImgTu = finder.castView(view, R.id.gethibao_img_tu, "field 'gethibaoImgTu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The alignment, indent and style buttons that follow all follow the same find, cast and
    // listen pattern, each with its own id.
    view = finder.findRequiredView(source, R.id.action_align_left, "field 'actionAlignLeft' and method 'onViewClicked'");
    target.actionAlignLeft = finder.castView(view, R.id.action_align_left, "field 'actionAlignLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_align_center, "field 'actionAlignCenter' and method 'onViewClicked'");
    target.actionAlignCenter = finder.castView(view, R.id.action_align_center, "field 'actionAlignCenter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_align_right, "field 'actionAlignRight' and method 'onViewClicked'");
    target.actionAlignRight = finder.castView(view, R.id.action_align_right, "field 'actionAlignRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_indent, "field 'actionIndent' and method 'onViewClicked'");
    target.actionIndent = finder.castView(view, R.id.action_indent, "field 'actionIndent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_outdent, "field 'actionOutdent' and method 'onViewClicked'");
    target.actionOutdent = finder.castView(view, R.id.action_outdent, "field 'actionOutdent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_bold, "field 'actionBold' and method 'onViewClicked'");
    target.actionBold = finder.castView(view, R.id.action_bold, "field 'actionBold'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_italic, "field 'actionItalic' and method 'onViewClicked'");
    target.actionItalic = finder.castView(view, R.id.action_italic, "field 'actionItalic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_strikethrough, "field 'actionStrikethrough' and method 'onViewClicked'");
    target.actionStrikethrough = finder.castView(view, R.id.action_strikethrough, "field 'actionStrikethrough'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_underline, "field 'actionUnderline' and method 'onViewClicked'");
    target.actionUnderline = finder.castView(view, R.id.action_underline, "field 'actionUnderline'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The six heading buttons differ only by id; onViewClicked maps each id to the matching
    // heading level.
    view = finder.findRequiredView(source, R.id.action_heading1, "field 'actionHeading1' and method 'onViewClicked'");
    target.actionHeading1 = finder.castView(view, R.id.action_heading1, "field 'actionHeading1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_heading2, "field 'actionHeading2' and method 'onViewClicked'");
    target.actionHeading2 = finder.castView(view, R.id.action_heading2, "field 'actionHeading2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_heading3, "field 'actionHeading3' and method 'onViewClicked'");
    target.actionHeading3 = finder.castView(view, R.id.action_heading3, "field 'actionHeading3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_heading4, "field 'actionHeading4' and method 'onViewClicked'");
    target.actionHeading4 = finder.castView(view, R.id.action_heading4, "field 'actionHeading4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_heading5, "field 'actionHeading5' and method 'onViewClicked'");
    target.actionHeading5 = finder.castView(view, R.id.action_heading5, "field 'actionHeading5'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.action_heading6, "field 'actionHeading6' and method 'onViewClicked'");
    target.actionHeading6 = finder.castView(view, R.id.action_heading6, "field 'actionHeading6'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Sets all 22 fields filled by inject back to null, so the activity no longer holds these views
   * after reset; the listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rightTitle = null;
    target.mEditor = null;
    target.actionUndo = null;
    target.actionRedo = null;
    target.gethibaoImgTu = null;
    target.actionAlignLeft = null;
    target.actionAlignCenter = null;
    target.actionAlignRight = null;
    target.actionIndent = null;
    target.actionOutdent = null;
    target.actionBold = null;
    target.actionItalic = null;
    target.actionStrikethrough = null;
    target.actionUnderline = null;
    target.actionHeading1 = null;
    target.actionHeading2 = null;
    target.actionHeading3 = null;
    target.actionHeading4 = null;
    target.actionHeading5 = null;
    target.actionHeading6 = null;
  }
}
