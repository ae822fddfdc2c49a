/*
 * Shows the details of one order from data handed over in the launching Intent, and lets the user
 * delete the order or open related screens. onCreate binds the views, then getData copies the
 * extras into fields and already sets the payment, activity type and delivery rows, then initView
 * writes the remaining text, loads the two images with Glide and wires the click listeners.
 * Nothing is fetched here; the presenter is only called when the delete dialog is confirmed, and
 * its answer comes back through deleteOrder, which closes the screen on success. The extra-backed
 * fields are written once by getData and read by initView and the listeners.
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

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ActionOrderResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ActionOrderPresent;
import com.torlelor.mymanor.tourism.view.ActionOrderView;

import nucleus.factory.RequiresPresenter;

import java.io.Serializable;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Nucleus creates an ActionOrderPresent for this activity, which getPresenter returns in
 * showDialog; the ActionOrderView methods below are the callbacks that presenter answers through.
 */
@RequiresPresenter(ActionOrderPresent.class)
public class ActionYiWanChengActivity extends BasePresentActivity<ActionOrderPresent> implements ActionOrderView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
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
    @InjectView(R.id.quxiao)
    TextView quxiao;
    @InjectView(R.id.tijiao)
    TextView tijiao;
    @InjectView(R.id.complete_time)
    TextView complete_time;
    @InjectView(R.id.type)
    TextView type;
    private String user_name_;
    private String activity_avatar;
    private String express_time;
    private String activity_venue;
    private String activity_gather_time;
    private String activity_end_time;
    private String ticket_name;
    private String activity_img;
    private String activity_title;
    private String amount_;
    private String add_time_;
    private String express_address;
    private String pcount;
    private String sign_no;
    private String ids_;
    private String type_;
    private String activity_id;
    private String activity_type;
    private String express_id;
    private String address_youji_;
    private String complete_time_;
    /**
     * Simple class name passed along with both presenter requests made from showDialog.
     */
    private String tag = ActionYiWanChengActivity.class.getSimpleName();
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
    @InjectView(R.id.address_youji)
    TextView address_youji;
    @InjectView(R.id.activity_type)
    TextView activity_type_;
    @InjectView(R.id.express_id)
    TextView express_id_;
    @InjectView(R.id.express_time)
    TextView express_time_;
    @InjectView(R.id.express_address)
    TextView express_address_;
    /**
     * Participants of the order as deserialized from the list extra; initView reads the first
     * entry for the name and phone and passes the whole list on to ActionBaoMingRenActivity.
     */
    private List<ActionOrderResult.DataBean.ActivityParBean> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: ButterKnife.inject needs the content view set, getData writes to
        // bound views, and initView reads the fields getData fills, including list.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_yi_wan_cheng);
        ButterKnife.inject(this);
        getData();
        initView();

    }

    private void initView() {
        toolbar_title.setText("订单详情");
        left_button.setOnClickListener(v -> {
            finish();
        });

        user_name.setText(user_name_);
        Glide.with(this).load(activity_avatar).placeholder(R.drawable.default_image).into(user_avatar);
        // list must hold at least one entry, since get(0) supplies the contact name and phone
        // shown here.
        name.setText(list.get(0).user_name);
        tel.setText(list.get(0).tel);
        Glide.with(this).load(activity_img).placeholder(R.drawable.default_image).into(imageView);
        title.setText(activity_title);
        start_time.setText(activity_gather_time);
        end_time.setText(activity_end_time);
        address.setText(activity_venue);
        ticker_name.setText(ticket_name);
        // Plain string concatenation, so pcount "3" shows as X3, and the same amount_ text fills
        // both amount views with a ￥ prefix, e.g. "20.00" becomes ￥20.00.
        number.setText("X" + pcount);
        amount.setText("￥"+amount_);
        amount_1.setText("￥"+ amount_);
        ids.setText(sign_no);
        add_time.setText(add_time_);
        complete_time.setText(complete_time_);
        // quxiao opens the confirmation dialog with the same literal that showDialog compares
        // against to choose deleteorder, passing the order number sign_no as the id.
        quxiao.setOnClickListener(v->{
            showDialog(sign_no,"删除");
        });
        // Opens the activity detail screen for activity_id, with flag "1" and request code 1.
        linearLayout.setOnClickListener(v->{
            Intent intent=new Intent(ActionYiWanChengActivity.this,HuoDongDetailActivity.class);
            intent.putExtra("ids",activity_id);
            intent.putExtra("flag","1");
            startActivityForResult(intent,1);
        });
        relativeLayout.setOnClickListener(v->{
            Intent intent=new Intent();
            // The cast to Serializable holds because list itself came from getSerializableExtra.
            intent.putExtra("list",(Serializable)list);
            intent.setClass(ActionYiWanChengActivity.this,ActionBaoMingRenActivity.class);
            startActivity(intent);
        });
        // tijiao opens ActionPiaoActivity keyed by the order number sign_no.
        tijiao.setOnClickListener(v->{
            Intent intent=new Intent();
            intent.putExtra("sign_no",sign_no);
            intent.setClass(ActionYiWanChengActivity.this,ActionPiaoActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Copies the order extras into fields and sets the rows that depend on payment type and
     * activity type. Bundle.getString returns null for an absent key, and type and activity_type
     * are compared with equals on that value, so the launching screen must always provide both;
     * express_id must be present whenever activity_type is "2".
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
        type_ = bundle.getString("type");
        complete_time_ = bundle.getString("complete_time");
        list= (List<ActionOrderResult.DataBean.ActivityParBean>) intent.getSerializableExtra("list");
        // Maps the three known payment keys to their labels; any other value leaves the type view
        // with whatever text the layout set.
        if(type_.equals("weixin")){
            type.setText("微信支付");
        }else if(type_.equals("alipay")){
            type.setText("支付宝支付");
        }else if(type_.equals("yue")){
            type.setText("余额支付");
        }
        activity_id=bundle.getString("activity_id");
        activity_type=bundle.getString("activity_type");

       // activity_type "1" hides all four delivery rows; "2" shows row 01 and lets express_id
       // decide the rest; any other value keeps the layout's own visibility.
       if (activity_type.equals("1")){
           activity_type_.setText("现场活动");
           relativeLayout_01.setVisibility(View.GONE);
           relativeLayout_02.setVisibility(View.GONE);
           relativeLayout_03.setVisibility(View.GONE);
           relativeLayout_04.setVisibility(View.GONE);
       }else if (activity_type.equals("2")){
           activity_type_.setText("商品活动");
           relativeLayout_01.setVisibility(View.VISIBLE);
           // express_id: 1 = pick up in person, 2 = shipped by post
           express_id=bundle.getString("express_id");
           // Pick-up: rows 01 to 03 are shown with the time and address from the express_time and
           // express_address extras, and row 04 is hidden.
           if (express_id.equals("1")){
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
    public void getResult(ActionOrderResult result) {

    }

    @Override
    public void cancelOrder(EmptyResult result) {

    }

    /**
     * Presenter callback after deleteorder: status 1 counts as success, shows a toast, returns
     * result code 1021 to the caller and closes; any other status shows the server's msg and keeps
     * the screen open.
     */
    @Override
    public void deleteOrder(EmptyResult result) {
        if (result.status==1){
            Toast.makeText(ActionYiWanChengActivity.this,"订单删除成功",Toast.LENGTH_SHORT).show();
            setResult(1021, new Intent());
            finish();
        }else{
            Toast.makeText(ActionYiWanChengActivity.this,result.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String message) {

    }

    /**
     * Shows a confirmation dialog whose title and message are built around the title argument. The
     * positive button routes by comparing title to two literals: one calls deleteorder, the other
     * cancelOrder, both with ids and tag. The negative button adds nothing beyond the dialog's own
     * dismissal.
     */
    private void showDialog(final String ids, final String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle(title + "订单确认");
        builder.setMessage("确定" + title + "吗？");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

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
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.show();
    }
}
