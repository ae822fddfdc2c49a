/*
 * Shows the user's orders as tabs over a ViewPager, built from the order types kept in
 * PreferencesUtil, with a tip panel that the close icon hides. When the screen is left by the
 * toolbar or the back button, it tells the screen underneath about unpaid orders. It does this by
 * an EventBus post or a broadcast, chosen by the isShopCart extra.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.adapter.MyShopOrderPagerAdapter;

import org.greenrobot.eventbus.EventBus;

import preferences.PreferencesUtil;

public class MyShopOrderActivity extends BasePresentActivity {

    private static final String TAG = "MyShopOrderActivity";

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.viewPager)
    ViewPager viewPager;
    @InjectView(R.id.image_cancel)
    ImageView imageCancel;
    @InjectView(R.id.linear_tip)
    LinearLayout linearTip;

    private MyShopOrderPagerAdapter myShopOrderAdapter;
    private boolean isShopCart;
    private PreferencesUtil preferencesUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_order);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        // Defaults to false, so a caller that omits the extra gets the broadcast path in
        // backDispose.
        isShopCart = getIntent().getBooleanExtra("isShopCart", false);
        toolbar_title.setText("我的订单");
        toolbar.setNavigationOnClickListener(v -> {
            backDispose(isShopCart);

        });
        initView();
    }


    private void backDispose(boolean isShopCart) {
        Log.i(TAG, "backDispose: isShopCart=" + isShopCart);
        // Each exit sends exactly one of the two signals. EventBus subscribers taking a String
        // receive "notPay", while broadcast receivers must be registered for the action string.
        if (isShopCart) {
            EventBus.getDefault().post("notPay");
        } else {
            Intent intent = new Intent();
            intent.setAction("com.torlelor.mymanor.notPay_action");
            sendBroadcast(intent);
        }
        finish();
    }

    private void initView() {
        imageCancel.setOnClickListener(v -> {
            linearTip.setVisibility(View.GONE);
        });

        // The pager adapter gets the fragment manager and the stored order types.
        // setupWithViewPager then builds the tabs from the adapter that was just set.
        myShopOrderAdapter = new MyShopOrderPagerAdapter(getSupportFragmentManager(), preferencesUtil.getOrderTypes());
        viewPager.setAdapter(myShopOrderAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Sends the back key through backDispose, so the notification goes out however the screen is
     * left.
     */
    @Override
    public void onBackPressed() {
        backDispose(isShopCart);
    }


}
