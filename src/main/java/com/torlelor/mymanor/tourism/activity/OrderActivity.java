/*
 * Shows the details of one bill: onCreate reads the "serial_numbe" and "product_id" extras and
 * asks NewOrderPresent for the order, and getResult lays out the screen by the returned status.
 * Status 4 shows relativeLayout in place of the detail block. Statuses 1, 2 and 3 show the detail
 * block with a status image and text, filling the fields only for 1 (paid) and blanking them for 2
 * (unpaid) and 3 (query failed). The back button and the confirm text both close the screen, and
 * the progress and error callbacks do nothing.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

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
import com.torlelor.mymanor.bean.OrderResult;
import com.torlelor.mymanor.tourism.presenter.NewOrderPresent;
import com.torlelor.mymanor.tourism.view.OrderView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(NewOrderPresent.class)
public class OrderActivity extends BasePresentActivity<NewOrderPresent>
implements OrderView{
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.imageView)
    ImageView imageView;
    @InjectView(R.id.zhuangtai_textview)
    TextView zhuangtai_textview;
    @InjectView(R.id.jiner_textview)
    TextView jiner_textview;
    @InjectView(R.id.merchant_name)
    TextView merchant_name;
    @InjectView(R.id.product_name)
    TextView product_name;
    @InjectView(R.id.serial_number)
    TextView serial_number;
    @InjectView(R.id.user_nick)
    TextView user_nick;
    @InjectView(R.id.order_id)
    TextView order_id;
    @InjectView(R.id.payed_time)
    TextView payed_time;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.queding)
    TextView queding;
    @InjectView(R.id.linearLayout_01)
    LinearLayout linearLayout_01;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;


    /**
     * Passed to the presenter with each request.
     */
    public String tag="OrderActivity";

    public String product_id;
    public String serial_numbe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.inject(this);

        initView();

        // The extras must be present; without them getExtras returns null and the read throws.
        Bundle data = getIntent().getExtras();
        serial_numbe = data.getString("serial_numbe");
        product_id = data.getString("product_id");
        getPresenter().getOrder(serial_numbe,product_id,tag);

    }


    private void initView(){
        toolbar_title.setText("账单详情");
        left_button.setOnClickListener(v -> finish());
        queding.setOnClickListener(v -> finish());

    }

    @Override
    public void getResult(OrderResult result) {

        // Status 4 hides the detail block and shows the alternative panel, filling no text at all.
        if(result.status==4){
            linearLayout_01.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }else{
            linearLayout_01.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            //使用try确保程序正常执行
            try {
                //判断bean中返回的值是否为空
                if(result.data.merchant_name==null){
                    merchant_name.setText("");
                }else{
                    merchant_name.setText(result.data.merchant_name);
                }
                if(result.data.product_name==null) {
                    product_name.setText("");
                }else{
                    product_name.setText(result.data.product_name);
                }
            }catch (Exception e){
                merchant_name.setText("");
                product_name.setText("");
            }

            // Paid: the serial_number value is written twice, raw to jiner_textview and wrapped in
            // the amount field, e.g. "12" shows as "￥12元".
            if(result.status==1){
                Glide.with(this).load(R.drawable.zhifuchenggong).into(imageView);
                zhuangtai_textview.setText("已支付");
                jiner_textview.setText(result.data.serial_number);
                serial_number.setText("￥"+result.data.serial_number+"元");
                user_nick.setText(result.data.user_nick);
                order_id.setText(result.data.order_id);
                payed_time.setText(result.data.payed_time);
            }else if(result.status==2){
                Glide.with(this).load(R.drawable.weizhifu).into(imageView);
                zhuangtai_textview.setText("未支付");
                jiner_textview.setText("");
                serial_number.setText("");
                user_nick.setText("");
                order_id.setText("");
                payed_time.setText("");
            }else if(result.status==3){
                Glide.with(this).load(R.drawable.chaxunshibai).into(imageView);
                zhuangtai_textview.setText("查询失败");
                jiner_textview.setText("");
                serial_number.setText("");
                user_nick.setText("");
                order_id.setText("");
                payed_time.setText("");
            }
        }
    }



    @Override
    public void showProgress() {

    }

    /**
     * Errors are ignored, so a failed request leaves the screen as laid out in onCreate.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissProgress() {

    }
}
