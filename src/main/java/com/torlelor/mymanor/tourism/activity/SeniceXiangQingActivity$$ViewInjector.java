/*
 * Binds the back button, title, right text view and RichEditor of SeniceXiangQingActivity by ID,
 * and clears them on reset. Each lookup is required, so inject fails with the quoted field name if
 * the layout lacks one of these IDs or the view has another type.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import jp.wasabeef.richeditor.RichEditor;

public class SeniceXiangQingActivity$$ViewInjector<T extends SeniceXiangQingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.left_back = finder.castView((View) finder.findRequiredView(source, R.id.left_back, "field 'left_back'"), R.id.left_back, "field 'left_back'");

        target.toolbar_title = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");

        target.right_text = finder.castView((View) finder.findRequiredView(source, R.id.right_text, "field 'right_text'"), R.id.right_text, "field 'right_text'");

        target.mEditor = finder.castView((View) finder.findRequiredView(source, R.id.editor, "field 'mEditor'"), R.id.editor, "field 'mEditor'");
    }

    @Override
    public void reset(T target) {
        target.left_back = null;
        target.toolbar_title = null;
        target.right_text = null;
        target.mEditor = null;
    }

}
