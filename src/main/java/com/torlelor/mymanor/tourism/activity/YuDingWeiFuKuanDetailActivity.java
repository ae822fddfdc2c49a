/*
 * Shows one unpaid booking order and counts down the time left to pay it. onCreate reads the order
 * fields and goods list from the launching intent, binds views, fills them in initView and asks
 * the DingDanTimePresent for the remaining time. getResult turns that into seconds and starts a
 * one-second Timer whose task posts to a Handler that redraws the countdown. When the count drops
 * below zero, or the user confirms the cancel dialog, the presenter is asked to change the order's
 * state, and a successful reply closes the screen with result code 1021.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.YuDingAllResult;
import com.torlelor.mymanor.tourism.adapter.YuDingAdapter;
import com.torlelor.mymanor.tourism.presenter.DingDanTimePresent;
import com.torlelor.mymanor.tourism.view.ALLlist;
import com.torlelor.mymanor.tourism.view.DingDanTimeView;

import nucleus.factory.RequiresPresenter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@RequiresPresenter(DingDanTimePresent.class)
public class YuDingWeiFuKuanDetailActivity extends BasePresentActivity<DingDanTimePresent> implements DingDanTimeView {


    @InjectView(R.id.goods_listView)
    ALLlist goods_listView;
    private String tag= "YuDingWeiFuKuanDetailActivity";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.user_name_1)
    TextView user_name;
    @InjectView(R.id.user_phone_1)
    TextView user_phone;
    @InjectView(R.id.time_1)
    TextView time_1;
    @InjectView(R.id.dingdan_id)
    TextView dingdan_id;
    @InjectView(R.id.dingdanhao)
    TextView didian;
    @InjectView(R.id.shangpin_jiner)
    TextView shangpin_jiner;
    @InjectView(R.id.shangpin_jiner_1)
    TextView shangpin_jiner_1;
    @InjectView(R.id.tijiao)
    TextView tijiao;
    @InjectView(R.id.quxiao)
    TextView quxiao;
    @InjectView(R.id.add_time)
    TextView time_2;
    private String name;
    private String phone;
    private String add_time;
    private String ids;
    private YuDingAdapter adapter;
    private List<YuDingAllResult.DataBean.GoodBean> list;
    private String time;
    private String amount;
    private String title;
    private String order_no;
    private String site_id;
    private int number=0;
    @InjectView(R.id.number)
    TextView number_;


    @InjectView(R.id.time)
    TextView shenyushijian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_ding_wei_fu_kuan_detail);
        // The @InjectView fields are used by initView, so this call stays after setContentView and
        // before initView.
        butterknife.ButterKnife.inject(this);
        // Every listed extra is read as a String and may come back null, in which case initView
        // prints null into the text. The "list" extra is required, since initView calls size() on
        // it.
        Bundle bundle = getIntent().getExtras();
        name = bundle.getString("name");
        phone = bundle.getString("phone");
        add_time = bundle.getString("add_time");
        ids = bundle.getString("ids");
        time=bundle.getString("time");
        amount = bundle.getString("amount");
        title = bundle.getString("title");
        order_no =bundle.getString("order_no");
        site_id=bundle.getString("site_id");
        list = (List<YuDingAllResult.DataBean.GoodBean>) getIntent().getSerializableExtra("list");
        initView();
        getPresenter().getDingDanTime(ids,tag);
    }

    private void initView() {
        toolbar_title.setText("订单详情");
        left_button.setOnClickListener((view)->{finish();});
        user_name.setText(" 预订人："+name);
        user_phone.setText(" "+phone);
        time_1.setText(" 预约时间："+time);
        time_2.setText("下单时间："+add_time);
        shangpin_jiner.setText("￥"+amount);
        dingdan_id.setText("订单号："+order_no);
        didian.setText(" "+title);
        shangpin_jiner_1.setText("待付款：￥"+amount);
        adapter = new YuDingAdapter(YuDingWeiFuKuanDetailActivity.this,list);
        goods_listView.setAdapter(adapter);

        // Opens the goods detail screen for the tapped row, passing its goods id and title, its
        // position, state 0, flag "1" and the order's site_id. Here position is used as an index
        // into list.
        goods_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                intent.putExtra("ids",list.get(position).goods_id);
                intent.putExtra("state", 0);
                intent.putExtra("position", position);
                intent.putExtra("name", list.get(position).goods_title);
                intent.putExtra("flag","1");
                intent.putExtra("site_id",site_id);
                intent.setClass(YuDingWeiFuKuanDetailActivity.this, ShangPinXiangQingActivity.class);
                startActivityForResult(intent,1);
            }
        });

        // number starts at 0 and is changed only here, once per onCreate, so goods with quantities
        // 2 and 3 show 共5件商品.
        for (int i = 0; i <list.size() ; i++) {
            number+=list.get(i).quantity;
        }
        number_.setText("共"+number+"件商品");

        // The pay button hands the amount and order number to OrderPayActivity and leaves this
        // screen open.
        tijiao.setOnClickListener((view)->{
            Intent intent=new Intent();
            intent.putExtra("order_amount",amount);
            intent.putExtra("orderno",order_no);
            intent.setClass(YuDingWeiFuKuanDetailActivity.this,OrderPayActivity.class);
            startActivity(intent);
        });

        quxiao.setOnClickListener((view)->{
            showDialog(order_no);
        });

    }


    /**
     * The parameter ids shadows the field ids; the caller here passes order_no, and that value is
     * what the confirm button sends to changeDingDanTag(ids, tag). The presenter's reply arrives
     * in changeDingDanTag below, and the negative button does nothing beyond closing the dialog.
     */
    public void showDialog(String ids){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle("取消订单确认");    //设置对话框标题
        builder.setMessage("确定取消吗？");//设置显示的内容
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                getPresenter().changeDingDanTag(ids,tag);


            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {//响应事件
            }
        });
        builder.show();//在按键响应事件中显示此对话框

    }




    /**
     * Progress and error callbacks have empty bodies, so an error reported through showError
     * leaves the screen without a countdown or message.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String e) {

    }

    /**
     * Seconds left to pay. getResult writes it, task decrements it on the Timer thread, and
     * handler reads it.
     */
    private long recLen;

    @Override
    public void getResult(EmptyResult result) {
        if (result.status==1){
            // result.data holds milliseconds: it is turned into text, parsed as a long and divided
            // by 1000, so 125000 gives 125 seconds. A value that is not a whole number makes
            // parseLong throw NumberFormatException.
            recLen=(Long.valueOf(Long.parseLong(String .valueOf(result.data))))/1000;
            // The task first runs after 100 ms and then every 1000 ms. Scheduling the same
            // TimerTask a second time throws IllegalStateException, so this branch can succeed
            // only once per activity.
            timer.schedule(task, 100, 1000);       // timeTask
        }else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Timer runs task on its own background thread, which is why task only posts a message instead
     * of touching views.
     */
    Timer timer = new Timer();
    /**
     * Created during field initialisation, so it delivers messages on the thread that constructed
     * the activity, where the TextViews may be changed. The text shows the value clamped at 0.
     * Once recLen is below zero, for example at -1, the text shows 0分钟0秒 and the handler cancels
     * the timer, hides the pay button and asks the presenter to change the order using the field
     * ids.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                shenyushijian.setText("请在"+change(Math.max(recLen,0))+"内完成付款，超时未支付订单将会被取消");
                if (recLen<0){
                    timer.cancel();
                    tijiao.setVisibility(View.GONE);
                    getPresenter().changeDingDanTag(ids,tag);

                }
            }
        }
    };
    TimerTask task = new TimerTask() {
        public void run() {
            // The decrement happens before posting, so the first shown value is one less than the
            // server's: 125 seconds first displays as 2分钟4秒.
            recLen--;
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };


    /**
     * Formats a second count as hours, minutes and seconds, and drops the hour part when it is
     * zero. Counts above 3600 split into hours and a remainder: 3725 gives 1小时2分钟5秒, and a
     * remainder under 60 leaves minutes at 0, so 3630 gives 1小时0分钟30秒. Counts up to 3600 use only
     * minutes and seconds, so exactly 3600 gives 60分钟0秒.
     */
    public String change(long second){
        long hour=0;
        long minutes=0;
        long second1=0;
        String times=null;
        if (second>3600){
            hour=second/3600;
            second1=second%3600;
            if (second1!=0){
                if (second1>=60){
                    minutes=second1/60;
                    second1=second1%60;
                    if (second1==0){
                        second1=0;
                    }
                }
            }
        }else {
            minutes=second/60;
            second1=second%60;
            if (second1!=0){

            }else {
                second1=0;
            }
        }
        if (hour!=0){
            times=hour+"小时"+minutes+"分钟"+second1+"秒";
        }else {
            times=minutes+"分钟"+second1+"秒";
        }
        return times;
    }

    /**
     * Both the dialog and the timeout path end here. Only status 1 is acted on: result code 1021
     * with an empty Intent is set before the screen closes. Any other status leaves the screen as
     * it is.
     */
    @Override
    public void changeDingDanTag(EmptyResult result) {
        if (result.status==1){
            Toast.makeText(this, "订单取消成功", Toast.LENGTH_SHORT).show();
            setResult(1021,new Intent());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and drops queued tick messages, so the handler does not touch views or
        // call the presenter after the activity is destroyed.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
