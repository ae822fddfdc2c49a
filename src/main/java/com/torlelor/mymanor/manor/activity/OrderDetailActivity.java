/*
 * Shows an order detail screen for one zuowuid read from the starting intent. The pay button opens
 * PaySuccessActivity with that zuowuid and closes this screen. The toolbar's navigation icon and
 * the system back key both go through backDispose, which returns to CropManageListDetailActivity
 * instead.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class OrderDetailActivity extends BasePresentActivity {


    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.btn_pay)
    Button mBtnPay;
    private String zuowuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manor_activity_order_detail);
        // Must follow setContentView because the injector looks the views up in the inflated
        // layout. Before this call the fields are still null.
        ButterKnife.inject(this);

        mToolbarTitle.setText("订单详情");
        mToolbar.setNavigationOnClickListener(v ->backDispose());

        // Read after the navigation listener is set, which works because backDispose reads zuowuid
        // only when it runs.
        zuowuid = getIntent().getStringExtra("zuowuid");
        mBtnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderDetailActivity.this,PaySuccessActivity.class);
                intent.putExtra("zuowuid",zuowuid);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
      backDispose();
    }

    public void backDispose() {
        Intent intent = new Intent(this, CropManageListDetailActivity.class);
        // CLEAR_TOP removes the activities above an existing CropManageListDetailActivity in the
        // task instead of stacking another one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("zuowuid", zuowuid);
        startActivity(intent);
        finish();
    }
}
