/*
 * Lets a user top up their balance through Alipay or WeChat Pay. A tap on either payment row
 * checks the typed amount and asks the presenter for an order built by the server, which answers
 * through getResult for Alipay or WeiXinChongZHi for WeChat. The Alipay path runs the SDK on a
 * worker thread and passes its result to mHandler on the main thread. On status 9000 a Timer posts
 * message 0 every second, and each message asks the presenter whether the order in orderno is
 * paid. getCZisSuccess stops the timer, returns result code 3 and closes the screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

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
import com.torlelor.mymanor.bean.ZhifuBaoResult;
import com.torlelor.mymanor.tourism.presenter.YEChongZhiPresent;
import com.torlelor.mymanor.tourism.view.YEChongZhiView;

import nucleus.factory.RequiresPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;

/**
 * 余额充值
 */
@RequiresPresenter(YEChongZhiPresent.class)
public class YEChongZhiActivity extends BasePresentActivity<YEChongZhiPresent> implements YEChongZhiView{
    private PreferencesUtil preferencesUtil ;
    /**
     * Read from PreferencesUtil once in onCreate and sent with every order request made from this
     * screen.
     */
    private String userid,username;
    /**
     * Passed to every presenter call together with the order data.
     */
    private String tag="YEChongZhiActivity";
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_guanbi;
    @InjectView(R.id.editText)
    EditText editText;

    @InjectView(R.id.zhifubao_1)
    Button zhifubao_1;
    @InjectView(R.id.weixin_1)
    Button weixin_1;
    @InjectView(R.id.zhifubao)
    RelativeLayout zhifubao;
    @InjectView(R.id.weixin)
    RelativeLayout weixin;
    /**
     * Created in onCreate; WeiXinChongZHi uses it to register the app and send the payment
     * request.
     */
    private IWXAPI api;//微信
    /**
     * Polls the server after an Alipay payment. It is set to null once cancelled, because a
     * cancelled Timer cannot schedule again, so every use checks for null first.
     */
    Timer timer = new Timer();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yechong_zhi);
        // Runs after setContentView so the @InjectView fields can be found in the inflated layout.
        // initView depends on those fields being set.
        butterknife.ButterKnife.inject(this);
        //传入appId
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");


        preferencesUtil = PreferencesUtil.getInstance(this);
        userid = preferencesUtil.getUserId();
        username=preferencesUtil.getUserName();
        initView();
    }

    private void initView() {
        left_back.setOnClickListener(v -> finish());
        toolbar_title.setText("余额充值");
        right_guanbi.setVisibility(View.GONE);
        zhifubao.setOnClickListener(v -> {
            // The trimmed amount must be non-empty and must not start with 0. So "0" and "0.5" are
            // refused, while "10" goes to the presenter as typed.
            if (editText.getText().toString().trim().equals("")){
                Toast.makeText(this, "充值金额不能为空", Toast.LENGTH_SHORT).show();
            }else if(editText.getText().toString().trim().startsWith("0")){
                Toast.makeText(this, "充值金额不能少于1元", Toast.LENGTH_SHORT).show();
            }else {
                getPresenter().zhiFuBao(userid,username,editText.getText().toString().trim(),tag);
            }
        });
        weixin.setOnClickListener(v -> {
            if (editText.getText().toString().trim().equals("")){
                Toast.makeText(this, "充值金额不能为空", Toast.LENGTH_SHORT).show();
            }else if(editText.getText().toString().trim().startsWith("0")){
                Toast.makeText(this, "充值金额不能少于1元", Toast.LENGTH_SHORT).show();
            }else {
                getPresenter().weiXin(userid,username,editText.getText().toString().trim(),tag);
            }
        });
        // The numeric decimal keyboard is applied only once the field has been tapped.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
        });

    }

    //获取支付宝充值结果
    @Override
    public void getResult(ZhifuBaoResult zhifuBaoresult) {
        // Only status 1 goes on; any other status ends here and shows the user no message.
        if (zhifuBaoresult.status==1){
            // orderno is kept for status polling. If biz_content is not JSON or lacks
            // out_trade_no, the error is logged and orderno keeps its previous value (null on the
            // first attempt), but payment still starts.
            try {
                JSONObject Data = new JSONObject(zhifuBaoresult.data.biz_content);
                orderno = Data.getString("out_trade_no");
            } catch (Exception e) {
                ErrorLogger.log(e);

            }
            final Map<String,String>param=new HashMap<>();
            param.put("app_id",zhifuBaoresult.data.app_id);
            param.put("biz_content",zhifuBaoresult.data.biz_content);
            Log.i("订单信息",zhifuBaoresult.data.biz_content);
            param.put("charset",zhifuBaoresult.data.charset);
            param.put("method",zhifuBaoresult.data.method);
            param.put("sign_type",zhifuBaoresult.data.sign_type);
            param.put("timestamp",zhifuBaoresult.data.timestamp);
            param.put("version",zhifuBaoresult.data.version);
            param.put("notify_url",zhifuBaoresult.data.notify_url);
            // The final order string is the built parameters, then "&", then the string that
            // signOrderParam makes from the sign the server returned.
            final String orderParam = OrderInfoUtil.buildOrderParam(param);
            String sign = zhifuBaoresult.data.sign;
            String encodedSign = OrderInfoUtil.signOrderParam(param, sign, true);
            final String orderInfo = orderParam + "&" + encodedSign;
            Log.i("参数值",orderInfo);
            // payV2 blocks until the Alipay flow ends, so it runs off the main thread. Its result
            // map comes back through mHandler under SDK_PAY_FLAG.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(YEChongZhiActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中发起支付
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }
    //获取微信充值结果
    @Override
    public void WeiXinChongZHi(EmptyResult emptyResult) {
        Log.i("状态值",""+emptyResult.status);
        // The server data must hold all seven WeChat fields plus orderno. A missing key throws
        // JSONException, which is logged, and then no request is sent. Unlike Alipay, the order
        // number goes to MyApplication rather than to orderno, and no polling starts here.
        if (emptyResult.status==1){
            try {
                JSONObject Data = new JSONObject(emptyResult.data.toString());
                final PayReq req = new PayReq();
                req.appId = Data .getString("appid");
                req.partnerId =Data .getString("partnerid");
                req.prepayId = Data .getString("prepayid");
                req.nonceStr = Data .getString("noncestr");
                req.timeStamp = Data .getString("timestamp");
                req.packageValue = Data .getString("package");
                req.sign = Data .getString("sign");
                MyApplication.setTestDataA(Data.getString("orderno"));
                // Registers with WeChat just before each send, using the same id that was passed
                // to createWXAPI.
                api.registerApp("YOUR_WECHAT_APP_ID");
                api.sendReq(req);

            } catch (JSONException e) {
                Log.i("状态值1","e");
                ErrorLogger.log(e);

            }
        }
    }
    private String orderno;
    /**
     * 充值是否成功的查询结果
     */
    @Override
    public void getCZisSuccess(EmptyResult emptyResult) {
        // Any status other than 1 leaves the timer running, so polling goes on at the next tick.
        if (emptyResult.status==1){
            Toast.makeText(this, "充值成功", Toast.LENGTH_SHORT).show();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            Intent intent = new Intent();
            // Result code 3 with an empty Intent is what the calling activity receives on a
            // successful top-up.
            setResult(3, intent);
            finish();
        }
    }
    ///////////////////////////支付宝支付
    TimerTask task = new TimerTask() {

        @Override
        public void run() {

            Message message = new Message();
            message.what = 0;
            mHandler.sendMessage(message);
        }
    };

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i("返回结果值",resultInfo);
                    Log.i("返回结果",resultStatus);
                    // Only "9000" starts polling; every other Alipay status shows a failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 定时向服务端查询充值是否成功
                       if (timer != null) {
                           task.cancel();
                           task = new TimerTask() {
                               @Override
                               public void run() {
                                   Message message = new Message();
                                   message.what = 0;
                                   mHandler.sendMessage(message);
                               }
                           };
                           // The first query goes out after 100 ms, then one every 1000 ms until
                           // getCZisSuccess or onDestroy cancels the timer. For example, if
                           // confirmation arrives at 3.5 s, four queries have been sent (at 0.1,
                           // 1.1, 2.1 and 3.1 s).
                           timer.schedule(task, 100, 1000);
                       }


                    } else {
                        Toast.makeText(YEChongZhiActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 0: {

                    // Sends the out_trade_no saved by getResult; the server's reply arrives in
                    // getCZisSuccess.
                    getPresenter().ChongZhiisSuccess(orderno,tag);
                    break;
                }
                default:
                    break;
            }
        }
    };
    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissProgress() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops polling once the screen closes, so no further queries are posted
        // after it is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
