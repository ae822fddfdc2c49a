/*
 * Shows a full-screen guide screen of swipeable pages. onCreate loads the layout, hides the status
 * bar and action bar, injects the ViewPager through ButterKnife, then attaches a GuideAdapter
 * built on the support fragment manager.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.adapter.GuideAdapter;

public class GuideActivity extends BasePresentActivity {
    private GuideAdapter adapter;

    @InjectView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide2);
        View _View = getWindow().getDecorView();
        // Setting the fullscreen flag on the decor view hides the status bar for this window.
        _View.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        ActionBar actionBar = this.getSupportActionBar();
        if (null != actionBar) {
            actionBar.hide();
        }
        // Injection must follow setContentView, because the required viewpager view only exists
        // once the layout is inflated.
        ButterKnife.inject(this);

        initView();
    }

    private void initView() {
        // The adapter receives the support fragment manager, so the guide pages are supplied as
        // fragments.
        adapter = new GuideAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

}
