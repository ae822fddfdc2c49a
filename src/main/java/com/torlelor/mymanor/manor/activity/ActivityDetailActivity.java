/*
 * Shows one event's details and lets the user sign up for it. onCreate reads the event id and
 * cover image url from the launching intent and the user id from preferences, then asks the
 * presenter for the details. The presenter answers through getResult, which fills the text views.
 * The sign-up button calls the presenter's saveCanyur, whose reply comes back through the
 * saveCanyur callback and hides the button on success.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ActivityDetailResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.manor.presenter.ActivityDetailPresenter;
import com.torlelor.mymanor.manor.view.ActivityDetailView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import preferences.PreferencesUtil;

/**
 * Nucleus creates the ActivityDetailPresenter that getPresenter returns.
 */
@RequiresPresenter(value = ActivityDetailPresenter.class)
public class ActivityDetailActivity extends BasePresentActivity<ActivityDetailPresenter> implements ActivityDetailView {
    @InjectView(R.id.activity_xheader)
    XHeader activity_xheader;   //标题控件
    @InjectView(R.id.baoming)
    Button baoming;             //报名按钮
    @InjectView(R.id.tupian)
    ImageView tupian;           //图片展示
    @InjectView(R.id.baoming_number)
    TextView baoming_number;         //已报名人数
    @InjectView(R.id.close_time)
    TextView close_time;             //报名截至时间
    @InjectView(R.id.zhuti)
    TextView zhuti;                  //活动名称
    /**
     * Passed along with every presenter request.
     */
    private String tag = "ActivityDetailActivity";
    private String huodongid;           //活动id
    private String fengmiantp;          //图片url
    @InjectView(R.id.start_time)
    TextView start_time;            //开始时间
    @InjectView(R.id.end_time)
    TextView end_time;              //结束时间
    @InjectView(R.id.baominged)
    TextView baominged;             //已报名人数/限定人数
    @InjectView(R.id.address_new)
    TextView address_new;
    @InjectView(R.id.jianjie)
    TextView jianjie;
    private String yonghuid;             //用户id(报名接口)
    private PreferencesUtil preferencesUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Views are injected after setContentView and before initView, which uses them.
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        // The user id is read once here, so the sign-up click sends the id that was current at
        // creation.
        yonghuid = preferencesUtil.getUserId();
        huodongid = getIntent().getStringExtra("huodongid");
        fengmiantp = getIntent().getStringExtra("tupian");
        initView();
        // Runs after initView, so the header, button and cover image are set up before the detail
        // request goes out.
        getPresenter().viewHuodong(huodongid,tag);
    }

    private void initView() {
        activity_xheader.setTitle("活动详情");
        activity_xheader.setLeftAsBack(R.drawable.back);
        baoming.setOnClickListener((v)->getPresenter().saveCanyur(huodongid,yonghuid,tag));
        // The cover comes from the intent's "tupian" url, not from the loaded details. It skips
        // both the memory and disk cache, so it is fetched on every open.
        Glide.with(getApplicationContext()).load(fengmiantp).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(tupian);
    }

    @Override
    public void getResult(ActivityDetailResult result) {
        // Status 1 fills the views. Any other status only shows the server message, and ""+ turns
        // a null msg into the text "null".
        if (result.status == 1){
           ActivityDetailResult.DataBean data = result.data;
           zhuti.setText(data.mingcheng);
           if (data.leixingid.equals("0")){
           }

            //baoming_number(textView)
            baoming_number.setText("已报名："+data.baomingrs);
            //start  开始  end 结束
            start_time.setText(data.kaishisj);
            end_time.setText(data.jieshusj);
            //报名截至时间
            close_time.setText("报名截止时间："+data.closesj);
            //已报名人数/限定人数
            baominged.setText("已报名"+data.baomingrs+"人/限"+data.renshu+"人");
            //活动地点
            address_new.setText(data.huodongdd);
            //简介
            jianjie.setText(data.jianjie);
           // The cover url from the result is only logged; the image shown is the one loaded in
           // initView.
           if (data.fengmiantp!=null){
               Log.i("封面图片",data.fengmiantp);
           }
        }else {
            Toast.makeText(this, ""+result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The progress and error callbacks do nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * On status 1 the button is hidden so it cannot be tapped again on this screen. Both outcomes
     * show the server message.
     */
    @Override
    public void saveCanyur(EmptyResult result) {
        if (result.status == 1) {
            baoming.setVisibility(View.GONE);
            Toast.makeText(this, ""+result.msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, ""+result.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
