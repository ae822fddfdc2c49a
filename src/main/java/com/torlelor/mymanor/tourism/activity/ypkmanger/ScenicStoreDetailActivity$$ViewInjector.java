/*
 * Binds the detail screen's thirteen view fields for ButterKnife: inject looks up each layout id
 * in the source view and casts it to the field's type, and reset sets the same fields back to
 * null. The activity triggers inject through ButterKnife.inject(this) right after setContentView,
 * so every id must exist in that layout by then.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;

/**
 * Generic over T so the same binder also serves subclasses of the activity; it assigns the fields
 * directly, which works only while they stay non-private and the binder stays in the activity's
 * package.
 */
public class ScenicStoreDetailActivity$$ViewInjector<T extends ScenicStoreDetailActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T t, Object source) {
        // findRequiredView fails with a message naming the field when the id is absent, and
        // castView reports a type mismatch the same way, so a layout change that drops or retypes
        // one of these views fails at inject time rather than as a later NullPointerException.
        t.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        t.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        t.rightTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.right_textView, "field 'rightTitle'"), R.id.right_textView, "field 'rightTitle'");
        t.flShoppingCart = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_ShoppingCart, "field 'flShoppingCart'"), R.id.fl_ShoppingCart, "field 'flShoppingCart'");
        t.tvShopCartNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shopping_cart_number, "field 'tvShopCartNumber'"), R.id.tv_shopping_cart_number, "field 'tvShopCartNumber'");
        t.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
        t.viewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        t.mainLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'");
        t.shoppingCartView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageShoppingCart, "field 'shoppingCartView'"), R.id.imageShoppingCart, "field 'shoppingCartView'");
        t.tvService = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_service, "field 'tvService'"), R.id.tv_service, "field 'tvService'");
        t.tvCollect = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'"), R.id.tv_collect, "field 'tvCollect'");
        t.btnBuyNow = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow'"), R.id.btn_buy_now, "field 'btnBuyNow'");
        t.btnAddShoppingCart = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_add_shopping_cart, "field 'btnAddShoppingCart'"), R.id.btn_add_shopping_cart, "field 'btnAddShoppingCart'");
    }

    @Override
    public void reset(T t) {
        // Drops every view reference injected above, in the same order; the activity's view fields
        // must not be used again until inject runs.
        t.toolbar = null;
        t.toolbarTitle = null;
        t.rightTitle = null;
        t.flShoppingCart = null;
        t.tvShopCartNumber = null;
        t.tabLayout = null;
        t.viewpager = null;
        t.mainLayout = null;
        t.shoppingCartView = null;
        t.tvService = null;
        t.tvCollect = null;
        t.btnBuyNow = null;
        t.btnAddShoppingCart = null;
    }
}
