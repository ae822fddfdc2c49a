/*
 * Shows one finished or voided reservation order, using values passed in the launching Intent's
 * extras. The user can open a goods item's detail page, start a review of the order, or delete it
 * through the presenter after a confirmation dialog. A review that returns result 1021 marks the
 * order as changed. Leaving by the toolbar button or the back key then reports 1021 to the caller,
 * and a successful delete reports it as well. Of the YuDingAllView callbacks, only deleteDingdan
 * does anything here.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.DingDanBean;
import com.torlelor.mymanor.bean.DingDanErWeiMaResulr;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.YuDingAllResult;
import com.torlelor.mymanor.tourism.adapter.YuDingAdapter;
import com.torlelor.mymanor.tourism.presenter.YuDingAllPresent;
import com.torlelor.mymanor.tourism.view.ALLlist;
import com.torlelor.mymanor.tourism.view.YuDingAllView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * The annotation names the presenter class that getPresenter returns. showDialog uses it for the
 * delete request.
 */
@RequiresPresenter(YuDingAllPresent.class)
public class YuDingWanChengActivity extends BasePresentActivity<YuDingAllPresent> implements YuDingAllView
{

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.time)
    TextView shenyushijian;
    @InjectView(R.id.user_name_1)
    TextView user_name;
    @InjectView(R.id.user_phone_1)
    TextView user_phone;
    @InjectView(R.id.time_1)
    TextView time_1;
    @InjectView(R.id.add_time)
    TextView time_2;
    @InjectView(R.id.dingdanhao)
    TextView didian;
    @InjectView(R.id.dingdan_id)
    TextView dingdan_id;
    @InjectView(R.id.goods_listView)
    ALLlist goods_listView;
    @InjectView(R.id.shangpin_jiner)
    TextView shangpin_jiner;
    @InjectView(R.id.tijiao)
    TextView tijiao;
    @InjectView(R.id.quxiao)
    TextView quxiao;
    @InjectView(R.id.number)
    TextView number_;
    @InjectView(R.id.shangpin_jiner_1)
    TextView shangpin_jiner_1;
    @InjectView(R.id.payment_time)
    TextView payment_time_;
    @InjectView(R.id.payment_ids)
    TextView payment_ids_;
    @InjectView(R.id.imageView)
    ImageView imageView;
    //订单状态
    @InjectView(R.id.flag_textView)
    TextView flag_textView;

    /**
     * This value is passed as the third argument of the delete request.
     */
    private String tag = "YuDingWeiFuKuanDetailActivity";
    /**
     * These are filled once from the extras in onCreate and only read after that, mostly as label
     * text in initView.
     */
    private String name,phone,add_time,ids,time,amount,title,order_no,payment_ids,payment_time,site_id;
    //0 订单已作废 1 订单已完成
    private String flag;
    /**
     * When flag is "1", a status of 1 hides the review button. getInt yields 0 if the extra is
     * absent.
     */
    private int status;
    private YuDingAdapter adapter;
    private List<YuDingAllResult.DataBean.GoodBean> list;
    /**
     * This is the total of all item quantities, summed once in initView. For example, items with
     * quantities 2 and 3 show as 5.
     */
    private int number=0;
    /**
     * This becomes true only after the review screen comes back with 1021. It decides whether
     * leaving sends 1021 to the caller.
     */
    private boolean isChange = false;

    private String userid ;
    private PreferencesUtil preferencesUtil ;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content view must be set before injection, because every bound id is required and
        // the lookups would otherwise fail.
        setContentView(R.layout.activity_yu_ding_wan_cheng);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this) ;
        userid = preferencesUtil.getUserId();

        // The code assumes the extras exist. Both flag and payment_ids must be present because
        // equals is called on them, and list must be present because it is sized and iterated.
        Bundle bundle = getIntent().getExtras();

        name = bundle.getString("name");
        phone = bundle.getString("phone");
        add_time = bundle.getString("add_time");

        ids = bundle.getString("ids");
        time = bundle.getString("time");
        amount = bundle.getString("amount");
        title = bundle.getString("title");
        order_no = bundle.getString("order_no");
        payment_ids = bundle.getString("payment_ids");
        payment_time = bundle.getString("payment_time");
        status = bundle.getInt("status");
        site_id = bundle.getString("site_id");
        list = (List<YuDingAllResult.DataBean.GoodBean>) getIntent().getSerializableExtra("list");

        flag = bundle.getString("flag");

        // initView runs only after every extra has been copied into a field.
        initView();
    }

    private void initView()
    {

        // "0" hides the review button and shows the voided notice and the explanation text. "1"
        // shows the completed header. Any other value matches neither branch, so those views keep
        // their layout defaults.
        if(flag.equals("0"))
        {
            tijiao.setVisibility(View.GONE);
            flag_textView.setVisibility(View.VISIBLE);
            flag_textView.setText("订单已作废") ;
            shenyushijian.setVisibility(View.VISIBLE);
            shenyushijian.setText("您预订的商品具有时效性，您未在预订时间内消费，订单已作废");

            // override(60,60) has Glide load the drawable at 60 by 60 pixels.
            Glide.with(YuDingWanChengActivity.this).load(R.drawable.zuofei).override(60,60).into(imageView);
        }else if(flag.equals("1"))
        {
            if(status == 1)
            {
                tijiao.setVisibility(View.GONE);
            }else {
                tijiao.setVisibility(View.VISIBLE);
            }
            flag_textView.setText("交易完成") ;
            shenyushijian.setVisibility(View.GONE);
            Glide.with(YuDingWanChengActivity.this).load(R. drawable.wancheng_01).override(60,60).into(imageView);
        }

        toolbar_title.setText("订单详情");

        // This does the same as the back key in onKeyDown.
        left_button.setOnClickListener((view) ->
        {
            if(isChange)
            {
                // Result code 1021, sent with an empty Intent, tells the caller the order changed.
                setResult(1021,new Intent());
                finish();
            }else
            {
                finish();
            }
        });

        // Each label is built by string concatenation, so a missing extra shows up as the text
        // "null".
        user_name.setText(" 预订人："+name);
        user_phone.setText(" "+phone);
        time_1.setText(" 预约时间："+time);
        time_2.setText("下单时间："+add_time);
        shangpin_jiner.setText("￥"+amount);
        dingdan_id.setText("订单号："+order_no);
        didian.setText(" "+title);
        shangpin_jiner_1.setText("实付款：￥"+amount);

        adapter = new YuDingAdapter(YuDingWanChengActivity.this, list);
        goods_listView.setAdapter(adapter);

        // This opens the tapped item's detail page with request code 1. onActivityResult does not
        // react to that code.
        goods_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent intent = new Intent();
                intent.putExtra("ids",list.get(position).goods_id);

                intent.putExtra("state",0);
                intent.putExtra("position",position);
                intent.putExtra("name",list.get(position).goods_title);
                intent.putExtra("flag","1");
                intent.putExtra("site_id",site_id);
                intent.setClass(YuDingWanChengActivity.this,ShangPinXiangQingActivity.class);
                startActivityForResult(intent,1);
            }
        });

        payment_time_.setText("支付时间："+payment_time);

        // Only these three payment values set the text. Any other value leaves the field as the
        // layout defines it.
        if (payment_ids.equals("weixin"))
        {
            payment_ids_.setText("支付方式：微信支付");
        }else if(payment_ids.equals("alipay"))
        {
            payment_ids_.setText("支付方式：支付宝支付");
        }else if(payment_ids.equals("yue"))
        {
            payment_ids_.setText("支付方式：余额支付");
        }

        for (int i = 0; i < list.size(); i++)
        {
            number = number + list.get(i).quantity;
        }

        number_.setText("共" + number + "件商品");

        // Starts the review screen for this order with request code 1011. onActivityResult matches
        // that code.
        tijiao.setOnClickListener((view) ->
        {
            Intent intent = new Intent();
            intent.putExtra("order_id",ids);
            intent.setClass(YuDingWanChengActivity.this,DingDanPingJiaActivity.class);
            startActivityForResult(intent,1011);
        });
        quxiao.setOnClickListener((view) ->
        {
            showDialog(ids) ;
        });
    }

    /**
     * The back key is consumed and true is returned, so the default back handling never runs. The
     * 1021 logic matches the toolbar button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(isChange)
            {
                setResult(1021,new Intent());
                this.finish();
            }else
            {
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * The positive button sends the delete request with the user id read in onCreate, and the
     * answer arrives in deleteDingdan. The negative button only closes the dialog.
     */
    public void showDialog(final String ids) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle("删除订单确认");
        builder.setMessage("确定删除吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int which)
            {
                getPresenter().deleteDingdan(ids,userid,tag) ;
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // do nothing
            }
        });
        builder.show();
    }


    /**
     * These view callbacks are left empty because this screen reacts only to the delete answer.
     */
    @Override
    public void getDingDanList(DingDanBean dingDanBean) {

    }

    @Override
    public void getResult(YuDingAllResult yuDingAllResult){ }

    @Override
    public void getDingDan(EmptyResult emptyResult) { }

    @Override
    public void tiJiaoDingDan(DingDanErWeiMaResulr dingDanErWeiMaResulr) { }

    @Override
    public void erDingDan(DingDanErWeiMaResulr dingDanErWeiMaResulr) { }

    @Override
    public void getTime(EmptyResult emptyResult) { }

    @Override
    public void changeDingDanTag(EmptyResult emptyResult) { }

    /**
     * Status 1 shows a toast, reports 1021 and closes the screen. Any other status shows the
     * server's message and keeps the screen open.
     */
    @Override
    public void deleteDingdan(EmptyResult emptyResult)
    {
        if(emptyResult.status == 1)
        {
            Toast.makeText(this,"订单删除成功",Toast.LENGTH_SHORT).show();
            setResult(1021,new Intent());
            this.finish();
        }else
        {
            Toast.makeText(YuDingWanChengActivity.this,emptyResult.msg,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Progress and error display are no-ops on this screen.
     */
    @Override
    public void showProgress() { }

    @Override
    public void showError(String message) { }

    @Override
    public void dismissProgress() { }

    /**
     * Only a review returning 1021 for request 1011 counts. It marks the order as changed and
     * hides the review button for the rest of this screen's life.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == 1021 && requestCode == 1011)
        {
            isChange = true ;
            tijiao.setVisibility(View.GONE);
        }

    }
}
