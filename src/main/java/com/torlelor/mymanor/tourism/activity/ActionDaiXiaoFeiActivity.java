/*
 * Shows the details of one activity order from values passed in through the launching Intent, and
 * links to the activity itself, its sign-up list and its ticket. onCreate inflates the layout,
 * binds the widgets and then runs getData. getData copies the extras into String fields and
 * already writes the payment method, the activity kind and the delivery rows. initView then fills
 * the remaining text, loads two images with Glide and sets the click handlers. The order matters:
 * getData touches bound views, so it needs ButterKnife.inject first, and initView reads the fields
 * that getData filled.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ActionOrderResult;

import java.io.Serializable;
import java.util.List;

public class ActionDaiXiaoFeiActivity extends BasePresentActivity {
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
     * Values copied from the extras in getData. Where a view and a value share a base name, one of
     * them carries a trailing underscore: for example the view amount versus the String amount_,
     * but the String activity_type versus the view activity_type_.
     */
    private String user_name_;
    private String activity_avatar;
    private String activity_venue;
    private String activity_gather_time;
    private String activity_end_time;
    private String ticket_name;
    private String activity_title;
    private String amount_;
    private String add_time_;
    private String pcount;
    private String sign_no;
    private String ids_;
    private String complete_time_;
    private String activity_id;
    private String express_id;
    private String express_time;
    private String express_address;
    private String activity_type;
    /**
     * Participants, passed as a Serializable extra. initView reads the first entry, and the
     * relativeLayout handler forwards the whole list.
     */
    private List<ActionOrderResult.DataBean.ActivityParBean> list;
    private String address_youji_;
    private String type_;
    private String activity_img;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_dai_xiao_fei);
        ButterKnife.inject(this);
        // getData must come after inject because it sets text and visibility on bound views, and
        // before initView, which reads the fields it fills.
        getData();
        initView();
    }

    private void initView() {
        toolbar_title.setText("订单详情");
        left_button.setOnClickListener(view -> finish());
        user_name.setText(user_name_);
        // Glide shows default_image while the avatar URL loads.
        Glide.with(this).load(activity_avatar).placeholder(R.drawable.default_image).into(user_avatar);
        // Requires list to be non-null with at least one entry; the first participant's name and
        // phone fill the contact row.
        name.setText(list.get(0).user_name);
        tel.setText(list.get(0).tel);
        Glide.with(this).load(activity_img).placeholder(R.drawable.default_image).into(imageView);
        title.setText(activity_title);
        start_time.setText(activity_gather_time);
        end_time.setText(activity_end_time);
        address.setText(activity_venue);
        ticker_name.setText(ticket_name);
        // With pcount "2" and amount "99", the count reads X2 and both price fields read ￥99.
        number.setText("X" + pcount);
        amount.setText("￥" + amount_);
        amount_1.setText("￥" + amount_);
        ids.setText(sign_no);
        add_time.setText(add_time_);
        complete_time.setText(complete_time_);
        // Opens the activity's detail for activity_id with flag "1", using request code 1.
        linearLayout.setOnClickListener(view -> {
            Intent intent1=new Intent(this, HuoDongDetailActivity.class);
            intent1.putExtra("ids",activity_id);
            intent1.putExtra("flag","1");
            startActivityForResult(intent1,1);
        });
        relativeLayout.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The cast works because the list came from getSerializableExtra, so its runtime
            // object is Serializable.
            intent.putExtra("list", (Serializable) list);
            intent.setClass(this, ActionBaoMingRenActivity.class);
            startActivity(intent);
        });
        // Opens the ticket screen, identified only by sign_no.
        tijiao.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("sign_no", sign_no);
            intent.setClass(this, ActionPiaoActivity.class);
            startActivity(intent);
        });
    }


    /**
     * Reads every value from the extras Bundle, so the Intent must carry extras; without them
     * getExtras is null and the first getString throws.
     */
    public void getData() {
        Intent intent = getIntent();
        Bundle intent1_bundle = intent.getExtras();
        user_name_ = intent1_bundle.getString("user_name");
        activity_avatar = intent1_bundle.getString("activity_avatar");
        activity_venue = intent1_bundle.getString("activity_venue");
        activity_gather_time = intent1_bundle.getString("activity_gather_time");
        activity_end_time = intent1_bundle.getString("activity_end_time");
        ticket_name = intent1_bundle.getString("ticket_name");
        activity_img=intent1_bundle.getString("activity_img");
        activity_title = intent1_bundle.getString("activity_title");
        amount_ = intent1_bundle.getString("amount");
        add_time_ = intent1_bundle.getString("add_time");
        pcount = intent1_bundle.getString("pcount");
        sign_no = intent1_bundle.getString("sign_no");
        ids_ = intent1_bundle.getString("ids");
        type_=intent1_bundle.getString("type");
        complete_time_=intent1_bundle.getString("complete_time");
        list = (List<ActionOrderResult.DataBean.ActivityParBean>) intent.getSerializableExtra("list");
        // The "type" extra must be present because equals is called on it. The values weixin,
        // alipay and yue map to the WeChat, Alipay and balance payment labels; any other value
        // leaves the layout's text in place.
        if (type_.equals("weixin")){
            type.setText("微信支付");
        }else if (type_.equals("alipay")){
            type.setText("支付宝支付");
        }else if (type_.equals("yue")){
            type.setText("余额支付");
        }

        activity_id=intent1_bundle.getString("activity_id");

        activity_type=intent1_bundle.getString("activity_type");
        // The "activity_type" extra must be present. "1" is an on-site activity and hides all four
        // delivery rows. "2" is a goods activity whose rows depend on express_id. Any other value
        // keeps the layout's default visibility.
        if (activity_type.equals("1")){//现场活动
            activity_type_.setText("现场活动");
            relativeLayout_01.setVisibility(View.GONE);
            relativeLayout_02.setVisibility(View.GONE);
            relativeLayout_03.setVisibility(View.GONE);
            relativeLayout_04.setVisibility(View.GONE);
        }else if (activity_type.equals("2")){//商品活动
            activity_type_.setText("商品活动");
            relativeLayout_01.setVisibility(View.VISIBLE);
            express_id=intent1_bundle.getString("express_id");
            // For pickup ("1"), rows 01 to 03 are shown with the pickup time and place, and
            // mailing row 04 is hidden. For mail ("2"), row 04 is shown with the address, 02 and
            // 03 are hidden, and 01 stays visible from above.
            if (express_id.equals("1")){//自提
                express_id_.setText("自提");
                relativeLayout_04.setVisibility(View.GONE);
                relativeLayout_01.setVisibility(View.VISIBLE);
                relativeLayout_02.setVisibility(View.VISIBLE);
                relativeLayout_03.setVisibility(View.VISIBLE);
                express_time=intent1_bundle.getString("express_time");
                express_address=intent1_bundle.getString("express_address");
                express_time_.setText(express_time);
                express_address_.setText(express_address);
            }else if (express_id.equals("2")){//邮寄
                express_id_.setText("邮寄");
                relativeLayout_04.setVisibility(View.VISIBLE);
                relativeLayout_02.setVisibility(View.GONE);
                relativeLayout_03.setVisibility(View.GONE);
                // The mailing address comes from the "address" extra, a key this class reads only
                // here.
                address_youji_=intent1_bundle.getString("address");
                address_youji.setText(address_youji_);
            }


        }

    }
}
