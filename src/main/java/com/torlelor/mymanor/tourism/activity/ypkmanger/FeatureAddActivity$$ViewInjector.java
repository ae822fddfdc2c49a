/*
 * Binds the views of a FeatureAddActivity from the layout source into its fields and routes clicks
 * on four of them to the target's single onViewClicked handler. Each lookup goes through
 * findRequiredView, which fails with the quoted field description when the id is absent. Clicks go
 * through debouncing listeners, and reset drops the field references again.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

public class FeatureAddActivity$$ViewInjector<T extends FeatureAddActivity> implements ButterKnife
		.Injector<T> {

	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// Each binding looks the id up and then casts it to the field's declared type; the
		// description string names the field in the error raised when the lookup or cast fails.
		target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
		target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
		// The looked-up View is reused for the field cast and for the listener, so one lookup
		// serves both and the variable is reassigned for each clickable view that follows.
		View view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
		target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
		// The debouncing listener suppresses rapid repeat taps, so a double tap on the submit text
		// does not reach onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// All four click targets share this one handler, which tells them apart by view
				// id.
				target.onViewClicked(view);
			}
		});
		target.titleEditText = finder.castView(finder.findRequiredView(source, R.id.title_editText, "field 'titleEditText'"), R.id.title_editText, "field 'titleEditText'");
		view = finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibaoImg' and method 'onViewClicked'");
		target.gethibaoImg = finder.castView(view, R.id.gethibao_img, "field 'gethibaoImg'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		target.hibao_show_imageview = finder.castView(finder.findRequiredView(source, R.id.hibao_show_imageview, "field 'hibao_show_imageview'"), R.id.hibao_show_imageview, "field 'hibao_show_imageview'");
		target.lay = finder.castView(finder.findRequiredView(source, R.id.lay, "field 'lay'"), R.id.lay, "field 'lay'");
		view = finder.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddGoods' and method 'onViewClicked'");
		target.btnAddGoods = finder.castView(view, R.id.btn_add_goods, "field 'btnAddGoods'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = finder.findRequiredView(source, R.id.image_help, "field 'imageHelp' and method 'onViewClicked'");
		target.imageHelp = finder.castView(view, R.id.image_help, "field 'imageHelp'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
	}

	@Override
	public void reset(T target) {
		// Only the field references are cleared here; the click listeners stay on the views.
		target.toolbar = null;
		target.toolbarTitle = null;
		target.rightTitle = null;
		target.titleEditText = null;
		target.gethibaoImg = null;
		target.hibao_show_imageview = null;
		target.lay = null;
		target.btnAddGoods = null;
		target.imageHelp = null;

	}
}
