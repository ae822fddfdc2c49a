/*
 * Confirms a payment for one zuowuid read from the starting intent. Unlike OrderDetailActivity, it
 * extends AppCompatActivity directly and has no presenter. The look-list button passes the zuowuid
 * on to ServiceTrusteeshipActivity. The toolbar's back arrow and the back key both call
 * backDispose, which goes to CropManageListDetailActivity. Either path finishes this screen so it
 * does not stay on the back stack.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlelor.mymanor.R;

public class PaySuccessActivity extends AppCompatActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.btn_look_list)
    Button mBtnLookList;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    private String zuowuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manor_activity_pay_success);
        ButterKnife.inject(this);

        mToolbarTitle.setText("付款成功");

        mToolbar.setNavigationOnClickListener(v ->backDispose());

        // Set after both listeners are attached, which is fine because each one reads zuowuid only
        // when clicked.
        zuowuid = getIntent().getStringExtra("zuowuid");
        mBtnLookList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySuccessActivity.this,ServiceTrusteeshipActivity.class);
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
        intent.putExtra("zuowuid", zuowuid);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
