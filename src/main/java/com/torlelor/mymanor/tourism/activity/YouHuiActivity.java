/*
 * Shows coupons as pages in a ViewPager with a linked tab strip, under a toolbar whose back button
 * closes the screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.adapter.YouHuiPageAdapter;

public class YouHuiActivity extends BasePresentActivity {
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatImageButton right_button;
    @InjectView(R.id.youhui_toolbar)
    Toolbar youhui_toolbar;
    @InjectView(R.id.youhui_tablayout)
    TabLayout youhui_tablayout;
    @InjectView(R.id.youhui_viewpager)
    ViewPager youhui_viewpager;
    private YouHuiPageAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_hui);
        // Must come after setContentView so that the six views exist, and before the adapter
        // setup, which uses youhui_viewpager.
        ButterKnife.inject(this);
        adapter = new YouHuiPageAdapter(getSupportFragmentManager());
        youhui_viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first.
        youhui_tablayout.setupWithViewPager(youhui_viewpager);
        inivView();
    }

    private void inivView() {
        left_button.setOnClickListener(v -> finish());
        toolbar_title.setText("使用优惠券");
    }
}
