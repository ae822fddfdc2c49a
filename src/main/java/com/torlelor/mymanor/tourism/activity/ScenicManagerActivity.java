/*
 * Shows a menu of six rows for managing a site. All six share this activity as their click
 * listener, and onClick picks the action from the clicked view's id. Only the jianjie and
 * xiangqing rows open another screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

public class ScenicManagerActivity extends BasePresentActivity implements View.OnClickListener{

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.jianjie)
    LinearLayout jianjie;
    @InjectView(R.id.xiangqing)
    LinearLayout xiangqing;
    @InjectView(R.id.yuding)
    LinearLayout yuding;
    @InjectView(R.id.tedian)
    LinearLayout tedian;
    @InjectView(R.id.jingqu)
    LinearLayout jingqu;
    @InjectView(R.id.other)
    LinearLayout other;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_manager);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        left_back.setOnClickListener((view)->{
            finish();
        });
        toolbar_title.setText("园区管理");
        jianjie.setOnClickListener(this);
        xiangqing.setOnClickListener(this);
        yuding.setOnClickListener(this);
        tedian.setOnClickListener(this);
        jingqu.setOnClickListener(this);
        other.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // yuding, tedian, jingqu and other reach default and do nothing. Each case ends with break
        // after its block, so no case runs into the next.
        switch (v.getId()){
            case R.id.jianjie:{
                // The intents carry no extras, so the screens opened here receive no site data
                // from this activity.
                startActivity(new Intent(this,ScenicJianJieActivity.class));
            }
            break;
            case R.id.xiangqing:{
                startActivity(new Intent(this,SeniceXiangQingActivity.class));
            }
            break;
            default:
            break;
        }
    }

}
