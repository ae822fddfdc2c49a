/*
 * Binds each view field of RecreationAddActivity to its layout view and sends clicks to its
 * onViewClicked. inject looks up each id in source through the Finder, casts the view to the
 * field's type and stores it on the target. For eight of the ids it also sets a click listener
 * that passes the clicked view to target.onViewClicked, which then switches on the view id. reset
 * clears the same twenty fields so the target keeps no view references. inject has to run before
 * the activity reads any of these fields.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * The type parameter lets one injector fill any subclass of RecreationAddActivity, since only
 * fields and the onViewClicked method declared there are touched.
 */
public class RecreationAddActivity$$ViewInjector<T extends RecreationAddActivity> implements ButterKnife.Injector<T> {
    /**
     * Each lookup uses findRequiredView, so a layout lacking one of these ids fails here with the
     * quoted field description instead of leaving a null field. castView likewise fails with that
     * description when the view is not of the field's type.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // onCreate sets the navigation listener on toolbar, so this assignment must happen before
        // onCreate goes on.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        View view;
        // The found view is kept in the local view so that the same instance can be cast into the
        // field and given the click listener; the local is reused for each clickable id.
        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = (TextView) finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // DebouncingOnClickListener drops repeated clicks that arrive before the first one has
        // been handled, then calls doClick. doClick passes the view on so onViewClicked can tell
        // the eight sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.nameEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.name_editText, "field 'nameEditText'"), R.id.name_editText, "field 'nameEditText'");
        // Tapping the cover image view goes to the same onViewClicked, which opens the photo
        // source popup.
        view = (View) finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibaoImg' and method 'onViewClicked'");
        target.gethibaoImg = (AppCompatImageView) finder.castView(view, R.id.gethibao_img, "field 'gethibaoImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.marketPriceEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.market_price_editText, "field 'marketPriceEditText'"), R.id.market_price_editText, "field 'marketPriceEditText'");
        target.discountsPriceEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.discounts_price_editText, "field 'discountsPriceEditText'"), R.id.discounts_price_editText, "field 'discountsPriceEditText'");
        target.maxTouristsReceivedEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.max_tourists_received_editText, "field 'maxTouristsReceivedEditText'"), R.id.max_tourists_received_editText, "field 'maxTouristsReceivedEditText'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddGoods' and method 'onViewClicked'");
        target.btnAddGoods = (Button) finder.castView(view, R.id.btn_add_goods, "field 'btnAddGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // lay is bound but gets no listener.
        target.lay = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lay, "field 'lay'"), R.id.lay, "field 'lay'");
        view = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_end_data, "field 'tvEndData' and method 'onViewClicked'");
        target.tvEndData = (TextView) finder.castView(view, R.id.tv_end_data, "field 'tvEndData'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.priceUnit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.price_unit, "field 'priceUnit'"), R.id.price_unit, "field 'priceUnit'");
        view = (View) finder.findRequiredView(source, R.id.expiry_date_editText, "field 'expiryDateEditText' and method 'onViewClicked'");
        target.expiryDateEditText = (TextView) finder.castView(view, R.id.expiry_date_editText, "field 'expiryDateEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lead_time, "field 'leadTime' and method 'onViewClicked'");
        target.leadTime = (TextView) finder.castView(view, R.id.lead_time, "field 'leadTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.holidays_lead_time, "field 'holidaysLeadTime' and method 'onViewClicked'");
        target.holidaysLeadTime = (TextView) finder.castView(view, R.id.holidays_lead_time, "field 'holidaysLeadTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.accordingOrderEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.according_order_editText, "field 'accordingOrderEditText'"), R.id.according_order_editText, "field 'accordingOrderEditText'");
        // radioGroup1 and radioGroup2 are cast to RadioButton, matching their declared field
        // types, while radioGroup is the RadioGroup whose listener onCreate sets.
        target.radioGroup1 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radioGroup1, "field 'radioGroup1'"), R.id.radioGroup1, "field 'radioGroup1'");
        target.radioGroup2 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radioGroup2, "field 'radioGroup2'"), R.id.radioGroup2, "field 'radioGroup2'");
        target.radioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    }

    /**
     * Sets every field assigned in inject back to null; the click listeners attached in inject
     * stay on the views.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.nameEditText = null;
        target.gethibaoImg = null;
        target.marketPriceEditText = null;
        target.discountsPriceEditText = null;
        target.maxTouristsReceivedEditText = null;
        target.btnAddGoods = null;
        target.lay = null;
        target.tvStartTime = null;
        target.tvEndData = null;
        target.priceUnit = null;
        target.expiryDateEditText = null;
        target.leadTime = null;
        target.holidaysLeadTime = null;
        target.accordingOrderEditText = null;
        target.radioGroup1 = null;
        target.radioGroup2 = null;
        target.radioGroup = null;
    }
}
