/*
 * Checks the user by SMS code before opening SetPassWordActivity. The stored phone is shown
 * masked; tapping yanzhengma starts a timer and asks the presenter for a code, and getResult keeps
 * the reply in msg. The password view stores the entered text in yanzheng once input finishes.
 * right_text then sends phone, entry and msg to the presenter, whose reply in duanXinYanZheng
 * either moves on or shows a failure toast. So msg must arrive before right_text can send
 * anything.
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
import com.torlelor.mymanor.Utils.VerifyCodeTimer;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ShenFengView;
import com.torlelor.mymanor.tourism.presenter.ShenfenYanZhengPreseter;
import com.torlelor.mymanor.tourism.view.OnPasswordInputFinish;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(value = ShenfenYanZhengPreseter.class)
public class UserPayPasswordActivity extends BasePresentActivity<ShenfenYanZhengPreseter> implements ShenFengView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_text;
    @InjectView(R.id.user_phone)
    TextView user_phone;
    @InjectView(R.id.yanzhengma)
    TextView yanzhengma;
    @InjectView(R.id.passwordView)
    PasswordView passwordView;
    private String tag = "UserPayPasswordActivity";
    /**
     * Read from PreferencesUtil in onCreate; initView needs it non-null.
     */
    private String phone;
    private String msg;
    private PreferencesUtil preferencesUtil;
    public String yanzheng;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_pay_password);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        phone = preferencesUtil.getPhone();
        initView();
    }

    private void initView() {
        toolbar_title.setText("用户验证");
        toolbar.setNavigationOnClickListener((v) -> {
            finish();
        });
        right_text.setVisibility(View.VISIBLE);
        // Requires at least seven characters; an 11-character 13812345678 becomes 138 + **** +
        // 5678, that is 138****5678.
        String firstPhone = phone.substring(0, 3);
        String endPhone = phone.substring(7);
        String phone1 = firstPhone + "****" + endPhone;
        user_phone.setText(phone1);
        yanzhengma.setOnClickListener((v) -> {
            // A new timer is created and started on every tap.
            new VerifyCodeTimer(yanzhengma, 60000L, 1000L).start();
            getPresenter().showYanZheng(phone, tag);
        });
        passwordView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                // yanzheng stays null until the view reports finished input, so an entry that
                // never finished counts as empty below.
                yanzheng = passwordView.getStrPassword().toString();

            }
        });
        right_text.setOnClickListener((v) -> {
            // Checks the entry first, then msg; an empty msg means no code reply has arrived yet,
            // and it gets its own toast.
            if (yanzheng!=null&&!yanzheng.isEmpty()) {
                if (msg!=null&&!msg.isEmpty()) {
                    getPresenter().showDuanXinYanZheng(phone, yanzheng.toString(), msg, tag);
                }else {
                    Toast.makeText(UserPayPasswordActivity.this,"验证码不正确",Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(UserPayPasswordActivity.this,"请输入验证码",Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    public void getResult(EmptyResult result) {
        if (result.status == 1) {
            // The cast assumes data holds a String; a status other than 1 leaves any earlier msg
            // in place.
            msg = (String) result.data;

        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void duanXinYanZheng(EmptyResult result) {
        if (result.status == 1) {
            Intent intent = new Intent();
            intent.setClass(this, SetPassWordActivity.class);
            startActivity(intent);
            // Calling finish after starting SetPassWordActivity drops this screen from the back
            // stack.
            finish();
        } else {
            Toast.makeText(UserPayPasswordActivity.this, "验证失败", Toast.LENGTH_SHORT).show();
        }
    }
}
