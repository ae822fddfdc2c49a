/*
 * Shows the control layout with no bound views and no presenter. createView and initData only log
 * that they were called.
 */
package com.torlelor.mymanor.manor.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;

public class ControlFragment extends BasePresentFragment {
    private static final String TAG = "ControlFragment";


    /**
     * Returns a new instance on every call, unlike the shared friend-circle fragment.
     */
    public static Fragment getControlFragment() {
        return new ControlFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.manor_fragment_control, null);

        Log.i(TAG, "createView: ");
        return view;
    }

    /*初始化数据*/
    @Override
    protected void initData() {
        Log.i(TAG, "initData: ");
    }

}
