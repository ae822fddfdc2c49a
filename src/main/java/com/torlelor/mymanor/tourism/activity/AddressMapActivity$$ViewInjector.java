/*
 * Binds the views of an AddressMapActivity to its fields. inject looks up each view by id in
 * source, casts it to the field's type and assigns it to target. reset sets the same seven fields
 * back to null. Both methods cover the same fields, so a field added to one must also be added to
 * the other.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.torlelor.mymanor.R;

public class AddressMapActivity$$ViewInjector<T extends AddressMapActivity> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the given field description if the id is missing from the
		// layout, so every id here must exist in the activity's layout.
		view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
		target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
		view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'right_textView'");
		target.right_textView = finder.castView(view, R.id.right_textView, "field 'right_textView'");
		view = (View) finder.findRequiredView(source, R.id.map, "field 'mapView'");
		target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
		view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
		target.listView = finder.castView(view, R.id.listView, "field 'listView'");
		view = (View) finder.findRequiredView(source, R.id.btn_search, "field 'btn_search'");
		target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
		view = (View) finder.findRequiredView(source, R.id.input_edittext, "field 'input_edittext'");
		target.input_edittext = finder.castView(view, R.id.input_edittext, "field 'input_edittext'");
	}

	@Override
	public void reset(T target) {
		// Clearing the fields means the target no longer holds references to views from a layout
		// that has been discarded.
		target.toolbar = null;
		target.toolbar_title = null;
		target.right_textView = null;
		target.mapView = null;
		target.listView = null;
		target.btn_search = null;
		target.input_edittext = null;
	}

}
