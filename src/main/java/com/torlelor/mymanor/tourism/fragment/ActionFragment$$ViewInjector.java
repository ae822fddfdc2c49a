/*
 * Binds the views of an ActionFragment layout to the fragment's fields, and clears them again.
 * ButterKnife calls inject with a finder and a source to look up each view by its resource id,
 * then stores the view in the matching field of the target. reset undoes this by nulling the same
 * thirteen fields, so the target no longer holds its views.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ActionFragment$$ViewInjector<T extends ActionFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Each view is a required lookup: findRequiredView fails, naming the field in its message,
        // if the source has no view with that id, and castView converts the found View to the
        // field's declared type.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbar_title = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.right_textView = finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'"), R.id.right_textView, "field 'right_textView'");
        target.composite_linearLayout = finder.castView((View) finder.findRequiredView(source, R.id.composite_linearLayout, "field 'composite_linearLayout'"), R.id.composite_linearLayout, "field 'composite_linearLayout'");
        target.triangle = finder.castView((View) finder.findRequiredView(source, R.id.triangle, "field 'triangle'"), R.id.triangle, "field 'triangle'");
        // The resource ids show_imageView and tablayout differ in spelling from the fields
        // showImageView and tabLayout, so a renamed layout id must be changed in both the
        // annotation and here.
        target.showImageView = finder.castView((View) finder.findRequiredView(source, R.id.show_imageView, "field 'showImageView'"), R.id.show_imageView, "field 'showImageView'");
        target.screenLinearLayout = finder.castView((View) finder.findRequiredView(source, R.id.screen_linearLayout, "field 'screenLinearLayout'"), R.id.screen_linearLayout, "field 'screenLinearLayout'");
        target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.gridView = finder.castView((View) finder.findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'");
        target.show_relativeLayout = finder.castView((View) finder.findRequiredView(source, R.id.show_relativeLayout, "field 'show_relativeLayout'"), R.id.show_relativeLayout, "field 'show_relativeLayout'");
        target.selected_textview = finder.castView((View) finder.findRequiredView(source, R.id.selected_textview, "field 'selected_textview'"), R.id.selected_textview, "field 'selected_textview'");
        target.tabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'"), R.id.tablayout, "field 'tabLayout'");
        target.viewpager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void reset(T target) {
        // Nulls exactly the fields set in inject, so a field added there also needs a line here.
        target.toolbar = null;
        target.toolbar_title = null;
        target.right_textView = null;
        target.composite_linearLayout = null;
        target.triangle = null;
        target.showImageView = null;
        target.screenLinearLayout = null;
        target.listView = null;
        target.gridView = null;
        target.show_relativeLayout = null;
        target.selected_textview = null;
        target.tabLayout = null;
        target.viewpager = null;
    }

}
