/*
 * Binds the seven shopping-cart views into a ShoppingCartActivity by resource id, and later clears
 * them. inject looks each id up in the source through ButterKnife's finder, then casts the view to
 * the field's type. The string passed with each id names the field, so a lookup failure points at
 * the field that could not be bound. reset sets the same fields to null, so the activity no longer
 * holds its views once it is torn down.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.view.View;

import com.torlelor.mymanor.R;

public class ShoppingCartActivity$$ViewInjector<T extends ShoppingCartActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each found view is cast and stored before the next
        // lookup.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'");
        target.rightTitle = finder.castView(view, R.id.right_textView, "field 'rightTitle'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.all_checkBox, "field 'allCheckBox'");
        target.allCheckBox = finder.castView(view, R.id.all_checkBox, "field 'allCheckBox'");
        view = finder.findRequiredView(source, R.id.tv_total_prices, "field 'tvTotalPrices'");
        target.tvTotalPrices = finder.castView(view, R.id.tv_total_prices, "field 'tvTotalPrices'");
        view = finder.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow'");
        target.btnBuyNow = finder.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'");
    }

    @Override
    public void reset(T target) {
        // Clears the same seven fields that inject assigns, so a view field added to one method
        // must also be added to the other.
        target.toolbar = null;
        target.toolbarTitle = null;
        target.rightTitle = null;
        target.recyclerView = null;
        target.allCheckBox = null;
        target.tvTotalPrices = null;
        target.btnBuyNow = null;
    }

}
