/*
 * Binds the pickup-point screen's ten views by id into the activity's fields and clears them
 * again. inject finds each id through the finder, casts the view to the field's declared type and
 * stores it on the target, and reset sets those same fields back to null. The bound set covers the
 * toolbar back button and title, two radio buttons, their two row layouts, two icon images and two
 * address text views. The finder receives the field description string so that a missing or
 * mistyped view can be reported by field name.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Pairs with ZiTiAddressActivity, whose fields are package-visible so this class can assign them
 * directly.
 */
public class ZiTiAddressActivity$$ViewInjector<T extends ZiTiAddressActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.left_back, "field 'left_back'");
        target.left_back = finder.castView(view, R.id.left_back, "field 'left_back'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.address_1, "field 'address_1'");
        target.address_1 = finder.castView(view, R.id.address_1, "field 'address_1'");
        view = finder.findRequiredView(source, R.id.address_2, "field 'address_2'");
        target.address_2 = finder.castView(view, R.id.address_2, "field 'address_2'");
        view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
        target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
        view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
        target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
        view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
        target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
        view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
        target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
        // The layout id dizhi_1 binds to the field dizhi1. The id and the field name differ, and
        // the description string uses the field name.
        view = finder.findRequiredView(source, R.id.dizhi_1, "field 'dizhi1'");
        target.dizhi1 = finder.castView(view, R.id.dizhi_1, "field 'dizhi1'");
        view = finder.findRequiredView(source, R.id.dizhi_2, "field 'dizhi2'");
        target.dizhi2 = finder.castView(view, R.id.dizhi_2, "field 'dizhi2'");
    }

    @Override
    public void reset(T target) {
        // Must list every field that inject assigns, so that no view reference outlives a reset.
        target.left_back = null;
        target.toolbar_title = null;
        target.address_1 = null;
        target.address_2 = null;
        target.rb_1 = null;
        target.rb_2 = null;
        target.img_1 = null;
        target.img_2 = null;
        target.dizhi1 = null;
        target.dizhi2 = null;
    }
}
