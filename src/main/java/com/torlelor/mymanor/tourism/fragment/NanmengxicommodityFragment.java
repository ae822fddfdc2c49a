/*
 * Holds a grid bound through ButterKnife in an otherwise empty fragment, handed out as one static
 * instance that the getter creates on first use.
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

import butterknife.ButterKnife;

public class NanmengxicommodityFragment extends BasePresentFragment{
    @InjectView(R.id.commodity_gridView)
    GridView commodity_gridView;
    private static NanmengxicommodityFragment nanmengxicommodityFragment;

    public static Fragment getNanmengxicommodityFragment() {
        // Created on the first call; every later call returns the same object.
        if (nanmengxicommodityFragment==null){
            nanmengxicommodityFragment=new NanmengxicommodityFragment();
        }
        return nanmengxicommodityFragment;
    }
    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_commodity, null);
        // Binds commodity_gridView from the inflated view through the generated injector.
        ButterKnife.inject(this, view);
        return view;
    }

}
