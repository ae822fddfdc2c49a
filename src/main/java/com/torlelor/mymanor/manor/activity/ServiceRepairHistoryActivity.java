/*
 * Shows repair records as tabbed pages. onCreate loads the layout and binds the views. initView
 * then sets the toolbar title, makes its navigation button close the screen and fills the pager
 * with pages from ServiceRepairHistoryAdapter. The tab strip takes its tabs from that pager.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.manor.adapter.ServiceRepairHistoryAdapter;

public class ServiceRepairHistoryActivity extends BasePresentActivity {

    private ServiceRepairHistoryAdapter adapter;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.repairhistory_tablayout)
    TabLayout repairhistory_tablayout;
    @InjectView(R.id.repairhistory_viewpager)
    ViewPager repairhistory_viewpager;


    @InjectView(R.id.right_textView)
    TextView mRightTextView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicerepair);
        // Views must be bound before initView uses them, so this order cannot change.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        mToolbarTitle.setText("维修记录");
        mToolbar.setNavigationOnClickListener(v -> finish());
        adapter = new ServiceRepairHistoryAdapter(getSupportFragmentManager());
        repairhistory_viewpager.setAdapter(adapter);
        // Runs after the adapter is set so the tabs are built from its pages.
        repairhistory_tablayout.setupWithViewPager(repairhistory_viewpager);
    }
}
