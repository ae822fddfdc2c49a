/*
 * Drives the order confirmation screen. onCreate reads the product details from the intent and the
 * user id from preferences, then asks ConfirmorderPresenter to confirm the order. The presenter
 * answers through getResult, which fills in the order and product views and stores the product and
 * order ids from the reply. The user picks pickup or mail delivery with a radio group, which sets
 * quhuofs and swaps the visible address panel. The buy control checks that mode's three fields,
 * asks for confirmation and calls the presenter's payOrder, whose reply arrives in payOrder and
 * closes the screen on success.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import cn.aigestudio.datepicker.views.DatePicker;

import cn.aigestudio.datepicker.cons.DPMode;

import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ConfirmorderResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.manor.presenter.ConfirmorderPresenter;
import com.torlelor.mymanor.manor.view.ConfirmorderView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import java.util.Calendar;

/**
 * Names the presenter class for this activity; getPresenter returns the instance of that class,
 * which receives both the confirm and pay requests.
 */
@RequiresPresenter(ConfirmorderPresenter.class)
public class ConfirmOrderActivity  extends BasePresentActivity<ConfirmorderPresenter> implements ConfirmorderView{
    @InjectView(R.id.confirmorder_xheader)
    XHeader confirmorder_xheader;//自定义头部

    /**
     * Checked id ziti means pickup and youji means mail; the listener set in initView keeps
     * quhuofs matched to the current choice.
     */
    @InjectView(R.id.sendtype_radiogroup)
    RadioGroup sendtype_radiogroup;

    @InjectView(R.id.lay_youji_Address)
    RelativeLayout lay_youji_Address;

    @InjectView(R.id.lay_ziti_Address)
    RelativeLayout lay_ziti_Address;

    @InjectView(R.id.ziti_name)
    EditText ziti_name; //自提姓名
    @InjectView(R.id.ziti_phone)
    EditText ziti_phone; //自提电话
    /**
     * Filled only by the date picker opened from this view, and it must be non-empty for a pickup
     * purchase to go ahead.
     */
    @InjectView(R.id.ziti_time)
    TextView ziti_time; //自提时间

    @InjectView(R.id.name)
    EditText name;

    @InjectView(R.id.phone)
    EditText phone;

    @InjectView(R.id.address)
    EditText address; //详细地址

    @InjectView(R.id.dingdan_number)
    TextView dingdan_number; //订单号

    @InjectView(R.id.dingdan_time)
    TextView dingdan_time; //订单生成时间

    @InjectView(R.id.goods_img)
    ImageView goods_img;//商品头像

    @InjectView(R.id.goods_name)
    TextView goods_name; //商品名称

    @InjectView(R.id.goods_price)
    TextView goods_price; //商品价格

    @InjectView(R.id.goods_state)
    TextView goods_state;//商品状态

    @InjectView(R.id.buy_goods)
    TextView buy_goods;//购买按钮

    private PreferencesUtil preferencesUtil;
    /**
     * Read from preferences in onCreate and sent with both the confirm request and the pay
     * request.
     */
    private String userId; //用户id

    /**
     * Starts as the intent extra, then is replaced by the product id in a successful confirm-order
     * reply.
     */
    private String shangpinid; //商品id
    private String shangpinid1;
    private String shangpinmc;
    private String shangpintp; //商品图片
    private String shangpinno;//商品编号
    private  String guige; //商品规格
    private String shangpinjg;//商品价格
    /**
     * Set only by a successful getResult, so the pay request carries null here until that reply
     * has arrived.
     */
    private String dingdanid; //订单id
    /**
     * "0" means pickup and "1" means mail; it starts at "0" to match the ziti button that initView
     * checks.
     */
    private String quhuofs = "0"; //取货方式

    /**
     * Simple class name passed as the last argument to every presenter call.
     */
    private String tag = ConfirmOrderActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_confirmorder);
        // Must run after setContentView and before initView, which uses the bound fields straight
        // away.
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        userId = preferencesUtil.getUserId();
        Intent intent = getIntent();
        shangpinid = intent.getStringExtra("shangpinid");
        shangpinmc = intent.getStringExtra("shangpinmc");
        shangpintp = intent.getStringExtra("shangpintp");
        shangpinno = intent.getStringExtra("shangpinno");
        guige = intent.getStringExtra("guige");
        shangpinjg = intent.getStringExtra("shangpinjg");
        initView();
        // Requests the order as soon as the views are set up; the reply comes back through
        // getResult.
        getPresenter().confirmOrder(userId,shangpinid,shangpinmc,shangpintp,shangpinno,guige,shangpinjg,tag);
    }
    private void initView(){
        confirmorder_xheader.setTitle("确认订单");
        confirmorder_xheader.setLeftAsBack(R.drawable.back);
        // The check happens before the listener is attached, so no change callback runs for this
        // first choice and quhuofs keeps its default "0".
        sendtype_radiogroup.check(R.id.ziti);
        sendtype_radiogroup.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            switch (checkedId) {
                case R.id.ziti:
                    quhuofs = "0";
                    lay_ziti_Address.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE, so the hidden panel still takes up its space in
                    // the layout.
                    lay_youji_Address.setVisibility(View.INVISIBLE);
                    break;
                case R.id.youji:
                    quhuofs = "1";
                    lay_youji_Address.setVisibility(View.VISIBLE);
                    lay_ziti_Address.setVisibility(View.INVISIBLE);
                    break;
                // Any other id leaves the mode and both panels as they are.
                default:
                    break;
            }
        });

        buy_goods.setOnClickListener((View v) -> {
            // Pickup mode checks name, then phone, then time, and shows a toast only for the first
            // empty one it finds.
            if (quhuofs.equals("0")) {
                String ziti_name_str = ziti_name.getText().toString();
                String ziti_phone_str = ziti_phone.getText().toString();
                String ziti_time_str = ziti_time.getText().toString();
                if (!ziti_name_str.isEmpty()) {
                    if (!ziti_phone_str.isEmpty()) {
                        if (!ziti_time_str.isEmpty()) {
                            // The confirmation message shows whatever price text is currently on
                            // screen, which getResult set.
                            new AlertDialog.Builder(ConfirmOrderActivity.this).setTitle("购买商品").setMessage("是否购买？费用：" +  goods_price.getText().toString()).setPositiveButton("发布", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialoginterface, int i) {
                                    // Uses the same argument order as the mail branch, but passes
                                    // an empty string where that branch passes the address, mode
                                    // "0", and the picked date where that branch passes an empty
                                    // string.
                                    getPresenter().payOrder("","0",ziti_time_str,ziti_phone_str,ziti_name_str,userId,dingdanid,shangpinid,shangpinjg,tag);
                                }
                            }).setNegativeButton("取消",  new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }).show();
                        } else Toast.makeText(ConfirmOrderActivity.this, "时间不能为空", Toast.LENGTH_SHORT).show();
                    } else Toast.makeText(ConfirmOrderActivity.this, "电话不能为空", Toast.LENGTH_SHORT).show();
                } else Toast.makeText(ConfirmOrderActivity.this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            } else {
                // Any quhuofs other than "0" lands here and checks name, phone and address in that
                // order.
                String name_str = name.getText().toString();
                String phone_str = phone.getText().toString();
                String address_str = address.getText().toString();
                if (!name_str.isEmpty()) {
                    if (!phone_str.isEmpty()) {
                        if (!address_str.isEmpty()) {
                            new AlertDialog.Builder(ConfirmOrderActivity.this).setTitle("购买商品").setMessage("是否购买？费用：" +  goods_price.getText().toString()).setPositiveButton("发布", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialoginterface, int i) {
                                    getPresenter().payOrder(address_str,"1","",phone_str,name_str,userId,dingdanid,shangpinid,shangpinjg,tag);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }).show();
                        } else Toast.makeText(ConfirmOrderActivity.this, "收货地址不能为空", Toast.LENGTH_SHORT).show();
                    } else Toast.makeText(ConfirmOrderActivity.this, "电话不能为空", Toast.LENGTH_SHORT).show();
                } else Toast.makeText(ConfirmOrderActivity.this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            }
        });
        // Opens a date picker inside a dialog and writes the chosen date string into ziti_time.
        ziti_time.setOnClickListener((View v) -> {
            Calendar calendar = Calendar.getInstance();
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            // The dialog is shown first; its window content is then replaced with the picker and
            // centred.
            dialog.show();
            DatePicker picker = new DatePicker(this);
            // Calendar.MONTH counts from 0, so adding 1 gives a 1-based month: in March MONTH is 2
            // and the picker receives 3.
            picker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            picker.setMode(DPMode.SINGLE);
            picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {

                @Override
                public void onDatePicked(String date) {
                    ziti_time.setText(date);
                    // In single mode one pick is all that is needed, so the dialog closes right
                    // after the text is set.
                    dialog.dismiss();
                }
            });
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setContentView(picker, params);
            dialog.getWindow().setGravity(Gravity.CENTER);
        });
    }

    /**
     * 调用API确认订单后，API返回的结果
     * @param result result类
     */
    @Override
    public void getResult(ConfirmorderResult result) {
        // Status 1 means success; any other status only shows the server's message and leaves the
        // views untouched.
        if (result.status == 1) {
            // Swaps the intent's product id for the one in the reply and keeps the order id that
            // the pay request needs.
            shangpinid = result.data.shangpin.shangpinid;
            dingdanid = result.data.shangpin.dingdanid;
            dingdan_number.setText("订单号：" + result.data.dingdanh);
            dingdan_time.setText("生成时间：" + result.data.shengchengsj);
            goods_name.setText(result.data.shangpin.shangpinmc);
            goods_price.setText(result.data.shangpin.shangpinjg);
            // Only state "0" is given text, so any other state leaves goods_state showing whatever
            // it already held.
            if (result.data.zhuangtai.equals("0")) {
                goods_state.setText("未售出");
            }
            // Picasso fetches the image from the returned address and places it in goods_img once
            // it has loaded.
            Picasso.with(this).load(result.data.shangpin.shangpintp).into(goods_img);
        } else {
            // Prepending "" turns a null msg into the text "null" instead of passing null to
            // makeText.
            Toast.makeText(ConfirmOrderActivity.this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 调用API支付订单后，API返回的结果
     * @param result
     */
    @Override
    public void payOrder(EmptyResult result) {
        // On success the server message is shown and the screen closes; on failure the message is
        // shown and the form stays open so the user can try again.
        if (result.status == 1) {
            Toast.makeText(ConfirmOrderActivity.this,""+result.msg,Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(ConfirmOrderActivity.this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 错误提示信息
     * @param msg
     */
    @Override
    public void showError(String msg) {

    }

    /**
     * 加载等待视图
     */
    @Override
    public void showProgress() {

    }

    /**
     * 关闭等待视图
     */
    @Override
    public void dismissProgress() {

    }


}
