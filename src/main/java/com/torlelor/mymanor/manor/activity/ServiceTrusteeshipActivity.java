/*
 * Shows the trusteeship list as tabbed pages and decides where leaving the screen leads. onCreate
 * binds the views and keeps the crop id passed in the intent. initView then fills the pager from
 * ServiceTrusteeshipPageAdapter and ties the tabs to it. The toolbar's navigation button and the
 * system back key both go through backDispose, so the two exits behave the same.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.manor.adapter.ServiceTrusteeshipPageAdapter;

/**
 * 托管列表
 */
public class ServiceTrusteeshipActivity extends BasePresentActivity {

    private static final String TAG = "ServiceTrusteeshipActiv";
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.service_trusteeship_tablayout)
    TabLayout mTabLayout;
    @InjectView(R.id.service_trusteeship_viewpager)
    ViewPager mViewPager;

    private ServiceTrusteeshipPageAdapter serviceTrusteeshipPageAdapter;

    /**
     * 作物编号
     */
    private String zuowuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicetrusteeship);
        ButterKnife.inject(this);

        // Null or empty when the caller passes no crop id, in which case backDispose only closes
        // this screen.
        zuowuid = getIntent().getStringExtra("zuowuid");

        initView();
    }

    private void initView() {
        mToolbarTitle.setText("托管列表");
        mToolbar.setNavigationOnClickListener(v -> backDispose());
        serviceTrusteeshipPageAdapter = new ServiceTrusteeshipPageAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(serviceTrusteeshipPageAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * 返回处理
     */
    public void backDispose() {
        // With a crop id, the crop detail screen is reopened for it. FLAG_ACTIVITY_CLEAR_TOP
        // removes the activities stacked above an existing instance of that screen instead of
        // adding another copy. This screen finishes in either case.
        if (!TextUtils.isEmpty(zuowuid)){
            Intent intent = new Intent(this,CropManageListDetailActivity.class);
            intent.putExtra("zuowuid",zuowuid);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        backDispose();
    }

}
