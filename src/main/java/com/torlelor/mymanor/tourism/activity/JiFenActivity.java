/*
 * Shows the user's point total and offers ways to raise it: a sign-in request, ZhaoPianActivity,
 * and YouJifabiaoActivity with page "0" or "1". onCreate reads the user id from preferences and
 * asks MyPresenter for the personal record. The presenter answers through the MyView callbacks,
 * and only getResult and getSign do anything here. Every screen opened from here uses request code
 * 101, and a returning result code of 101 re-fetches the total. Leaving by the toolbar button or
 * the back key stores tab index "4", starts TourismMainActivity and finishes this activity.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BannerResult;
import com.torlelor.mymanor.bean.CompanyInfo;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.bean.FenSiShuResult;
import com.torlelor.mymanor.bean.LoginInfoResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.tourism.presenter.MyPresenter;
import com.torlelor.mymanor.tourism.view.MyView;

import nucleus.factory.RequiresPresenter;

/**
 * 赚积分的界面
 */
@RequiresPresenter(MyPresenter.class)
public class JiFenActivity extends BasePresentActivity<MyPresenter> implements MyView {

    /**
     * Sent as the caller tag with every presenter request made here.
     */
    private String tag = "JiFenActivity";

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.qiandao_lay)
    LinearLayout qiandao_lay;

    @InjectView(R.id.wenzhang_lay)
    LinearLayout wenzhang_lay;

    @InjectView(R.id.user_jifen)
    TextView user_jifen;

    @InjectView(R.id.youji_lay)
    LinearLayout youji_lay;

    @InjectView(R.id.jiaxiang_lay)
    LinearLayout jiaxiang_lay;

    /**
     * Read once in onCreate and sent unchanged with every request and to ZhaoPianActivity; a later
     * change to the stored id is not picked up while this screen is open.
     */
    private String user_id;

    private  PreferencesUtil preferencesUtil;

    /**
     * setContentView and ButterKnife.inject must come before initView, which touches the bound
     * views. preferencesUtil must be set before any click, because the back listener uses it.
     * getPersonal runs last, so user_jifen is bound when getResult writes to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_fen);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        initView();
        getPresenter().getPersonal(user_id,tag);
    }

    private void initView() {
        // Same route as the back key in onKeyDown: store tab index "4", start TourismMainActivity,
        // then finish this activity.
        left_back.setOnClickListener(v->{
            Intent intent = new Intent();
            preferencesUtil.setTabIndex("4");
            intent.setClass(JiFenActivity.this, TourismMainActivity.class);
            startActivity(intent);
            finish();
        });
        toolbar_title.setText("赚取积分");
        qiandao_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer arrives in getSign, which on success re-fetches the personal record
                // so the displayed total updates.
                getPresenter().getSign(user_id,tag);
            }
        });
        wenzhang_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("userid",user_id);
                intent.putExtra("code","1");
                intent.setClass(JiFenActivity.this, ZhaoPianActivity.class);
                // All three screens opened here share request code 101 and get code "1";
                // onActivityResult refreshes only if the child also sets result code 101.
                startActivityForResult(intent,101);
            }
        });
        youji_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Page "0" here and page "1" in jiaxiang_lay's listener open the same
                // YouJifabiaoActivity, differing only in this extra.
                intent.putExtra("page","0");
                intent.putExtra("code","1");
                intent.setClass(JiFenActivity.this, YouJifabiaoActivity.class);
                startActivityForResult(intent,101);
            }
        });
        jiaxiang_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("page","1");
                intent.putExtra("code","1");
                intent.setClass(JiFenActivity.this, YouJifabiaoActivity.class);
                startActivityForResult(intent,101);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 101. A child that returns RESULT_OK (-1) or is cancelled (0) leaves
        // the displayed total as it was.
        if (requestCode==101&&resultCode==101){
            getPresenter().getPersonal(user_id,tag);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Any status other than 1 leaves user_jifen untouched. For example, status 0 keeps the
     * previous total or the layout's initial text.
     */
    @Override
    public void getResult(PersonalResult result) {
        Log.i("什么值",""+result.status);
        if (result.status==1){
            user_jifen.setText("我的积分："+result.data.point);
        }
    }

    @Override
    public void changeTouXiang(EmptyResult result) {

    }

    @Override
    public void getScean(BannerResult result) {

    }

    @Override
    public void getGongLve(FaXianBean result) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void getLogin(LoginInfoResult result) {

    }

    @Override
    public void getScean_(BannerResult result) {

    }

    @Override
    public void getHaoYouShu(FenSiShuResult result) {

    }

    @Override
    public void getCompany(CompanyInfo result) {

    }

    /**
     * Only the back key is consumed (returns true); every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent();
            preferencesUtil.setTabIndex("4");
            intent.setClass(JiFenActivity.this, TourismMainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On status 1 it shows a fixed success toast and reloads the total from the server instead of
     * adding to it locally. Any other status shows the server's msg.
     */
    @Override
    public void getSign(EmptyResult result) {
        if (result.status==1){
            Toast.makeText(this, "签到成功,+10积分", Toast.LENGTH_SHORT).show();
            getPresenter().getPersonal(user_id,tag);
        }else{
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

}
