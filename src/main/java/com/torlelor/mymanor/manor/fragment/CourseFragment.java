/*
 * Inflates the crop-management layout, binds its toolbar title and sets it to the course label. It
 * loads no data.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;

/**
 * 课程
 */
public class CourseFragment extends BasePresentFragment {

    @InjectView(R.id.toolbar_title)
    TextView title;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cropmanagement, null);
        ButterKnife.inject(this, view);
        // Must run after ButterKnife.inject, because title is set only by injection.
        title.setText("课程");

        return view;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }
}
