/*
 * Shows the confirmation screen after a booking payment, with the paid amount taken from the
 * order_amount extra. The home button stores preference flag "2", sets the application's auto-play
 * flag and returns to TourismMainActivity, closing this screen. The orders button opens
 * MyYuDingActivity with the scenic id and name, and this screen stays open. The back key is
 * overridden so the user leaves only through one of these buttons.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class YuDingSuccessActivity extends BasePresentActivity {


    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.amount_textView)
    TextView amount_textView;
    @InjectView(R.id.dingdan_textView)
    TextView dingdan_textView;
    @InjectView(R.id.shouye_textView)
    TextView shouye_textView;

    private String amount;
    private PreferencesUtil preferencesUtil;
    private String name;
    private String scenic_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_ding_success);
        ButterKnife.inject(this);
        // The preferences instance is kept here because the home button's handler writes to it
        // later.
        preferencesUtil=PreferencesUtil.getInstance(this);
        Bundle bundleExtra=getIntent().getExtras();
        amount=bundleExtra.getString("order_amount");
        name=bundleExtra.getString("name");
        scenic_id=bundleExtra.getString("scenic_id");
        initView();
    }

    private void initView() {
        toolbar_title.setText("支付成功");
        amount_textView.setText("￥"+amount);

        shouye_textView.setOnClickListener(v -> {
            preferencesUtil.setFlag("2");
            Intent intent=new Intent();
            // With CLEAR_TOP, if a TourismMainActivity is already in the task, the activities
            // above it are finished and that instance is brought back instead of stacking a new
            // one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MyApplication.setAutoPlayFlag(true);
            intent.setClass(YuDingSuccessActivity.this, TourismMainActivity.class);
            startActivity(intent);
            finish();
        });

        dingdan_textView.setOnClickListener(v -> {
            Intent intent=new Intent();
            // The extras code "0" and flag "1" are passed as they are to the order list screen.
            intent.putExtra("code","0");
            intent.putExtra("name",name);
            intent.putExtra("scenic_id",scenic_id);
            intent.putExtra("flag","1");
            intent.setClass(YuDingSuccessActivity.this,MyYuDingActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super is not called and false is returned, so the default back
        // handling never starts and back does not close this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //防止返回键
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
