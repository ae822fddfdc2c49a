/*
 * Binds all 39 view fields of HuoDongDetailActivity from its layout and releases them again.
 * inject repeats one two-step pattern for each field. findRequiredView locates the id in source,
 * and castView casts the result to the field's declared type before it is assigned to target.
 * reset nulls each of the 39 fields in turn. Ids, field names and description strings must match
 * the layout and the activity exactly, because a missing view or a wrong type stops injection with
 * an error whose text names the field.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.ALLlist;
import com.torlelor.mymanor.widget.CircleImageView;

public class HuoDongDetailActivity$$ViewInjector<T extends HuoDongDetailActivity> implements ButterKnife.Injector<T> {
	/**
	 * finder decides how source is searched, for example as the activity passed to
	 * ButterKnife.inject. The single local view is reused for every lookup, so each castView must
	 * come directly after its own findRequiredView.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Collect group: a count TextView, an ImageView and a RelativeLayout. The count id uses
		// the huodongdatail_ prefix, unlike the huodongdetail_ ids, and the field, the R id and
		// the description string all keep that spelling.
		view = (View) finder.findRequiredView(source, R.id.huodongdatail_collect_number, "field 'huodongdatail_collect_number'");
		target.huodongdatail_collect_number = (TextView) finder.castView(view, R.id.huodongdatail_collect_number, "field 'huodongdatail_collect_number'");
		view = (View) finder.findRequiredView(source, R.id.collect_img, "field 'collect_img'");
		target.collect_img = (ImageView) finder.castView(view, R.id.collect_img, "field 'collect_img'");
		view = (View) finder.findRequiredView(source, R.id.huodongdetail_collect, "field 'huodongdetail_collect'");
		target.huodongdetail_collect = (RelativeLayout) finder.castView(view, R.id.huodongdetail_collect, "field 'huodongdetail_collect'");
		// huodong_tuijian is a TextView; the sign-up group is bound as a RelativeLayout, a
		// LinearLayout and a TextView label, each cast to exactly that class.
		view = (View) finder.findRequiredView(source, R.id.huodong_tuijian, "field 'huodong_tuijian'");
		target.huodong_tuijian = (TextView) finder.castView(view, R.id.huodong_tuijian, "field 'huodong_tuijian'");
		view = (View) finder.findRequiredView(source, R.id.huodongdetail_signup, "field 'huodongdetail_signup'");
		target.huodongdetail_signup = (RelativeLayout) finder.castView(view, R.id.huodongdetail_signup, "field 'huodongdetail_signup'");
		view = (View) finder.findRequiredView(source, R.id.linearLayout_signup, "field 'linearLayout_signup'");
		target.linearLayout_signup = (LinearLayout) finder.castView(view, R.id.linearLayout_signup, "field 'linearLayout_signup'");
		view = (View) finder.findRequiredView(source, R.id.signup_textview, "field 'signup_textview'");
		target.signup_textview = (TextView) finder.castView(view, R.id.signup_textview, "field 'signup_textview'");
		// toolbar2 is a support Toolbar, toolbar_title a TextView and right_guanbi an
		// AppCompatImageButton. The id here is toolbar2, not the plain toolbar id that
		// HuoDongActivity binds.
		view = (View) finder.findRequiredView(source, R.id.toolbar2, "field 'toolbar2'");
		target.toolbar2 = (Toolbar) finder.castView(view, R.id.toolbar2, "field 'toolbar2'");
		view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
		target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
		view = (View) finder.findRequiredView(source, R.id.right_guanbi, "field 'right_guanbi'");
		target.right_guanbi = (AppCompatImageButton) finder.castView(view, R.id.right_guanbi, "field 'right_guanbi'");
		// The cover image is bound as AppCompatImageView, so castView only succeeds if the
		// layout's view is that class or a subclass of it.
		view = (View) finder.findRequiredView(source, R.id.huodongdetail_cover_img, "field 'huodongdetail_cover_img'");
		target.huodongdetail_cover_img = (AppCompatImageView) finder.castView(view, R.id.huodongdetail_cover_img, "field 'huodongdetail_cover_img'");
		// Six plain TextViews follow: cover title, cover date, time2, address, sign-up number and
		// cost. Changing any of them to a widget that is not a TextView would make castView fail
		// here.
		view = (View) finder.findRequiredView(source, R.id.huodongdetail_cover_title, "field 'huodongdetail_cover_title'");
		target.huodongdetail_cover_title = (TextView) finder.castView(view, R.id.huodongdetail_cover_title, "field 'huodongdetail_cover_title'");
		view = (View) finder.findRequiredView(source, R.id.huodongdetail_cover_date, "field 'huodongdetail_cover_date'");
		target.huodongdetail_cover_date = (TextView) finder.castView(view, R.id.huodongdetail_cover_date, "field 'huodongdetail_cover_date'");
		view = (View) finder.findRequiredView(source, R.id.huodongdetail_time2, "field 'huodongdetail_time2'");
		target.huodongdetail_time2 = (TextView) finder.castView(view, R.id.huodongdetail_time2, "field 'huodongdetail_time2'");
		view = (View) finder.findRequiredView(source, R.id.huodongdetail_address, "field 'huodongdetail_address'");
		target.huodongdetail_address = (TextView) finder.castView(view, R.id.huodongdetail_address, "field 'huodongdetail_address'");
		view = (View) finder.findRequiredView(source, R.id.huodongdetail_signup_number, "field 'huodongdetail_signup_number'");
		target.huodongdetail_signup_number = (TextView) finder.castView(view, R.id.huodongdetail_signup_number, "field 'huodongdetail_signup_number'");
		view = (View) finder.findRequiredView(source, R.id.huodongdetail_cost, "field 'huodongdetail_cost'");
		target.huodongdetail_cost = (TextView) finder.castView(view, R.id.huodongdetail_cost, "field 'huodongdetail_cost'");
		// The body is bound as a WebView, cast like the others.
		view = (View) finder.findRequiredView(source, R.id.huodongdetail_webview, "field 'huodongdetail_webview'");
		target.huodongdetail_webview = (WebView) finder.castView(view, R.id.huodongdetail_webview, "field 'huodongdetail_webview'");
		// huodongdetail_touxiang is bound as the app's CircleImageView. It is followed by
		// huodongdatail_nickname, the second id with the datail spelling.
		view = (View) finder.findRequiredView(source, R.id.huodongdetail_touxiang, "field 'huodongdetail_touxiang'");
		target.huodongdetail_touxiang = (CircleImageView) finder.castView(view, R.id.huodongdetail_touxiang, "field 'huodongdetail_touxiang'");
		view = (View) finder.findRequiredView(source, R.id.huodongdatail_nickname, "field 'huodongdatail_nickname'");
		target.huodongdatail_nickname = (TextView) finder.castView(view, R.id.huodongdatail_nickname, "field 'huodongdatail_nickname'");
		// baomingrenshu and gengduobaoming are TextViews, and baomingren is the GridView. The
		// field named baomingGridView further down is typed LinearLayout, not GridView.
		view = (View) finder.findRequiredView(source, R.id.baomingrenshu, "field 'baomingrenshu'");
		target.baomingrenshu = (TextView) finder.castView(view, R.id.baomingrenshu, "field 'baomingrenshu'");
		view = (View) finder.findRequiredView(source, R.id.gengduobaoming, "field 'gengduobaoming'");
		target.gengduobaoming = (TextView) finder.castView(view, R.id.gengduobaoming, "field 'gengduobaoming'");
		view = (View) finder.findRequiredView(source, R.id.baomingren, "field 'baomingren'");
		target.baomingren = (GridView) finder.castView(view, R.id.baomingren, "field 'baomingren'");
		// taolunlistview is bound as ALLlist from the tourism view package, and taolunshu, taolun
		// and more are TextViews.
		view = (View) finder.findRequiredView(source, R.id.taolunlistview, "field 'taolunlistview'");
		target.taolunlistview = (ALLlist) finder.castView(view, R.id.taolunlistview, "field 'taolunlistview'");
		view = (View) finder.findRequiredView(source, R.id.taolunshu, "field 'taolunshu'");
		target.taolunshu = (TextView) finder.castView(view, R.id.taolunshu, "field 'taolunshu'");
		view = (View) finder.findRequiredView(source, R.id.taolun, "field 'taolun'");
		target.taolun = (TextView) finder.castView(view, R.id.taolun, "field 'taolun'");
		view = (View) finder.findRequiredView(source, R.id.more, "field 'more'");
		target.more = (TextView) finder.castView(view, R.id.more, "field 'more'");
		// relativeLayout_null, the sign-up time text, and the bare ids linearLayout and button are
		// bound the same way. Because these ids are generic, the layout should not reuse them, or
		// the lookup may return a different view of that id.
		view = (View) finder.findRequiredView(source, R.id.relativeLayout_null, "field 'relativeLayout_null'");
		target.relativeLayout_null = (RelativeLayout) finder.castView(view, R.id.relativeLayout_null, "field 'relativeLayout_null'");
		view = (View) finder.findRequiredView(source, R.id.huodongdetail_baomingtime, "field 'huodongdetail_baomingtime'");
		target.huodongdetail_baomingtime = (TextView) finder.castView(view, R.id.huodongdetail_baomingtime, "field 'huodongdetail_baomingtime'");
		view = (View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
		target.linearLayout = (LinearLayout) finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
		view = (View) finder.findRequiredView(source, R.id.button, "field 'button'");
		target.button = (Button) finder.castView(view, R.id.button, "field 'button'");
		// Four LinearLayout containers follow, including baomingGridView, whose declared type is
		// LinearLayout.
		view = (View) finder.findRequiredView(source, R.id.yibaoming, "field 'yibaoming'");
		target.yibaoming = (LinearLayout) finder.castView(view, R.id.yibaoming, "field 'yibaoming'");
		view = (View) finder.findRequiredView(source, R.id.baomingGridView, "field 'baomingGridView'");
		target.baomingGridView = (LinearLayout) finder.castView(view, R.id.baomingGridView, "field 'baomingGridView'");
		view = (View) finder.findRequiredView(source, R.id.taolun_linearLayout, "field 'taolun_linearLayout'");
		target.taolun_linearLayout = (LinearLayout) finder.castView(view, R.id.taolun_linearLayout, "field 'taolun_linearLayout'");
		view = (View) finder.findRequiredView(source, R.id.taolunren_linearLayout, "field 'taolunren_linearLayout'");
		target.taolunren_linearLayout = (LinearLayout) finder.castView(view, R.id.taolunren_linearLayout, "field 'taolunren_linearLayout'");
		// liulanliang is a TextView, feiyong_linearLayout and huodong_linearLayout are
		// LinearLayouts, and creat_reletivelayout is a RelativeLayout whose id is spelled exactly
		// as shown.
		view = (View) finder.findRequiredView(source, R.id.liulanliang, "field 'liulanliang'");
		target.liulanliang = (TextView) finder.castView(view, R.id.liulanliang, "field 'liulanliang'");
		view = (View) finder.findRequiredView(source, R.id.feiyong_linearLayout, "field 'feiyong_linearLayout'");
		target.feiyong_linearLayout = (LinearLayout) finder.castView(view, R.id.feiyong_linearLayout, "field 'feiyong_linearLayout'");
		view = (View) finder.findRequiredView(source, R.id.creat_reletivelayout, "field 'creat_reletivelayout'");
		target.creat_reletivelayout = (RelativeLayout) finder.castView(view, R.id.creat_reletivelayout, "field 'creat_reletivelayout'");
		view = (View) finder.findRequiredView(source, R.id.huodong_linearLayout, "field 'huodong_linearLayout'");
		target.huodong_linearLayout = (LinearLayout) finder.castView(view, R.id.huodong_linearLayout, "field 'huodong_linearLayout'");
	}

	/**
	 * Nulls the same 39 fields in the same order as inject, so the activity holds no references to
	 * the old views. Any field added to inject needs a matching line here.
	 */
	@Override public void reset(T target) {
		target.huodongdatail_collect_number = null;
		target.collect_img = null;
		target.huodongdetail_collect = null;
		target.huodong_tuijian = null;
		target.huodongdetail_signup = null;
		target.linearLayout_signup = null;
		target.signup_textview = null;
		target.toolbar2 = null;
		target.toolbar_title = null;
		target.right_guanbi = null;
		target.huodongdetail_cover_img = null;
		target.huodongdetail_cover_title = null;
		target.huodongdetail_cover_date = null;
		target.huodongdetail_time2 = null;
		target.huodongdetail_address = null;
		target.huodongdetail_signup_number = null;
		target.huodongdetail_cost = null;
		target.huodongdetail_webview = null;
		target.huodongdetail_touxiang = null;
		target.huodongdatail_nickname = null;
		target.baomingrenshu = null;
		target.gengduobaoming = null;
		target.baomingren = null;
		target.taolunlistview = null;
		target.taolunshu = null;
		target.taolun = null;
		target.more = null;
		target.relativeLayout_null = null;
		target.huodongdetail_baomingtime = null;
		target.linearLayout = null;
		target.button = null;
		target.yibaoming = null;
		target.baomingGridView = null;
		target.taolun_linearLayout = null;
		target.taolunren_linearLayout = null;
		target.liulanliang = null;
		target.feiyong_linearLayout = null;
		target.creat_reletivelayout = null;
		target.huodong_linearLayout = null;
	}
}
