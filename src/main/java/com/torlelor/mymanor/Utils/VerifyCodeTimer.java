package com.torlelor.mymanor.Utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 *
 * 获取验证码倒计时
 */

public class VerifyCodeTimer extends CountDownTimer {

    private TextView codeButton;

    /**
     * mi is the total countdown length and ci the tick interval, both in milliseconds, passed
     * straight to CountDownTimer.
     */
    public VerifyCodeTimer(TextView cb,long mi,long ci){


            super(mi, ci);
            codeButton = cb;



    }

    /**
     * 参数 millisInFuture       倒计时长表示从调用start()必须时长*1000ms （总时长）
     *
     * 参数 countDownInterval    触发回调间隔的时间(时间间隔，每隔多少时间触发一次方法OnTick())
     *
     * @param millisUntilFinished The amount of time until finished.
     */


    @Override
    public void onTick(long millisUntilFinished) {
        // The button stays unclickable from the first tick until onFinish makes it clickable
        // again.
        codeButton.setClickable(false);
        // Integer division truncates, so 59500 ms remaining shows as 59 seconds.
        codeButton.setText(millisUntilFinished / 1000 + "秒后可重新发送");
    }
    //当倒计时结束时，这个函数回调


    @Override
    public void onFinish() {
        codeButton.setText("重新获取验证码");
        codeButton.setClickable(true);
    }




}
