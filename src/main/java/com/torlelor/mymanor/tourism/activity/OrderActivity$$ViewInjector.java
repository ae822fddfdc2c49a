/*
 * Binds the sixteen views of OrderActivity's bill detail screen from its layout into the
 * activity's fields by id, and nulls them again on reset. inject must run after the content view
 * is set, since each lookup reads the views of that layout; reset is the matching teardown that
 * drops the view references. The status block, the detail rows and the two alternative panels that
 * OrderActivity toggles all come from this binding.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class OrderActivity$$ViewInjector<T extends OrderActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup pairs an id with its field; the layout set before ButterKnife.inject must contain
     * all sixteen ids.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each castView turns it into the exact type of the
        // field it is assigned to, such as Toolbar, ImageView or LinearLayout.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.left_button, "field 'left_button'");
        target.left_button = finder.castView(view, R.id.left_button, "field 'left_button'");
        // This ImageView receives the status picture that OrderActivity loads for paid, unpaid and
        // failed queries.
        view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.zhuangtai_textview, "field 'zhuangtai_textview'");
        target.zhuangtai_textview = finder.castView(view, R.id.zhuangtai_textview, "field 'zhuangtai_textview'");
        // The amount and order fields bound from here on are written or blanked by OrderActivity
        // depending on the returned status.
        view = finder.findRequiredView(source, R.id.jiner_textview, "field 'jiner_textview'");
        target.jiner_textview = finder.castView(view, R.id.jiner_textview, "field 'jiner_textview'");
        view = finder.findRequiredView(source, R.id.merchant_name, "field 'merchant_name'");
        target.merchant_name = finder.castView(view, R.id.merchant_name, "field 'merchant_name'");
        view = finder.findRequiredView(source, R.id.product_name, "field 'product_name'");
        target.product_name = finder.castView(view, R.id.product_name, "field 'product_name'");
        view = finder.findRequiredView(source, R.id.serial_number, "field 'serial_number'");
        target.serial_number = finder.castView(view, R.id.serial_number, "field 'serial_number'");
        view = finder.findRequiredView(source, R.id.user_nick, "field 'user_nick'");
        target.user_nick = finder.castView(view, R.id.user_nick, "field 'user_nick'");
        view = finder.findRequiredView(source, R.id.order_id, "field 'order_id'");
        target.order_id = finder.castView(view, R.id.order_id, "field 'order_id'");
        view = finder.findRequiredView(source, R.id.payed_time, "field 'payed_time'");
        target.payed_time = finder.castView(view, R.id.payed_time, "field 'payed_time'");
        view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
        // The confirm text view, which OrderActivity wires to close the screen just like the back
        // button.
        view = finder.findRequiredView(source, R.id.queding, "field 'queding'");
        target.queding = finder.castView(view, R.id.queding, "field 'queding'");
        // linearLayout_01 and relativeLayout are alternatives: OrderActivity shows exactly one of
        // them for each result, so both must be present in the layout.
        view = finder.findRequiredView(source, R.id.linearLayout_01, "field 'linearLayout_01'");
        target.linearLayout_01 = finder.castView(view, R.id.linearLayout_01, "field 'linearLayout_01'");
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    }

    /**
     * Nulls all sixteen fields in the same order they were bound, so the activity keeps no
     * references to the views after teardown.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.left_button = null;
        target.imageView = null;
        target.zhuangtai_textview = null;
        target.jiner_textview = null;
        target.merchant_name = null;
        target.product_name = null;
        target.serial_number = null;
        target.user_nick = null;
        target.order_id = null;
        target.payed_time = null;
        target.linearLayout = null;
        target.queding = null;
        target.linearLayout_01 = null;
        target.relativeLayout = null;
    }
}
