package com.torlelor.mymanor.tourism.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;

/**
 * Only inflates its layout. It has no presenter and loads no data.
 */
public class YouHuoOneFragment extends BasePresentFragment {
    private static YouHuoOneFragment YouHuoOneFragment;
    public static Fragment getYouHuoOneFragment(){
        // The static field shares the class name. In the null check the name means the field,
        // while after new it can only mean the class.
        if(null == YouHuoOneFragment){
            YouHuoOneFragment = new YouHuoOneFragment();
        }
        return YouHuoOneFragment;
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
