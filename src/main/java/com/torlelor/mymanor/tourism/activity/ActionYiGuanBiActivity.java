/*
 * Shows one activity-order record whose data comes entirely from the launching intent. onCreate
 * inflates the layout, binds the views, and calls getData, which copies the extras into fields and
 * shows or hides sections by activity type and delivery method. It then calls initView, which
 * fills the text and image views and sets the click handlers. Confirming the delete dialog asks
 * the presenter to delete the order. deleteOrder receives the outcome: on success it returns
 * result code 1021 and closes the screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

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

/**
 * Nucleus creates the ActionOrderPresent named here, and getPresenter() returns it. The
 * ActionOrderView callbacks are where outcomes are handled, and only deleteOrder has a body.
 */
@RequiresPresenter(ActionOrderPresent.class)
public class ActionYiGuanBiActivity extends BasePresentActivity<ActionOrderPresent> implements ActionOrderView {
    /**
     * Passed as the second argument to every presenter call from this screen.
     */
    private String tag = "ActionYiGuanBiActivity";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    /**
     * Comes from the "list" extra. initView reads element 0 for the name and phone, so a missing
     * or empty list throws there. The same list is forwarded whole to ActionBaoMingRenActivity.
     */
    private List<ActionOrderResult.DataBean.ActivityParBean> list;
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
  * These Strings are copied from the intent extras in getData and only displayed or forwarded
  * afterwards. Each one is null when its extra is absent.
  */
 private    String user_name_;
   private String activity_avatar;
    private String activity_venue;
    private String  activity_gather_time;
  private String activity_end_time;
    private String ticket_name;
    private String activity_img;
   private String activity_title;
    private String amount_;
    private String add_time_;
    private String pcount;
    private String sign_no;
    private String ids_;
    private String address_youji_;
    private String activity_id;
    private String activity_type;
    private String express_id;
    private String  express_time;
   private String  express_address;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_yi_guan_bi);
        // getData changes view visibility, so it must run after binding. initView reads the fields
        // getData sets, so it must run last.
        ButterKnife.inject(this);
        getData();
        initView();
    }
    private void initView() {
        toolbar_title.setText("订单详情");
        // The toolbar's left button only closes the screen and sets no result.
        left_button.setOnClickListener(view -> {
            finish();
        });
        user_name.setText(user_name_);
        // Glide loads the avatar URL asynchronously and shows default_image until the load
        // finishes.
        Glide.with(this).load(activity_avatar).placeholder(R.drawable.default_image).into(user_avatar);
        // Only the first participant's name and phone appear here. The full list is reachable
        // through relativeLayout.
        name.setText((list.get(0).user_name));
        tel.setText(list.get(0).tel);
        Glide.with(this).load(activity_img).placeholder(R.drawable.default_image).into(imageView);
        title.setText(activity_title);
        start_time.setText(activity_gather_time);
        end_time.setText(activity_end_time);
        address.setText(activity_venue);
        ticker_name.setText(ticket_name);
        // String concatenation, so a pcount of "3" shows "X3". A missing pcount shows "Xnull".
        number.setText("X" + pcount);
        amount.setText("￥" + amount_);
        // The same amount appears in two places, each with the ￥ prefix. For example, "12.50"
        // becomes "￥12.50".
        amount_1.setText("￥" + amount_);
        ids.setText(sign_no);
        add_time.setText(add_time_);
        // The title passed here is "删除", so confirming the dialog takes the deleteorder branch,
        // never cancelOrder.
        quxiao.setOnClickListener(view -> {
            showDialog(sign_no,"删除");
        });
        linearLayout.setOnClickListener(view -> {
            // Passes activity_id under the key "ids" with flag "1", and starts the activity with
            // request code 1.
            Intent intent = new Intent(this, HuoDongDetailActivity.class);
            intent.putExtra("ids", activity_id);
            intent.putExtra("flag", "1");
            startActivityForResult(intent, 1);
        });
        relativeLayout.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The cast is valid because the list was read with getSerializableExtra.
            intent.putExtra("list", (Serializable) list);
            intent.setClass(this, ActionBaoMingRenActivity.class);
            startActivity(intent);
        });
    }
    /**
     * Reads every value from the intent extras. If the intent has no extras, bundle is null and
     * the first getString throws. activity_type must be present, because equals is called on it
     * directly.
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
        // Unlike the other values, the list is read from the intent rather than the bundle,
        // through an unchecked cast to the bean list type.
        list = (List<ActionOrderResult.DataBean.ActivityParBean>) intent.getSerializableExtra("list");
        activity_id = bundle.getString("activity_id");
        activity_type = bundle.getString("activity_type");
        // Type "1" hides all four optional sections. Type "2" branches on express_id. Any other
        // type changes nothing, so the layout's default visibility and activity_type_ text remain.
        if (activity_type.equals("1")) {
            activity_type_.setText("现场活动");
            relativeLayout_01.setVisibility(View.GONE);
            relativeLayout_02.setVisibility(View.GONE);
            relativeLayout_03.setVisibility(View.GONE);
            relativeLayout_04.setVisibility(View.GONE);
        } else if (activity_type.equals("2")) {
            activity_type_.setText("商品活动");
            relativeLayout_01.setVisibility(View.VISIBLE);
            // express_id is read only for type "2" and must be present there, or equals throws. A
            // value other than "1" or "2" leaves only relativeLayout_01 forced visible.
            express_id=bundle.getString("express_id");
            if(express_id.equals("1")){
                // Pickup case: shows sections 01–03 with the pickup time and address, and hides
                // section 04.
                express_id_.setText("自提");
                relativeLayout_04.setVisibility(View.GONE);
                relativeLayout_01.setVisibility(View.VISIBLE);
                relativeLayout_02.setVisibility(View.VISIBLE);
                relativeLayout_03.setVisibility(View.VISIBLE);
                express_time=bundle.getString("express_time");
                express_address=bundle.getString("express_address");
                express_time_.setText(express_time);
                express_address_.setText(express_address);
            }else  if (express_id.equals("2")){
                express_id_.setText("邮寄");
                relativeLayout_04.setVisibility(View.VISIBLE);
                relativeLayout_02.setVisibility(View.GONE);
                relativeLayout_03.setVisibility(View.GONE);
                // The mailing address comes from the "address" extra. This key is separate from
                // "activity_venue", which fills the venue view.
                address_youji_=bundle.getString("address");
                address_youji.setText(address_youji_);
            }
        }
    }
    /**
     * title both builds the wording and selects the action. For example, "删除" gives the heading
     * "删除订单确认" and the message "确定删除吗？". The positive button calls the matching presenter method
     * with ids and tag. The negative button runs an empty handler, so the dialog just closes.
     */
    private void showDialog(String ids,String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle(title+"订单确认");
        builder.setMessage("确定"+title+"吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The two checks are independent, but at most one can match. A title other than
                // "删除" or "取消" makes the positive button do nothing.
                if(title.equals("删除")) {
                    getPresenter().deleteorder(ids,tag);
                }
                if(title.equals("取消")) {
                    getPresenter().cancelOrder(ids,tag);
                }

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    @Override
    public void getResult(ActionOrderResult result) {

    }

    /**
     * A status of 1 means success: the screen shows a toast, hands result code 1021 with an empty
     * intent to its caller, and finishes. Any other status keeps the screen open and shows the
     * server's msg.
     */
    @Override
    public void deleteOrder(EmptyResult result) {
        if(result.status==1){
            Toast.makeText(this, "订单删除成功", Toast.LENGTH_SHORT).show();
            setResult(1021,new Intent());
            finish();
        }else{
            Toast.makeText(this,result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This callback is empty, so a confirmed cancel (title "取消") changes nothing on this screen.
     */
    @Override
    public void cancelOrder(EmptyResult result) {

    }

    /**
     * This callback is empty, so errors reported through it show nothing to the user.
     */
    @Override
    public void showError(String e) {

    }

    /**
     * This callback and dismissProgress are empty, so no progress indicator is shown while a
     * request runs.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
}
