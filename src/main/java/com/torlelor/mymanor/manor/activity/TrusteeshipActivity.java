/*
 * Offers three trusteeship types as tappable rows, each opening its own activity. onCreate binds
 * the views and initView sets the header and makes this activity the click listener for all three
 * rows. onClick picks the target screen from the id of the tapped view.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.widget.XHeader;

/**
 * Implements OnClickListener so one onClick method serves all three rows.
 */
public class TrusteeshipActivity extends BasePresentActivity implements View.OnClickListener {

    @InjectView(R.id.trusteeship_xheader)
    XHeader trusteeship_xheader;
    @InjectView(R.id.zhongzhi)
    RelativeLayout zhongzhi;
    @InjectView(R.id.guanli)
    RelativeLayout guanli;
    @InjectView(R.id.shouhuo)
    RelativeLayout shouhuo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trusteeship);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        trusteeship_xheader.setTitle("托管类型");
        trusteeship_xheader.setLeftAsBack(R.drawable.back);
        // All three rows share this listener, so each row's id must have a case in onClick.
        zhongzhi.setOnClickListener(this);
        guanli.setOnClickListener(this);
        shouhuo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh intent is built per click and only gets a target class once the id matches.
        Intent intent = new Intent();
        // Ids other than the three rows match no case, so nothing is started and the intent is
        // discarded.
        switch (v.getId()) {
            case R.id.zhongzhi:
                intent.setClass(TrusteeshipActivity.this, TrusteeshipZhongZhiActivity.class);
                startActivity(intent);
                break;
            case R.id.guanli:
                intent.setClass(TrusteeshipActivity.this, TrusteeshipGuanliActivity.class);
                startActivity(intent);
                break;
            case R.id.shouhuo:
                intent.setClass(TrusteeshipActivity.this, TrusteeshipShouhuoActivity.class);
                startActivity(intent);
                break;
        }
    }
}
