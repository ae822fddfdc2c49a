/*
 * Inflates youhuione_layout and loads no data. getYouHuoOneFragment builds the fragment on its
 * first call and then keeps returning it; no code here resets the static field, so every following
 * call receives that same instance.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;

public class YouHuoOneFragment extends BasePresentFragment {
    private static YouHuoOneFragment youHuoOneFragment;
    public static Fragment getYouHuoOneFragment(){
        if(null == youHuoOneFragment){
            youHuoOneFragment = new YouHuoOneFragment();
        }
        return youHuoOneFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.youhuione_layout, null);
        return view;
    }

    @Override
    protected void initData() {

    }


}
