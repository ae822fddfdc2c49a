/*
 * Binds the views of ResideAddActivity's room form to its fields and connects the clickable ones
 * to its single click handler. inject runs once, after the layout is set. For each id it finds the
 * view in the source, casts it to the field's type and stores it on the target. Seven of those
 * views also get a debouncing click listener that calls onViewClicked. reset clears every bound
 * field again but leaves the listeners on the views.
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
 * ButterKnife.inject(target) finds this class from the target's class name plus the $$ViewInjector
 * suffix and calls inject on it. T is bounded to ResideAddActivity, and the fields are
 * package-private, so the two classes must stay in the same package.
 */
public class ResideAddActivity$$ViewInjector<T extends ResideAddActivity> implements ButterKnife.Injector<T> {

    /**
     * One local view variable is reused for every lookup, and each step must succeed before the
     * next runs. So the first missing or mistyped id stops injection with an exception, and every
     * field after it stays null.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is not in the source layout, and the quoted
        // description is what its error names. castView throws the same way when the view is not
        // of the field's type.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = (TextView) finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // DebouncingOnClickListener drops a click that arrives before the main looper has
        // re-enabled clicks after the previous one. A fast double tap on the done text therefore
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view leads to the same onViewClicked, which tells them apart by
                // v.getId(). The target is final so this listener can still reach it after inject
                // returns.
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.name_editText, "field 'nameEditText'");
        target.nameEditText = (EditText) finder.castView(view, R.id.name_editText, "field 'nameEditText'");
        view = (View) finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibaoImg' and method 'onViewClicked'");
        target.gethibaoImg = (AppCompatImageView) finder.castView(view, R.id.gethibao_img, "field 'gethibaoImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.image_cancel, "field 'imageCancel' and method 'onViewClicked'");
        target.imageCancel = (ImageView) finder.castView(view, R.id.image_cancel, "field 'imageCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linear_tip, "field 'linearTip'");
        target.linearTip = (LinearLayout) finder.castView(view, R.id.linear_tip, "field 'linearTip'");
        view = (View) finder.findRequiredView(source, R.id.type_editText, "field 'typeEditText'");
        target.typeEditText = (EditText) finder.castView(view, R.id.type_editText, "field 'typeEditText'");
        view = (View) finder.findRequiredView(source, R.id.market_price_editText, "field 'marketPriceEditText'");
        target.marketPriceEditText = (EditText) finder.castView(view, R.id.market_price_editText, "field 'marketPriceEditText'");
        view = (View) finder.findRequiredView(source, R.id.discounts_price_editText, "field 'discountsPriceEditText'");
        target.discountsPriceEditText = (EditText) finder.castView(view, R.id.discounts_price_editText, "field 'discountsPriceEditText'");
        view = (View) finder.findRequiredView(source, R.id.price_unit, "field 'priceUnit'");
        target.priceUnit = (EditText) finder.castView(view, R.id.price_unit, "field 'priceUnit'");
        view = (View) finder.findRequiredView(source, R.id.max_tourists_received_editText, "field 'maxTouristsReceivedEditText'");
        target.maxTouristsReceivedEditText = (EditText) finder.castView(view, R.id.max_tourists_received_editText, "field 'maxTouristsReceivedEditText'");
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
        view = (View) finder.findRequiredView(source, R.id.according_order_editText, "field 'accordingOrderEditText'");
        target.accordingOrderEditText = (EditText) finder.castView(view, R.id.according_order_editText, "field 'accordingOrderEditText'");
        view = (View) finder.findRequiredView(source, R.id.radioGroup1, "field 'radioGroup1'");
        // The field is typed RadioButton despite its name, so the view at this id must be a
        // RadioButton or castView throws.
        target.radioGroup1 = (RadioButton) finder.castView(view, R.id.radioGroup1, "field 'radioGroup1'");
        view = (View) finder.findRequiredView(source, R.id.radioGroup2, "field 'radioGroup2'");
        target.radioGroup2 = (RadioButton) finder.castView(view, R.id.radioGroup2, "field 'radioGroup2'");
        view = (View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        // This is the group that holds the two buttons above; the activity puts its checked-change
        // listener on it.
        target.radioGroup = (RadioGroup) finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
        view = (View) finder.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddGoods' and method 'onViewClicked'");
        target.btnAddGoods = (Button) finder.castView(view, R.id.btn_add_goods, "field 'btnAddGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lay, "field 'lay'");
        target.lay = (LinearLayout) finder.castView(view, R.id.lay, "field 'lay'");
    }

    /**
     * Only the field references are cleared; listeners added in inject stay on the views. Any code
     * that touches these fields after reset gets null.
     */
    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.nameEditText = null;
        target.gethibaoImg = null;
        target.imageCancel = null;
        target.linearTip = null;
        target.typeEditText = null;
        target.marketPriceEditText = null;
        target.discountsPriceEditText = null;
        target.priceUnit = null;
        target.maxTouristsReceivedEditText = null;
        target.expiryDateEditText = null;
        target.leadTime = null;
        target.holidaysLeadTime = null;
        target.accordingOrderEditText = null;
        target.radioGroup1 = null;
        target.radioGroup2 = null;
        target.radioGroup = null;
        target.btnAddGoods = null;
        target.lay = null;
    }
}
