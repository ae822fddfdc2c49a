/*
 * Collects a phone number and the et_yanzheng text and sends them to ForgetpasswordPresent in two
 * steps. A click on textView calls getYanZheng with the trimmed phone, and a click on rl_next
 * calls getYanzheng with the phone, the et_yanzheng text and msg. Both clicks go through onClick,
 * which refuses empty trimmed fields with a toast. getResult stores result.data in msg and starts
 * a VerifyCodeTimer on textView, and getYanzheng opens AlterPassworderActivity with the phone when
 * status is 1.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.VerifyCodeTimer;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.manor.activity.AlterPassworderActivity;
import com.torlelor.mymanor.tourism.presenter.ForgetpasswordPresent;
import com.torlelor.mymanor.tourism.view.ForgetpasswordView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(value = ForgetpasswordPresent.class)
public class ForgetpasswordActivity extends BasePresentActivity<ForgetpasswordPresent> implements View.OnClickListener,ForgetpasswordView {

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.et_phone)
    EditText  et_phone;
    @InjectView(R.id.et_yanzheng)
    EditText   et_yanzheng;
    @InjectView(R.id.rl_next)
    Button   rl_next;
    @InjectView(R.id.textView)
    TextView textView;

    private String tag="ForgetpasswordActivity";
    /**
     * phone is copied only when the rl_next request goes out, and getYanzheng forwards that copy,
     * not the box's current text.
     */
    public String phone;
    /**
     * msg stays null until getResult sees status 1, so an rl_next request sent before that carries
     * null.
     */
    public String msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword2);
        ButterKnife.inject(this);
        initView();

    }

    private void initView() {

        left_back.setOnClickListener((view)->{
            finish();
        });
        toolbar_title.setText("修改密码");
        textView.setOnClickListener(this);
        rl_next.setOnClickListener(this);



    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records app state "2" through the base class's preferencesUtil, the same as
        // onRestoreInstanceState does.
        preferencesUtil.setAppState("2");

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setAppState("2");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // The phone is checked before the et_yanzheng text, so with both empty only the phone
            // message shows.
            case R.id.rl_next:
                if(!et_phone.getText().toString().trim().isEmpty()){
                    if(!et_yanzheng.getText().toString().trim().isEmpty()){
                        phone=et_phone.getText().toString().trim();
                        getPresenter().getYanzheng(et_phone.getText().toString().trim(),et_yanzheng.getText().toString().trim(),msg,tag);

                    }else{
                        Toast.makeText(this,"验证码不能为空",Toast.LENGTH_SHORT).show();
                    }

                }else{
                    Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.textView:
                if(!et_phone.getText().toString().trim().isEmpty()){
                    getPresenter().getYanZheng(et_phone.getText().toString().trim(),tag);

                }else{
                    Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
                }


                break;
        }

    }

    @Override
    public void getResult(EmptyResult result) {
        if(result.status==1){
            msg=(String)result.data;
            // Each status-1 result builds and starts a new VerifyCodeTimer on textView with 60000L
            // and 1000L; earlier timers are not stopped here.
            VerifyCodeTimer verifyCodeTimer=new VerifyCodeTimer(textView,60000L,1000L);
            verifyCodeTimer.start();

        }else if(result.msg!=null){
            Toast.makeText(ForgetpasswordActivity.this,""+result.msg,Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(ForgetpasswordActivity.this,"未知错误",Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void getYanzheng(EmptyResult result) {
        if(result.status==1){
        Intent intent=new Intent();
        intent.putExtra("phone",phone);
        intent.setClass(ForgetpasswordActivity.this, AlterPassworderActivity.class);
        startActivity(intent);
        // finish takes this screen off the back stack, so pressing back in AlterPassworderActivity
        // does not return here.
        finish();}
        else{
            Toast.makeText(ForgetpasswordActivity.this,result.msg,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void dismissProgress() {}

    @Override
    public void showError(String s) {}

    @Override
    public void showProgress() {}
}
