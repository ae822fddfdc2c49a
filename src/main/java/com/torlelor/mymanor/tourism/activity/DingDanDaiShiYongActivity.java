/*
 * Shows one order's details from intent extras and lists its goods. onCreate copies every extra
 * into fields before initView writes them into the labels, sums item quantities into number and
 * attaches a YuDingAdapter to the goods list. Tapping a goods row opens ShangPinXiangQingActivity
 * for that item's goods_id and site_id.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.YuDingAllResult;
import com.torlelor.mymanor.tourism.adapter.YuDingAdapter;
import com.torlelor.mymanor.tourism.view.ALLlist;

import java.util.List;

public class DingDanDaiShiYongActivity extends BasePresentActivity {

    @InjectView(value = R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(value = R.id.toolbar)
    Toolbar toolbar;
    @InjectView(value = R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(value = R.id.user_name_1)
    TextView user_name;
    @InjectView(value = R.id.user_phone_1)
    TextView user_phone;
    @InjectView(value = R.id.time_1)
    TextView time_1;
    @InjectView(value = R.id.add_time)
    TextView time_2;
    @InjectView(value = R.id.dingdanhao)
    TextView didian;
    @InjectView(value = R.id.dingdan_id)
    TextView dingdan_id;
    @InjectView(value = R.id.goods_listView)
    ALLlist goods_listView;
    @InjectView(value = R.id.shangpin_jiner)
    TextView shangpin_jiner;
    @InjectView(value = R.id.shangpin_jiner_1)
    TextView shangpin_jiner_1;
    @InjectView(value = R.id.tijiao)
    RelativeLayout tijiao;
    @InjectView(value = R.id.quxiao)
    TextView quxiao;
    @InjectView(value = R.id.payment_time)
    TextView payment_time_;
    @InjectView(value = R.id.payment_ids)
    TextView payment_ids_;
    @InjectView(value = R.id.number)
    TextView number_;
    /**
     * Copies of the launching intent's extras, set once in onCreate and read by initView.
     */
    private String name,phone,add_time,time;
    private String ids;
    private String amount;
    private String title;
    private String order_no;
    private List<YuDingAllResult.DataBean.GoodBean> list;
    private YuDingAdapter adapter;
    private String tag = "DingDanDaiShiYongActivity";
    private String payment_ids;
    private String payment_time;
    private String site_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan_dai_shi_yong);
        ButterKnife.inject(this);
        // The intent must carry extras; every value below is read as a String except the goods
        // list.
        Bundle extras = getIntent().getExtras();

        name = extras.getString("name");
        phone=extras.getString("phone");
        add_time=extras.getString("add_time");
        ids=extras.getString("ids");
        time=extras.getString("time");
        amount=extras.getString("amount");
        title=extras.getString("title");
        order_no=extras.getString("order_no");
        // The goods list arrives as a Serializable extra and is cast unchecked to the GoodBean
        // list that initView iterates and hands to the adapter.
        list = (List<YuDingAllResult.DataBean.GoodBean>) getIntent().getSerializableExtra("list");
        payment_ids=extras.getString("payment_ids");
        payment_time=extras.getString("payment_time");
        site_id=extras.getString("site_id");
        initView();
    }

    private void initView() {
        toolbar_title.setText("订单详情");
        left_button.setOnClickListener(v -> finish());
        // String concatenation renders a missing extra as "null" in these labels.
        user_name.setText(" 预订人："+name);
        user_phone.setText(" "+phone);
        time_1.setText(" 预约时间："+time);
        time_2.setText("下单时间："+add_time);
        shangpin_jiner.setText("￥"+amount);
        shangpin_jiner_1.setText("实付款￥:"+amount);
        dingdan_id.setText("订单号："+order_no);
        payment_time_.setText("支付时间："+payment_time);
        // payment_ids must be non-null here; values other than weixin, alipay and yue leave the
        // payment label unchanged.
        if(payment_ids.equals("weixin")){
            payment_ids_.setText("支付方式：微信支付");
        }else if (payment_ids.equals("alipay")){
            payment_ids_.setText("支付方式：支付宝支付");
        }else if (payment_ids.equals("yue")) {
            payment_ids_.setText("支付方式：余额支付");
        }
        // Adds each item's quantity to number, for example quantities 2 and 3 give 5 goods in the
        // total label.
        for (int i = 0; i < list.size(); i++) {
            number+=list.get(i).quantity;
        }
        number_.setText("共"+number+"件商品");
        didian.setText(" "+title);
        adapter = new YuDingAdapter(this, list);
        goods_listView.setAdapter(adapter);
        goods_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The goods list has no header row, so position indexes list directly.
                intent.putExtra("ids", list.get(position).goods_id);
                intent.putExtra("state", 0);
                intent.putExtra("position", position);
                intent.putExtra("name",list.get(position).goods_title);
                intent.putExtra("flag","1");
                intent.putExtra("site_id",site_id);
                intent.setClass(DingDanDaiShiYongActivity.this, ShangPinXiangQingActivity.class);
                startActivityForResult(intent, 1);

            }
        });

    }
    /**
     * Starts at 0 and is summed once by initView.
     */
    private int number=0;
}
