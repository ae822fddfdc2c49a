/*
 * Runs a two-step password reset through a presenter. Tapping the code button sends the typed
 * phone number to the presenter, and the answer arrives in getResult. On status 1, getResult keeps
 * result.msg as the expected code and starts a 60-second countdown. The countdown alternates
 * between two parts: a runnable on a background HandlerThread sleeps one second and bumps time,
 * and uiHandler on the main thread relabels and disables the button, then reposts the runnable.
 * Tapping the change button checks the typed code locally and only then calls forgetPassword,
 * whose answer arrives in changePassword.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.manor.presenter.ForgetPasswordPresenter;
import com.torlelor.mymanor.manor.view.ForgetPasswordView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import butterknife.ButterKnife;

import logging.ErrorLogger;

@RequiresPresenter(ForgetPasswordPresenter.class)
public class ForgetPasswordActivity extends BasePresentActivity<ForgetPasswordPresenter> implements ForgetPasswordView{
    @InjectView(R.id.forgetpw_xheader)
    XHeader forgetpw_xheader;
    @InjectView(R.id.forgetpw_phone)
    EditText forgetpw_phone;
    @InjectView(R.id.forgetpw_getverificationcode)
    Button forgetpw_getverificationcode;
    @InjectView(R.id.forgetpw_etverificationcode)
    EditText forgetpw_etverificationcode;
    @InjectView(R.id.forgetpw_newpassword)
    EditText forgetpw_newpassword;
    @InjectView(R.id.forgetpw_querenpassword)
    EditText forgetpw_querenpassword;
    @InjectView(R.id.forgetpw_changepassword)
    Button forgetpw_changepassword;
    /**
     * Background looper for the countdown. It is replaced on each successful code request and quit
     * in onDestroy.
     */
    private HandlerThread mHandlerThread;
    private Handler mTimeHandler;
    /**
     * Seconds elapsed in the current countdown. It is incremented on the count thread and read on
     * the main thread.
     */
    private int time = 0;
    /**
     * Stops the countdown loop. onDestroy raises it, uiHandler raises it when the count runs out,
     * and getResult clears it.
     */
    private boolean terminateCount = false;
    private int finalTime = 60;
    private String tag = ForgetPasswordActivity.class.getName();
    /**
     * Code returned in result.msg. It stays empty until a request succeeds, so the change-password
     * check fails before any code has arrived.
     */
    private String yanzhengma = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        // Views must be injected before initView, which dereferences them to attach listeners.
        ButterKnife.inject(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Raising the flag first makes a runnable or message still in flight stop at its check
        // instead of reposting.
        terminateCount = true;
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
        super.onDestroy();
    }
  private void initView() {
        forgetpw_xheader.setTitle("修改密码");
        forgetpw_xheader.setLeftAsBack(R.drawable.back);

        forgetpw_getverificationcode.setOnClickListener(view -> {
            String phone = forgetpw_phone.getText().toString();
            getPresenter().getPhoneVerificationCode(phone, tag);
        });

        forgetpw_changepassword.setOnClickListener(view -> {
            String verificationcodet = forgetpw_etverificationcode.getText().toString();
            // The code is compared on the device with the stored value. The two password fields
            // are passed on without any check here, including whether they match.
            if (!yanzhengma.isEmpty() && yanzhengma.equals(verificationcodet))
            //验证码正确
            {
                String newpassword = forgetpw_newpassword.getText().toString();
                String querenpassword = forgetpw_querenpassword.getText().toString();
                String userphone = forgetpw_phone.getText().toString();
                getPresenter().forgetPassword(userphone, verificationcodet, newpassword, querenpassword, tag);
            } else {
                //验证码不正确
                Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void getResult(EmptyResult result) {
        if (result.status == 1) {
            yanzhengma = result.msg;
            Toast.makeText(this, "60秒后可以重新发送验证码", Toast.LENGTH_SHORT).show();
            // restart the countdown for every newly sent code
            time = 0;
            terminateCount = false;
            // Quitting the previous looper keeps an earlier countdown from running alongside the
            // new one on its own thread.
            if (mHandlerThread != null) {
                mHandlerThread.quit();
            }
            mHandlerThread = new HandlerThread("count", 5);
            mHandlerThread.start();
            mTimeHandler = new Handler(mHandlerThread.getLooper());
            mTimeHandler.post(oneSecondThread);
        } else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void changePassword(EmptyResult result) {
        if (result.status==1){
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }


    Thread oneSecondThread = new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                // Worked count: time starts at 0, so the ticks carry 1 through 61. handleMessage
                // shows 1秒 to 60秒, and on 61 it restores the resend label.
                if (time <= finalTime && !terminateCount) {
                    time++;
                    Thread.sleep(1000);
                    Message message = new Message();
                    message.arg1 = time;
                    uiHandler.sendMessage(message);

                }

            } catch (Exception e) {
                ErrorLogger.log(e);
            }

        }
    });
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (time <= finalTime && !terminateCount) {
                forgetpw_getverificationcode.setText(msg.arg1 + "秒");
                forgetpw_getverificationcode.setClickable(false);
                // Reposting from the main thread chains the ticks. Each run sleeps on the count
                // thread, so the one-second wait does not block the main thread.
                mTimeHandler.post(oneSecondThread);
            } else {
                // Reached when time exceeds finalTime or the flag was raised. Setting
                // terminateCount makes any later run do nothing until getResult clears it.
                forgetpw_getverificationcode.setText("重新发送");
                forgetpw_getverificationcode.setClickable(true);
                terminateCount = true;
            }

        }
    };

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String err) {

    }

    @Override
    public void dismissProgress() {

    }
}
