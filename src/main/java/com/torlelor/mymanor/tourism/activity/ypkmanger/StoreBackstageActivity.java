/*
 * Shows the shop back-office screen: a toolbar with back navigation, a logo loaded with Glide, a
 * search entry that opens StoreOrderSearchActivity, and order tabs paired with a pager fed by
 * StorePageAdapter. It has no presenter and loads no data itself; the pages come entirely from the
 * adapter.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.adapter.StorePageAdapter;

/*
 *  商城后台
 */
public class StoreBackstageActivity extends AppCompatActivity {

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
    private StorePageAdapter storePageAdapter;
    private static final String TAG = "StoreBackstageActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_backstage);
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbarTitle.setText("商城后台");
        initView();
    }

    private void initView() {
        // The same load_ing drawable is shown both while the logo loads and if loading fails.
        Glide.with(this).load(R.mipmap.ic_logo_03).centerCrop().placeholder(R.drawable.load_ing).error(R.drawable.load_ing).into(image);
        storePageAdapter = new StorePageAdapter(getSupportFragmentManager());
        orderViewpager.setAdapter(storePageAdapter);
        // This comes after setAdapter so the tabs can be built from the adapter's pages.
        orderTabLayout.setupWithViewPager(orderViewpager);
        tvSearch.setOnClickListener(view -> startActivity(new Intent(this, StoreOrderSearchActivity.class)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // storePageAdapter is set in initView during onCreate, so it is non-null here. Its
        // fragments are removed after the superclass teardown.
        storePageAdapter.removeAllFragment();
    }
}
