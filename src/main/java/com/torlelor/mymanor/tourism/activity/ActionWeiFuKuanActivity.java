/*
 * Shows an activity order built entirely from the launching Intent's extras, and lets the user
 * cancel it, pay for it, or open related screens. onCreate inflates and binds the views, getData
 * copies the extras into string fields and sets the type-dependent sections, then initView fills
 * the views and wires the click handlers. Cancelling goes through a confirmation dialog to the
 * ActionOrderPresent presenter, and cancelOrder handles the outcome, closing with result code 1021
 * on success. Paying forwards the order fields, plus a name/tel copy of the participant list, to
 * TicketPayActivity.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ActionOrderResult;
import com.torlelor.mymanor.bean.BaoMingRenResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ActionOrderPresent;
import com.torlelor.mymanor.tourism.view.ActionOrderView;

import nucleus.factory.RequiresPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Nucleus uses this annotation to supply the ActionOrderPresent that getPresenter() returns in
 * showDialog. The ActionOrderView methods at the bottom of the class are the callbacks this screen
 * implements.
 */
@RequiresPresenter(ActionOrderPresent.class)
public class ActionWeiFuKuanActivity extends BasePresentActivity<ActionOrderPresent> implements ActionOrderView {
    /**
     * Each view field is null until ButterKnife.inject in onCreate, and must stay non-private so
     * that binding can assign it.
     */
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;

    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.tel)
    TextView tel;

    @InjectView(R.id.user_avatar)
    ImageView user_avatar;
    @InjectView(R.id.user_name)
    TextView user_name;
    @InjectView(R.id.imageView)
    ImageView imageView;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.start_time)
    TextView start_time;
    @InjectView(R.id.end_time)
    TextView end_time;
    @InjectView(R.id.address)
    TextView address;
    @InjectView(R.id.ticker_name)
    TextView ticker_name;
    @InjectView(R.id.number)
    TextView number;
    @InjectView(R.id.amount)
    TextView amount;
    @InjectView(R.id.amount_1)
    TextView amount_1;
    @InjectView(R.id.ids)
    TextView ids;
    @InjectView(R.id.add_time)
    TextView add_time;

    @InjectView(R.id.tijiao)
    TextView tijiao;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;
    @InjectView(R.id.relativeLayout_02)
    RelativeLayout relativeLayout_02;
    @InjectView(R.id.relativeLayout_03)
    LinearLayout relativeLayout_03;
    @InjectView(R.id.relativeLayout_04)
    LinearLayout relativeLayout_04;
    @InjectView(R.id.quxiao)
    TextView quxiao;
    @InjectView(R.id.address_youji)
    TextView address_youji;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;@InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * These are string copies of the extras, filled in getData. The underscore sits on whichever
     * name would clash: amount_ is the string beside the view amount, while activity_type_ is the
     * view beside the string activity_type.
     */
    private String user_name_;
    private String activity_avatar;
    private String activity_venue;
    private String activity_gather_time;
    private String activity_end_time;
    private String ticket_name;
    private String activity_img;
    private String activity_title;
    private String amount_;
    private String add_time_;
    private String pcount;
    private String sign_no;
    private String ids_;
    /**
     * Participants as received in the "list" extra. initView needs this list non-null with at
     * least one entry, because it reads list.get(0) for the name and tel views.
     */
    private List<ActionOrderResult.DataBean.ActivityParBean> list;
    /**
     * Name/tel copies of list, appended in initView and sent to TicketPayActivity. Since initView
     * appends rather than replaces, it must run only once, as onCreate does.
     */
    private List<BaoMingRenResult> list_01 = new ArrayList<>();
    private String activity_id;
    private String ticket_money;
    private String activity_type;
    private String express_id;
    private String express_time;
    private String express_address;
    private String address_youji_;@InjectView(R.id.activity_type)
    TextView activity_type_;
    /**
     * The tag field declared at the end of this line is passed with the order number in each
     * presenter call made from showDialog.
     */
    @InjectView(R.id.express_id)
    TextView express_id_;@InjectView(R.id.express_time)
    TextView express_time_;@InjectView(R.id.express_address)
    TextView express_address_;private String tag = "ActionWeiFuKuanActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject, because inject looks every id up in
        // the inflated layout.
        setContentView(R.layout.activity_action_wei_fu_kuan);
        ButterKnife.inject(this);
        // getData() must run after ButterKnife.inject(), because it sets text and visibility on
        // bound views. It must also run before initView(), which reads the list and strings it loads.
        getData();
        initView();
    }

    /**
     * Fills the views from the fields loaded by getData and attaches the click handlers. The
     * handlers read those fields at click time, and nothing changes the fields after getData.
     */
    private void initView() {
        // Adds one BaoMingRenResult per participant, carrying only name and tel; for example, two
        // participants give two entries.
        for (int i = 0; i < list.size(); i++) {
            BaoMingRenResult baoMingRenResult = new BaoMingRenResult();
            baoMingRenResult.name=list.get(i).user_name;
            baoMingRenResult.tel=list.get(i).tel;
            list_01.add(baoMingRenResult);
        }
        toolbar_title.setText("订单详情");
        left_button.setOnClickListener(view -> finish());
        user_name.setText(user_name_);
        Glide.with(this).load(activity_avatar).placeholder(R.drawable.default_image).into(user_avatar);
        name.setText(list.get(0).user_name);
        tel.setText(list.get(0).tel);
        Glide.with(this).load(activity_img).placeholder(R.drawable.default_image).into(imageView);
        title.setText(activity_title);
        start_time.setText(activity_gather_time);
        end_time.setText(activity_end_time);
        address.setText(activity_venue);
        ticker_name.setText(ticket_name);
        // For example, pcount "2" and amount "98" show X2, and ￥98 in both amount views.
        number.setText("X" + pcount);
        amount.setText("￥" + amount_);
        amount_1.setText("￥" + amount_);
        ids.setText(sign_no);
        add_time.setText(add_time_);
        // The cancel path passes sign_no as the order id, and passes "取消" both as dialog text and
        // as the word that selects the cancel request.
        quxiao.setOnClickListener(view -> {
            showDialog(sign_no, "取消");
        });
        // Opens the activity detail screen for activity_id with flag "1", using request code 1.
        linearLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this, HuoDongDetailActivity.class);
            intent.putExtra("ids", activity_id);
            intent.putExtra("flag", "1");
            startActivityForResult(intent,1);
        });
        // Forwards the original participant list unchanged. The Serializable cast holds at runtime
        // because the list came from getSerializableExtra.
        relativeLayout.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) list);
            intent.setClass(this, ActionBaoMingRenActivity.class);
            startActivity(intent);
        });
        // Some extras are renamed here: user_name_ goes as "user_nice", activity_title as "name"
        // and ticket_name as "type". sign_no is also stored through MyApplication.setTestDataB
        // before the payment screen starts.
        tijiao.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("user_nice", user_name_);
            intent.putExtra("user_image", activity_avatar);
            intent.putExtra("image_new", activity_img);
            intent.putExtra("name", activity_title);
            intent.putExtra("startTime", activity_gather_time);
            intent.putExtra("newAddress", activity_venue);
            intent.putExtra("type", ticket_name);
            intent.putExtra("money", ticket_money);

            intent.putExtra("cost", "" + amount_);
            intent.putExtra("sign_no", sign_no);
            MyApplication.setTestDataB(sign_no);
            intent.putExtra("list", (Serializable) list_01);
            intent.putExtra("activity_id", activity_id);
            intent.setClass(this, TicketPayActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Copies the launching Intent's extras into fields and sets the order-type sections.
     * getExtras() must be non-null and must contain "activity_type", since both are dereferenced
     * without checks.
     */
    public void getData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        user_name_ = bundle.getString("user_name");
        activity_avatar = bundle.getString("activity_avatar");
        activity_venue = bundle.getString("activity_venue");
        activity_gather_time = bundle.getString("activity_gather_time");
        activity_end_time = bundle.getString("activity_end_time");
        ticket_name = bundle.getString("ticket_name");
        activity_img = bundle.getString("activity_img");
        activity_title = bundle.getString("activity_title");
        amount_ = bundle.getString("amount");
        add_time_ = bundle.getString("add_time");
        pcount = bundle.getString("pcount");
        sign_no = bundle.getString("sign_no");
        ids_ = bundle.getString("ids");
        // The participant list is read from the same extras with an unchecked cast, so a wrong
        // element type only fails later, when initView reads its entries.
        list = (List<ActionOrderResult.DataBean.ActivityParBean>) intent.getSerializableExtra("list");
        activity_id = bundle.getString("activity_id");
        ticket_money = bundle.getString("ticket_money");
        activity_type = bundle.getString("activity_type");
        // "1": on-site activity, "2": goods activity with pickup ("1") or mail delivery ("2")
        if(activity_type.equals("1")){
            activity_type_.setText("现场活动");
            relativeLayout_01.setVisibility(View.GONE);
            relativeLayout_02.setVisibility(View.GONE);
            relativeLayout_03.setVisibility(View.GONE);
            relativeLayout_04.setVisibility(View.GONE);
        }else if(activity_type.equals("2")){
            activity_type_.setText("商品活动");
            relativeLayout_01.setVisibility(View.VISIBLE);
            // For goods activities, "express_id" must also be present, and each branch reads only
            // the extras it shows. For example, express_id "2" reads "address", shows 邮寄 and
            // section 04, and hides pickup sections 02 and 03. express_id "1" instead reads
            // express_time and express_address.
            express_id=bundle.getString("express_id");
            if(express_id.equals("1")){
                express_id_.setText("自提");
                relativeLayout_04.setVisibility(View.GONE);

                relativeLayout_01.setVisibility(View.VISIBLE);
                relativeLayout_02.setVisibility(View.VISIBLE);
                relativeLayout_03.setVisibility(View.VISIBLE);

                express_time=bundle.getString("express_time");
                express_address=bundle.getString("express_address");
                express_time_.setText(express_time);
                express_address_.setText(express_address);
            }else if (express_id.equals("2")){
                express_id_.setText("邮寄");
                relativeLayout_04.setVisibility(View.VISIBLE);
                relativeLayout_02.setVisibility(View.GONE);
                relativeLayout_03.setVisibility(View.GONE);
                address_youji_=bundle.getString("address");
                address_youji.setText(address_youji_);
            }
        }
    }
    @Override
    public void cancelOrder(EmptyResult e) {
        if (e.status == 1) {
            Toast.makeText(this, "订单取消成功", Toast.LENGTH_SHORT).show();
            setResult(1021, new Intent());
            finish();
        } else {
            Toast.makeText(this, e.msg, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds the confirmation text from title; for example, "取消" gives the title 取消订单确认 and the
     * message 确定取消吗？. On confirm, title also picks the presenter call: "删除" deletes, "取消" cancels,
     * and any other word does nothing.
     */
    private void showDialog(String ids, String title) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle(title + "订单确认");
        builder.setMessage("确定" + title + "吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (title.equals("删除")) {
                    getPresenter().deleteorder(ids, tag);
                }
                if (title.equals("取消")) {
                    getPresenter().cancelOrder(ids, tag);
                }
            }
        });
        // The negative button needs no body, because AlertDialog dismisses itself after any button
        // click.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
    /**
     * Left empty, so this screen shows no indicator when asked to show or hide progress.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * getResult and deleteOrder are required by ActionOrderView but do nothing here, so those
     * callbacks have no visible effect on this screen.
     */
    @Override
    public void getResult(ActionOrderResult e) {

    }

    @Override
    public void deleteOrder(EmptyResult e) {
    }
}
