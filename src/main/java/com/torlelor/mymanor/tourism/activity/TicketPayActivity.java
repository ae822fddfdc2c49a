/*
 * Shows a checkout screen for an activity sign-up and pays the order by WeChat, Alipay or account
 * balance. initView reads the order details and the sign-up list from the launching Intent, fills
 * the views, and ties three rows and their radio buttons into one choice; the pay button then
 * sends the order number to the presenter. Results come back through the TicketPayView callbacks:
 * WeChat data becomes a PayReq sent to the WeChat app, Alipay data is built into a signed order
 * string and paid on a worker thread, and a balance payment opens a password popup. After Alipay
 * reports success, a timer polls the presenter through mHandler until isSuccess gets status 1.
 * That poll result, or a successful balance payment, opens HuoDongSuccessActivity and finishes
 * this screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.OrderInfoUtil;
import com.torlelor.mymanor.Utils.PayResult;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BaoMingRenResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.PickResult;
import com.torlelor.mymanor.bean.TicketRenBean;
import com.torlelor.mymanor.bean.ZhifuBaoResult;
import com.torlelor.mymanor.tourism.HuoDongSuccessActivity;
import com.torlelor.mymanor.tourism.adapter.TicketPayAdapter;
import com.torlelor.mymanor.tourism.presenter.TicketPayPresent;
import com.torlelor.mymanor.tourism.view.OnPasswordInputFinish;
import com.torlelor.mymanor.tourism.view.PasswordView;
import com.torlelor.mymanor.tourism.view.TicketPayView;
import com.torlelor.mymanor.widget.CircleImageView;
import com.torlelor.mymanor.widget.MyListView;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nucleus creates the TicketPayPresent that getPresenter() returns; every network request goes
 * through it, and its answers arrive through the TicketPayView methods of this class.
 */
@RequiresPresenter(TicketPayPresent.class)
public class TicketPayActivity extends BasePresentActivity<TicketPayPresent> implements TicketPayView {
    /**
     * Message code for the Alipay result; it must differ from 0, which mHandler uses for the
     * polling tick.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set in initView and cleared in onDestroy only while it still points at this object, so a
     * newer instance is never wiped by an older one.
     */
    public static TicketPayActivity instance = null;
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatButton right_button;
    @InjectView(R.id.heji)
    TextView heji;
    @InjectView(R.id.myListView)
    MyListView myListView;
    private TicketPayAdapter adapter;
    private ProgressDialog dialog;

    /**
     * Replaced in initView by the list from the Intent; its size becomes the headcount shown in
     * number.
     */
    private List<BaoMingRenResult> list = new ArrayList<>();
    @InjectView(R.id.user_touxiang)
    CircleImageView user_touxiang;
    @InjectView(R.id.user_name)
    TextView user_name;

    @InjectView(R.id.imageView)
    ImageView imageView;
    @InjectView(R.id.name)
    TextView name_title;
    @InjectView(R.id.start_time)
    TextView time;
    @InjectView(R.id.addrss)
    TextView address;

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

    @InjectView(R.id.type)
    TextView type_name;
    @InjectView(R.id.number)
    TextView number;
    @InjectView(R.id.money)
    TextView money_name;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.linearLayout_signup)
    LinearLayout linearLayout_signup;

    private String user_nice;
    private String user_image;
    private String image_new;
    private String name;
    private String startTime;
    private String newAddress;
    private String type;
    private String money;
    private String cost;   //合计
    /**
     * Order number sent with every payment request and handed on to the success screen.
     */
    private String sign_no;
    private String activity_id;
    /**
     * Only whether this is null matters: any value, even an empty string, hides linearLayout.
     */
    private String status;
    /**
     * Set only by getZhiFuBao from out_trade_no and read by each polling tick; the WeChat path
     * keeps its order number in MyApplication instead.
     */
    private String orderno;
    private PreferencesUtil preferencesUtil;
    private String user_id;
    private PopupWindow popupWindow;   //密码提示窗口
    /**
     * Passed along with every presenter call.
     */
    private String tag = "TicketPayActivity";
    /**
     * A balance request is sent only while this is true; each way the password popup closes sets
     * it back to true.
     */
    private boolean is_show = true;
    private int pay_Type;

    private IWXAPI api;  //微信

    /**
     * Cancelled and set to null on payment success or destroy; every use checks for null first so
     * a cancelled timer is not touched again.
     */
    Timer timer = new Timer();
    /**
     * Runs on the timer's own thread, so it only posts message 0; mHandler, created on the main
     * thread, then makes the presenter call there.
     */
    TimerTask task = new TimerTask() {   //定时器
        @Override
        public void run() {
            Message message = new Message();
            message.what = 0;
            mHandler.sendMessage(message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_pay);
        // Must follow setContentView, because the injector looks up the views inside that content.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        instance = this;
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        // The app id is registered again right before each payment request in getResult.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");  //微信注册
        left_button.setOnClickListener(v -> finish());
        toolbar_title.setText("活动支付");
        right_button.setVisibility(View.GONE);

        // The launching Intent must carry these extras and the list; with no extras, bundle is
        // null and the first getString throws.
        Bundle bundle = getIntent().getExtras();
        list = (List<BaoMingRenResult>) getIntent().getSerializableExtra("list");   //报名人信息
        user_nice = bundle.getString("user_nice");                                  //订单人信息
        user_image = bundle.getString("user_image");
        image_new = bundle.getString("image_new");
        name = bundle.getString("name");
        startTime = bundle.getString("startTime");
        newAddress = bundle.getString("newAddress");
        type = bundle.getString("type");
        money = bundle.getString("money");
        cost = bundle.getString("cost");
        sign_no = bundle.getString("sign_no");     //报名码、
        activity_id = bundle.getString("activity_id");
        status = bundle.getString("status");   //支付状态。判断是否支付 status有值的话表示已经支付

        // status null shows the section for a still unpaid order; any status hides it.
        if (status != null) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }

        // WeChat is the preselected method, so pressing pay without touching the choice sends a
        // WeChat request.
        radiobutton_01.setChecked(true);          //默认先把微信支付的按钮点上
        heji.setText(cost);                     //合计
        type_name.setText(type);
        // With three sign-ups in the list this reads "X3".
        number.setText("X" + list.size());      //活动的人数
        money_name.setText("￥" + money);      //价钱
        // Glide shows default_image until each picture loads, or in its place if loading fails.
        Glide.with(this).load(image_new).placeholder(R.drawable.default_image).into(imageView);
        Glide.with(this).load(user_image).placeholder(R.drawable.default_image).into(user_touxiang);
        name_title.setText(name);
        time.setText("开始时间：" + startTime);
        address.setText("活动地点：" + newAddress);
        user_name.setText(user_nice);

        adapter = new TicketPayAdapter(this, list);   //报名人列表
        myListView.setAdapter(adapter);
        // Rows and radio buttons each set all three states explicitly, so exactly one method stays
        // checked whichever is tapped.
        linearLayout_1.setOnClickListener((v) -> {
            radiobutton_01.setChecked(true);
            radiobutton_02.setChecked(false);
            radiobutton_03.setChecked(false);
        });
        linearLayout_2.setOnClickListener((v) -> {
            radiobutton_01.setChecked(false);
            radiobutton_02.setChecked(true);
            radiobutton_03.setChecked(false);
        });
        linearLayout_3.setOnClickListener((v) -> {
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

        // Three separate ifs rather than else-ifs, yet only one request goes out because the
        // handlers above keep one button checked; the strings "3" and "2" are the method codes
        // sent for WeChat and Alipay.
        linearLayout_signup.setOnClickListener(v -> {
            if (radiobutton_01.isChecked()) {                   //微信支付
                getPresenter().getWeixin(sign_no, "3", tag);   //参数sign_no 订单编号、type支付方式  tag
            }
            if (radiobutton_02.isChecked()) {                  //支付宝
                getPresenter().getZhifubao(sign_no, "2", tag);
            }
            // This request only asks whether a balance payment may go ahead; the Yuer callback
            // opens the password popup when it may.
            if (radiobutton_03.isChecked() && is_show) {     //余额支付
                getPresenter().Yuer(sign_no, tag);           //参数sign_no 订单号、tag
            }
        });

    }

    /**
     * The popup is focusable and is placed at bottom centre; the window is dimmed to 0.5 while it
     * shows, and popupDismissListener restores it.
     */
    private void initPopupWindow2() {
        View customView2 = getLayoutInflater().inflate(R.layout.mima_pop, null);
        popupWindow = new PopupWindow(customView2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        View linearLayout = getLayoutInflater().inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(linearLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);  //设置layout在PopupWindow中显示的位置
        backgroundAlpha(0.5f);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Returning true consumes every touch on the popup content, so taps there do nothing
        // beyond what the password view handles.
        customView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        PasswordView pwdView = (PasswordView) customView2.findViewById(R.id.pwd_view);
        pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {   //叉号
            @Override
            public void onClick(View v) {
                is_show = true;
                popupWindow.dismiss();
            }
        });
        pwdView.getForgetTextView().setOnClickListener(new View.OnClickListener() {   //忘记密码
            @Override
            public void onClick(View v) {
                is_show = true;
                popupWindow.dismiss();
                Intent re = new Intent();
                re.setClass(TicketPayActivity.this, UserPayPasswordActivity.class);
                startActivity(re);
            }
        });
        // Shows a progress dialog, then submits user id, order number, the entered password and
        // cost; getYuer dismisses the dialog when the answer arrives.
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {   //输入完密码执行的方法
            @Override
            public void inputFinish() {
                is_show = true;
                dialog = new ProgressDialog(TicketPayActivity.this);
                dialog.setMessage("请稍后...");
                dialog.setIndeterminate(true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                getPresenter().getYuer(user_id, sign_no, pwdView.getStrPassword().toString(), cost, tag);   //密保提交
            }
        });
    }

    /**
     * Runs however the popup closes (cancel, forgot password, or other dismissal), so the balance
     * gate and window alpha are always restored together.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {    //窗口消失
        @Override
        public void onDismiss() {
            is_show = true;
            backgroundAlpha(1f);
        }
    }

    /**
     * Alpha 1 is fully opaque and 0.5 half transparent; the value applies to this activity's whole
     * window.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Required by TicketPayView; this screen takes no action on sign-up or pick results.
     */
    @Override
    public void NewBaoMing(TicketRenBean result) {

    }

    @Override
    public void getActivityPick(PickResult result) {

    }

    /**
     * Acts only on status 1; result.data is read as JSON and seven of its keys fill the PayReq. A
     * missing key throws JSONException, which is logged, and no request is sent.
     */
    @Override
    public void getResult(EmptyResult result) {    //微信支付
        Log.i("状态值", result.status + "");
        if (result.status == 1) {
            JSONObject obj;
            try {
                obj = new JSONObject(result.data.toString());
                PayReq request = new PayReq();
                request.appId = obj.getString("appid");
                request.partnerId = obj.getString("partnerid");
                request.prepayId = obj.getString("prepayid");
                request.nonceStr = obj.getString("noncestr");
                request.timeStamp = obj.getString("timestamp");
                request.packageValue = obj.getString("package");
                request.sign = obj.getString("sign");
                // This path never sets orderno or starts the timer; the order number and activity
                // id are only stored in MyApplication.
                MyApplication.setTestDataA(obj.getString("orderno"));
                MyApplication.setTestDataC(activity_id);
                api.registerApp("YOUR_WECHAT_APP_ID");
                api.sendReq(request);
            } catch (JSONException e) {
                Log.i("状态值1", "e");
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * On status 1 it pulls out_trade_no for polling; if that parse fails the error is logged,
     * orderno keeps its old value, and payment still goes ahead.
     */
    @Override
    public void getZhiFuBao(ZhifuBaoResult result) {    //支付宝
        if (result.status == 1) {
            try {
                JSONObject o = new JSONObject(result.data.biz_content);
                orderno = o.getString("out_trade_no");
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
            // Eight response fields go into the map; OrderInfoUtil turns it into the parameter
            // string and a sign part, joined by "&" into the order string for the SDK.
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
            String orderParam = OrderInfoUtil.buildOrderParam(map);          //对商户系统参数进行APP支付
            String sign = OrderInfoUtil.getSign(map, result.data.sign, true);
            final String orderInfo = orderParam + "&" + sign;  //传递订单参数
            Log.i("参数值", orderInfo);
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result map
            // reaches the main thread as a SDK_PAY_FLAG message.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(TicketPayActivity.this);   //调用支付宝接口
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);   //启动支付宝接口
            payThread.start();

        }
    }

    /**
     * Runs on the main thread: message 0 is a polling tick and SDK_PAY_FLAG carries the Alipay
     * result map.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getPresenter().isSuccess(orderno, tag);
                    break;
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();//同步返回需要验证的信息  （阿里返回的）
                    String resultStatus = payResult.getResultStatus(); //返回代码  9000就表示支付 (阿里返回的)
                    Log.i("返回结果值", resultInfo);
                    Log.i("返回结果", resultStatus);
                    // Compared as a string; any code other than "9000" shows the failure toast and
                    // starts no polling.
                    if (TextUtils.equals(resultStatus, "9000")) {   //支付
                        // First poll after 1 ms, then every 1000 ms. Polling has no upper bound.
                        // It stops when isSuccess receives status 1 or the screen is destroyed.
                        if (timer != null) {
                            timer.schedule(task, 1, 1000);
                        }
                    } else {
                        Toast.makeText(TicketPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Status 1 stops and nulls the timer, so onDestroy does not cancel it again, then opens the
     * success screen with the order number and activity id. Any other status does nothing, and
     * polling continues.
     */
    @Override
    public void isSuccess(EmptyResult result) {
        if (result.status == 1) {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            Intent intent = new Intent();
            intent.putExtra("sign_no", sign_no);
            intent.putExtra("activity_id", activity_id);
            intent.setClass(TicketPayActivity.this, HuoDongSuccessActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The dialog is dismissed first, whatever the outcome; status 0 only shows the message and
     * keeps the user here, and every other status counts as success.
     */
    @Override
    public void getYuer(EmptyResult result) {     //余额
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (result.status == 0) {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("sign_no", sign_no);
            intent.putExtra("activity_id", activity_id);
            intent.setClass(TicketPayActivity.this, HuoDongSuccessActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Status 1 opens the password popup; any other status only shows the server message.
     */
    @Override
    public void Yuer(EmptyResult result) {   //余额支付  是否输入密保
        if (result.status == 1) {
            initPopupWindow2();
        } else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Required by TicketPayView; progress and errors are not shown through these hooks.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Cancelling the timer stops further polls, and clearing mHandler drops a queued tick or
     * Alipay result so neither reaches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        if (instance == this) {
            instance = null;
        }
    }
}
