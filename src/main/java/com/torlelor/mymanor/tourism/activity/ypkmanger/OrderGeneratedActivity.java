/*
 * Shows a generated order's number and amount and takes the user through one of three payment
 * routes, chosen by the order's payWay code. Tapping pay asks the presenter for Alipay parameters
 * ("2") or WeChat parameters ("5"), or opens a password popup for balance payment ("3"); the
 * presenter answers through zhiFuBaoPay, getResult or storeBalancePay. Alipay runs on a worker
 * thread and posts its result to mHandler, which on status "9000" starts the timer whose task
 * posts message 0 to open PaySucceedActivity. A WeChat broadcast closes the page, and backing out
 * announces "notPay" through EventBus or a broadcast depending on isShopCart.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import preferences.SessionPreferences;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.OrderInfoUtil;
import com.torlelor.mymanor.Utils.PayResult;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.OrderGeneratedResult;
import com.torlelor.mymanor.bean.ZhifuBaoResult;
import com.torlelor.mymanor.tourism.activity.ShenFenYanZhengActivity;
import com.torlelor.mymanor.tourism.presenter.OrderGeneratedPresenter;
import com.torlelor.mymanor.tourism.view.OnPasswordInputFinish;
import com.torlelor.mymanor.tourism.view.OrderGeneratedView;
import com.torlelor.mymanor.tourism.view.PasswordView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import app.api.AppConstants;

import nucleus.factory.RequiresPresenter;

import logging.ErrorLogger;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单生成页面
 */

@RequiresPresenter(OrderGeneratedPresenter.class)
public class OrderGeneratedActivity extends BasePresentActivity<OrderGeneratedPresenter> implements OrderGeneratedView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @InjectView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @InjectView(R.id.btn_pay)
    Button btnPay;

    /**
     * Message code for the Alipay worker's result; it must differ from 0, which mHandler treats as
     * the timer's success signal.
     */
    private static final int SDK_PAY_FLAG = 1;
    private IWXAPI api;
    /**
     * Copied from orderData in initView; ordersNumber goes with every presenter payment call, and
     * payAmount is shown and also stored in SessionPreferences as text.
     */
    private String ordersNumber;
    private float payAmount;
    private CommonPopupWindow popupWindow;
    private OrderGeneratedResult.DataEntity orderData;
    public static final String TAG = "OrderGeneratedActivity";
    private boolean isShopCart;
    @SuppressWarnings("unused")
    private String orderno;
    /**
     * Scheduled only from the Alipay success branch of mHandler; the message-0 branch and
     * onDestroy cancel it and set it to null, which is why both check for null first.
     */
    Timer timer = new Timer();
    /**
     * Runs on the timer's background thread, so it touches no views and only posts message 0 for
     * the handler to act on. With the 1 ms delay and 1000 ms period used, the first post comes
     * almost at once and the handler cancels the timer when it handles it.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 0;
            mHandler.sendMessage(message);
        }
    };

    /**
     * Registered in onCreate and unregistered in onDestroy only when non-null.
     */
    private WeiXinPayReceiver weiXinPayReceiver;

    @SuppressWarnings("unused")
    @Override
    protected void onCreate(Bundle arg) {
        super.onCreate(arg);
        setContentView(R.layout.activity_order_generated);
        ButterKnife.inject(this);

        // Decides how cancelling is announced in backDispose. It is also copied into
        // AppConstants.isShopCart before every success path.
        isShopCart = getIntent().getBooleanExtra("isShopCart", false);
        //返回
        toolbar.setNavigationOnClickListener(v -> backDispose(isShopCart));
        toolbarTitle.setText("提交订单");

        //微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        // The receiver is registered before any payment can start, so the WeChat route's closing
        // broadcast can be caught once sendReq has run; initView then reads the order extras.
        registerWeiXinPayReceiver();
        initView();
    }

    /**
     * Filters on the single action "com.MyManor.Action.WeiXinReceiver"; receiving it is how the
     * WeChat route leaves this screen.
     */
    private void registerWeiXinPayReceiver() {
        weiXinPayReceiver = new WeiXinPayReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.MyManor.Action.WeiXinReceiver");
        registerReceiver(weiXinPayReceiver, filter);
    }

    /**
     * Reads the parcelable "orderData" extra, which must be present because its fields are used at
     * once. The payWay code picks the button label; any code other than "2", "3" or "5" keeps the
     * layout's own label and makes a tap do nothing. Example: payAmount 12.5 shows "需支付：12.5 元"
     * and stores "12.5" as the session pay money.
     */
    private void initView() {
        //初始化数据
        orderData = getIntent().getParcelableExtra("orderData");
        ordersNumber = orderData.ordersNo;
        payAmount = orderData.payAmount;
        tvOrderNumber.setText("订单号：" + ordersNumber);
        tvPaymentAmount.setText("需支付：" + payAmount + " " + "元");
        if (orderData.payWay.equals("2")) {
            btnPay.setText("去支付宝支付");
        } else if (orderData.payWay.equals("3")) {
            btnPay.setText("余额支付");
        } else if (orderData.payWay.equals("5")) {
            btnPay.setText("去微信支付");
        }
        SessionPreferences.getInstance().setPayMoney(payAmount + "");
    }

    /**
     * Dispatches on the same payWay code as initView. The Alipay and WeChat branches only request
     * signed parameters from the presenter, passing TAG; the SDK call happens later in zhiFuBaoPay
     * or getResult. The balance branch opens the password popup instead of calling the presenter
     * directly.
     */
    @OnClick(R.id.btn_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                if (orderData.payWay.equals("2")) {
                    getPresenter().zhiFuBaoPay(ordersNumber, TAG);
                } else if (orderData.payWay.equals("3")) {
                    showPopupWindow(ordersNumber);
                } else if (orderData.payWay.equals("5")) {
                    getPresenter().weiXinPay(ordersNumber, TAG);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Tells the previous screen that this order was left unpaid, then closes the page.
     * Shopping-cart orders post the string "notPay" on the default EventBus; other orders send the
     * "com.torlelor.mymanor.notPay_action" broadcast. Both the toolbar arrow and the back key end
     * here.
     */
    private void backDispose(boolean isShopCart) {
        if (isShopCart) {
            EventBus.getDefault().post("notPay");
        } else {
            Intent intent = new Intent();
            intent.setAction("com.torlelor.mymanor.notPay_action");
            sendBroadcast(intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        backDispose(isShopCart);
    }

    /**
     * WeChat route: on status 1 the data is parsed as JSON and seven of its fields are copied into
     * a PayReq, which api.sendReq hands to WeChat, and isShopCart is then recorded in
     * AppConstants. A missing key throws JSONException, which is logged and leaves the request
     * unsent; any other status is only logged.
     */
    @Override
    public void getResult(EmptyResult emptyResult) {
        if (emptyResult.status == 1) {
            try {
                JSONObject json = new JSONObject(emptyResult.data.toString());
                Log.i(TAG, "getResult: json=" + emptyResult.data.toString());
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("sign");
                MyApplication.setTestDataA("scenicStorePay");
                api.sendReq(req);
                AppConstants.isShopCart = isShopCart;
            } catch (JSONException e) {
                Log.i("状态值1", "e");
                ErrorLogger.log(e);
            }
        } else {
            LogUtils.logInfo(TAG, "getResult  status=" + emptyResult.status + " msg=" + emptyResult.msg);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void zhiFuBaoPay(ZhifuBaoResult zhifuBaoResult) {
        if (zhifuBaoResult.status == 1) {
            try {
                JSONObject json = new JSONObject(zhifuBaoResult.data.biz_content);
                orderno = json.getString("out_trade_no");
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
            Map<String, String> params = new HashMap<>();
            params.put("app_id", zhifuBaoResult.data.app_id);
            params.put("biz_content", zhifuBaoResult.data.biz_content);
            Log.i("订单信息", zhifuBaoResult.data.biz_content);
            params.put("charset", zhifuBaoResult.data.charset);
            params.put("method", zhifuBaoResult.data.method);
            params.put("sign_type", zhifuBaoResult.data.sign_type);
            params.put("timestamp", zhifuBaoResult.data.timestamp);
            params.put("version", zhifuBaoResult.data.version);
            params.put("notify_url", zhifuBaoResult.data.notify_url);

            final String orderInfo = OrderInfoUtil.buildOrderParam(params) + "&" + OrderInfoUtil.buildSignParam(params, zhifuBaoResult.data.sign, true);
            Log.i("参数值", orderInfo);
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderGeneratedActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void storeBalancePay(CommonResult commonResult) {
        if (commonResult.status == 1) {
            ToastUtils.showToast("支付成功");
            if (popupWindow != null) popupWindow.getPopupWindow().dismiss();
            AppConstants.isShopCart = isShopCart;
            Intent intent = new Intent(this, PaySucceedActivity.class);
            intent.putExtra("payWay", "3");
            startActivity(intent);
            finish();
        } else if (commonResult.status == 2) {
            ToastUtils.showToast("密码错误");
        } else {
            ToastUtils.showToast(commonResult.msg);
            LogUtils.logInfo(TAG, " msg=" + commonResult.msg + " data=" + commonResult.data);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = null;

            switch (msg.what) {

                case SDK_PAY_FLAG:
                    payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.i("返回结果值", resultInfo);
                    Log.i("返回结果", resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        timer.schedule(task, 1, 1000);
                    } else {
                        ToastUtils.showToast("支付失败");
                    }
                    break;
                case 0:
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    AppConstants.isShopCart = isShopCart;
                    Intent intent = new Intent(OrderGeneratedActivity.this, PaySucceedActivity.class);
                    intent.putExtra("payWay", "2");
                    startActivity(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }

        ;
    };

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Closes the page on the WeChat broadcast and looks at the intent only to log its action, so
     * success and failure are not told apart here.
     */
    private class WeiXinPayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //收到微信支付广播,关闭页面
            Log.i(TAG, "onReceive: intent.getAction=" + intent.getAction());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        Log.i(TAG, "onDestroy: 我销毁了");
        if (weiXinPayReceiver != null) {
            unregisterReceiver(weiXinPayReceiver);
        }
    }

    /**
     * Builds a password popup from R.layout.mima_pop and wires it in initView. Cancel dismisses
     * it; forget-password dismisses it and opens ShenFenYanZhengActivity; finished input sends the
     * order number and typed password to the presenter's balancePay, whose answer returns through
     * storeBalancePay.
     */
    private void showPopupWindow(String ordersNumber) {
        // 创建popWindow
        popupWindow = new CommonPopupWindow(this, R.layout.mima_pop, 80, true) {
            @Override
            protected void initView(View view) {
                PasswordView pwdView = view.findViewById(R.id.pwd_view);
                pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPopupWindow().dismiss();
                    }
                });
                //忘记密码
                pwdView.getForgetTextView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPopupWindow().dismiss();
                        Intent intent = new Intent();
                        intent.setClass(OrderGeneratedActivity.this, ShenFenYanZhengActivity.class);
                        startActivity(intent);
                    }
                });
                //密码输入完成
                pwdView.setOnFinishInput(new OnPasswordInputFinish() {
                    @Override
                    public void inputFinish() {
                        String s = pwdView.getStrPassword().toString();
                        getPresenter().balancePay(ordersNumber, s, TAG);
                    }
                });
            }

            @Override
            protected void popupDismiss() {

            }
        };


    }
}
