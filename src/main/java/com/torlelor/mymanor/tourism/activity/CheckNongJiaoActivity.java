/*
 * Menu screen whose four entries each open another activity. initView sets the title and registers
 * this activity as the click listener of the four layouts, and onClick picks the target by view
 * id. Two entries open NongJiaoActivity and two open NongJiaoCommdityActivity, each passing a
 * "page" extra of "0" or "1" as a string.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class CheckNongJiaoActivity extends BasePresentActivity implements View.OnClickListener {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.gongying_lay)
    LinearLayout gongying_lay;
    @InjectView(R.id.xuqiu_lay)
    LinearLayout xuqiu_lay;
    @InjectView(R.id.ncxq_linearLayout)
    LinearLayout ncxq_linearLayout;
    @InjectView(R.id.ncgy_linearLayout)
    LinearLayout ncgy_linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_nong_jiao);
        butterknife.ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        // The toolbar's navigation icon simply closes this screen.
        toolbar.setNavigationOnClickListener((view) -> finish());
        toolbar_title.setText("齐鲁农交中心");
        gongying_lay.setOnClickListener(this);
        xuqiu_lay.setOnClickListener(this);
        ncgy_linearLayout.setOnClickListener(this);
        ncxq_linearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The "page" extra is the string "0" or "1", not an int, so the receiving activity must
        // read it as a string.
        switch (v.getId()) {
            // gongying_lay and ncgy_linearLayout send page "0"; xuqiu_lay and ncxq_linearLayout
            // send page "1", to different target activities.
            case R.id.gongying_lay:
                Intent intent_ncgy = new Intent();
                intent_ncgy.putExtra("page","0");
                intent_ncgy.setClass(this,NongJiaoActivity.class);
                startActivity(intent_ncgy);
                break;
            case R.id.xuqiu_lay:
                Intent intent_ncxq = new Intent();
                intent_ncxq.putExtra("page","1");
                intent_ncxq.setClass(this,NongJiaoActivity.class);
                startActivity(intent_ncxq);
                break;
            case R.id.ncxq_linearLayout:
                Intent intent = new Intent();
                intent.putExtra("page","1");
                intent.setClass(this,NongJiaoCommdityActivity.class);
                startActivity(intent);
                break;
            case R.id.ncgy_linearLayout:
                Intent intent1 = new Intent();
                intent1.putExtra("page","0");
                intent1.setClass(this,NongJiaoCommdityActivity.class);
                startActivity(intent1);
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
