/*
 * Binds the views of the set-meal editing screen into the EatAddSetMealActivity fields. inject
 * looks up each view by id in the given source, casts it to the type of the matching field and
 * stores it. For the six views in the activity's @OnClick list it also installs a debouncing click
 * listener that forwards to target.onViewClicked. reset nulls the same fields again. inject has to
 * run after the layout is in place, as onCreate does by calling ButterKnife.inject after
 * setContentView, because every lookup is required.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.torlelor.mymanor.R;

/**
 * ButterKnife finds this class by the target class name followed by $$ViewInjector, then calls
 * inject and reset on it with the activity as target.
 */
public class EatAddSetMealActivity$$ViewInjector<T extends EatAddSetMealActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when source has no view with that id, and it names the field
        // with the quoted text. A layout without any one of these ids therefore fails here instead
        // of leaving a null field.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        // One local is reused for each clickable lookup, so the same instance both fills the field
        // and receives the listener.
        View view;
        view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        // Every listener calls the single onViewClicked, which branches on v.getId(), so a new
        // clickable view also needs a case there. DebouncingOnClickListener ignores clicks that
        // follow too quickly after one already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.nameEditText = finder.castView(finder.findRequiredView(source, R.id.name_editText, "field 'nameEditText'"), R.id.name_editText, "field 'nameEditText'");
        view = finder.findRequiredView(source, R.id.gethibao_img, "field 'gethibaoImg' and method 'onViewClicked'");
        target.gethibaoImg = finder.castView(view, R.id.gethibao_img, "field 'gethibaoImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.appropriateNumberEditText = finder.castView(finder.findRequiredView(source, R.id.appropriate_number_editText, "field 'appropriateNumberEditText'"), R.id.appropriate_number_editText, "field 'appropriateNumberEditText'");
        target.accordingOrderEditText = finder.castView(finder.findRequiredView(source, R.id.according_order_editText, "field 'accordingOrderEditText'"), R.id.according_order_editText, "field 'accordingOrderEditText'");
        target.marketPriceEditText = finder.castView(finder.findRequiredView(source, R.id.market_price_editText, "field 'marketPriceEditText'"), R.id.market_price_editText, "field 'marketPriceEditText'");
        target.discountsPriceEditText = finder.castView(finder.findRequiredView(source, R.id.discounts_price_editText, "field 'discountsPriceEditText'"), R.id.discounts_price_editText, "field 'discountsPriceEditText'");
        target.maxReceivedEditText = finder.castView(finder.findRequiredView(source, R.id.max_received_editText, "field 'maxReceivedEditText'"), R.id.max_received_editText, "field 'maxReceivedEditText'");
        // The id ends in editText but the field is a TextView. The view is cast to the field's
        // declared type, so a view of any other type makes the binding fail.
        view = finder.findRequiredView(source, R.id.expiry_date_editText, "field 'expiryDateEditText' and method 'onViewClicked'");
        target.expiryDateEditText = finder.castView(view, R.id.expiry_date_editText, "field 'expiryDateEditText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The layout id btn_add_goods is bound to the field btnAddDescription, and onViewClicked
        // switches on R.id.btn_add_goods. Both sides must keep this pairing.
        view = finder.findRequiredView(source, R.id.btn_add_goods, "field 'btnAddDescription' and method 'onViewClicked'");
        target.btnAddDescription = finder.castView(view, R.id.btn_add_goods, "field 'btnAddDescription'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
        target.priceUnit = finder.castView(finder.findRequiredView(source, R.id.price_unit, "field 'priceUnit'"), R.id.price_unit, "field 'priceUnit'");
        view = finder.findRequiredView(source, R.id.lead_time, "field 'leadTime' and method 'onViewClicked'");
        target.leadTime = finder.castView(view, R.id.lead_time, "field 'leadTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.holidays_lead_time, "field 'holidaysLeadTime' and method 'onViewClicked'");
        target.holidaysLeadTime = finder.castView(view, R.id.holidays_lead_time, "field 'holidaysLeadTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // radioGroup1 and radioGroup2 are RadioButton fields inside the radioGroup RadioGroup.
        // onCreate's change listener compares the checked id against their ids.
        target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
        target.radioGroup1 = finder.castView(finder.findRequiredView(source, R.id.radioGroup1, "field 'radioGroup1'"), R.id.radioGroup1, "field 'radioGroup1'");
        target.radioGroup2 = finder.castView(finder.findRequiredView(source, R.id.radioGroup2, "field 'radioGroup2'"), R.id.radioGroup2, "field 'radioGroup2'");
    }

    @Override
    public void reset(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.nameEditText = null;
        target.gethibaoImg = null;
        target.appropriateNumberEditText = null;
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
