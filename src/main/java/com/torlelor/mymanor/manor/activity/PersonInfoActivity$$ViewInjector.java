/*
 * Binds PersonInfoActivity's header, avatar image, username and phone views. inject finds each by
 * resource id, stops with an error naming the field if one is missing, and casts it to the field's
 * type. reset clears those four fields to null.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class PersonInfoActivity$$ViewInjector<T extends com.torlelor.mymanor.manor.activity.PersonInfoActivity> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.my_personinfo_xheader, "field 'my_personinfo_xheader'");
		target.my_personinfo_xheader = finder.castView(view, R.id.my_personinfo_xheader, "field 'my_personinfo_xheader'");
		// iv_header is cast to CircleImageView, the type the activity declares, and Picasso later
		// loads the avatar into it.
		view = finder.findRequiredView(source, R.id.iv_header, "field 'iv_header'");
		target.iv_header = finder.castView(view, R.id.iv_header, "field 'iv_header'");
		view = finder.findRequiredView(source, R.id.tv_username, "field 'tv_username'");
		target.tv_username = finder.castView(view, R.id.tv_username, "field 'tv_username'");
		view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
		target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
	}

	@Override
	public void reset(T target) {
		target.my_personinfo_xheader = null;
		target.iv_header = null;
		target.tv_username = null;
		target.tv_phone = null;
	}

}
