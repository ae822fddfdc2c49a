/*
 * Binds the drinks-editing screen's views to the fields of an EatAddDrinksActivity and wires its
 * clickable views, for ButterKnife. inject looks up each view by id in the source, casts it to the
 * field's type and stores it on the target. The six clickable views all forward to the single
 * target.onViewClicked(View), which tells them apart by id. reset clears every field set by
 * inject, so it belongs after inject and ends the binding.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Generic over T so that the same injector also serves subclasses of EatAddDrinksActivity.
 */
public class EatAddDrinksActivity$$ViewInjector<T extends EatAddDrinksActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs once, after the activity's layout is set, because every lookup is a required lookup.
     * ButterKnife's findRequiredView throws if the id is absent from source, and castView throws
     * if the view is not of the field's type. So a layout change that drops or retypes any of
     * these ids fails here, not later.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        // This view is both stored in a field and given a click listener, which is why its
        // description names the field and the method together.
        view = (View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = (TextView) finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // DebouncingOnClickListener drops clicks that arrive too soon after one another. A fast
        // double tap therefore reaches onViewClicked only once, which matters most here because
        // this view submits the form.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.name_editText, "field 'nameEditText'");
        target.nameEditText = (EditText) finder.castView(view, R.id.name_editText, "field 'nameEditText'");
        view = (View) finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibaoImg' and method 'onViewClicked'");
        target.gethibaoImg = (AppCompatImageView) finder.castView(view, R.id.gethibao_img, "field 'gethibaoImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.according_order_editText, "field 'accordingOrderEditText'");
        target.accordingOrderEditText = (EditText) finder.castView(view, R.id.according_order_editText, "field 'accordingOrderEditText'");
        view = (View) finder.findRequiredView(source, R.id.market_price_editText, "field 'marketPriceEditText'");
        target.marketPriceEditText = (EditText) finder.castView(view, R.id.market_price_editText, "field 'marketPriceEditText'");
        view = (View) finder.findRequiredView(source, R.id.discounts_price_editText, "field 'discountsPriceEditText'");
        target.discountsPriceEditText = (EditText) finder.castView(view, R.id.discounts_price_editText, "field 'discountsPriceEditText'");
        view = (View) finder.findRequiredView(source, R.id.max_received_editText, "field 'maxReceivedEditText'");
        target.maxReceivedEditText = (EditText) finder.castView(view, R.id.max_received_editText, "field 'maxReceivedEditText'");
        view = (View) finder.findRequiredView(source, R.id.expiry_date_editText, "field 'expiryDateEditText' and method 'onViewClicked'");
        target.expiryDateEditText = (TextView) finder.castView(view, R.id.expiry_date_editText, "field 'expiryDateEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name differs from the id btn_add_goods. A rename has to keep this lookup and
        // the activity's @OnClick id list in step.
        view = (View) finder.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddDescription' and method 'onViewClicked'");
        target.btnAddDescription = (Button) finder.castView(view, R.id.btn_add_goods, "field 'btnAddDescription'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = (View) finder.findRequiredView(source, R.id.price_unit, "field 'priceUnit'");
        target.priceUnit = (EditText) finder.castView(view, R.id.price_unit, "field 'priceUnit'");
        view = (View) finder.findRequiredView(source, R.id.lead_time, "field 'leadTime' and method 'onViewClicked'");
        target.leadTime = (TextView) finder.castView(view, R.id.lead_time, "field 'leadTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.holidays_lead_time, "field 'holidaysLeadTime' and method 'onViewClicked'");
        target.holidaysLeadTime = (TextView) finder.castView(view, R.id.holidays_lead_time, "field 'holidaysLeadTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        target.radioGroup = (RadioGroup) finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
        // Despite its name, radioGroup1 is cast to RadioButton, and so is radioGroup2. Only
        // R.id.radioGroup is the RadioGroup itself.
        view = (View) finder.findRequiredView(source, R.id.radioGroup1, "field 'radioGroup1'");
        target.radioGroup1 = (RadioButton) finder.castView(view, R.id.radioGroup1, "field 'radioGroup1'");
        view = (View) finder.findRequiredView(source, R.id.radioGroup2, "field 'radioGroup2'");
        target.radioGroup2 = (RadioButton) finder.castView(view, R.id.radioGroup2, "field 'radioGroup2'");
    }

    /**
     * Nulls the same fields that inject set. The listeners already attached to the views are not
     * removed here.
     */
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.nameEditText = null;
        target.gethibaoImg = null;
        target.accordingOrderEditText = null;
        target.marketPriceEditText = null;
        target.discountsPriceEditText = null;
        target.maxReceivedEditText = null;
        target.expiryDateEditText = null;
        target.btnAddDescription = null;
        target.tabLayout = null;
        target.priceUnit = null;
        target.leadTime = null;
        target.holidaysLeadTime = null;
        target.radioGroup = null;
        target.radioGroup1 = null;
        target.radioGroup2 = null;
    }
}
