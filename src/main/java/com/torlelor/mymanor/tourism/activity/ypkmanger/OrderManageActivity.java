/*
 * Hosts a tabbed order list for one scenic spot. The "scenic_id" extra goes both to the
 * OrderPageAdapter that fills the ViewPager and to the search screen opened from the search box.
 * TabLayout takes its tabs from the pager, and onDestroy tells the adapter to remove its
 * fragments.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.adapter.OrderPageAdapter;

public class OrderManageActivity extends BasePresentActivity{
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.image)
    ImageView image;
    @InjectView(R.id.tv_search)
    TextView tvSearch;
    @InjectView(R.id.order_tab_layout)
    TabLayout orderTabLayout;
    @InjectView(R.id.order_viewpager)
    ViewPager orderViewpager;
    private OrderPageAdapter orderPageAdapter;
    private String scenic_id;

    private static final String TAG = "OrderManageActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manage);
        ButterKnife.inject(this);

        toolbar.setNavigationOnClickListener(v->finish());
        toolbarTitle.setText("订单管理");

        // Read before initView because both the adapter and the search click use it; if the extra
        // is absent it is null and is passed on as null.
        scenic_id = getIntent().getStringExtra("scenic_id");

        initView();
    }

    private void initView() {
        // The logo comes from a local mipmap resource; load_ing shows while loading and on
        // failure.
        Glide.with(this)
                .load(Integer.valueOf(R.mipmap.ic_logo_03))
                .centerCrop()
                .error(R.drawable.load_ing)
                .placeholder(R.drawable.load_ing)
                .into(image);

        orderPageAdapter = new OrderPageAdapter(getSupportFragmentManager(),scenic_id);
        orderViewpager.setAdapter(orderPageAdapter);
        // Links tabs and pages so that selecting one moves the other.
        orderTabLayout.setupWithViewPager(orderViewpager);

        tvSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this,OrderManagerSearchActivity.class);
            intent.putExtra("scenic_id",scenic_id);
            startActivity(intent);
        });

    }

    /**
     * The adapter is created in onCreate, so it already exists when onDestroy clears its
     * fragments.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderPageAdapter.removeAllFragment();
    }

}
