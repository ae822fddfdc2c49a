/*
 * Looks up the activity's toolbar, title, right-hand text, help image, edit box and list view by
 * resource id and stores them in its fields. Clicks on the right-hand text and the help image are
 * routed to onViewClicked. inject must run after the activity's layout is set, because every
 * lookup is required. reset clears the same six fields.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class IntroductionDetailEditActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.IntroductionDetailEditActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // The description names both the field and the click method. It is the text used in the
        // error if this view is missing from the layout.
        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = (TextView) finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // Both click bindings use a DebouncingOnClickListener, which ButterKnife uses to drop a
        // repeated click arriving in quick succession. A fast double tap on the complete text
        // therefore reaches onViewClicked once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.image_help, "field 'imageHelp' and method 'onViewClicked'");
        target.imageHelp = (ImageView) finder.castView(view, R.id.image_help, "field 'imageHelp'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.editText, "field 'editText'");
        target.editText = (EditText) finder.castView(view, R.id.editText, "field 'editText'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.imageHelp = null;
        target.editText = null;
        target.mRecyclerView = null;
    }
}
