/*
 * Logs in with a phone number and a code sent by the presenter. A tap on the send button requests
 * a code; once the server confirms, the button stays unclickable while a 60-second countdown runs,
 * then offers to resend. The countdown alternates between a background HandlerThread, which sleeps
 * one second and decrements time, and uiHandler, which updates the label and posts the next tick.
 * It ends when time reaches finalTime or terminateCount is set. getMsg returns the data of the
 * last successful send.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.manor.presenter.LoginFragmentPresenter;
import com.torlelor.mymanor.manor.view.LoginFragmentView;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

/**
 * 登录界面
 */
@RequiresPresenter(value = LoginFragmentPresenter.class)
public class LoginFragment2 extends BasePresentFragment<LoginFragmentPresenter> implements LoginFragmentView {
    /**
     * Holds the instance returned by getLoginFragment2, which creates it on the first call only.
     */
    public static LoginFragment2 loginFragment2;

    /**
     * The countdown runs from time down to finalTime, which is 0. terminateCount stops it early,
     * and both the background tick and the UI handler read these fields.
     */
    private int time = 60;
    private boolean terminateCount = false;
    private int finalTime = 0;
    private String data;
    private String tag = "LoginFragment2";
    private HandlerThread mHandlerThread;
    private Handler mTimeHandler;
    public static LoginFragment2 getLoginFragment2() {
        if (loginFragment2 == null) {
            loginFragment2 = new LoginFragment2();
        }
        return loginFragment2;
    }
    @InjectView(R.id.login_username)
    EditText login_username;
    @InjectView(R.id.login_password)
    EditText login_password;
    @InjectView(R.id.login_getyanzhengma)
    Button login_getyanzhengma;
    private String zhanghao, password;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login2, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // An empty number shows a toast and sends nothing. Any other text is sent as typed, and
        // the reply arrives in getResult.
        login_getyanzhengma.setOnClickListener(view -> {
            String s = login_username.getText().toString();

            if (!s.isEmpty()) {
                getPresenter().getLoginPhoneVC(s, tag);

            } else {
                Toast.makeText(getActivity(), "手机号不能为空", Toast.LENGTH_SHORT).show();
            }
        });

    }

    public String getZhanghao() {
        zhanghao = login_username.getText().toString();
        return zhanghao;
    }

    public String getPassword() {
        password = login_password.getText().toString();
        return password;
    }

    public String getMsg() {
        return data;
    }

    @Override
    public void getResult(EmptyResult result) {
        // On success the countdown restarts at 60 on a new "count" HandlerThread with priority 5,
        // and the first tick is posted. Each success quits the previous thread and creates another.
        if (result.status == 1) {
            Toast.makeText(getActivity(), "发送成功,如果未收到短信60秒后可以重新发送", Toast.LENGTH_SHORT).show();
            time = 60;
            terminateCount = false;
            // Quitting the previous looper drops its queued ticks, so after a repeated send only
            // the new countdown keeps posting.
            if (mHandlerThread != null) {
                mHandlerThread.quit();
            }
            mHandlerThread = new HandlerThread("count", 5);
            mHandlerThread.start();
            mTimeHandler = new Handler(mHandlerThread.getLooper());
            mTimeHandler.post(oneSecondThread);
            // The cast requires result.data to be a String or null.
            data = (String) result.data;
        } else {
            Log.i("返回值是什么值",result.msg);
            Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT).show();
        }
    }
    //倒计时：每次减一秒并通知界面
    Thread oneSecondThread = new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                // If time has already reached finalTime or counting was stopped, the tick sends
                // nothing, so the chain ends.
                if (time > finalTime && terminateCount
                        == false) {
                    time--;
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
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the fragment.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace: the tick taking time from 2 to 1 shows "1秒" and posts the next tick. The tick
            // taking time from 1 to 0 fails this check, so the button reads "重新发送" again. The
            // label therefore shows 59 down to 1, and 0 is never shown.
            if (time > finalTime && terminateCount
                    == false) {
                login_getyanzhengma.setText(msg.arg1 + "秒");
                login_getyanzhengma.setClickable(false);
                // The next tick is posted only after this message is handled, so ticks never
                // overlap.
                mTimeHandler.post(oneSecondThread);
            } else {
                // Re-enables the button, marks the count as finished and quits the count thread. A
                // new thread is created only by the next successful send.
                login_getyanzhengma.setText("重新发送");
                login_getyanzhengma.setClickable(true);
                terminateCount = true;
                mHandlerThread.quit();
            }
        }
    };
}
