/*
 * Inflates manor_fragment_gather and logs when its view is created and when its data setup runs.
 * It binds no views, loads no data and declares no presenter type.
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

public class GatherFragment extends BasePresentFragment {
    private static final String TAG = "GatherFragment";
    /**
     * Returns a new instance on each call, unlike the shared instances kept by the other fragments
     * here.
     */
    public static Fragment getGatherFragment() {
        return new GatherFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.manor_fragment_gather, null);
        Log.i(TAG, "createView: ");
        return view;
    }

    @Override
    protected void initData() {
        Log.i(TAG, "initData: ");
    }
}
