/*
 * Runs the first registration screen: the user enters a phone number, requests a verification
 * code, types a password twice and an optional invite code, then submits. Clicks are handed to the
 * RegisterPrester presenter, and its replies come back through the RegisterView callbacks
 * getYanZheng and getResult. getYanZheng stores the returned data in msg, which the later submit
 * sends along, so the code request is expected to come first. A successful getResult passes
 * result.data as "userid" to RegisterSetActivity and closes this screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.VerifyCodeTimer;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.RegisterResult;
import com.torlelor.mymanor.tourism.presenter.RegisterPrester;
import com.torlelor.mymanor.tourism.view.RegisterView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RegisterPrester.class)
public class RegisterActivity extends BasePresentActivity<RegisterPrester> implements RegisterView
{
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.center_textview)
    TextView center_textview;
    @InjectView(R.id.et_phone)
    EditText et_phone;
    @InjectView(R.id.et_mima)
    EditText et_mima;
    @InjectView(R.id.et_yanzheng)
    EditText et_yanzheng;
    @InjectView(R.id.rl_next)
    Button rl_next;
    @InjectView(R.id.checkbox)
    CheckBox checkbox;
    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.et_yaoqing)
    EditText et_yaoqing;
    @InjectView(R.id.et_mima_01)
    EditText et_mima_01;
    @InjectView(R.id.msg_textView)
    TextView msg_textView;
    /**
     * Created only by the Next click, right before showRegister is called, and dismissed in
     * getResult.
     */
    private ProgressDialog dialog;
    /**
     * Sent as the last argument of every presenter request made from this screen.
     */
    private String tag="RegisterActivity";
    /**
     * Starts empty and is filled by a successful getYanZheng; showRegister receives it as its
     * third argument, so a submit made before any code was obtained sends an empty string.
     */
    public String msg="";
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void getResult(RegisterResult result) {
        // Relies on the dialog opened by the Next click, so getResult is expected only as the
        // reply to showRegister.
        dialog.dismiss();
        if (result.status==1)
        {
            Log.i("测试数据1",""+result.msg);
            Toast.makeText(this,""+result.msg,Toast.LENGTH_SHORT).show();
            Intent intent=new Intent();
            // RegisterSetActivity reads this "userid" extra in onCreate and sends it along with
            // the profile upload.
            intent.putExtra("userid",result.data);
            intent.setClass(this,RegisterSetActivity.class);
            startActivity(intent);
            finish();
        }else {
            Log.i("测试数据2",""+result.msg);
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getYanZheng(EmptyResult result) {
        // The server message is shown whether the code request succeeded or not; only status 1
        // updates msg.
        Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
        if (result.status==1)
        {
            // The cast assumes data is a String on success; any other type throws
            // ClassCastException here.
            msg=(String) result.data;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Injection must follow setContentView so the views exist, and must come before initView,
        // which dereferences every bound field.
        butterknife.ButterKnife.inject(this);
        initView();
    }
    private void initView()
    {
        left_button.setOnClickListener(v -> finish());
        toolbar_title.setText("返回");
        toolbar_title.setOnClickListener(v->
        {
            finish();

        });
        center_textview.setText("注册");
        // Starting checked leaves Next enabled; the listener below only reacts to later changes,
        // so this initial state is not restyled.
        checkbox.setChecked(true);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                {
                    rl_next.setBackgroundColor(Color.parseColor("#43ded6"));
                    rl_next.setClickable(true);
                }else {
                    rl_next.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    // With the box unchecked the button stops receiving clicks, so the submit
                    // checks below only run while the box is checked.
                    rl_next.setClickable(false);
                }
            }
        });
        rl_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone=et_phone.getText().toString();
                String verification=et_yanzheng.getText().toString();
                String password1=et_mima.getText().toString();
                String invition_code=et_yaoqing.getText().toString().trim();
                String password2=et_mima_01.getText().toString();
                // Only the verification code and the password match are checked here; when both
                // passwords are equal, for example both empty, an empty phone or password still
                // reaches the presenter.
                if (!verification.toString().trim().isEmpty())
                {
                    // Exact comparison without trimming: "abc" and "abc " count as different
                    // passwords.
                    if (password2.equals(password1))
                    {
                        dialog=new ProgressDialog(RegisterActivity.this);
                        dialog.setMessage("请稍后...");
                        dialog.setIndeterminate(true);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        if (invition_code==null)
                        {
                            getPresenter().showRegister(phone,verification,msg,password1,password1,"",tag);
                        }else {
                            getPresenter().showRegister(phone,verification,msg,password1,password1,invition_code,tag);
                        }
                    }else {
                        Toast.makeText(RegisterActivity.this,"两次密码不一致",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(RegisterActivity.this,"验证码不能为空",Toast.LENGTH_SHORT).show();
                }
            }
        });
        msg_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNumber=et_phone.getText().toString();
                // The checks run in order: empty input first, then the format test in
                // HtmlImageParser.isPhoneNumber; only a number that passes both starts the
                // countdown and the request.
                if (!phoneNumber.equals(""))
                {
                    if (!HtmlImageParser.isPhoneNumber(phoneNumber))
                    {
                        ToastUtils.showToast("您的手机号格式不正确");

                    }else {
                        // The countdown on msg_textView is built with 60000 and 1000 and starts
                        // before the request is sent, so it runs whatever the reply turns out to
                        // be.
                        VerifyCodeTimer timer=new VerifyCodeTimer(msg_textView,60000,1000);
                        timer.start();
                        getPresenter().showYanZheng(phoneNumber,tag);
                    }
                }else {
                    ToastUtils.showToast("您输入的内容不能为空");
                }
            }
        });
    }
}
