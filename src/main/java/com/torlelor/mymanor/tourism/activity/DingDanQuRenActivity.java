/*
 * Runs the order-confirmation screen for a scenic booking. onCreate reads the booking extras,
 * binds the views and asks the presenter for the booker's details. The answers come back through
 * the DingDanView callbacks, which fill labels, create the order or start a payment. Submitting
 * creates a new order and, when the server accepts it, moves on to OrderPayActivity. Bottom popups
 * for delivery mode, payment method and password all share the one popupWindow field and dim the
 * window while shown. An Alipay payment runs on its own thread and reports to mHandler, and a
 * success result starts a Timer that keeps querying the payment status every second until a
 * success reply cancels it.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.aigestudio.datepicker.views.DatePicker;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.CartDatabase;
import com.torlelor.mymanor.Utils.OrderInfoUtil;
import com.torlelor.mymanor.Utils.PayResult;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.DingDanAddress;
import com.torlelor.mymanor.bean.DingDanResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.NewOrderResult;
import com.torlelor.mymanor.bean.OrdernoUser;
import com.torlelor.mymanor.bean.YuDingJieSuanBean;
import com.torlelor.mymanor.bean.ZhifuBaoResult;
import com.torlelor.mymanor.tourism.adapter.DiangDanQuRenAdapter;
import com.torlelor.mymanor.tourism.presenter.DingDanQueRenPresenter;
import com.torlelor.mymanor.tourism.view.ALLlist;
import com.torlelor.mymanor.tourism.view.DingDanView;
import com.torlelor.mymanor.tourism.view.OnPasswordInputFinish;
import com.torlelor.mymanor.tourism.view.PasswordView;

import nucleus.factory.RequiresPresenter;

import preferences.PreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单页面
 */

@RequiresPresenter(DingDanQueRenPresenter.class)
public class DingDanQuRenActivity extends BasePresentActivity<DingDanQueRenPresenter> implements View.OnClickListener, DingDanView {

    /**
     * Set to this in onCreate and cleared in onDestroy, so it is null whenever no instance is
     * alive.
     */
    public static DingDanQuRenActivity inteall_;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.user_name)
    EditText user_name;
    @InjectView(R.id.user_phone)
    EditText user_phone;
    @InjectView(R.id.user_address)
    TextView user_address;
    @InjectView(R.id.goods_listView)
    ALLlist goods_listView;
    /**
     * Built in initView from the goods list passed in the intent.
     */
    public DiangDanQuRenAdapter adapter;

    /**
     * Holds the booking time sent with every payment request. It is taken from the time extra
     * unless that extra is "0", and creatTime can overwrite it with a picked date.
     */
    private String presettime_start;

    @InjectView(R.id.shuangpin_number)
    TextView shuangpin_number;
    @InjectView(R.id.shangpin_jiner)
    TextView shangpin_jiner;
    @InjectView(R.id.shangpin_yunfei)
    TextView shangpin_yunfei;
    @InjectView(R.id.heji_jiner)
    TextView heji_jiner;
    @InjectView(R.id.dingdanhao)
    TextView dingdanhao_textview;
    @InjectView(R.id.address_linearLayout)
    LinearLayout address_linearLayout;
    @InjectView(R.id.peisong_linearlayout)
    LinearLayout peisong_linearlayout;
    @InjectView(R.id.dikou_checkbox)
    CheckBox dikou_checkbox;
    @InjectView(R.id.niming_checkbox)
    CheckBox niming_checkbox;
    @InjectView(R.id.fangshi_textview)
    TextView fangshi_textview;
    @InjectView(R.id.youhui_relativelayout)
    RelativeLayout youhui_relativelayout;
    @InjectView(R.id.tijiao)
    RelativeLayout tijiao;
    @InjectView(R.id.liuyan_edittext)
    EditText liuyan_edittext;
    @InjectView(R.id.address_linearlayout01)
    LinearLayout address_linearlayout01;


    /**
     * These fields are filled from the launching intent's extras in onCreate, before initView
     * reads them.
     */
    private String yonghuid;
    private String order_amount;
    private String goods_number;
    private List<YuDingJieSuanBean> list;
    private String dingdanhao;
    private String name;
    private String page;
    private String flag;


    /**
     * Shared by every popup: each initPopupWindow method replaces it, so a close handler always
     * dismisses whichever popup was built last.
     */
    private PopupWindow popupWindow;

    private String orderno;
    /**
     * The progress dialog for a password payment. It is dismissed either by tiJiaoZhifu or by the
     * 10-second timeout message on handler.
     */
    private ProgressDialog dialog;
    private IWXAPI api;
    private String dingdanid;

    /**
     * What code on mHandler for an Alipay result. The polling task uses 0, so the two cases stay
     * apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Passed with every presenter request.
     */
    private String tag = "DingDanQuRenActivity";
    private String time;
    private String type;
    private String scenic_id;
    /**
     * Used in getNewOrder to remove the booked item once the order has been created.
     */
    private CartDatabase db;
    private String map_string;


    /**
     * Request code for AddressActivity. The same value 101 also appears as a result code handled
     * in onActivityResult.
     */
    private int ADDRESS = 101;

    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.user_name_1)
    TextView user_name_1;
    @InjectView(R.id.user_phone_1)
    TextView user_phone_1;
    @InjectView(R.id.user_address_linearlayout)
    LinearLayout user_address_linesrlayout;

    /**
     * Assigned only when the delivery popup is built. onActivityResult writes the returned pickup
     * address into it.
     */
    private TextView zitidizhi;
    private String shengshi;

    public Boolean isDiKou = false;
    public Boolean isNiMing = false;
    /**
     * The balance text shown in the payment-method popup. It stays "0.00" until getBalance
     * receives status 1.
     */
    private String yuer = "0.00";


    /**
     * The views must be injected after setContentView, and the extras must be read before
     * initView, which uses order_amount, time, type and list. The user-information request is sent
     * last, and its answer arrives in getUserInformation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan_qu_ren);
        butterknife.ButterKnife.inject(this);
        inteall_ = this;
        Intent intent = getIntent();
        // The extras bundle is read without a null check, so this screen must always be started
        // with extras.
        Bundle bundle = intent.getExtras();

        db = new CartDatabase();

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        yonghuid = bundle.getString("yonghuid");
        order_amount = bundle.getString("order_amount");
        goods_number = bundle.getString("goods_number");
        // The goods list comes from getSerializableExtra on the intent itself and is cast
        // unchecked to a list of YuDingJieSuanBean.
        list = (List<YuDingJieSuanBean>) intent.getSerializableExtra("goods");
        flag = bundle.getString("flag");
        time = bundle.getString("time");
        type = bundle.getString("type");
        scenic_id = bundle.getString("scenic_id");
        name = bundle.getString("name");
        page = bundle.getString("page");
        // Kept as a string and passed unchanged to getNewOrder when the order is submitted.
        map_string = bundle.getString("map");

        initView();


        getPresenter().getUserInformation(yonghuid , tag);

    }

    /**
     * Fills the amount labels, the goods list and the time label, then wires the toolbar and the
     * clickable rows.
     */
    private void initView() {
        // 金额
        shangpin_jiner.setText("￥" + order_amount);
        // 合计金额
        heji_jiner.setText("￥" + order_amount);

        // Tapping the booker row opens AddressActivity with flag "1" under request code ADDRESS.
        // The chosen person comes back through onActivityResult as result code 101.
        user_address_linesrlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.putExtra("userid", yonghuid);
                intent.putExtra("flag", "1");
                intent.setClass(DingDanQuRenActivity.this, AddressActivity.class);

                startActivityForResult(intent, ADDRESS);
            }
        });


        // 商品
        adapter = new DiangDanQuRenAdapter(this, list);
        goods_listView.setAdapter(adapter);
        // 订单号
        dingdanhao_textview.setText(" " + name);

        // A time of "0" means no time was chosen, so the label shows a prompt and presettime_start
        // stays unset. Any other value is shown and becomes the booking time.
        if (time.equals("0")) {
            user_address.setText("请选择预约时间");
        } else {
            user_address.setText(" 出游时间:" + time);
            presettime_start = time;
        }

        // The message box starts unfocusable so that the first tap reaches onClick, which then
        // makes it editable.
        liuyan_edittext.setFocusable(false);
        toolbar_title.setText("确认订单");
        toolbar.setNavigationOnClickListener(v -> {
            if (type.equals("0")) {
                finish();
            } else {
                finish();
            }
        });
        // Each of these rows is handled by the onClick switch below; a row with no case there does
        // nothing.
        address_linearLayout.setOnClickListener(this);
        peisong_linearlayout.setOnClickListener(this);
        address_linearlayout01.setOnClickListener(this);
        youhui_relativelayout.setOnClickListener(this);
        liuyan_edittext.setOnClickListener(this);
        tijiao.setOnClickListener(this);
    }


    /**
     * 设置地址
     *
     * @param result
     */
    @Override
    public void getResult(DingDanAddress result) {
        // Refreshes the count, amount and order-number labels. Then, on status 1, it shows the
        // address row and keeps the area in shengshi.
        Log.i("用户名1", yonghuid);
        Log.i("总金额1", order_amount);
        Log.i("商品数1", goods_number);
        Log.i("订单号1", "" + dingdanhao);
        // With goods_number "3", for example, the label reads 共3件商品.
        shuangpin_number.setText("共" + goods_number + "件商品");
        shangpin_jiner.setText("￥" + order_amount);
        heji_jiner.setText("￥" + order_amount);
        dingdanhao_textview.setText(" 订单号:" + dingdanhao);

        int status = result.status;
        if (result.status == 1) {
            address_linearlayout01.setVisibility(View.VISIBLE);
            String name = result.data.accept_name;
            String phone = result.data.mobile;
            String address = result.data.address;

            shengshi = result.data.area;
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the rows registered in initView, dispatching on the view id.
        switch (v.getId()) {
            case R.id.liuyan_edittext:
                // Turning on focus and focus in touch mode, then requesting focus, lets the
                // message box take typing from this tap onward.
                liuyan_edittext.setFocusable(true);
                liuyan_edittext.setFocusable(true);
                liuyan_edittext.setFocusableInTouchMode(true);
                liuyan_edittext.requestFocus();
                liuyan_edittext.findFocus();
                break;
            case R.id.peisong_linearlayout:
                // Passing the delivery row makes initPopupWindow build the delivery-mode popup
                // rather than the submit popup.
                initPopupWindow(v);
                break;
            case R.id.youhui_relativelayout:
                Intent intent1 = new Intent();
                intent1.setClass(this, YouHuiActivity.class);
                // Request code 3 is the same one that onActivityResult checks for the
                // pickup-address result.
                startActivityForResult(intent1, 3);
                break;
            case R.id.tijiao:


                // The booker's name and phone are read back from the labels that
                // getUserInformation or onActivityResult filled, not from the edit boxes.
                String username1 = user_name_1.getText().toString();
                String phone1 = user_phone_1.getText().toString();

                // While either label is still empty, for example before the user information has
                // loaded, tapping submit sends nothing.
                if (!TextUtils.isEmpty(username1) && !TextUtils.isEmpty(phone1)) {

                    // Each label has the form " 预订人：X", so splitting on the full-width colon and
                    // taking index 1 yields "X". The labels must keep that colon.
                    String name = username1.split("：")[1];
                    String phone = phone1.split("：")[1];

                    // The server's reply arrives in getNewOrder.
                    getPresenter().getNewOrder(scenic_id, order_amount, "", name, phone, time, map_string, tag);

                }

                break;
        }
    }

    /**
     * Shows a single-date picker in a dialog, opened on the current month. A date is accepted only
     * if it is not before today.
     */
    private void creatTime() {
        Calendar ca = Calendar.getInstance();

        AlertDialog dialog = new AlertDialog.Builder(this)
                .create();
        dialog.show();

        DatePicker picker = new DatePicker(this);

        // Calendar.MONTH counts from 0, so adding 1 gives the 1 to 12 month number that is passed
        // to the picker.
        picker.setDate(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH) + 1);
        picker.setMode(cn.aigestudio.datepicker.cons.DPMode.SINGLE);
        picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {

            @Override
            public void onDatePicked(String date) {
                SimpleDateFormat bb = new SimpleDateFormat("yyyy-MM-dd");
                Date d3 = null; //当前时间
                Date d4 = null; //选择时间

                try {
                    // Formatting today and parsing it back drops the time of day, so the
                    // comparison below is by date only and picking today is accepted.
                    d3 = bb.parse(bb.format(new Date()));
                    d4 = bb.parse(date);
                } catch (Exception exps) {
                    // 解析失败时选择时间保持为空
                }

                if (d4 == null) {
                    Toast.makeText(DingDanQuRenActivity.this,
                            "选择的时间不能为空", Toast.LENGTH_SHORT).show();
                }

                // A date earlier than today only shows a toast and leaves the dialog open.
                // Otherwise the date becomes the booking time and the dialog closes.
                if (d4.getTime() < d3.getTime()) {
                    Toast.makeText(DingDanQuRenActivity.this,
                            "选择的时间不能小于当前时间", Toast.LENGTH_SHORT).show();
                } else {
                    presettime_start = bb.format(d4);
                    user_address.setText("预约时间:" + bb.format(d4));

                    // Besides storing the date, accepting it reloads yonghuid from the stored
                    // preferences.
                    preferencesUtil = PreferencesUtil.getInstance(DingDanQuRenActivity.this);
                    yonghuid = preferencesUtil.getUserId();
                    dialog.dismiss();
                }

            }
        });
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(picker, lp);
        dialog.getWindow().setGravity(Gravity.CENTER);

    }


    /**
     * 配送方式pop 提交订单pop
     *
     * @param v
     */
    private void initPopupWindow(View v) {
        // Builds the delivery-mode popup when the view is the delivery row, and the submit popup
        // for any other view. Both then share the same setup for showing and dimming.
        View popupWindow_view;
        if (v.getId() == R.id.peisong_linearlayout) {
            popupWindow_view = getLayoutInflater().inflate(R.layout.peisong_pop, null);

            CheckBox youji = popupWindow_view.findViewById(R.id.youji_checkbox);
            CheckBox ziti = popupWindow_view.findViewById(R.id.ziti_checkbox);

            LinearLayout zitidi = popupWindow_view.findViewById(R.id.zitidian_linearlayout);
            RelativeLayout close = popupWindow_view.findViewById(R.id.close);

            zitidizhi = popupWindow_view.findViewById(R.id.zitidizhi);

            // The current mode is read back from fangshi_textview, so the popup reopens with the
            // previous choice ticked.
            if (fangshi_textview.getText().toString().equals("上门自提")) {
                youji.setChecked(false);
                ziti.setChecked(true);
                zitidi.setVisibility(View.VISIBLE);
            } else {
                youji.setChecked(true);
                ziti.setChecked(false);
                zitidi.setVisibility(View.INVISIBLE);
            }

            // The two checkboxes act as a pair. Checking youji unchecks ziti, whose listener then
            // sets youji to true again; youji is already true, so no further callback fires and
            // the pair settles after one round.
            youji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        ziti.setChecked(false);
                        zitidi.setVisibility(View.INVISIBLE);

                        fangshi_textview.setText("快递邮寄");
                    } else {
                        ziti.setChecked(true);
                        zitidi.setVisibility(View.VISIBLE);

                        fangshi_textview.setText("上门自提");
                    }
                }
            });
            ziti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {

                        youji.setChecked(false);
                        zitidi.setVisibility(View.VISIBLE);

                        fangshi_textview.setText("上门自提");
                    } else {
                        youji.setChecked(true);
                        zitidi.setVisibility(View.INVISIBLE);

                        fangshi_textview.setText("快递邮寄");
                    }
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });


            // Opens ZiTiAddressActivity under request code 3. The chosen address is written into
            // zitidizhi in onActivityResult.
            zitidi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ZiTiAddressActivity.class);
                    startActivityForResult(intent, 3);
                }
            });

        } else {
            // Submit popup: shows the amount, plus rows that lead to either the payment-method
            // choice or the password entry.
            popupWindow_view = getLayoutInflater().inflate(R.layout.tijiao_pop, null);

            ImageView close = popupWindow_view.findViewById(R.id.close);
            RelativeLayout fukuanfangshi_relativelayout = popupWindow_view.findViewById(R.id.fukuanfangshi_relativelayout);
            TextView jiner = popupWindow_view.findViewById(R.id.jiner);
            RelativeLayout mima = popupWindow_view.findViewById(R.id.mima);

            // An order_amount of "88.00", for example, is shown as 88.00元.
            jiner.setText(order_amount + "元");

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });


            // The payment-method row only requests the balance. getBalance then opens the
            // payment-method popup, whatever status the server returns.
            fukuanfangshi_relativelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();

                    getPresenter().getBalance(yonghuid , tag);
                }
            });

            // Opens the password popup directly and hides the keyboard.
            mima.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();

                    initPopupWindow2();
                    closeKeyboard();
                }
            });
        }

        // 创建PopupWindow实例
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 动画效果 从底部弹起
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);

        // Every popup gets a white background drawable. The dimmed window set below is restored to
        // full opacity by popupDismissListener whenever the popup is dismissed.
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);

        View activity = getLayoutInflater().inflate(R.layout.activity_main, null);
        // 在底部显示
        popupWindow.showAtLocation(activity, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // 设置背景半透明
        backgroundAlpha(0.5f);

        // 关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());

        // Returning false leaves touches on the popup root unhandled here, so they go on to normal
        // handling.
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * 输入密码pop
     */
    private void initPopupWindow2() {

        // Password popup. When the password is complete, it pays from the balance through the
        // presenter and waits up to 10 seconds for the reply.
        View popupWindow_view = getLayoutInflater().inflate(R.layout.mima_pop, null);

        // 创建PopupWindow实例
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 动画效果 从底部弹起
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);


        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);

        View activity = getLayoutInflater().inflate(R.layout.activity_ding_dan_qu_ren, null);
        // 在底部显示
        popupWindow.showAtLocation(activity, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // 设置背景半透明
        backgroundAlpha(0.5f);


        // Touches outside do not dismiss this popup, and the root listener below consumes the
        // touches that reach the root view.
        popupWindow.setOutsideTouchable(false);
        // 关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());

        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        final PasswordView pwdView = popupWindow_view.findViewById(R.id.pwd_view);

        pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Forgetting the password closes the popup and opens ShenFenYanZhengActivity.
        pwdView.getForgetTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();

                Intent intent = new Intent();
                intent.setClass(DingDanQuRenActivity.this, ShenFenYanZhengActivity.class);
                startActivity(intent);

            }
        });
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {

                // The payment is sent only when user_name has text; otherwise a toast asks for the
                // name.
                if (!user_name.getText().toString().isEmpty()) {

                    // The dialog cannot be cancelled or touched away, so the user waits until
                    // either the reply or the timeout dismisses it.
                    dialog = new ProgressDialog(DingDanQuRenActivity.this);
                    dialog.setMessage("请稍后...");
                    dialog.setIndeterminate(true);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                    // The reply arrives in tiJiaoZhifu, which dismisses the dialog. The string
                    // arguments are positional and are passed exactly as written.
                    getPresenter().getZhifu("0",yonghuid , pwdView.getStrPassword().toString(), order_amount, dingdanid, "0", user_name.getText().toString(), user_phone.getText().toString(), "", "0", "", " ", " ", presettime_start, tag);
                    // After 10000 ms the handler receives MSG_DISMISS_DIALOG. If the dialog is
                    // still showing, it is dismissed with a 支付失败 toast; if the reply has already
                    // closed it, nothing happens.
                    handler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, 10000);
                } else {
                    Toast.makeText(DingDanQuRenActivity.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 选择支付方式pop
     */
    private void initPopupWindow1() {

        // Payment-method popup offering the balance, WeChat Pay and Alipay. Each button either
        // opens the password popup or sends a presenter request.
        closeKeyboard();

        View popupWindow_view = getLayoutInflater().inflate(R.layout.zhifufangshi_pop, null);

        // 创建PopupWindow实例
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 动画效果 从底部弹起
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);


        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);

        View activity = getLayoutInflater().inflate(R.layout.activity_main, null);
        // 在底部显示
        popupWindow.showAtLocation(activity, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // 设置背景半透明
        backgroundAlpha(0.5f);

        popupWindow.setOutsideTouchable(false);
        // 关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());

        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });

        ImageView close = popupWindow_view.findViewById(R.id.close);
        RelativeLayout yuer = popupWindow_view.findViewById(R.id.yuer);
        RelativeLayout weixin = popupWindow_view.findViewById(R.id.weixin);
        RelativeLayout zhifubao = popupWindow_view.findViewById(R.id.zhifubao);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Choosing the balance swaps this popup for the password popup.
        yuer.setOnClickListener(v -> {
            popupWindow.dismiss();
            initPopupWindow2();
        });

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                closeKeyboard();

                // The WeChat request leaves this popup open; the server's prepay data comes back
                // in getWXPay.
                getPresenter().getWXPay(yonghuid, order_amount, dingdanid, "", "0", user_name.getText().toString(), user_phone.getText().toString(), "2", "", "0", "", "", "", presettime_start,tag);
            }
        });

        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                closeKeyboard();

                // The Alipay request leaves this popup open; the signed order parameters come back
                // in getZhiFuBao.
                getPresenter().getZhiFuBao(yonghuid, order_amount, dingdanid, "", "0", user_name.getText().toString(), user_phone.getText().toString(), "1", "", "0", "", "", "", presettime_start,tag);
            }
        });

        TextView yuer_ = popupWindow_view.findViewById(R.id.yuer_textview);
        // Shows yuer as last set by getBalance, or "0.00" when no balance was received.
        yuer_.setText("可用余额"+this.yuer);

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Sets the whole activity window's alpha: the popups use 0.5 to dim it, and the dismiss
        // listener uses 1 to restore it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void tiJiaoZhifu(EmptyResult result) {
        // Closes the progress dialog first. If this reply comes before the 10-second timeout, the
        // timeout message then finds no dialog showing and stays silent.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (result.status == 1) {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

            // With type "0", the app goes back to ScenicDetailActivity with page "2" and the
            // original page passed as tag. Otherwise it returns result code 101 to the caller. In
            // both cases this screen finishes.
            if (type.equals("0")) {

                Intent intent = new Intent();
                intent.setClass(DingDanQuRenActivity.this, ScenicDetailActivity.class);
                intent.putExtra("scenic_id", scenic_id);
                intent.putExtra("name", name);
                intent.putExtra("page", "2");
                intent.putExtra("tag", page);
                intent.putExtra("flag", "0");
                intent.putExtra("time", "0");
                startActivity(intent);
                finish();

            } else {
                setResult(101, new Intent());
                finish();
            }
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only logs the order reply, then requests the address, whose answer arrives in getResult.
     */
    @Override
    public void getOrder(DingDanResult result) {
        Log.i("订单IDE", "" + result.status);
        if (result.status == 1) {
            if (result.data.ids == null) {
                Log.i("是否为空", "是");
            } else {
                Log.i("是否为空", "否");
            }
            Log.i("商品里面的值", "" + list.size());
        }

        getPresenter().getAddress(yonghuid , tag);
    }

    /**
     * What code of the payment-timeout message that is posted to handler.
     */
    private static int MSG_DISMISS_DIALOG = 9999;

    /**
     * Handles only the timeout message sent after a password payment. It reports failure only if
     * the progress dialog is still up.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (MSG_DISMISS_DIALOG == msg.what) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    Toast.makeText(DingDanQuRenActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }

            }
        }

        ;
    };

    @Override
    public void getBalance(EmptyResult result) {
        // The balance is read from data as a String. Any other status keeps the previous yuer, and
        // the popup opens either way.
        if (result.status ==1){
            yuer = (String) result.data;
        }
        initPopupWindow1();
    }

    @Override
    public void getWXPay(EmptyResult result) {

        Log.i("状态值", "" + result.status);

        // On status 1 the data is parsed as JSON and its fields are copied into a WeChat PayReq. A
        // missing key throws JSONException, which is caught and logged, so no request is sent.
        if (result.status == 1) {
            try {
                JSONObject object = new JSONObject(result.data.toString());

                PayReq req = new PayReq();

                req.appId = object.getString("appid");
                req.partnerId = object.getString("partnerid");
                req.prepayId = object.getString("prepayid");
                req.nonceStr = object.getString("noncestr");
                req. timeStamp = object.getString("timestamp");
                req.packageValue = object.getString("package");
                req.sign = object.getString("sign");
                // The order number and amount are kept in MyApplication, to be read back after the
                // WeChat payment returns.
                MyApplication.setTestDataA(object.getString("orderno"));
                MyApplication.setKeyword(order_amount + "");

                // The app is registered with the WeChat API before the request is sent.
                api.registerApp("YOUR_WECHAT_APP_ID");
                api.sendReq(req);
            } catch (JSONException e) {
                Log.i("状态值1", "e");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getZhiFuBao(ZhifuBaoResult result) {


        // out_trade_no is taken from biz_content to serve as orderno for the status polling. If
        // parsing fails, orderno keeps its previous value.
        if (result.status == 1) {
            try {
                JSONObject object = new JSONObject(result.data.biz_content);
                orderno = object.getString("out_trade_no");
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The Alipay parameters are collected under the gateway's own key names, then passed
            // to OrderInfoUtil. Its two outputs are joined with "&" to form the order string.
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

            String signedOrderInfo = OrderInfoUtil.buildOrderParam(map);

            String sign = OrderInfoUtil.getSign(map, result.data.sign, true);
            final String orderInfo = signedOrderInfo + "&" + sign;

            Log.i("参数值", orderInfo);

            // payV2 blocks while the Alipay screen is open, so it runs on a new thread. Its result
            // map is posted to mHandler as SDK_PAY_FLAG.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(DingDanQuRenActivity.this);
                    // 调用支付接口，获取支付结果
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
    public void getisSuccess(EmptyResult result) {
        // A status of 1 stops the polling timer. Any other status leaves the timer firing every
        // second.
        if (result.status == 1) {
            Toast.makeText(DingDanQuRenActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    @Override
    public void getUserInformation(OrdernoUser result) {

        // Status 1 shows the booker's name and phone, status 0 hides the row and asks the user to
        // set a default contact, and any other status changes nothing.
        if (result.status == 1) {

            linearLayout.setVisibility(View.VISIBLE);
            // These labels keep the full-width colon, because onClick splits on it to recover the
            // values.
            user_name_1.setText(" 预订人：" + result.data.accept_name);
            user_phone_1.setText(" 电话：" + result.data.mobile);

        } else if (result.status == 0) {

            linearLayout.setVisibility(View.GONE);
            alertShow();

        }
    }

    @Override
    public void getNewOrder(NewOrderResult result) {

        // When the server accepts the order, this closes the scenic detail screen if one is open,
        // removes the cart item for this user, time and scenic spot, and opens OrderPayActivity
        // with the server's amount and order number.
        if (result.status == 1) {
            if (ScenicDetailActivity.instance != null) {
                ScenicDetailActivity.instance.finish();
            }

            db.removeItem(yonghuid, time, scenic_id);

            Intent intent = new Intent();
            intent.putExtra("order_amount", result.data.order_amount);
            intent.putExtra("orderno", result.data.order_no);
            intent.putExtra("flag", "0");
            intent.putExtra("name", name);
            intent.putExtra("scenic_id", scenic_id);

            intent.setClass(DingDanQuRenActivity.this, OrderPayActivity.class);
            startActivity(intent);

            finish();

        } else if (result.status == 0) {
            Toast.makeText(DingDanQuRenActivity.this, result.msg, Toast.LENGTH_SHORT).show();
        }




    }


    /**
     * Each time the task runs, it posts message 0 to mHandler, which queries the payment status
     * for orderno. onDestroy and a success reply cancel the timer.
     */
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 0;
            mHandler.sendMessage(message);
        }
    };

    /**
     * 支付宝支付结果及支付状态查询
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Wraps the map returned by payV2 in PayResult to read its result text and its
                // status code.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.i("返回结果值", resultInfo);
                    // Only status "9000" starts polling, first after 100 ms and then every 1000
                    // ms. Any other code shows a 支付失败 toast and no polling starts.
                    Log.i("返回结果", resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        timer.schedule(task, 100, 1000);
                    } else {
                        Toast.makeText(DingDanQuRenActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                // Posted by the timer task. Each tick asks the presenter for the payment status of
                // orderno, and the reply arrives in getisSuccess.
                case 0:
                    getPresenter().getIsSuccess(orderno , tag);
                    break;

                default:
                    break;
            }
        }
    };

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Three switches on resultCode each handle one code, 1, 3 or 101. Each then checks
        // requestCode, so a result is acted on at most once.
        switch (resultCode) {
            case 1:
                // Result 1 from the address screen means no booker was set, so the booker row is
                // hidden and the prompt appears again.
                if (requestCode == ADDRESS) {
                    linearLayout.setVisibility(View.GONE);
                    alertShow();
                }

                // A result with request code 1 fills the edit boxes and the address label only
                // when the returned name is not null.
                if (requestCode == 1 && null != data) {
                    String username = data.getStringExtra("name");
                    String phone = data.getStringExtra("phone_number");
                    String address = data.getStringExtra("address");


                    if (username != null) {

                        address_linearlayout01.setVisibility(View.VISIBLE);
                        user_name.setText(username);
                        user_address.setText(address);
                        user_phone.setText(phone);

                        shengshi = data.getStringExtra("shengshi");

                    }
                }

                break;
        }


        switch (resultCode) {
            case 3:
                // 自提地址
                if (requestCode == 3) {
                    // Writes the returned pickup address into the delivery popup's label. That
                    // label is assigned only once the delivery popup has been built.
                    String zitidizhi2 = data.getStringExtra("zitidizhi");

                    zitidizhi.setText(zitidizhi2);
                }

                break;
        }

        switch (resultCode) {
            // Result 101 from the address screen shows the chosen booker in the same " 预订人：" and "
            // 电话：" format, so submitting can still split out the values.
            case 101:
                if (requestCode == ADDRESS){
                    String username = data.getStringExtra("name");
                    String phone = data.getStringExtra("phone_number");

                    linearLayout.setVisibility(View.VISIBLE);
                    user_name_1.setText(" 预订人：" + username);
                    user_phone_1.setText(" 电话：" + phone);
                }
                break;
        }

        // The superclass is called last, after all three switches.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Both saving and restoring write the state flag "2" through preferencesUtil.
        super.onSaveInstanceState(outState);

        preferencesUtil.setStateFlag("2");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        preferencesUtil.setStateFlag("2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops any payment polling still running after the screen closes.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        inteall_ = null;
    }


    //关闭软键盘
    private void closeKeyboard() {
        // peekDecorView returns null before the window has a decor view, in which case there is no
        // keyboard to hide.
        View view = getWindow().peekDecorView();
        if (null != view) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Attached to every popup, so any way of dismissing one brings the window back to full
     * opacity.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // 设置背景透明度 透明
            backgroundAlpha(1f);
        }
    }

    /**
     * Shows a non-cancelable alert with a single button. Position 0 opens AddressActivity with
     * flag "0" under request code ADDRESS. A result of 1 brings this alert back, and a result of
     * 101 fills the booker labels.
     */
    public void alertShow() {
        AlertView alertView = new AlertView("温馨提示", "您还没有默认收货人，赶紧设置默认收货人", null, new String[]{"去设置"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("userid", yonghuid);
                    intent.putExtra("flag", "0");
                    intent.setClass(DingDanQuRenActivity.this, AddressActivity.class);

                    startActivityForResult(intent, ADDRESS);

                }
            }
        });
        alertView.setCancelable(false).show();
    }
}
