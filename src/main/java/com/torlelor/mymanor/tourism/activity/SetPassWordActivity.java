/*
 * First step of setting a payment password. Each time the PasswordView reports a complete entry,
 * that entry is passed to SetPassWord2Activity under the extra key "string" for confirmation. The
 * activity stores itself in the static intell_ field in onCreate and clears it in onDestroy, so
 * the second step can finish this screen once the password is set. It also implements
 * ChongZhiView: getResult closes this screen on status 1 and shows a toast otherwise.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.tourism.view.PasswordView;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ChongZhiPresent;
import com.torlelor.mymanor.tourism.view.ChongZhiView;
import com.torlelor.mymanor.tourism.view.OnPasswordInputFinish;

import nucleus.factory.RequiresPresenter;

/**
 * 设置支付密码
 *
 */

@RequiresPresenter(ChongZhiPresent.class)
public class SetPassWordActivity extends BasePresentActivity<ChongZhiPresent> implements ChongZhiView {
    private String phone;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_text;
    @InjectView(R.id.passwordView)
    PasswordView passwordView;
    @InjectView(R.id.textView_1)
    TextView textView_1;
    private boolean isFrist = true;
    private String fristStr = "";
    private String str = "";
    private String tag = SetPassWordActivity.class.getSimpleName();
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy;
     * SetPassWord2Activity calls finish on it after a successful result.
     */
    public static SetPassWordActivity intell_;
    private PreferencesUtil preferencesUtil;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pass_word);
        ButterKnife.inject(this);
        // Assigned right after injection and before any input can complete, so the handle is in
        // place before the second step can be started.
        intell_ = this;
        initView();
    }

    private void initView() {
        preferencesUtil= PreferencesUtil.getInstance(this);
        phone=preferencesUtil.getPhone();
        toolbar_title.setText("设置余额支付密码");
        right_text.setVisibility(View.GONE);
        passwordView.getLinearLayout().setVisibility(View.INVISIBLE);

        passwordView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                // Each completed entry starts a new second-step screen and passes the entered
                // password under "string", the key SetPassWord2Activity reads back.
                Intent intent = new Intent();
                intent.putExtra("string", passwordView.getStrPassword());
                intent.setClass(SetPassWordActivity.this, SetPassWord2Activity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void getResult(EmptyResult emptyResult) {
        // Status 1 counts as success and finishes this screen; any other status shows the failure
        // toast.
        if (emptyResult.status==1){
            //修改密码成功
            finish();
        }else {
            //修改密码失败
            Toast.makeText(this,"设置密码失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so a destroyed activity is no longer reachable through it.
        intell_=null;
    }
}
