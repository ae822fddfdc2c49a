/*
 * Shows the checkout for an event ticket. Details from the intent extras are displayed, the user
 * picks self-pickup or courier delivery and one of three payment options, and a signup is sent to
 * the TicketPayPresent presenter. NewBaoMing receives the server's sign_no and starts WeChat,
 * Alipay or balance payment by the checked radio. Alipay runs on a background thread; a "9000"
 * status then starts a Timer that posts message 0 each second, so mHandler polls isSuccess with
 * orderno. Fields such as sign_no, orderno and address_ids are written by one callback and read by
 * later ones.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.graphics.Color;

import preferences.PreferencesUtil;

import cn.aigestudio.datepicker.views.DatePicker;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.TimePickerView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.DateUtils;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.OrderInfoUtil;
import com.torlelor.mymanor.Utils.PayResult;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BaoMingRenResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.PickResult;
import com.torlelor.mymanor.bean.TicketRenBean;
import com.torlelor.mymanor.bean.ZhifuBaoResult;
import com.torlelor.mymanor.tourism.HuoDongSuccessActivity;
import com.torlelor.mymanor.tourism.presenter.TicketPayPresent;
import com.torlelor.mymanor.tourism.view.OnPasswordInputFinish;
import com.torlelor.mymanor.tourism.view.PasswordView;
import com.torlelor.mymanor.tourism.view.TicketPayView;

import nucleus.factory.RequiresPresenter;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresPresenter(TicketPayPresent.class)
public class HuoDongCommodityActivity extends BasePresentActivity<TicketPayPresent> implements TicketPayView {
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_button;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.heji)
    TextView heji;//合计
    @InjectView(R.id.imageView)
    ImageView imageView;
    @InjectView(R.id.name)
    TextView name_title;
    @InjectView(R.id.start_time)
    TextView time;
    @InjectView(R.id.addrss)
    TextView address;
    @InjectView(R.id.linearLayout_1)//微信
    LinearLayout linearLayout_1;
    @InjectView(R.id.linearLayout_2)//支付宝
    LinearLayout linearLayout_2;
    @InjectView(R.id.linearLayout_3)//余额
    LinearLayout linearLayout_3;
    /**
     * The three payment buttons are read in NewBaoMing: 01 requests WeChat with code "3", 02
     * Alipay with code "2", and 03 balance payment. Only the click listeners in initView keep
     * exactly one of them checked.
     */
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
    @InjectView(R.id.linearLayout_signup)//确认报名
    LinearLayout linearLayout_signup;

    @InjectView(R.id.relativeLayout_01)//自提的大View
    RelativeLayout relativeLayout_01;

    /**
     * radiobutton1 selects self-pickup and radiobutton2 courier delivery. Their checked-change
     * listeners uncheck the other button and swap which detail panel is shown.
     */
    @InjectView(R.id.radiobutton1)//自提的
    RadioButton radiobutton1;

    @InjectView(R.id.View_1)//自提View线
    View View_1;

    @InjectView(R.id.relativeLayout_02)//快递的大View
    RelativeLayout relativeLayout_02;

    @InjectView(R.id.radioButton2)//快递的
    RadioButton radiobutton2;

    @InjectView(R.id.linearLayout_01)//自提展开的
    LinearLayout linearLayout_01;
    @InjectView(R.id.ziti_TextView)//自提文本
            TextView ziti_TextView;
    @InjectView(R.id.ziti_EditText)//自提报名人
            EditText ziti_EditText;
    @InjectView(R.id.ziti_time)//自提时间
            TextView ziti_time;
    @InjectView(R.id.linearLayout_02)//快递展开的
    LinearLayout linearLayout_02;
    @InjectView(R.id.kuaidi_name)//快递收货人
            EditText kuaidi_name;
    @InjectView(R.id.kuaidi_phone)//快递电话
            EditText kuaidi_phone;
    @InjectView(R.id.kuaidi_address)//快递地址
            EditText kuaidi_address;

    /**
     * Contact phone for self-pickup. The signup handler requires it to be non-empty and to pass
     * HtmlImageParser.isPhoneValid.
     */
    @InjectView(R.id.ziti_phone)
    EditText ziti_phone;

    /**
     * Passed as the last argument of every presenter request made here.
     */
    private String tag = "HuoDongCommodityActivity";
    /**
     * Most of these come from intent extras in initView. orderno is set by getZhiFuBao and read
     * when polling payment status. sign_no is set by NewBaoMing and sent with the balance payment.
     */
    private String image_new, name, type, money, orderno, ticket_id, activity_id, ticket_number, user_id, sign_no;
    private String startTime, newAddress, cost;
    private PreferencesUtil preferencesUtil;
    private IWXAPI api;
    private PopupWindow popupWindow;
    private ProgressDialog dialog;
    /**
     * After initView, endTime holds only the text before the first space. For example, a value in
     * the form "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd", which DateTestUtil can parse.
     */
    private String endTime;

    private String express_id;
    /**
     * Starts null. getActivityPick sets it to the first pickup address, and onActivityResult
     * replaces it with the user's choice. It is sent as express_address for pickup signups.
     */
    private String address_ids;//自提地址id
    /**
     * Assigned only in showPickerView, each time that method builds a new picker.
     */
    private TimePickerView pvTime;
    /**
     * Static handle to the live activity. initView sets it and onDestroy clears it, so a destroyed
     * activity is not kept reachable through it.
     */
    public static HuoDongCommodityActivity instance;

    /**
     * NewBaoMing starts balance payment only while this is true. The popup listeners reset it to
     * true on cancel, on forgot-password, on finished input and on dismiss.
     */
    private boolean is_show = true;//显示密码框还是余额框
    private Map<String, BaoMingRenResult> map = new HashMap<>();

    /**
     * The content view must be set before inject, and inject must run before initView, because
     * initView uses the bound fields straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_commodity);
        butterknife.ButterKnife.inject(this);
        initView();
    }

    private String user_nice, user_image;

    /**
     * Wires all screen behaviour in one pass. It reads the extras, sets up the delivery mode from
     * express_id and the default payment method, fills the summary views, and installs the signup
     * handler that validates input before calling huoDongBaoMing.
     */
    private void initView() {
        instance = this;
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        // The API handle is kept in a field, because getResult later registers the app with it and
        // sends the payment request.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");


        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        toolbar_title.setText("活动支付");
        right_button.setVisibility(View.GONE);

        // The caller must supply the express_id and endTime extras, because both are dereferenced
        // below. Other missing extras only leave their views showing null or empty text.
        Bundle bundle = getIntent().getExtras();
        image_new = bundle.getString("image_new");
        name = bundle.getString("name");
        startTime = bundle.getString("startTime");
        newAddress = bundle.getString("newAddress");
        type = bundle.getString("type");
        money = bundle.getString("money");
        cost = bundle.getString("cost");

        ticket_id = bundle.getString("ticket_id");
        activity_id = bundle.getString("activity_id");
        express_id = bundle.getString("express_id");
        ticket_number = bundle.getString("number");
        endTime = bundle.getString("endTime");//活动结束时间

        // split(" ")[0] keeps the date part. A value with no space is kept whole.
        String[] split = endTime.split(" ");
        endTime = split[0];

        InputMethodManager imm = (InputMethodManager) getSystemService(HuoDongCommodityActivity.this.INPUT_METHOD_SERVICE);

        // Tapping the pickup-time field opens the date-only dialog from CreatYuDingTime, not the
        // date-time picker in showPickerView.
        ziti_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatYuDingTime();
            }
        });
        // Unchecking the other button fires that button's listener with false, which does nothing.
        // So the two listeners cannot trigger each other in a loop.
        radiobutton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked == true) {

                    radiobutton2.setChecked(false);
                    linearLayout_01.setVisibility(View.VISIBLE);
                    linearLayout_02.setVisibility(View.GONE);

                }

            }
        });

        radiobutton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked == true) {
                    radiobutton1.setChecked(false);
                    linearLayout_01.setVisibility(View.GONE);
                    linearLayout_02.setVisibility(View.VISIBLE);
                }

            }
        });


        // express_id "0" offers both modes with pickup preselected, "1" offers pickup only and "2"
        // courier only. Any other value leaves the layout's default visibility. Pickup addresses
        // are fetched only for "0" and "1", the modes that can use them.
        if (express_id.equals("0")) {//两个都有
            relativeLayout_01.setVisibility(View.VISIBLE);
            relativeLayout_02.setVisibility(View.VISIBLE);
            // setChecked(true) already runs the listener, which shows linearLayout_01. The
            // explicit visibility calls keep the panels right even if the button was already
            // checked and no change event fires.
            radiobutton1.setChecked(true);
            radiobutton2.setChecked(false);
            linearLayout_01.setVisibility(View.VISIBLE);
            linearLayout_02.setVisibility(View.GONE);


            radiobutton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked == true) {
                        radiobutton2.setChecked(false);
                        linearLayout_01.setVisibility(View.VISIBLE);
                        linearLayout_02.setVisibility(View.GONE);
                    }

                }
            });

            radiobutton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked == true) {
                        radiobutton1.setChecked(false);
                        linearLayout_01.setVisibility(View.GONE);
                        linearLayout_02.setVisibility(View.VISIBLE);

                    }

                }
            });


            // The answer arrives in getActivityPick, which sets address_ids and the pickup address
            // label.
            getPresenter().getActivityPick(activity_id, tag);

        } else if (express_id.equals("1")) {//自提
            relativeLayout_01.setVisibility(View.VISIBLE);
            relativeLayout_02.setVisibility(View.GONE);
            radiobutton1.setChecked(true);
            radiobutton2.setChecked(false);
            linearLayout_01.setVisibility(View.VISIBLE);
            linearLayout_02.setVisibility(View.GONE);
            getPresenter().getActivityPick(activity_id, tag);

        } else if (express_id.equals("2")) {//快递

            relativeLayout_01.setVisibility(View.GONE);
            relativeLayout_02.setVisibility(View.VISIBLE);
            radiobutton1.setChecked(false);
            radiobutton2.setChecked(true);
            linearLayout_01.setVisibility(View.GONE);
            linearLayout_02.setVisibility(View.VISIBLE);
        }


        // WeChat is the default payment method until the user taps another row.
        radiobutton_01.setChecked(true);
        // cost is shown as the total. The same value is sent with the signup and with the balance
        // payment.
        heji.setText(cost);
        type_name.setText(type);
        // For example, a number extra of "2" is shown as "X2".
        number.setText("X" + ticket_number);
        money_name.setText("￥" + money);
        // Glide shows default_image until the image from the image_new extra has loaded.
        com.bumptech.glide.Glide.with(this).load(image_new).placeholder(R.drawable.default_image).into(imageView);
        name_title.setText(name);
        time.setText("开始时间：" + startTime);
        address.setText("活动地点：" + newAddress);


        // Tapping a payment row checks its button and unchecks the other two. This keeps exactly
        // one method selected for NewBaoMing.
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

        // Tapping a button itself applies the same exclusive selection as tapping its row.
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

        // Runs the checks in order. The first failing check shows its toast and stops. Only when
        // every check passes is huoDongBaoMing called. No payment starts here; NewBaoMing chooses
        // it once the server answers.
        linearLayout_signup.setOnClickListener(v -> {//确认报名

            // In mode "0", the checked delivery button decides which set of fields is validated.
            // If neither button is checked, the tap does nothing.
            if (express_id.equals("0")) {

                if (radiobutton1.isChecked()) {
                    if (!ziti_EditText.getText().toString().isEmpty()) {
                        if (!ziti_time.getText().toString().isEmpty()) {
                            if (!ziti_phone.getText().toString().isEmpty()) {

                                // DateTestUtil returns true when the pickup date is on or before
                                // the event's end date. A text that cannot be parsed also fails
                                // this check.
                                if (DateTestUtil(ziti_time.getText().toString(), endTime)) {
                                    if (HtmlImageParser.isPhoneValid(ziti_phone.getText().toString())){
                                        // The signup payload is a JSON object with the single key
                                        // "1". Its value holds this BaoMingRenResult, serialized
                                        // by fastjson.
                                        BaoMingRenResult result = new BaoMingRenResult();
                                        result.name = ziti_EditText.getText().toString();
                                        result.tel = ziti_phone.getText().toString();
                                        // A pickup entry carries express_id "1", the chosen date
                                        // as express_time and the pickup address id in
                                        // express_address. Its free-text address is empty.
                                        result.express_id = "1";
                                        result.express_time = ziti_time.getText().toString();
                                        result.express_address = address_ids;
                                        result.address = "";

                                        Map<String, BaoMingRenResult> map = new HashMap<>();
                                        map.put("1", result);
                                        getPresenter().huoDongBaoMing(user_id, activity_id, ticket_id, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), cost, ticket_number, tag);
                                    }else{
                                        Toast.makeText(this, "输入的手机格式不正确", Toast.LENGTH_SHORT).show();
                                    }


                                } else {
                                    Toast.makeText(this, "自提时间应在活动结束时间之内", Toast.LENGTH_SHORT).show();
                                }


                            } else {
                                Toast.makeText(this, "请填写电话号码", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请选择自提时间", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请填写报名人", Toast.LENGTH_SHORT).show();
                    }
                } else if (radiobutton2.isChecked()) {
                    if (!kuaidi_name.getText().toString().isEmpty()) {
                        if (!kuaidi_phone.getText().toString().isEmpty()) {
                            if (!kuaidi_address.getText().toString().isEmpty()) {

                                // A courier entry carries express_id "2" and the typed address in
                                // address. Its pickup time and pickup address id are empty.
                                BaoMingRenResult result = new BaoMingRenResult();
                                result.name = kuaidi_name.getText().toString();
                                result.tel = kuaidi_phone.getText().toString();
                                result.express_id = "2";
                                result.express_time = "";
                                result.express_address = "";
                                result.address = kuaidi_address.getText().toString();

                                Map<String, BaoMingRenResult> map = new HashMap<>();
                                map.put("1", result);
                                getPresenter().huoDongBaoMing(user_id, activity_id, ticket_id, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), cost, ticket_number, tag);

                            } else {
                                Toast.makeText(this, "请填写收货人地址", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请填写收货人电话", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请填写收货人", Toast.LENGTH_SHORT).show();
                    }
                }


            } else if (express_id.equals("1")) {//自提
                // The pickup-only mode applies the same checks and payload as the pickup case in
                // mode "0".
                if (!ziti_EditText.getText().toString().isEmpty()) {
                    if (!ziti_time.getText().toString().isEmpty()) {
                        if (!ziti_phone.getText().toString().isEmpty()) {

                            if (DateTestUtil(ziti_time.getText().toString(), endTime)) {
                                if (HtmlImageParser.isPhoneValid(ziti_phone.getText().toString())){
                                    BaoMingRenResult result = new BaoMingRenResult();
                                    result.name = ziti_EditText.getText().toString();
                                    result.tel = ziti_phone.getText().toString();
                                    result.express_id = "1";
                                    result.express_time = ziti_time.getText().toString();
                                    result.express_address = address_ids;
                                    result.address = "";

                                    Map<String, BaoMingRenResult> map = new HashMap<>();
                                    map.put("1", result);
                                    getPresenter().huoDongBaoMing(user_id, activity_id, ticket_id, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), cost, ticket_number, tag);

                                }else{
                                    Toast.makeText(this, "输入的手机格式不正确", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(this, "自提时间应在活动结束时间之内", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Toast.makeText(this, "请填写电话号码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请选择自提时间", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请填写报名人", Toast.LENGTH_SHORT).show();
                }

            } else if (express_id.equals("2")) {
                if (!kuaidi_name.getText().toString().isEmpty()) {
                    if (!kuaidi_phone.getText().toString().isEmpty()) {
                        if (!kuaidi_address.getText().toString().isEmpty()) {
                            // In the courier-only mode, the phone must also pass
                            // HtmlImageParser.isPhoneValid before the signup is sent.
                            if (HtmlImageParser.isPhoneValid(kuaidi_phone.getText().toString())) {
                                BaoMingRenResult result = new BaoMingRenResult();
                                result.name = kuaidi_name.getText().toString();
                                result.tel = kuaidi_phone.getText().toString();
                                result.express_id = "2";
                                result.express_time = "";
                                result.express_address = "";
                                result.address = kuaidi_address.getText().toString();

                                Map<String, BaoMingRenResult> map = new HashMap<>();
                                map.put("1", result);
                                getPresenter().huoDongBaoMing(user_id, activity_id, ticket_id, com.alibaba.fastjson.JSONObject.toJSONString(map).toString(), cost, ticket_number, tag);

                            } else {
                                Toast.makeText(this, "输入的手机格式不正确", Toast.LENGTH_SHORT).show();
                            }


                        } else {
                            Toast.makeText(this, "请填写收货人地址", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请填写收货人电话", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请填写收货人", Toast.LENGTH_SHORT).show();
                }

            }


        });


    }

    /**
     * Builds a year-to-minute picker, without seconds, and writes the choice to textView as
     * "yyyy-MM-dd HH:mm". The range runs from the first of the current month to the end date set
     * below. The picker opens on the time already in the field, or on now if the field is empty.
     */
    private void showPickerView(TextView textView) { //弹出日期时间选择器
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        // Only the day is reset to 1. The current time of day is kept.
        selectedDate.set(year, month, 1);

        Calendar endDate = Calendar.getInstance();
        // Calendar is lenient, so day 0 of January rolls back one day. For a current year Y, the
        // range ends on 31 December of Y+9.
        endDate.set(year + 10, 0, 0); //设置最大时间

        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setGravity(Gravity.END);
                textView.setText(getTime(date));
                Log.i("选择的时间", getTime(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "").setDividerColor(Color.DKGRAY).setSubmitColor(getResources().getColor(R.color.maincolor)).setCancelColor(getResources().getColor(R.color.maincolor)).setDividerColor(getResources().getColor(R.color.white))
                .setContentSize(18)
                .setRangDate(selectedDate, endDate).isCenterLabel(false).build();
        // The existing text is parsed with the same pattern that getTime writes, so reopening the
        // picker shows the earlier choice.
        String date = textView.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            pvTime.setDate(Calendar.getInstance());
        } else {
            Calendar calendar = Calendar.getInstance();
            Date d = DateUtils.parseDate(date, "yyyy-MM-dd HH:mm");
            calendar.setTime(d);
            pvTime.setDate(calendar);
        }
        pvTime.show();

    }

    /**
     * Formats with the pattern that showPickerView parses back. A new formatter is made on each
     * call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");//时间格式
        return format.format(date);
    }

    /**
     * Opens a non-cancelable dialog showing a single-date picker at the current month. A date
     * before today shows a toast and keeps the dialog open. Today or later is written to ziti_time
     * as "yyyy-MM-dd" and the dialog is closed.
     */
    private void CreatYuDingTime() {
        Calendar calendar = Calendar.getInstance();
        final AlertDialog dialog2 = new AlertDialog.Builder(this).create();
        dialog2.show();
        dialog2.setCancelable(false);
        DatePicker picker = new DatePicker(this);
        // Calendar.MONTH is zero-based, so adding 1 gives the month as a number from 1 to 12.
        picker.setDate(calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1));
        picker.setMode(cn.aigestudio.datepicker.cons.DPMode.SINGLE);
        picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                // Formatting today and parsing it back drops the time of day. For example, picking
                // today gives two equal midnight values, the difference is 0, the less-than test
                // fails, and the date is accepted.
                SimpleDateFormat ss = new SimpleDateFormat("yyyy-MM-dd");
                Date makeUpTime = null;
                try {
                    String time2 = ss.format(new Date());
                    makeUpTime = ss.parse(time2);
                } catch (Exception e) {
                }
                Date selectData = null;
                try {
                    selectData = ss.parse(date);

                } catch (Exception e) {
                }

                if (selectData == null) {

                    Toast.makeText(HuoDongCommodityActivity.this, "选择的时间不能为空", Toast.LENGTH_SHORT).show();
                }
                if (selectData.getTime() < makeUpTime.getTime()) {//时间不能小于当前时间
                    Toast.makeText(HuoDongCommodityActivity.this, "选择的时间不能小于当前时间", Toast.LENGTH_SHORT).show();
                } else {
                    ziti_time.setText(ss.format(selectData));
                    dialog2.dismiss();
                }
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The picker replaces the dialog's content at full width and is centred in the window.
        dialog2.getWindow().setContentView(picker, params);
        dialog2.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * The presenter's progress and error callbacks do nothing here, so a failed request shows no
     * message from this screen.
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
     * Message code for the Alipay result. The timer's polling messages use code 0.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Acts only on status 1. It keeps out_trade_no in orderno for later polling and builds the
     * order string as the encoded parameters, then "&", then the signature part, both from the
     * same bizMap. It then starts payment on a new thread.
     */
    @Override
    public void getZhiFuBao(ZhifuBaoResult result) {

        if (result.status == 1) {

            try {
                // If biz_content cannot be parsed, the exception is only printed. orderno keeps
                // its previous value, which is what polling would then send.
                JSONObject jsonObject = new JSONObject(result.data.biz_content);
                orderno = jsonObject.getString("out_trade_no");
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, String> bizMap = new HashMap<String, String>();
            bizMap.put("app_id", result.data.app_id);
            bizMap.put("biz_content", result.data.biz_content);
            Log.i("订单信息", result.data.biz_content);


            bizMap.put("charset", result.data.charset);
            bizMap.put("method", result.data.method);
            bizMap.put("sign_type", result.data.sign_type);
            bizMap.put("timestamp", result.data.timestamp);
            bizMap.put("version", result.data.version);
            bizMap.put("notify_url", result.data.notify_url);

            String orderParam = OrderInfoUtil.buildOrderParam(bizMap);

            String orderSign = OrderInfoUtil.buildSign(bizMap, result.data.sign, true);
            final String orderInfo = orderParam + "&" + orderSign;
            Log.i("参数值", orderInfo);
            // payV2 waits for the Alipay flow to finish, so it runs off the main thread. Its
            // result map comes back to mHandler as a message.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(HuoDongCommodityActivity.this);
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

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.i("返回结果值", resultInfo);
                    Log.i("返回结果", resultStatus);
                    // Only the exact status "9000" starts polling. Every other status shows the
                    // payment-failed toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功后轮询订单状态
                        if (timer != null) {
                            // After 1 ms and then every 1000 ms, the task posts code 0 until
                            // isSuccess or onDestroy cancels the timer.
                            timer.schedule(task,1,1000);
                        }
                    } else {
                        Toast.makeText(HuoDongCommodityActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // Each tick asks the presenter for the order status of orderno. Without a break it
                // continues into default, which only breaks.
                case 0:

                    getPresenter().isSuccess(orderno, tag);

                default:
                    break;
            }
        }

        ;
    };

    /**
     * Cancelled and set to null in isSuccess and onDestroy. The null checks elsewhere rely on
     * that.
     */
    Timer timer = new Timer();
    /**
     * Runs on the Timer's own thread, so it only posts a message. The presenter call then happens
     * on the main thread through mHandler.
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
     * Status 1 stops the polling and opens HuoDongSuccessActivity with sign_no and activity_id.
     * Any other status leaves the timer running, so the next tick asks again.
     */
    @Override
    public void isSuccess(EmptyResult result) {
        if (result.status == 1) {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
            if (timer!=null){
                timer.cancel();
                timer = null;
            }
            Intent intent = new Intent();
            intent.putExtra("sign_no", sign_no);
            intent.putExtra("activity_id", activity_id);
            intent.setClass(HuoDongCommodityActivity.this, HuoDongSuccessActivity.class);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Handles the balance payment sent after password entry and always closes the progress dialog
     * first. Status 0 shows the message and stays on this screen. Any other status is treated as
     * success and opens HuoDongSuccessActivity.
     */
    @Override
    public void getYuer(EmptyResult result) {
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
            intent.setClass(HuoDongCommodityActivity.this, HuoDongSuccessActivity.class);
            startActivity(intent);
            finish();

        }

    }

    /**
     * Reply to the balance pre-check made in NewBaoMing. Status 1 opens the password popup, and
     * any other status shows the server message.
     */
    @Override
    public void Yuer(EmptyResult result) {
        if (result.status == 1) {
            initPopupWindow2();
        } else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Status 2 goes straight to the success screen with the server's sign_no and starts no
     * payment. Status 1 stores sign_no and starts the payment chosen by the checked button. Other
     * statuses show the message; string concatenation turns a null msg into the text "null"
     * instead of failing.
     */
    @Override
    public void NewBaoMing(TicketRenBean bean) {
        if (bean.status == 2) {
            Intent intent = new Intent();
            intent.putExtra("sign_no", bean.data.sign_no);
            intent.putExtra("activity_id", activity_id);
            intent.setClass(HuoDongCommodityActivity.this, HuoDongSuccessActivity.class);
            startActivity(intent);
            finish();
        } else if (bean.status == 1) {
            sign_no = bean.data.sign_no;
            // Keeps sign_no in application-wide state, next to the values getResult stores before
            // the WeChat request.
            MyApplication.setTestDataB(bean.data.sign_no);
            if (radiobutton_01.isChecked()) {
                getPresenter().getWeixin(bean.data.sign_no, "3", tag);//微信支付
            }
            if (radiobutton_02.isChecked()) {
                getPresenter().getZhifubao(bean.data.sign_no, "2", tag);//支付宝支付
            }
            if (radiobutton_03.isChecked()) {
                if (is_show == true) {
                    getPresenter().Yuer(bean.data.sign_no, tag);//余额支付
                }

            }
        } else {
            Toast.makeText(this, "" + bean.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pickup addresses from the server, passed whole to ActivityPickActivity so the user can
     * choose one.
     */
    private List<PickResult.DataBean> list = new ArrayList<>();

    /**
     * On status 1, the first address becomes the default pickup address and its text is shown. The
     * data list must therefore hold at least one entry. Later taps open the address chooser.
     */
    @Override
    public void getActivityPick(PickResult result) {
        if (result.status == 1) {

            list = result.data;

            address_ids = result.data.get(0).ids;
            ziti_TextView.setText(result.data.get(0).map_address + result.data.get(0).address);
            ziti_TextView.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("list", (Serializable) list);
                intent.setClass(HuoDongCommodityActivity.this, ActivityPickActivity.class);
                // Request code 1024 is matched in onActivityResult, which also expects result code
                // 1024.
                startActivityForResult(intent, 1024);
            });
        }
    }

    /**
     * Only a result with both codes equal to 1024 changes the pickup address. Any other result
     * leaves the previous address_ids and label unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1024 && resultCode == 1024) {
            Bundle bundle = data.getExtras();
            address_ids = bundle.getString("ids");
            ziti_TextView.setText(bundle.getString("address"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the WeChat payment fields from the string form of result.data. A missing key throws
     * JSONException, which is only logged, and no request is sent. orderno and activity_id are
     * stored app-wide before the request goes out.
     */
    @Override
    public void getResult(EmptyResult result) {
        Log.i("状态值", "" + result.status);
        if (result.status == 1) {
            try {
                JSONObject jsonObject = new JSONObject(result.data.toString());

                PayReq req = new PayReq();
                req.appId = jsonObject.getString("appid");
                req.partnerId = jsonObject.getString("partnerid");
                req.prepayId = jsonObject.getString("prepayid");
                req.nonceStr = jsonObject.getString("noncestr");
                req.timeStamp = jsonObject.getString("timestamp");
                req.packageValue = jsonObject.getString("package");
                req.sign = jsonObject.getString("sign");
                MyApplication.setTestDataA(jsonObject.getString("orderno"));
                MyApplication.setTestDataC(activity_id);

                // The app id is registered on the API handle right before sendReq, the call that
                // starts the WeChat payment.
                api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                api.sendReq(req);
            } catch (JSONException e) {
                Log.i("状态值1", "e");
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows the password-entry popup at the bottom of the screen and dims the activity to alpha
     * 0.5. popupDismissListener restores alpha 1.0 when the popup closes.
     */
    private void initPopupWindow2() {
        View contentView2 = getLayoutInflater().inflate(R.layout.mima_pop, null);
        popupWindow = new PopupWindow(contentView2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);

        View rootView1 = getLayoutInflater().inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(rootView1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);//float类型的0~1，值越小越暗

        popupWindow.setOutsideTouchable(false);// 设置是否允许在外点击使其消失
        popupWindow.setOnDismissListener(new popupDismissListener());// 设置消失监听

        // Returning true consumes every touch on the popup content, so it does not reach the
        // activity behind it.
        contentView2.setOnTouchListener(new View.OnTouchListener() {// 设置触摸监听，防止点击事件穿透

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//消费事件，不传给pop后面的activity
            }
        });

        PasswordView pwdView = (PasswordView) contentView2.findViewById(R.id.pwd_view);
        pwdView.getCancelImageView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                is_show = true;
                popupWindow.dismiss();
            }
        });

        pwdView.getForgetTextView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                is_show = true;
                popupWindow.dismiss();
                Intent intent = new Intent();
                intent.setClass(HuoDongCommodityActivity.this, UserPayPasswordActivity.class);
                startActivity(intent);
            }
        });

        // On complete input, a progress dialog is shown and the password is sent with sign_no and
        // cost. getYuer closes the dialog when the reply arrives.
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                is_show = true;

                dialog = new ProgressDialog(HuoDongCommodityActivity.this);
                dialog.setMessage("请稍后...");
                dialog.setIndeterminate(true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                getPresenter().getYuer(user_id, sign_no, pwdView.getStrPassword().toString(), cost, tag);
            }
        });

    }


    /**
     * Sets the alpha of the whole activity window, from 0 (fully transparent) to 1 (opaque).
     */
    private void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * Cancelling the timer stops new polling messages. Removing pending messages keeps queued ones
     * from calling the presenter after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs for every way the popup closes. It resets is_show and undoes the dimming done in
     * initPopupWindow2.
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            is_show = true;
            backgroundAlpha(1.0f);
        }

    }

    /**
     * Parses both texts as "yyyy-MM-dd" and returns true when date is not later than endDate. For
     * example, the same day gives a difference of 0 and returns true; the next day gives a
     * positive difference and returns false. A ParseException leaves the result false.
     */
    private boolean DateTestUtil(String date, String endDate) {
        boolean s = false;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date startDate = df.parse(date);
            Date endDate1 = df.parse(endDate);
            Long value = startDate.getTime() - endDate1.getTime();

            if (value > 0L) {
                s = false;
            } else {
                s = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }

}
