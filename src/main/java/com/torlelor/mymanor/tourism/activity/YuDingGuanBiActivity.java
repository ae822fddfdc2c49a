/*
 * Shows one booking order that is closed or voided, using only data passed in the launching
 * intent, and lets the user open a listed item or delete the order. onCreate reads the extras,
 * injects the views and then calls initView, which fills the labels, attaches the goods adapter
 * and wires the buttons. The cancel button opens a confirmation dialog, and its confirm button
 * asks the presenter to delete the order. The presenter replies through deleteDingdan, which
 * finishes the screen with result code 1021 when the server status is 1.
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
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.DingDanBean;
import com.torlelor.mymanor.bean.DingDanErWeiMaResulr;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.YuDingAllResult;
import com.torlelor.mymanor.tourism.adapter.YuDingAdapter;
import com.torlelor.mymanor.tourism.presenter.YuDingAllPresent;
import com.torlelor.mymanor.tourism.view.YuDingAllView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * Nucleus creates a YuDingAllPresent for this activity, and getPresenter() in showDialog returns
 * that instance.
 */
@RequiresPresenter(YuDingAllPresent.class)
public class YuDingGuanBiActivity extends BasePresentActivity<YuDingAllPresent> implements YuDingAllView{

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
    com.torlelor.mymanor.tourism.view.ALLlist goods_listView;
    @InjectView(R.id.shangpin_jiner)
    TextView shangpin_jiner;
    @InjectView(R.id.tijiao)
    TextView tijiao;
    @InjectView(R.id.quxiao)
    TextView quxiao;
    @InjectView(R.id.shangpin_jiner_1)
    TextView shangpin_jiner_1;
    @InjectView(R.id.number)
    TextView number_;
    @InjectView(R.id.text_status)
    TextView text_status;



    /**
     * The String fields up to site_id are copies of the intent extras, read once in onCreate and
     * used by initView and the click handlers.
     */
    private String name;
    private String ids;
    private String time;
    private String amount;
    private String title;
    private String add_time;
    private String order_no;
    /**
     * The goods list comes from a Serializable extra; initView iterates it and hands it to the
     * adapter, so the intent has to carry it.
     */
    private List<YuDingAllResult.DataBean.GoodBean> list;
    private String status;
    private String phone;
    private String site_id;
    private PreferencesUtil preferencesUtil;
    private String userid;
    /**
     * The total item count is summed into this field in initView. It starts at 0, and initView
     * runs only once, so the sum is not counted twice.
     */
    private int number = 0;
    /**
     * The tag is sent along with every delete request made through the presenter.
     */
    private String tag = "YuDingWeiFuKuanDetailActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_ding_guan_bi);
        // Injection has to come before initView, because initView writes to the injected views.
        ButterKnife.inject(this);
        // The launching intent must carry extras; the bundle is read directly, and a missing
        // bundle throws here.
        Bundle bundleExtra = getIntent().getExtras();
        name=bundleExtra.getString("name");
        phone=bundleExtra.getString("phone");
        add_time=bundleExtra.getString("add_time");
        ids=bundleExtra.getString("ids");
        time=bundleExtra.getString("time");
        amount=bundleExtra.getString("amount");
        title=bundleExtra.getString("title");
        order_no=bundleExtra.getString("order_no");
        status=bundleExtra.getString("status");
        site_id=bundleExtra.getString("site_id");
        // An unchecked cast; its element type is only known when list.get is called in initView or
        // in the item listener.
        list =(List<YuDingAllResult.DataBean.GoodBean>) getIntent().getSerializableExtra("list");
        initView();
    }

    private void initView() {
        preferencesUtil = PreferencesUtil.getInstance(this);
        // The user id is read now so the delete confirmation can pass it to the presenter without
        // reading preferences again.
        userid = preferencesUtil.getUserId();
        toolbar_title.setText("订单详情");
        left_button.setOnClickListener(v -> finish());
        // status must be non-null. "1" shows the closed text and "0" the voided text; any other
        // value leaves text_status with whatever the layout sets.
        if (status.equals("1")){
            text_status.setText("交易已关闭");
        }else if (status.equals("0")){
            text_status.setText("订单已作废");
        }
        user_name.setText(" 预订人："+name);
        user_phone.setText(" "+phone);
        time_1.setText(" 预约时间："+time);
        time_2.setText("下单时间："+add_time);
        // amount is shown as given after a currency sign, with no parsing or formatting, so
        // "88.00" appears as ￥88.00.
        shangpin_jiner.setText("￥"+amount);
        shangpin_jiner_1.setText("待付款："+"￥"+amount);
        dingdan_id.setText("订单号："+order_no);
        didian.setText(" "+title);
        // The adapter is stored in the field declared below showDialog.
        adapter = new YuDingAdapter(this, list);
        goods_listView.setAdapter(adapter);
        goods_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                // The item at the tapped position supplies the goods id and title; the request
                // code is 1.
                intent.putExtra("ids",list.get(position).goods_id);
                intent.putExtra("state",0);
                intent.putExtra("position",position);
                intent.putExtra("name",list.get(position).goods_title);
                intent.putExtra("flag","1");
                intent.putExtra("site_id",site_id);
                intent.setClass(YuDingGuanBiActivity.this,ShangPinXiangQingActivity.class);
                startActivityForResult(intent,1);
            }
        });

        // Quantities of all goods are added up; for example, items with quantities 2 and 3 give
        // number 5 and the label 共5件商品.
        for (int i = 0; i < list.size(); i++) {
            number = number + list.get(i).quantity;
        }
        number_.setText("共" + number + "件商品");
        quxiao.setOnClickListener(v -> {
                // The order ids extra is passed as the pay_sns argument that identifies the order
                // to delete.
                showDialog(ids);
        });
    }
    private YuDingAdapter adapter;
    /**
     * Only the positive button does anything: it sends the delete request with pay_sns, the stored
     * user id and tag. The negative button's empty handler just lets the dialog close.
     */
    public void showDialog(String pay_sns) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle("删除订单确认");
        builder.setMessage("确定删除吗？");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getPresenter().deleteDingdan(pay_sns,userid,tag);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }

        });
        builder.show();
    }

    /**
     * Of the YuDingAllView callbacks, only deleteDingdan below does anything on this screen; this
     * one and the others have empty bodies.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(YuDingAllResult result) {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void getTime(EmptyResult result) {

    }

    @Override
    public void tiJiaoDingDan(DingDanErWeiMaResulr resulr) {

    }

    @Override
    public void erDingDan(DingDanErWeiMaResulr resulr) {

    }

    @Override
    public void changeDingDanTag(EmptyResult result) {

    }

    @Override
    public void getDingDanList(DingDanBean bean) {

    }

    @Override
    public void getDingDan(EmptyResult result) {

    }

    /**
     * A status of 1 shows a toast, sets result code 1021 with an empty intent for the caller and
     * closes the screen. Any other status leaves the screen open and shows nothing.
     */
    @Override
    public void deleteDingdan(EmptyResult result) {
        if (result.status==1){
            Toast.makeText(this, "订单取消成功", Toast.LENGTH_SHORT).show();
            Intent i=new Intent();
            setResult(1021,i);
            finish();
        }
    }
}
