/*
 * Binds each view in the merchandise layout to its field on a MerchandiseAddActivity and routes
 * taps on the clickable ones to that activity's single onViewClicked handler. inject looks up
 * every view by id in source through the Finder, casts it to the field's declared type and stores
 * it on target. For the 22 ids listed in the activity's @OnClick set, it also attaches a
 * debouncing listener that forwards the tap. reset nulls all 29 fields again so the activity stops
 * holding the views. inject needs the layout to be in place already, which is why the activity
 * calls it right after setContentView.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Injector typed on MerchandiseAddActivity or a subclass, so it can write straight to the
 * activity's package-private fields; it keeps no state of its own between inject and reset.
 */
public class MerchandiseAddActivity$$ViewInjector<T extends MerchandiseAddActivity> implements ButterKnife.Injector<T> {

    /**
     * Runs one lookup, cast and store per field, in layout order, and returns nothing; on the
     * first missing or wrongly typed view the Finder throws, and the fields after it stay null.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener must follow its own
        // lookup directly; moved below the next findRequiredView, it would attach to the wrong
        // view.
        View view;
        // findRequiredView throws when source has no view with this id; the description string is
        // only used to name the field in that error message.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView checks the found view against the field type, here Toolbar, and throws with the
        // same description instead of leaving a ClassCastException at the assignment.
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // rightTitle is both a bound field and a click target, so the description names the field
        // and the method; a failed lookup then reports both uses.
        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = (TextView) finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // DebouncingOnClickListener drops extra taps that arrive while an earlier one is still
        // being handled, so a quick double tap on the finish text does not start two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the raw view, and onViewClicked tells the sources apart
                // only by v.getId(); two bound views that share an id would therefore run the same
                // branch.
                target.onViewClicked(v);
            }
        });
        // The three price and stock fields below, like this name field, are bound without
        // listeners; the activity only reads their text when isLegal runs.
        view = (View) finder.findRequiredView(source, R.id.name_editText, "field 'nameEditText'");
        target.nameEditText = (EditText) finder.castView(view, R.id.name_editText, "field 'nameEditText'");
        view = (View) finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibaoImg' and method 'onViewClicked'");
        target.gethibaoImg = (AppCompatImageView) finder.castView(view, R.id.gethibao_img, "field 'gethibaoImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.market_price_editText, "field 'marketPriceEditText'");
        target.marketPriceEditText = (EditText) finder.castView(view, R.id.market_price_editText, "field 'marketPriceEditText'");
        view = (View) finder.findRequiredView(source, R.id.price_editText, "field 'priceEditText'");
        target.priceEditText = (EditText) finder.castView(view, R.id.price_editText, "field 'priceEditText'");
        view = (View) finder.findRequiredView(source, R.id.repertory_editText, "field 'repertoryEditText'");
        target.repertoryEditText = (EditText) finder.castView(view, R.id.repertory_editText, "field 'repertoryEditText'");
        // lay is bound only as a field; the activity passes it to showBottomPop when the cover
        // popup opens.
        view = (View) finder.findRequiredView(source, R.id.lay, "field 'lay'");
        target.lay = (LinearLayout) finder.castView(view, R.id.lay, "field 'lay'");
        // Each formatting button from here on maps one to one to a RichEditor command in the
        // activity's switch.
        view = (View) finder.findRequiredView(source, R.id.action_undo, "field 'actionUndo' and method 'onViewClicked'");
        target.actionUndo = (ImageButton) finder.castView(view, R.id.action_undo, "field 'actionUndo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_redo, "field 'actionRedo' and method 'onViewClicked'");
        target.actionRedo = (ImageButton) finder.castView(view, R.id.action_redo, "field 'actionRedo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // gethibaoImgTu is declared ImageButton, unlike gethibaoImg above, which is an
        // AppCompatImageView; castView checks against each field's own type.
        view = (View) finder.findRequiredView(source, R.id.gethibao_img_tu, "field 'gethibaoImgTu' and method 'onViewClicked'");
        target.gethibaoImgTu = (ImageButton) finder.castView(view, R.id.gethibao_img_tu, "field 'gethibaoImgTu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_align_left, "field 'actionAlignLeft' and method 'onViewClicked'");
        target.actionAlignLeft = (ImageButton) finder.castView(view, R.id.action_align_left, "field 'actionAlignLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_align_center, "field 'actionAlignCenter' and method 'onViewClicked'");
        target.actionAlignCenter = (ImageButton) finder.castView(view, R.id.action_align_center, "field 'actionAlignCenter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_align_right, "field 'actionAlignRight' and method 'onViewClicked'");
        target.actionAlignRight = (ImageButton) finder.castView(view, R.id.action_align_right, "field 'actionAlignRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_indent, "field 'actionIndent' and method 'onViewClicked'");
        target.actionIndent = (ImageButton) finder.castView(view, R.id.action_indent, "field 'actionIndent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_outdent, "field 'actionOutdent' and method 'onViewClicked'");
        target.actionOutdent = (ImageButton) finder.castView(view, R.id.action_outdent, "field 'actionOutdent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_bold, "field 'actionBold' and method 'onViewClicked'");
        target.actionBold = (ImageButton) finder.castView(view, R.id.action_bold, "field 'actionBold'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_italic, "field 'actionItalic' and method 'onViewClicked'");
        target.actionItalic = (ImageButton) finder.castView(view, R.id.action_italic, "field 'actionItalic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_strikethrough, "field 'actionStrikethrough' and method 'onViewClicked'");
        target.actionStrikethrough = (ImageButton) finder.castView(view, R.id.action_strikethrough, "field 'actionStrikethrough'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_underline, "field 'actionUnderline' and method 'onViewClicked'");
        target.actionUnderline = (ImageButton) finder.castView(view, R.id.action_underline, "field 'actionUnderline'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The six heading buttons are bound separately; the activity passes the digit from each
        // id's case, 1 to 6, to setHeading.
        view = (View) finder.findRequiredView(source, R.id.action_heading1, "field 'actionHeading1' and method 'onViewClicked'");
        target.actionHeading1 = (ImageButton) finder.castView(view, R.id.action_heading1, "field 'actionHeading1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_heading2, "field 'actionHeading2' and method 'onViewClicked'");
        target.actionHeading2 = (ImageButton) finder.castView(view, R.id.action_heading2, "field 'actionHeading2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_heading3, "field 'actionHeading3' and method 'onViewClicked'");
        target.actionHeading3 = (ImageButton) finder.castView(view, R.id.action_heading3, "field 'actionHeading3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_heading4, "field 'actionHeading4' and method 'onViewClicked'");
        target.actionHeading4 = (ImageButton) finder.castView(view, R.id.action_heading4, "field 'actionHeading4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_heading5, "field 'actionHeading5' and method 'onViewClicked'");
        target.actionHeading5 = (ImageButton) finder.castView(view, R.id.action_heading5, "field 'actionHeading5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.action_heading6, "field 'actionHeading6' and method 'onViewClicked'");
        target.actionHeading6 = (ImageButton) finder.castView(view, R.id.action_heading6, "field 'actionHeading6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Taps on the editor itself are also forwarded, but onViewClicked has no case for
        // R.id.editor, so they fall to its default branch and do nothing.
        view = (View) finder.findRequiredView(source, R.id.editor, "field 'mEditor' and method 'onViewClicked'");
        target.mEditor = (RichEditor) finder.castView(view, R.id.editor, "field 'mEditor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnAddGoods is the last lookup; the activity sends it to GoodDetailActivity to edit the
        // description.
        view = (View) finder.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddGoods' and method 'onViewClicked'");
        target.btnAddGoods = (Button) finder.castView(view, R.id.btn_add_goods, "field 'btnAddGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the same 29 fields that inject set, and only those; the click listeners stay on the
     * views because nothing here removes them.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.nameEditText = null;
        target.gethibaoImg = null;
        target.marketPriceEditText = null;
        target.priceEditText = null;
        target.repertoryEditText = null;
        target.lay = null;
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
        target.mEditor = null;
        target.btnAddGoods = null;
    }

}
