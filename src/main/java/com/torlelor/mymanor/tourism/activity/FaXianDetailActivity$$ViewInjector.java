/*
 * Binds the detail screen's views onto FaXianDetailActivity's fields and clears them again, acting
 * as the Butter Knife injector for that activity. inject looks up each view by its resource id in
 * the given source through the Finder, casts it to the field's widget type and assigns it. reset
 * sets the same twelve fields back to null. Both methods cover the same field set, so a field
 * added to one must be added to the other.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The bound on T lets this injector serve FaXianDetailActivity or any subclass, while every
 * assignment writes fields declared on FaXianDetailActivity itself.
 */
public class FaXianDetailActivity$$ViewInjector<T extends FaXianDetailActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null when the id is absent from source, and
        // the text argument names the field in that failure. castView then checks the found view
        // against the declared widget type before the assignment.
        target.toolbar_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'"), R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar2 = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar2, "field 'toolbar2'"), R.id.toolbar2, "field 'toolbar2'");
        target.faxiandetail_framelayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.faxiandetail_framelayout, "field 'faxiandetail_framelayout'"), R.id.faxiandetail_framelayout, "field 'faxiandetail_framelayout'");
        target.faxian_biaoti = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.faxian_biaoti, "field 'faxian_biaoti'"), R.id.faxian_biaoti, "field 'faxian_biaoti'");
        target.faxian_zuozhe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.faxian_zuozhe, "field 'faxian_zuozhe'"), R.id.faxian_zuozhe, "field 'faxian_zuozhe'");
        target.faxian_dianji = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.faxian_dianji, "field 'faxian_dianji'"), R.id.faxian_dianji, "field 'faxian_dianji'");
        // The field right_button is bound from the id right_guanbi, so renaming either side means
        // changing both the id and the label text on this line.
        target.right_button = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.right_guanbi, "field 'right_button'"), R.id.right_guanbi, "field 'right_button'");
        target.dianzan = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.dianzan, "field 'dianzan'"), R.id.dianzan, "field 'dianzan'");
        target.linearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'");
        target.nestedScrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'"), R.id.nestedScrollView, "field 'nestedScrollView'");
        target.relativeLayout_01 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relativeLayout_01, "field 'relativeLayout_01'"), R.id.relativeLayout_01, "field 'relativeLayout_01'");
        target.ivGif = (GifImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivGif, "field 'ivGif'"), R.id.ivGif, "field 'ivGif'");
    }

    /**
     * Nulls every bound field so the activity stops holding references to its views after
     * unbinding.
     */
    @Override
    public void reset(T target) {
        target.toolbar_title = null;
        target.toolbar2 = null;
        target.faxiandetail_framelayout = null;
        target.faxian_biaoti = null;
        target.faxian_zuozhe = null;
        target.faxian_dianji = null;
        target.right_button = null;
        target.dianzan = null;
        target.linearLayout = null;
        target.nestedScrollView = null;
        target.relativeLayout_01 = null;
        target.ivGif = null;
    }
}
