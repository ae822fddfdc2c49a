/*
 * Inflates fragment_homepage_commodity, binds commodity_gridView with ButterKnife, and serves one
 * cached instance from getYaoshancommodityFragment. initData does nothing, so no adapter or data
 * reaches the grid here.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;

public class YaoshancommodityFragment extends BasePresentFragment {

    private static YaoshancommodityFragment yaoshancommodityFragment;
    /**
     * Stays null until ButterKnife.inject runs in createView.
     */
    @InjectView(R.id.commodity_gridView)
    GridView commodity_gridView;

    /**
     * One cached instance is shared by every call until it is destroyed.
     */
    public static Fragment getYaoshancommodityFragment(){
        if(null == yaoshancommodityFragment){
            yaoshancommodityFragment = new YaoshancommodityFragment();
        }
        return yaoshancommodityFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is cleared only if it still holds this instance, so a newer cached fragment is
        // kept.
        if (yaoshancommodityFragment == this) {
            yaoshancommodityFragment = null;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_homepage_commodity, null);
        // injects the annotated views
        butterknife.ButterKnife.inject(this, contentView);
        return contentView;
    }

    @Override
    protected void initData() {

    }
}
