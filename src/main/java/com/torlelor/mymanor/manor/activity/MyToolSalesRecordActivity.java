/*
 * Shows the current user's tool rental and sale records in a tab strip over a pager. onCreate
 * reads the user id from preferences before building the views. initView hands that id to
 * MyToolSalesRecordAdapter, which supplies the pages, and the tabs are built from the adapter.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.manor.adapter.MyToolSalesRecordAdapter;
import com.torlelor.mymanor.widget.XHeader;

public class MyToolSalesRecordActivity extends BasePresentActivity {
    @InjectView(R.id.mytool_salesrecord_xheader)
    XHeader              mytool_salesrecord_xheader;
    @InjectView(R.id.mytool_salesrecord_tablayout)
    TabLayout            mytool_salesrecord_tablayout;
    @InjectView(R.id.mytool_salesrecord_viewpager)
    ViewPager            mytool_salesrecord_viewpager;
    private MyToolSalesRecordAdapter adapter;
    private PreferencesUtil preferencesUtil;
    private String zhanghao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mytoolsalesrecord);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        // Must be read before initView, because the adapter receives it when it is constructed.
        zhanghao = preferencesUtil.getUserId();
        initView();
    }

    private void initView() {
        mytool_salesrecord_xheader.setTitle("我的工具租售记录");
        mytool_salesrecord_xheader.setLeftAsBack(R.drawable.back);
        // The adapter gets the support fragment manager for its page fragments, along with the
        // user id the pages need.
        adapter = new MyToolSalesRecordAdapter(getSupportFragmentManager(),zhanghao);
        mytool_salesrecord_viewpager.setAdapter(adapter);
        // Called after setAdapter so the tabs come from the adapter's pages and stay in step with
        // swipes.
        mytool_salesrecord_tablayout.setupWithViewPager(mytool_salesrecord_viewpager);
    }
}
