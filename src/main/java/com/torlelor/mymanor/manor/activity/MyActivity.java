/*
 * Shows a titled header with a back button above a tab strip and a pager. The pages come from
 * MyActivityAdapter on the support fragment manager, and the tabs are built from that adapter.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.manor.adapter.MyActivityAdapter;
import com.torlelor.mymanor.widget.XHeader;

public class MyActivity extends BasePresentActivity {
    @InjectView(R.id.myactivity_xheader)
    XHeader       myactivity_xheader;
    @InjectView(R.id.myactivity_tablayout)
    TabLayout     myactivity_tablayout;
    @InjectView(R.id.myactivity_viewpager)
    ViewPager     myactivity_viewpager;
    private MyActivityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myactivity);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        myactivity_xheader.setTitle("我的活动");
        myactivity_xheader.setLeftAsBack(R.drawable.back);
        // The support fragment manager lets the adapter add and restore the page fragments that
        // belong to this activity.
        adapter = new MyActivityAdapter(getSupportFragmentManager());
        myactivity_viewpager.setAdapter(adapter);
        // Runs after setAdapter so the tab strip is filled from the adapter's pages, and tab taps
        // and swipes stay in step.
        myactivity_tablayout.setupWithViewPager(myactivity_viewpager);
    }
}
