/*
 * Binds the publishing screen's views to the activity's fields and clears them again. Each view is
 * looked up by its resource id in the layout that `source` stands for, cast to the field's
 * declared type, and stored straight into a package-private field of the activity. `inject` must
 * run after the content view is set, so that the ids can be found. `reset` undoes exactly the same
 * set of assignments.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * The type parameter is bounded by the activity rather than fixed to it, so the same injector also
 * serves subclasses that inherit these fields.
 */
public class YouJifabiaoActivity$$ViewInjector<T extends YouJifabiaoActivity> implements ButterKnife.Injector<T> {
    /**
     * Reuses one local `view` for every lookup. Each pair of lines first requires the view to
     * exist, then casts it to the field's type. The quoted text names the target field and is used
     * only in the message of the exception raised when a lookup or cast fails.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // `findRequiredView` fails as soon as an id is absent from `source`. When that happens,
        // the fields assigned before this point stay set and the later ones stay unassigned,
        // because the exception leaves the method part way through.
        view = (View) finder.findRequiredView(source, R.id.lay, "field 'lay'");
        // `castView` is where a layout/field type mismatch surfaces, for example if `lay` were
        // declared in XML as another kind of group. The failure then names `lay` instead of
        // raising a bare ClassCastException later in the activity.
        target.lay = (LinearLayout) finder.castView(view, R.id.lay, "field 'lay'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'");
        target.right_textView = (TextView) finder.castView(view, R.id.right_textView, "field 'right_textView'");
        view = (View) finder.findRequiredView(source, R.id.title_editText, "field 'title_editText'");
        target.title_editText = (EditText) finder.castView(view, R.id.title_editText, "field 'title_editText'");
        view = (View) finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibao_img'");
        target.gethibao_img = (AppCompatImageView) finder.castView(view, R.id.gethibao_img, "field 'gethibao_img'");
        view = (View) finder.findRequiredView(source, R.id.hibao_show_imageview, "field 'hibao_show_imageview'");
        target.hibao_show_imageview = (AppCompatImageView) finder.castView(view, R.id.hibao_show_imageview, "field 'hibao_show_imageview'");
        view = (View) finder.findRequiredView(source, R.id.gethibao_img_tu, "field 'gethibao_img_tu'");
        target.gethibao_img_tu = (ImageButton) finder.castView(view, R.id.gethibao_img_tu, "field 'gethibao_img_tu'");
        view = (View) finder.findRequiredView(source, R.id.action_undo, "field 'action_undo'");
        target.action_undo = (ImageButton) finder.castView(view, R.id.action_undo, "field 'action_undo'");
        view = (View) finder.findRequiredView(source, R.id.action_redo, "field 'action_redo'");
        target.action_redo = (ImageButton) finder.castView(view, R.id.action_redo, "field 'action_redo'");
        view = (View) finder.findRequiredView(source, R.id.action_align_left, "field 'action_align_left'");
        target.action_align_left = (ImageButton) finder.castView(view, R.id.action_align_left, "field 'action_align_left'");
        view = (View) finder.findRequiredView(source, R.id.action_align_center, "field 'action_align_center'");
        target.action_align_center = (ImageButton) finder.castView(view, R.id.action_align_center, "field 'action_align_center'");
        view = (View) finder.findRequiredView(source, R.id.action_align_right, "field 'action_align_right'");
        target.action_align_right = (ImageButton) finder.castView(view, R.id.action_align_right, "field 'action_align_right'");
        view = (View) finder.findRequiredView(source, R.id.action_indent, "field 'action_indent'");
        target.action_indent = (ImageButton) finder.castView(view, R.id.action_indent, "field 'action_indent'");
        view = (View) finder.findRequiredView(source, R.id.action_outdent, "field 'action_outdent'");
        target.action_outdent = (ImageButton) finder.castView(view, R.id.action_outdent, "field 'action_outdent'");
        view = (View) finder.findRequiredView(source, R.id.action_bold, "field 'action_bold'");
        target.action_bold = (ImageButton) finder.castView(view, R.id.action_bold, "field 'action_bold'");
        view = (View) finder.findRequiredView(source, R.id.action_italic, "field 'action_italic'");
        target.action_italic = (ImageButton) finder.castView(view, R.id.action_italic, "field 'action_italic'");
        view = (View) finder.findRequiredView(source, R.id.action_strikethrough, "field 'action_strikethrough'");
        target.action_strikethrough = (ImageButton) finder.castView(view, R.id.action_strikethrough, "field 'action_strikethrough'");
        view = (View) finder.findRequiredView(source, R.id.action_underline, "field 'action_underline'");
        target.action_underline = (ImageButton) finder.castView(view, R.id.action_underline, "field 'action_underline'");
        view = (View) finder.findRequiredView(source, R.id.action_heading1, "field 'action_heading1'");
        target.action_heading1 = (ImageButton) finder.castView(view, R.id.action_heading1, "field 'action_heading1'");
        view = (View) finder.findRequiredView(source, R.id.action_heading2, "field 'action_heading2'");
        target.action_heading2 = (ImageButton) finder.castView(view, R.id.action_heading2, "field 'action_heading2'");
        view = (View) finder.findRequiredView(source, R.id.action_heading3, "field 'action_heading3'");
        target.action_heading3 = (ImageButton) finder.castView(view, R.id.action_heading3, "field 'action_heading3'");
        view = (View) finder.findRequiredView(source, R.id.action_heading4, "field 'action_heading4'");
        target.action_heading4 = (ImageButton) finder.castView(view, R.id.action_heading4, "field 'action_heading4'");
        view = (View) finder.findRequiredView(source, R.id.action_heading5, "field 'action_heading5'");
        target.action_heading5 = (ImageButton) finder.castView(view, R.id.action_heading5, "field 'action_heading5'");
        view = (View) finder.findRequiredView(source, R.id.action_heading6, "field 'action_heading6'");
        target.action_heading6 = (ImageButton) finder.castView(view, R.id.action_heading6, "field 'action_heading6'");
        // The description names the field `mEditor` while the id is `editor`. The string follows
        // the Java field, not the resource name, so error messages point at the code that uses it.
        view = (View) finder.findRequiredView(source, R.id.editor, "field 'mEditor'");
        target.mEditor = (RichEditor) finder.castView(view, R.id.editor, "field 'mEditor'");
    }

    /**
     * Must set to null every field that `inject` fills, and only those. Any field added to
     * `inject` needs a matching line here, or the activity keeps a reference to that view after
     * unbinding.
     */
    @Override
    public void reset(T target) {
        // Nulling releases the target's references to the view hierarchy. Afterwards the fields
        // must not be touched until `inject` runs again, or the activity's code dereferences null.
        target.lay = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_textView = null;
        target.title_editText = null;
        target.gethibao_img = null;
        target.hibao_show_imageview = null;
        target.gethibao_img_tu = null;
        target.action_undo = null;
        target.action_redo = null;
        target.action_align_left = null;
        target.action_align_center = null;
        target.action_align_right = null;
        target.action_indent = null;
        target.action_outdent = null;
        target.action_bold = null;
        target.action_italic = null;
        target.action_strikethrough = null;
        target.action_underline = null;
        target.action_heading1 = null;
        target.action_heading2 = null;
        target.action_heading3 = null;
        target.action_heading4 = null;
        target.action_heading5 = null;
        target.action_heading6 = null;
        target.mEditor = null;
    }
}
