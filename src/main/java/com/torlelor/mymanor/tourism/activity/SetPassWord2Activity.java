/*
 * Second step of setting a payment password. The user enters the password again, and this entry is
 * compared with the first one, which arrives in the starting Intent under the key "string". When
 * the two match, ChongZhiPresent's showChongZhi is called with the password, the phone number read
 * from preferences, and this class's simple name. The presenter reports back through getResult. A
 * status of 1 closes this screen and also closes the first-step screen through its static
 * reference; any other status shows a toast.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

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
public class SetPassWord2Activity extends BasePresentActivity<ChongZhiPresent> implements ChongZhiView {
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
    /**
     * Sent to showChongZhi together with the password and phone number.
     */
    private String tag = SetPassWord2Activity.class.getSimpleName();
    /**
     * Holds the first entry received from SetPassWordActivity; it is compared with the second
     * entry each time input completes.
     */
    private String fristStr = "";
    private String phone;
    private PreferencesUtil preferencesUtil;
    private String str = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pass_word2);
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        // The starting Intent must carry extras with a "string" entry; SetPassWordActivity
        // provides it when it starts this screen.
        fristStr = bundle.getString("string");
        initView();
    }

    private void initView() {
        preferencesUtil= PreferencesUtil.getInstance(this);
        phone=preferencesUtil.getPhone();
        toolbar_title.setText("设置余额支付密码");
        toolbar.setNavigationOnClickListener((v) -> finish());
        right_text.setVisibility(View.GONE);
        // Hides the PasswordView's inner LinearLayout while keeping its space, the same as the
        // first step does.
        passwordView.getLinearLayout().setVisibility(View.INVISIBLE);

        passwordView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                str = passwordView.getStrPassword();
                // Example: a first entry of 123456 and a second entry of 123456 call the
                // presenter, while a second entry of 123465 only shows the mismatch toast.
                if (fristStr.equals(str)) {
                    //两次密码一致
                    getPresenter().showChongZhi(str, phone, tag);
                } else {
                    Toast.makeText(SetPassWord2Activity.this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * The progress and error callbacks of ChongZhiView are empty here, so nothing is shown while
     * the request runs or when it reports an error.
     */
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
        // Status 1 is the only value treated as success; any other status shows the failure toast
        // and leaves both screens open.
        if (emptyResult.status==1){

            //修改密码成功
            finish();
            // Finishes the first-step screen through the static reference it stores in its
            // onCreate, so the user returns past both password screens. That reference is set back
            // to null in that screen's onDestroy.
            SetPassWordActivity.intell_.finish();

        }else {
            //修改密码失败
            Toast.makeText(this,"设置密码失败",Toast.LENGTH_SHORT).show();
        }
    }
}
