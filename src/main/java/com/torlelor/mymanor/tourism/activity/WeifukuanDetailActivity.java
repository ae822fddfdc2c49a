/*
 * Shows one order's receiver, goods and totals, and lets the user copy the order number, open a
 * payment screen, or cancel. Each outcome is reported back through the activity result. onCreate
 * reads the order extras and asks the presenter for the address; the address handler toggles the
 * address and add layouts and always requests the order detail, whose handler fills the goods
 * list. Paying closes this screen with 101 only when the payment screen returns 101, and
 * confirming the dialog closes it with 201 and the order id.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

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

@RequiresPresenter(YuDingDetailPresent.class)
public class WeifukuanDetailActivity extends BasePresentActivity<YuDingDetailPresent> implements YuDingDetailView {

    /**
     * Obtained in onCreate, not injected; the copy button writes dingdanhao into it.
     */
    ClipboardManager cm;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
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
    @InjectView(R.id.zhifudingdan)
    Button zhifudingdan;
    @InjectView(R.id.quxiaodingdan)
    Button quxiaodingdan;
    @InjectView(R.id.address_linearlayout01)
    LinearLayout address_linearlayout01;
    @InjectView(R.id.add_linearlayout)
    LinearLayout add_linearlayout;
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

    /**
     * setContentView, inject and initView must run in this order, because the injector searches
     * the current layout and initView uses the injected views. A missing extra leaves its field
     * null, so the totals read null; with no extras at all the reads throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weifukuan_detail);
        ButterKnife.inject(this);
        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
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
        // Finishing without setResult gives the caller the default cancelled result and no data.
        toolbar.setNavigationOnClickListener((view) ->{
                finish();
        });
        toolbar_title.setText("订单详情");
        hejishuliang.setText("共" + goods_number + "件商品");
        hejijiner.setText("￥" + order_amount);
        //复制
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cm.setText(dingdanhao);
                Toast.makeText(WeifukuanDetailActivity.this, "订单号已复制", Toast.LENGTH_SHORT).show();

            }
        });
        //支付订单
        zhifudingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment screen gets the ids under the keys yonghuid and dingdanid, not the
                // userid and orderid keys read here. It also gets fixed values: flag 1, type 1,
                // and time, scenic_id, name and page all 0.
                Intent intent = new Intent();
                intent.putExtra("yonghuid", userid);
                intent.putExtra("dingdanid", orderid);
                intent.putExtra("order_amount", order_amount);
                intent.putExtra("goods_number", goods_number);
                intent.putExtra("dingdanhao", dingdanhao);
                intent.putExtra("flag", "1");
                intent.putExtra("time", "0");
                intent.putExtra("type", "1");
                intent.putExtra("scenic_id", "0");
                intent.putExtra("name", "0");
                intent.putExtra("page", "0");
                intent.setClass(WeifukuanDetailActivity.this, DingDanQuRenActivity.class);
                // Request code 101 is what onActivityResult matches on to pass a completed payment
                // back.
                startActivityForResult(intent, 101);
            }
        });
        //取消订单
        quxiaodingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    /**
     * 显示对话框
     */
    private void showDialog() {
        //创建一个对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置对话框的属性
        //添加标题，文本内容，以及按钮
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle("删除订单确认");
        builder.setMessage("确定删除吗？");
        // Confirming only returns result code 201 with the order id and closes. This screen sends
        // no cancel request itself, so any removal is left to whoever handles result 201.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.putExtra("orderid", orderid);
                setResult(201, intent);
                finish();
            }
        });
        // The handler is empty; AlertDialog closes itself on either button, so the user simply
        // stays on this screen.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        //显示对话框
        builder.show();
    }

    /**
     * Only the pair request 101 and result 101 is forwarded. This screen then finishes with 101 as
     * well, so both screens close; any other code, such as the default cancelled result, leaves it
     * open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 101) {
            Intent intent = new Intent();
            setResult(101, intent);
            finish();
        }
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
     * Only status 1 updates the screen: both order number fields show order_no under different
     * labels, and the list gets a fresh adapter over result.data.goods. Other statuses leave the
     * screen as it was and show no message.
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


        }

    }

    @Override
    public void getAddress(DingDanAddress result) {
        if (result.status == 1) {
            // Exactly one of the two layouts is visible: the address block on success, the add
            // block otherwise.
            address_linearlayout01.setVisibility(View.VISIBLE);
            add_linearlayout.setVisibility(View.GONE);
            user_name.setText("收货人: " + result.data.accept_name);
            user_address.setText("收货地址：" + result.data.address);
            user_phone.setText(result.data.mobile);
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
            address_linearlayout01.setVisibility(View.GONE);
            add_linearlayout.setVisibility(View.VISIBLE);
        }
        // Runs after either branch, so the goods still load when the address lookup fails.
        getPresenter().getYuDingDetail(orderid, userid, tag);
    }

    @Override
    public void shouHuo(EmptyResult result) {
        int status = result.status;
    }

    /**
     * QR status results are ignored here, since this screen starts no polling.
     */
    @Override
    public void saoMa(SaoMaResult result) {

    }


}
