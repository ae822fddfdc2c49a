/*
 * Shows an order's total and lets the user pay it in one of three ways, chosen with radio buttons:
 * WeChat, Alipay, or an in-app payment password. onCreate reads the order number, amount and
 * return data from the intent extras. The submit row then sends the matching request to
 * OrderPayPresent, tagged with tag. The Alipay route runs the SDK on a worker thread and hands its
 * result to mHandler. On success it starts a timer that asks the presenter every second whether
 * the order is paid. A success in the password path or in the polling path opens
 * YuDingSuccessActivity and finishes this activity.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.OrderInfoUtil;
import com.torlelor.mymanor.Utils.PayResult;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.WeXinResult;
import com.torlelor.mymanor.bean.ZhifuBaoResult;
import com.torlelor.mymanor.tourism.presenter.OrderPayPresent;
import com.torlelor.mymanor.tourism.view.OnPasswordInputFinish;
import com.torlelor.mymanor.tourism.view.OrderPayView;
import com.torlelor.mymanor.tourism.view.PasswordView;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresPresenter(OrderPayPresent.class)
public class OrderPayActivity extends BasePresentActivity<OrderPayPresent> implements OrderPayView {
    /**
     * What code mHandler uses to tell the Alipay result apart. It must differ from 0, which is the
     * code of the polling tick.
     */
    private static final int SDK_PAY_FLAG = 1;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.linearLayout_1)
    LinearLayout linearLayout_1;
    @InjectView(R.id.linearLayout_2)
    LinearLayout linearLayout_2;
    @InjectView(R.id.linearLayout_3)
    LinearLayout linearLayout_3;

    @InjectView(R.id.radiobutton_01)
    RadioButton radiobutton_01;
    @InjectView(R.id.radiobutton_02)
    RadioButton radiobutton_02;
    @InjectView(R.id.radiobutton_03)
    RadioButton radiobutton_03;
    @InjectView(R.id.heji)
    TextView heji;
    @InjectView(R.id.linearLayout_signup)
    LinearLayout linearLayout_signup;

    /**
     * Created in onCreate and used only in getWeiXin to register the app and send the pay request.
     */
    private IWXAPI api;
    /**
     * orderno starts as the intent's order number, but getZhiFuBao may replace it with the Alipay
     * out_trade_no. Polling through isSuccess queries whichever value is current at that moment.
     */
    private String orderno, order_amount;
    private String tag = "OrderPayActivity";
    /**
     * When non-null and non-empty, leaving the screen opens MyYuDingActivity instead of only
     * finishing.
     */
    private String flag;

    private String name;
    private String scenic_id;

    PasswordView pwdView;
    private PopupWindow popupWindow;
    private ProgressDialog dialog;

    private boolean isPayPas = false;
    private boolean is_show = true;

    /**
     * Runs task on the timer's own background thread. onDestroy cancels it, which is the only
     * place polling stops.
     */
    Timer timer = new Timer();

    /**
     * The timer thread does not touch the presenter or the UI directly. Each run posts message 0
     * to mHandler, which handles it on the thread that created the handler.
     */
    TimerTask task = new TimerTask() {

        @Override
        public void run() {
            // 需要做的事:发送消息

            Message message = new Message();
            message.what = 0;
            mHandler.sendMessage(message);
        }
    };
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    public static OrderPayActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.inject(this);
        instance = this;
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");

        // The launching intent must carry extras, or getExtras() returns null and the reads below
        // throw. A missing key only yields null.
        Bundle bundle = getIntent().getExtras();
        orderno = bundle.getString("orderno");
        order_amount = bundle.getString("order_amount");
        flag = bundle.getString("flag");
        name = bundle.getString("name");
        scenic_id = bundle.getString("scenic_id");
        initView();
    }

    private void initView(){
        toolbar_title.setText("支付订单");
        // Toolbar navigation follows the same routing as the hardware back key in onKeyDown. With
        // flag set, it reopens MyYuDingActivity with code "0", name, scenic_id and flag "1".
        toolbar.setNavigationOnClickListener(v -> {
            if (flag !=null && !flag.isEmpty()){
                Intent intent = new Intent();
                intent.putExtra("code","0");
                intent.putExtra("name",name);
                intent.putExtra("scenic_id",scenic_id);
                intent.putExtra("flag","1");
                intent.setClass(OrderPayActivity.this,MyYuDingActivity.class);
                startActivity(intent);
                finish();
            }else {
                finish();
            }
        });
        // The amount is shown exactly as the intent passed it, with no formatting.
        heji.setText(order_amount);
        // Each row and its radio button apply the same exclusive choice by hand: checking one
        // clears the other two.
        linearLayout_1.setOnClickListener(v -> {
            radiobutton_01.setChecked(true);
            radiobutton_02.setChecked(false);
            radiobutton_03.setChecked(false);
        });
        linearLayout_2.setOnClickListener(v -> {
            radiobutton_01.setChecked(false);
            radiobutton_02.setChecked(true);
            radiobutton_03.setChecked(false);
        });
        linearLayout_3.setOnClickListener(v -> {
            radiobutton_01.setChecked(false);
            radiobutton_02.setChecked(false);
            radiobutton_03.setChecked(true);
        });

        radiobutton_01.setOnClickListener(v -> {
            radiobutton_01.setChecked(true);
            radiobutton_02.setChecked(false);
            radiobutton_03.setChecked(false);
        });
        radiobutton_02.setOnClickListener(v -> {
            radiobutton_01.setChecked(false);
            radiobutton_02.setChecked(true);
            radiobutton_03.setChecked(false);
        });
        radiobutton_03.setOnClickListener(v -> {
            radiobutton_01.setChecked(false);
            radiobutton_02.setChecked(false);
            radiobutton_03.setChecked(true);
        });
        // Acts only on what is checked at the moment of the click. If no button is checked,
        // nothing is sent.
        linearLayout_signup.setOnClickListener(v -> {
            if (radiobutton_01.isChecked()) {
                getPresenter().getWeiXin(orderno,tag);
            }
            if (radiobutton_02.isChecked()) {
                getPresenter().getZhiFuBao(orderno,tag);
            }
            if (radiobutton_03.isChecked()) {
                // is_show blocks repeat password-status requests until the popup is cancelled,
                // finished or dismissed, or the user is sent to set a password; each sets it back
                // to true.
                if (is_show){
                    is_show = false;
                    getPresenter().isPayPas(tag);
                }
            }
        });
    }

    /**
     * 密码框
     */
    private void initPopupWindow2() {
        // 获取自定义布局文件的视图
        View customView = getLayoutInflater().inflate(R.layout.mima_pop, null, false);
        popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        // Shown at the bottom, horizontally centred. The window behind is dimmed to half alpha
        // until popupDismissListener restores it.
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Consumes every touch on the popup content so that it does not reach anything else.
        customView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        pwdView = (PasswordView) customView.findViewById(R.id.pwd_view);
        // Re-enables the password path and closes the popup. The dismiss listener then also
        // restores the background.
        pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_show = true;
                popupWindow.dismiss();
            }
        });
        // Dismissing first runs popupDismissListener, which re-enables the button and undims the
        // window. The user is then sent to UserPayPasswordActivity.
        pwdView.getForgetTextView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent();
                intent.setClass(OrderPayActivity.this,UserPayPasswordActivity.class);
                startActivity(intent);
            }
        });
        // Runs once the password is fully typed. It shows a progress dialog that back can cancel
        // but an outside touch cannot, then sends the order number and the entered password.
        // getZhiFu closes both the dialog and the popup.
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {

            @Override
            public void inputFinish() {
                is_show = true;
                dialog = new ProgressDialog(OrderPayActivity.this);
                dialog.setMessage("请稍后...");
                dialog.setIndeterminate(true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                /**
                 * password 支付密码
                 */
                getPresenter().getZhiFu(orderno,pwdView.getStrPassword().toString(),tag);
            }
        });
    }

    /**
     * With status 1 the password popup opens. Any other status re-enables the button and sends the
     * user to UserPayPasswordActivity.
     */
    @Override
    public void getResult(EmptyResult result) {
        if (result.status == 1) {
            initPopupWindow2();
        } else {
            is_show = true;
            Intent intent = new Intent();
            intent.setClass(OrderPayActivity.this, UserPayPasswordActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Only status 1 starts a payment; other statuses do nothing here.
     */
    @Override
    public void getZhiFuBao(ZhifuBaoResult result) {
        if (result.status == 1) {
            try {
                // If biz_content can't be parsed or lacks out_trade_no, the error is logged,
                // orderno keeps its old value and payment still goes ahead.
                JSONObject jsonObject = new JSONObject(result.data.biz_content);
                orderno = jsonObject.getString("out_trade_no");
            } catch (Exception e) {
                ErrorLogger.log(e);
            }

            /**
             * 完整的符合支付宝参数规范的订单信息
             */
            Map<String, String> map = new HashMap<>();
            map.put("app_id", result.data.app_id);
            map.put("biz_content", result.data.biz_content);
            Log.i("订单信息", result.data.biz_content);
            map.put("charset", result.data.charset);
            map.put("method", result.data.method);
            map.put("sign_type", result.data.sign_type);
            map.put("timestamp", result.data.timestamp);
            map.put("version", result.data.version);
            map.put("notify_url", result.data.notify_url);
            // Joins the encoded eight-field parameter string and the sign parameter from
            // OrderInfoUtil with "&", the sign part last.
            final String orderInfo = OrderInfoUtil.buildOrderParam(map) + "&" + OrderInfoUtil.buildSign(map, result.data.sign, true);
            Log.i("参数值", orderInfo);
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The true
            // argument asks the SDK to show its loading view.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderPayActivity.this);
                    Map<String, String> resultall = alipay.payV2(orderInfo,true);
                    Log.i("msp", resultall.toString());

                    // Hands the raw result map to the main-thread handler, since the UI can't be
                    // touched from this thread.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = resultall;
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        }
    }

    /**
     * 微信支付
     */
    @Override
    public void getWeiXin(WeXinResult listResult) {
        // With status 1, a PayReq is filled from the JSON in data. Any other status shows the
        // server message.
        if (listResult.status == 1) {
            try {
                // data's toString() must be JSON text holding every key read below. A missing key
                // throws JSONException, which is logged, and sendReq never runs.
                JSONObject json = new JSONObject(listResult.data.toString());
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("sign");
                // The order number, name, scenic_id and order_amount are written through these
                // MyApplication setters before sendReq is called.
                MyApplication.setTestDataA(json.getString("orderno"));
                MyApplication.setUserName(name);
                MyApplication.setUserPhone(scenic_id);
                MyApplication.setKeyword(order_amount);
                api.registerApp("WECHAT_APP_ID");
                api.sendReq(req);
            } catch (JSONException e) {
                Log.i("状态值1", "e");
                ErrorLogger.log(e);
            }
        } else {
            Toast.makeText(this, listResult.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both the dialog and the popup are closed whatever the outcome. On failure, the password
     * field is also cleared and the message toasted, so the user must press submit again to retry.
     */
    @Override
    public void getZhiFu(EmptyResult result) {
        if (dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
        if (popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        if (result.status == 1) {
            Intent intent = new Intent();
            intent.putExtra("order_amount",order_amount);
            intent.putExtra("name",name);
            intent.putExtra("scenic_id",scenic_id);
            intent.setClass(OrderPayActivity.this, YuDingSuccessActivity.class);
            startActivity(intent);
            finish();
        } else {
            pwdView.Clean();
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 支付宝支付成功后，通过轮循的方式查询订单状态
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Runs on the thread that created the handler. It receives two message codes:
        // SDK_PAY_FLAG, carrying the map from payV2, and 0, posted by the polling task.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。
                     */

                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    Log.i("返回结果值", resultInfo);
                    Log.i("返回结果", resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Polling starts: the first tick comes after 1 ms, then one every 1000 ms.
                        // Each tick becomes an isSuccess(orderno) request.
                        timer.schedule(task, 1, 1000);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败

                        Toast.makeText(OrderPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                // Polling tick: one status request for the current orderno.
                case 0:
                    getPresenter().isSuccess(orderno,tag);
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Status 1 opens YuDingSuccessActivity with the amount, name and scenic_id, then finishes;
     * onDestroy then cancels the timer. While polling, each other answer shows its message, so one
     * toast can appear per second.
     */
    @Override
    public void isSuccess(EmptyResult listResult) {
        if (listResult.status == 1) {
            Intent intent = new Intent();
            intent.putExtra("order_amount",order_amount);
            intent.putExtra("name",name);
            intent.putExtra("scenic_id",scenic_id);
            intent.setClass(OrderPayActivity.this, YuDingSuccessActivity.class);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, listResult.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The presenter's progress and error hooks are left empty here.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * 背景透明度值
     */
    private void backgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window: 0.5f while the password popup is up, 1f
        // after it is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Stops the polling thread and closes any popup or dialog still showing so they don't
        // outlive the activity. It also clears the static instance.
        super.onDestroy();
        instance = null;
        timer.cancel();
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same routing as toolbar navigation. It returns true so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (flag !=null && !flag.isEmpty()){
                Intent intent = new Intent();
                intent.putExtra("code","0");
                intent.putExtra("name",name);
                intent.putExtra("scenic_id",scenic_id);
                intent.putExtra("flag","1");
                intent.setClass(OrderPayActivity.this,MyYuDingActivity.class);
                startActivity(intent);
                finish();
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 添加popupWindow关闭的事件，主要是为了将背景透明度改回来
     *
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Runs on every dismissal, whether from cancel, forget-password, getZhiFu or the
            // system. It re-enables the password request and undims the window.
            is_show = true;
            backgroundAlpha(1f);
        }

    }
}
