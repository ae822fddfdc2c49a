/*
 * Shows the people who signed up, as tabbed pages. An "ids" string is read from the launching
 * intent. It is handed with the fragment manager to InGreenHousePagerAdapter_1, which supplies the
 * view pager's pages. The tab layout is then linked to the pager so the tabs follow its pages.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.adapter.InGreenHousePagerAdapter_1;

public class ActionBaoMingActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.tab_layout)
    TabLayout mTabLayout;
    @InjectView(R.id.viewPager)
    ViewPager mViewPager;
    private String ids;
    private InGreenHousePagerAdapter_1 mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_bao_ming);
        ButterKnife.inject(this);
        // The launching intent must carry extras, or getExtras() is null and this call throws. If
        // the key is absent, ids is null.
        ids = getIntent().getExtras().getString("ids");
        initView();
    }

    private void initView() {
        // The listener is set on the whole toolbar, so a tap anywhere on it closes the screen.
        toolbar.setOnClickListener(view -> finish());
        toolbar_title.setText("查看报名人");
        mPagerAdapter=new InGreenHousePagerAdapter_1(ids,getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // Runs after setAdapter, so the tab layout builds its tabs from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
