/*
 * Hosts a two-tab screen. A toolbar carries a fixed title and a back action, and a view pager
 * holds a gather fragment and a control fragment, with tabs linked to the pager.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.manor.adapter.InGreenHousePagerAdapter;
import com.torlelor.mymanor.manor.fragment.ControlFragment;
import com.torlelor.mymanor.manor.fragment.GatherFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

public class InGreenHouseActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tab_layout)
    TabLayout mTabLayout;
    @InjectView(R.id.viewPager)
    ViewPager mViewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manor_activity_in_greenhouse);
        ButterKnife.inject(this);
        mToolbarTitle.setText("棚内信息");
        // The toolbar's navigation button simply closes the activity.
        mToolbar.setNavigationOnClickListener(view -> finish());

        initview();
    }

    /**
     * Titles and fragments are added in matching order, so index 0 pairs 采集 with the gather
     * fragment and index 1 pairs 控制 with the control fragment. setupWithViewPager then builds the
     * tabs from the pager's adapter.
     */
    private void initview() {
        List<Fragment> list = new ArrayList<>();
        List<String> titlelist = new ArrayList<>();
        titlelist.add("采集");
        titlelist.add("控制");
        list.add(GatherFragment.getGatherFragment());
        list.add(ControlFragment.getControlFragment());
        InGreenHousePagerAdapter pagerAdapter = new InGreenHousePagerAdapter(list,titlelist,getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
