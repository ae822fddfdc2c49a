/*
 * Shows the activities screen: a header, a tab strip and a radio group that all follow a two-page
 * ViewPager. onCreate inflates the layout and binds views, then initView wires the adapter, tabs
 * and listeners before the starting page is picked from the "state" intent extra. The radio group
 * and the pager keep each other in step: checking a button moves the pager, and selecting a page
 * checks the matching button. Page 0 pairs with rb_pingtai_activity and page 1 with
 * rb_geren_activity.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.manor.adapter.AppHuoDongAdapter;
import com.torlelor.mymanor.widget.XHeader;

/**
 * describe:应用活动
 */
public class AppHuoDongActivity extends BasePresentActivity implements RadioGroup.OnCheckedChangeListener {
    @InjectView(R.id.appactivity_xheader)
    XHeader appactivity_xheader;
    @InjectView(R.id.appactivity_tablayout)
    TabLayout appactivity_tablayout;
    @InjectView(R.id.rg_activity)
    RadioGroup rg_activity;
    @InjectView(R.id.appactivity_viewpager)
    ViewPager appactivity_viewpager;
    private AppHuoDongAdapter appHuoDongAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appactivity);
        // Binding has to follow setContentView, because the views are looked up in the layout it
        // inflates. Before this call every @InjectView field is still null.
        ButterKnife.inject(this);
        // The extra is compared as a string: "0" opens page 0, and any other value opens page 1.
        String state=getIntent().getStringExtra("state");
        // initView runs first so the pager already has its adapter and both listeners when the
        // starting page and button are set below.
        initView();
        if(state.equals("0")) {
            appactivity_viewpager.setCurrentItem(0);
            rg_activity.check(R.id.rb_pingtai_activity);
        }else{
            appactivity_viewpager.setCurrentItem(1);
            rg_activity.check(R.id.rb_geren_activity);
        }
    }

    private void initView() {
        appactivity_xheader.setTitle("活动");
        appactivity_xheader.setLeftAsBack(R.drawable.back);
        // The header's right action opens MyActivity with request code 1.
        appactivity_xheader.setRight("我的活动",v->{
            Intent intent=new Intent();
            intent.setClass(this,MyActivity.class);
            startActivityForResult(intent,1);
        });
        appHuoDongAdapter = new AppHuoDongAdapter(getSupportFragmentManager());
        appactivity_viewpager.setAdapter(appHuoDongAdapter);
        // The tabs take their items from the pager's adapter, so tabs, pager and radio group all
        // index the same two pages.
        appactivity_tablayout.setupWithViewPager(appactivity_viewpager);
        rg_activity.setOnCheckedChangeListener(this);


        appactivity_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 maps to the second button. Checking a button fires
                // onCheckedChanged, which sets the pager to the page it already shows.
                if(position==0) {
                    rg_activity.check(R.id.rb_pingtai_activity);
                }else {
                    rg_activity.check(R.id.rb_geren_activity);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // An id other than the two buttons leaves the pager where it is.
        switch (checkedId){
            case R.id.rb_geren_activity://个人活动
                appactivity_viewpager.setCurrentItem(1);
                break;
            case R.id.rb_pingtai_activity://平台活动
                appactivity_viewpager.setCurrentItem(0);
                break;
        }
    }
}
