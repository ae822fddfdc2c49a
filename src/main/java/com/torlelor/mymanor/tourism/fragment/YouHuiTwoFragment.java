/*
 * Inflates youhuitwo_layout and loads no data. getYouHuiTwoFragment creates the fragment on the
 * first call and returns that object afterwards; nothing here clears the static field, so every
 * later call gets the same instance.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;

public class YouHuiTwoFragment extends BasePresentFragment {

    private static  YouHuiTwoFragment youHuiTwoFragment;
    public static Fragment getYouHuiTwoFragment(){
        if(null == youHuiTwoFragment){
            youHuiTwoFragment = new YouHuiTwoFragment();
        }
        return youHuiTwoFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.youhuitwo_layout, null);
        return view;
    }

    @Override
    protected void initData() {

    }

}
