package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.tourism.activity.TourismMainActivity;

/**
 *
 * 框架父类：BasePresentFragment
 * 包名：com.torlelor.mymanor.tourism.fragment
 *
 */
public class Guide5Fragment extends  BasePresentFragment {
    /**
     * One shared instance for the whole process; getGuide5Fragment creates it on the first call
     * and returns the same object afterwards.
     */
    private static Guide5Fragment guide5Fragment=null;
    @InjectView(R.id.imageView)
    ImageView imageView;
    PreferencesUtil preferencesUtil;
    public static Fragment getGuide5Fragment(){
        if(guide5Fragment==null){
            guide5Fragment=new Guide5Fragment();
        }
        return guide5Fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_guide5, container,false);
       ButterKnife.inject(this,view);
        preferencesUtil=PreferencesUtil.getInstance(getActivity());
        // initView dereferences imageView immediately, so the field must be set before this call.
        initView();
        return view;
    }
    private void initView(){
        // Leaving the last guide page: store the flag and open the main screen
        imageView.setOnClickListener(view -> {
            preferencesUtil.setFirstLaunch(false);
            startActivity(new Intent(getActivity(), TourismMainActivity.class));
            getActivity().finish();
        });
    }
    @Override
    protected void initData() {

    }
}
