/*
 * Looks up each of the eight views the market fragment needs in the given source by resource id,
 * casts it to its field's type and stores it on the target. reset clears the same eight fields to
 * null. inject must run on an inflated layout that holds every one of these ids, because each
 * lookup is required and fails when its id is absent.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.widget.MarketX5WebView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of {@link ManorMarketFragment}.
 */
public class ManorMarketFragment$$ViewInjector<T extends com.torlelor.mymanor.manor.fragment.ManorMarketFragment> implements ButterKnife.Injector<T> {

    /**
     * The quoted string only names the field in the error raised when a view is missing or has the
     * wrong type. The single view local is reused for every lookup.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each field is set on its own, so the order of these lookups does not matter.
        view = (View) finder.findRequiredView(source, R.id.drawerLayout, "field 'mDrawerLayout'");
        target.mDrawerLayout = (DrawerLayout) finder.castView(view, R.id.drawerLayout, "field 'mDrawerLayout'");
        view = (View) finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
        target.mWebView = (MarketX5WebView) finder.castView(view, R.id.webView, "field 'mWebView'");
        view = (View) finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
        target.mMainLayout = (LinearLayout) finder.castView(view, R.id.main_layout, "field 'mMainLayout'");
        view = (View) finder.findRequiredView(source, R.id.image, "field 'mImage'");
        target.mImage = (CircleImageView) finder.castView(view, R.id.image, "field 'mImage'");
        view = (View) finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mName = (TextView) finder.castView(view, R.id.name, "field 'mName'");
        view = (View) finder.findRequiredView(source, R.id.balance, "field 'mBalance'");
        target.mBalance = (TextView) finder.castView(view, R.id.balance, "field 'mBalance'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.drawer_root_layout, "field 'mDrawerRootLayout'");
        target.mDrawerRootLayout = (LinearLayout) finder.castView(view, R.id.drawer_root_layout, "field 'mDrawerRootLayout'");
    }

    /**
     * Nulls every field inject set, so the target stops holding the views once its view hierarchy
     * is released. No listeners were set, so none need removing.
     */
    @Override
    public void reset(T target) {
        target.mDrawerLayout = null;
        target.mWebView = null;
        target.mMainLayout = null;
        target.mImage = null;
        target.mName = null;
        target.mBalance = null;
        target.mRecyclerView = null;
        target.mDrawerRootLayout = null;
    }
}
