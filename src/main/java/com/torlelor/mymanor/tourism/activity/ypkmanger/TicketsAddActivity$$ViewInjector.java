/*
 * Binds the ticket add/edit screen's views to the activity's fields and routes their clicks.
 * inject looks up 21 view IDs in the given source, casts each view to the type of the field it
 * fills, and for seven of them also installs a click listener that forwards to the activity's
 * single onViewClicked handler. reset nulls every field that inject set. inject must run after the
 * layout is in place, because every lookup is a required one.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Typed on T so the same injector serves TicketsAddActivity and any subclass of it; each field it
 * writes must stay non-private in the activity for these direct assignments to compile.
 */
public class TicketsAddActivity$$ViewInjector<T extends com.torlelor.mymanor.tourism.activity.ypkmanger.TicketsAddActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each block must finish with it (the cast and,
        // where present, the listener) before the next findRequiredView overwrites it.
        View view;
        // The description string only feeds the error that findRequiredView raises when the ID is
        // absent from source; it plays no part in the binding itself.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // For clickable views the description also names onViewClicked, so a missing view reports
        // both the field and the handler that would have lost its binding.
        view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // The listener goes on the local view, which is the same object just stored in rightTitle;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself,
        // so a quick double tap on the submit text reaches doClick once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // Each of the seven listeners passes the clicked view itself, so
                        // onViewClicked can tell them apart only by view.getId().
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.name_editText, "field 'nameEditText'");
        target.nameEditText = finder.castView(view, R.id.name_editText, "field 'nameEditText'");
        view = finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibaoImg' and method 'onViewClicked'");
        target.gethibaoImg = finder.castView(view, R.id.gethibao_img, "field 'gethibaoImg'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.market_price_editText, "field 'marketPriceEditText'");
        target.marketPriceEditText = finder.castView(view, R.id.market_price_editText, "field 'marketPriceEditText'");
        view = finder.findRequiredView(source, R.id.discounts_price_editText, "field 'discountsPriceEditText'");
        target.discountsPriceEditText = finder.castView(view, R.id.discounts_price_editText, "field 'discountsPriceEditText'");
        view = finder.findRequiredView(source, R.id.max_tourists_received_editText, "field 'maxTouristsReceivedEditText'");
        target.maxTouristsReceivedEditText = finder.castView(view, R.id.max_tourists_received_editText, "field 'maxTouristsReceivedEditText'");
        view = finder.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddGoods' and method 'onViewClicked'");
        target.btnAddGoods = finder.castView(view, R.id.btn_add_goods, "field 'btnAddGoods'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.lay, "field 'lay'");
        target.lay = finder.castView(view, R.id.lay, "field 'lay'");
        view = finder.findRequiredView(source, R.id.image_cancel, "field 'imageCancel' and method 'onViewClicked'");
        target.imageCancel = finder.castView(view, R.id.image_cancel, "field 'imageCancel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.linear_tip, "field 'linearTip'");
        target.linearTip = finder.castView(view, R.id.linear_tip, "field 'linearTip'");
        view = finder.findRequiredView(source, R.id.expiry_date_editText, "field 'expiryDateEditText' and method 'onViewClicked'");
        target.expiryDateEditText = finder.castView(view, R.id.expiry_date_editText, "field 'expiryDateEditText'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.price_unit, "field 'priceUnit'");
        target.priceUnit = finder.castView(view, R.id.price_unit, "field 'priceUnit'");
        view = finder.findRequiredView(source, R.id.lead_time, "field 'leadTime' and method 'onViewClicked'");
        target.leadTime = finder.castView(view, R.id.lead_time, "field 'leadTime'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.holidays_lead_time, "field 'holidaysLeadTime' and method 'onViewClicked'");
        target.holidaysLeadTime = finder.castView(view, R.id.holidays_lead_time, "field 'holidaysLeadTime'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onViewClicked(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.according_order_editText, "field 'accordingOrderEditText'");
        target.accordingOrderEditText = finder.castView(view, R.id.according_order_editText, "field 'accordingOrderEditText'");
        // radioGroup is the container whose checked-change listener sets the on-sale flag;
        // radioGroup1 and radioGroup2 are the buttons whose IDs that listener switches on, cast to
        // RadioButton as the activity's fields declare.
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.radioGroup1, "field 'radioGroup1'");
        target.radioGroup1 = finder.castView(view, R.id.radioGroup1, "field 'radioGroup1'");
        view = finder.findRequiredView(source, R.id.radioGroup2, "field 'radioGroup2'");
        target.radioGroup2 = finder.castView(view, R.id.radioGroup2, "field 'radioGroup2'");
        view = finder.findRequiredView(source, R.id.tickets_illustrate_editText, "field 'ticketsIllustrateEditText'");
        target.ticketsIllustrateEditText = finder.castView(view, R.id.tickets_illustrate_editText, "field 'ticketsIllustrateEditText'");
    }

    /**
     * Clears each field that inject assigned so the activity stops holding the views; the click
     * listeners stay attached to the views themselves.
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
        target.imageCancel = null;
        target.linearTip = null;
        target.expiryDateEditText = null;
        target.priceUnit = null;
        target.leadTime = null;
        target.holidaysLeadTime = null;
        target.accordingOrderEditText = null;
        target.radioGroup = null;
        target.radioGroup1 = null;
        target.radioGroup2 = null;
        target.ticketsIllustrateEditText = null;
    }
}
