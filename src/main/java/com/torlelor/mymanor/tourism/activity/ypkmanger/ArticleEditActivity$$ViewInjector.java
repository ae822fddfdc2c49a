/*
 * Connects the views of an inflated layout to the fields of an ArticleEditActivity and routes taps
 * on four of them to its onViewClicked method. inject looks up each id through the finder, casts
 * the view to the field's type and stores it, attaching a debouncing click listener where a click
 * handler is bound. reset clears the same eight fields afterwards.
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
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class ArticleEditActivity$$ViewInjector<T extends ArticleEditActivity> implements ButterKnife.Injector<T>  {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description rather than returning null when the
        // id is absent from the source, so every field below is non-null once inject returns.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // The description names both the field and the handler because this one view serves both
        // bindings; the same view reference is cast for the field and then given the listener.
        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = (TextView) finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // The debouncing listener drops a second click that arrives before the main thread
        // re-enables clicks, so a quick double tap on this view reaches onViewClicked once;
        // onViewClicked tells the four views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.image_help, "field 'imageHelp' and method 'onViewClicked'");
        target.imageHelp = (ImageView) finder.castView(view, R.id.image_help, "field 'imageHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_editText, "field 'titleEditText'");
        target.titleEditText = (EditText) finder.castView(view, R.id.title_editText, "field 'titleEditText'");
        view = (View) finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibaoImg' and method 'onViewClicked'");
        target.gethibaoImg = (AppCompatImageView) finder.castView(view, R.id.gethibao_img, "field 'gethibaoImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.abstract_editText, "field 'abstractEditText'");
        target.abstractEditText = (EditText) finder.castView(view, R.id.abstract_editText, "field 'abstractEditText'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddGoods' and method 'onViewClicked'");
        target.btnAddGoods = (Button) finder.castView(view, R.id.btn_add_goods, "field 'btnAddGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Sets every injected field to null so the activity stops referencing its views; the click
     * listeners stay attached to the views themselves.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.imageHelp = null;
        target.titleEditText = null;
        target.gethibaoImg = null;
        target.abstractEditText = null;
        target.btnAddGoods = null;
    }
}
