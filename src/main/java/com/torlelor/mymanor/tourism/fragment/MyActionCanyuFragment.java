/*
 * Holds a tab strip over a pager of the user's activity orders. createView only inflates and binds
 * the views. lazyLoad reads the user id from preferences and then builds the ActionOrderAdapter
 * with it, so the pager has no adapter until the first lazy load.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.tourism.adapter.ActionOrderAdapter;

public class MyActionCanyuFragment extends BasePresentFragment {
    /**
     * Cached by getMyActionCanyuFragment and never reset here, so every call after the first
     * returns the same fragment.
     */
    public static MyActionCanyuFragment myActionCanyuFragment;
    @InjectView(R.id.action_tablayout)
    TabLayout action_tablayout;
    @InjectView(R.id.action_viewpager)
    ViewPager action_viewpager;
    private ActionOrderAdapter adapter;
    private String tag = "ActionOrderActivity";
    private PreferencesUtil preferencesUtil;
    private String userId;

    public static Fragment getMyActionCanyuFragment() {
        if (myActionCanyuFragment == null) {
            myActionCanyuFragment = new MyActionCanyuFragment();
        }
        return myActionCanyuFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_action_canyu, null);
        ButterKnife.inject(this, view);
        return view;


    }

    private void initView() {
        // Needs userId, so it is called only after lazyLoad has read it. A nested pager takes the
        // fragment's own child manager.
        adapter = new ActionOrderAdapter(getChildFragmentManager(), userId);
        action_viewpager.setAdapter(adapter);
        action_tablayout.setupWithViewPager(action_viewpager);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyLoad() {
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        userId = preferencesUtil.getUserId();
        // Each lazyLoad builds a new adapter with the id it has just read, so the pager always
        // reflects the stored user id as of the latest call.
        initView();
    }
}
