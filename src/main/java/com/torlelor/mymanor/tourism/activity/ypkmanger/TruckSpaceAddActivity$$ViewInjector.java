/*
 * Connects the activity's view fields to its inflated layout and sends click events back to it.
 * inject looks up each id through the Finder, casts the found view to the field's type and stores
 * it on the target. Seven of these views also get a debounced click listener, and each one
 * forwards to the single onViewClicked method, which branches on the view id. reset nulls the same
 * twenty fields so the activity stops referencing those views. Every lookup is required, so inject
 * must run after the layout has been set.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * Writes the activity's package-private fields directly, which works only because this class sits
 * in the same package; making any bound field private would break it.
 */
public class TruckSpaceAddActivity$$ViewInjector<T extends TruckSpaceAddActivity> implements ButterKnife.Injector<T>{

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each view is found first and cast afterwards, so a
        // missing id and a wrong view type fail with separate messages.
        View view;
        // findRequiredView throws when the id is absent from the source and puts the quoted
        // description in its message. A layout that lacks any of these ids therefore fails at
        // inject time, not later through a null field.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // The description names both a field and a handler because this view serves as both. The
        // listener is attached to the same view object that was just cast and stored.
        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap on one
        // of these views does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.name_editText, "field 'nameEditText'");
        target.nameEditText = finder.castView(view, R.id.name_editText, "field 'nameEditText'");
        view = (View) finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibaoImg' and method 'onViewClicked'");
        target.gethibaoImg = finder.castView(view, R.id.gethibao_img, "field 'gethibaoImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.market_price_editText, "field 'marketPriceEditText'");
        target.marketPriceEditText = finder.castView(view, R.id.market_price_editText, "field 'marketPriceEditText'");
        view = (View) finder.findRequiredView(source, R.id.discounts_price_editText, "field 'discountsPriceEditText'");
        target.discountsPriceEditText = finder.castView(view, R.id.discounts_price_editText, "field 'discountsPriceEditText'");
        view = (View) finder.findRequiredView(source, R.id.max_received_editText, "field 'maxReceivedEditText'");
        target.maxReceivedEditText = finder.castView(view, R.id.max_received_editText, "field 'maxReceivedEditText'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddGoods' and method 'onViewClicked'");
        target.btnAddGoods = finder.castView(view, R.id.btn_add_goods, "field 'btnAddGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lay, "field 'lay'");
        target.lay = finder.castView(view, R.id.lay, "field 'lay'");
        view = (View) finder.findRequiredView(source, R.id.image_cancel, "field 'imageCancel' and method 'onViewClicked'");
        target.imageCancel = finder.castView(view, R.id.image_cancel, "field 'imageCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linear_tip, "field 'linearTip'");
        target.linearTip = finder.castView(view, R.id.linear_tip, "field 'linearTip'");
        view = (View) finder.findRequiredView(source, R.id.price_unit, "field 'priceUnit'");
        target.priceUnit = finder.castView(view, R.id.price_unit, "field 'priceUnit'");
        view = (View) finder.findRequiredView(source, R.id.expiry_date_editText, "field 'expiryDateEditText' and method 'onViewClicked'");
        target.expiryDateEditText = finder.castView(view, R.id.expiry_date_editText, "field 'expiryDateEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lead_time, "field 'leadTime' and method 'onViewClicked'");
        target.leadTime = finder.castView(view, R.id.lead_time, "field 'leadTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.holidays_lead_time, "field 'holidaysLeadTime' and method 'onViewClicked'");
        target.holidaysLeadTime = finder.castView(view, R.id.holidays_lead_time, "field 'holidaysLeadTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.according_order_editText, "field 'accordingOrderEditText'");
        target.accordingOrderEditText = finder.castView(view, R.id.according_order_editText, "field 'accordingOrderEditText'");
        // These two ids are bound to RadioButton fields despite their group-style names. castView
        // fails if the layout puts any other view type under either id.
        view = (View) finder.findRequiredView(source, R.id.radioGroup1, "field 'radioGroup1'");
        target.radioGroup1 = finder.castView(view, R.id.radioGroup1, "field 'radioGroup1'");
        view = (View) finder.findRequiredView(source, R.id.radioGroup2, "field 'radioGroup2'");
        target.radioGroup2 = finder.castView(view, R.id.radioGroup2, "field 'radioGroup2'");
        view = (View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    }

    /**
     * Clears exactly the fields set in inject, so any field added there needs a matching line
     * here. Only the references are dropped; the click listeners stay on the views.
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
        target.maxReceivedEditText = null;
        target.btnAddGoods = null;
        target.lay = null;
        target.imageCancel = null;
        target.linearTip = null;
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
