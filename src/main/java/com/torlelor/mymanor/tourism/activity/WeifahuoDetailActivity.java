/*
 * Shows one order's receiver, goods, totals and QR image, then polls the QR status once a second
 * until it leaves 1 and 3. onCreate reads the order extras and asks the presenter for the address.
 * The address handler always requests the order detail next, and the detail handler fills the
 * list, loads the image and starts the timer. Each timer tick posts message 2 to handler on the
 * main thread, which asks the presenter for the status; onDestroy cancels the timer.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.DingDanAddress;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SaoMaResult;
import com.torlelor.mymanor.bean.YuDingDetailResult;
import com.torlelor.mymanor.tourism.adapter.YuDingDetailAdapter;
import com.torlelor.mymanor.tourism.presenter.YuDingDetailPresent;
import com.torlelor.mymanor.tourism.view.ALLlist;
import com.torlelor.mymanor.tourism.view.YuDingDetailView;

import nucleus.factory.RequiresPresenter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@RequiresPresenter(YuDingDetailPresent.class)
public class WeifahuoDetailActivity extends BasePresentActivity<YuDingDetailPresent> implements YuDingDetailView {

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.user_name)
    TextView user_name;
    @InjectView(R.id.user_phone)
    TextView user_phone;
    @InjectView(R.id.user_address)
    TextView user_address;
    @InjectView(R.id.dingdan_number)
    TextView dingdan_number;
    @InjectView(R.id.goods_listView)
    ALLlist goods_listView;
    @InjectView(R.id.hejishuliang)
    TextView hejishuliang;
    @InjectView(R.id.hejijiner)
    TextView hejijiner;
    @InjectView(R.id.bianhao)
    TextView bianhao;
    @InjectView(R.id.addtime)
    TextView addtime;
    @InjectView(R.id.copy)
    Button copy;
    @InjectView(R.id.chakanwuliu)
    Button chakanwuliu;
    @InjectView(R.id.querenshouhuo)
    Button querenshouhuo;
    ClipboardManager clipboardManager;
    @InjectView(R.id.erweima)
    ImageView erweima;
    private String userid;//用户编号
    private String orderid;//订单编号
    private String order_amount;//合计金额
    private String goods_number;//合计商品数量
    private String dingdanhao;//订单号
    private List<YuDingDetailResult.DataBean.GoodsBean> list;
    private YuDingDetailAdapter adapter;
    private String jingqu;
    /**
     * Passed as the last argument of every presenter request made from this screen.
     */
    private String tag = "WeifukuanDetailActivity";
    public String path;

    /**
     * 处理二维码逻辑
     */
    private void saoma() {
        getPresenter().saoMa(orderid, tag);
    }

    /**
     * Created while the activity is built on the main thread, so handleMessage runs there and the
     * timer thread never touches the UI itself. what 1 runs the empty update, what 2 starts one
     * status query, and other values are ignored.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                //局部更新
                case 1:
                    update();
                    break;
                case 2:
                    //查询二维码状态
                    saoma();
                    break;
                default:
                    break;
            }

            super.handleMessage(msg);
        }
        void update(){
        }
    };
    Timer timer = new Timer();
    /**
     * Runs on the timer's own thread and only hands off work: each tick sends one new message with
     * what 2 to handler.
     */
    TimerTask task1= new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
        }
    };

    /**
     * The order matters: inject must follow setContentView because the injector searches the
     * current layout, and initView must follow inject because it uses the injected views. A
     * missing extra leaves its field null, so the totals read null; with no extras at all the
     * reads throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weifahuo_detail);
        ButterKnife.inject(this);
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        //接收订单编号和用户ID
        Bundle extras = getIntent().getExtras();
        userid = extras.getString("userid");
        orderid = extras.getString("orderid");
        order_amount = extras.getString("order_amount");
        goods_number = extras.getString("goods_number");
        dingdanhao = extras.getString("dingdanhao");

        //获取地址数据
        getPresenter().getAddress(userid, tag);
        //定义初始化View
        initView();
    }


    /**
     * 定义初始化View
     */
    private void initView() {
        // Returns result code 1 with an empty intent, the same code the status polling returns
        // when it closes the screen.
        left_back.setOnClickListener((view) ->{
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
        });
        toolbar_title.setText("订单详情");
        // The totals come from the extras, not from the detail response: goods_number 3 and
        // order_amount 25.00 give 共3件商品 and ￥25.00.
        hejishuliang.setText("共" + goods_number + "件商品");
        hejijiner.setText("￥" + order_amount);
        //复制
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    clipboardManager.setText(dingdanhao);
                    Toast.makeText(WeifahuoDetailActivity.this, "订单号已复制", Toast.LENGTH_SHORT).show();
            }
        });
        //确认收货
        querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().shouHuo(orderid, tag);
            }
        });
    }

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
     * On status 1 both order number fields show order_no under different labels, the list gets a
     * new adapter, and the QR image loads with Glide's memory and disk caches off, so it is
     * fetched from path each time. Polling then starts at once and repeats 1000 ms after the start
     * of each run. Any other status only shows the server message and starts no polling.
     */
    @Override
    public void getResult(YuDingDetailResult result) {
        goods_listView.setFocusable(false);
        if (result.status == 1) {
            dingdan_number.setText("订单号：" + result.data.order_no);
            list = result.data.goods;
            adapter = new YuDingDetailAdapter(this, list);
            goods_listView.setAdapter(adapter);
            bianhao.setText("订单编号：" + result.data.order_no);
            addtime.setText("创建时间：" + result.data.add_time);
            path = result.data.codepath;
            Log.i("二维码地址",path);
            //加载二维码图片
            Glide.with(getApplicationContext())
                    .load(path)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_image)
                    .into(erweima);
            timer.schedule(task1,0, 1000);
        } else {
            Toast.makeText(this, ""+result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getAddress(DingDanAddress result) {
        if (result.status == 1) {
            user_name.setText("收货人: " + result.data.accept_name);
            user_address.setText("收货地址：" + result.data.address);
            user_phone.setText(result.data.mobile);
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
        // Requested after either branch, so the detail and the polling still start when the
        // address lookup fails.
        getPresenter().getYuDingDetail(orderid, userid, tag);
    }

    /**
     * A receipt result with status 1 only shows a toast and the screen stays open; other statuses
     * show nothing.
     */
    @Override
    public void shouHuo(EmptyResult result) {
        if (result.status==1){
            Toast.makeText(this,"收货成功",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the status result asked for on each tick. With a response status of 1, a data.status
     * of 1 or 3 keeps the screen open for the next tick. Any other value, say 2, shows a toast,
     * returns code 1 and finishes, while the timer runs on until onDestroy. A response status
     * other than 1 is ignored.
     */
    @Override
    public void saoMa(SaoMaResult result) {
        if(result.status==1){
            Log.i("状态码",result.data.status);
            if(result.data.status.equals("1")||result.data.status.equals("3")){

            }else{
                Toast.makeText(this,"操作成功",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                setResult(1, intent);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so no new status requests are posted once the activity
        // is destroyed.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        super.onDestroy();
    }
}
