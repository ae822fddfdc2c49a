/*
 * Shows a payment image for an order. Values from the launching intent's extras go to
 * WeiXinPresent.getZhifu, and getResult, the WeiXinView callback, loads the reply's data into
 * ma_image with Glide when its status is 1. View fields are bound by ButterKnife.inject before the
 * request or initView touches them.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.WeXinResult;
import com.torlelor.mymanor.tourism.presenter.WeiXinPresent;
import com.torlelor.mymanor.tourism.view.WeiXinView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(WeiXinPresent.class)
public class WeixinZhifuActivity extends BasePresentActivity<WeiXinPresent> implements WeiXinView {
    private int code;
    private String message;
    private String tag = "WeixinZhifuActivity";
    @InjectView(R.id.left_back)
    AppCompatImageButton lefet_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.ma_image)
    ImageView ma_image;
    private String sinceplace;
    private String express_id;
    private String express_fee;
    private String address;
    private String order_amount;
    private String userid;
    private String pay_password;
    private String orderid;

    private String accept_name;
    private String mobile;
    private String area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_zhifu);
        butterknife.ButterKnife.inject(this);
        // Each value is read with getString, so a missing key leaves its field null; the keys
        // dingdanid, user_name, user_phone, shengshi and liuyan fill orderid, accept_name, mobile,
        // area and message.
        Bundle bundle=getIntent().getExtras();
        userid=bundle.getString("userid");
        order_amount=bundle.getString("order_amount");
        orderid=bundle.getString("dingdanid");
        accept_name=bundle.getString("user_name");
        mobile=bundle.getString("user_phone");
        area=bundle.getString("shengshi");
        message=bundle.getString("liuyan");

        // Each onCreate sends the request again, including when the activity is recreated.
        getPresenter().getZhifu(  "2",userid,"", order_amount, orderid, "0", accept_name, mobile,  "", "0", "", area, message,tag);
        initView();
    }

    private void initView() {
        lefet_button.setOnClickListener(view -> finish());
        toolbar_title.setText("微信支付");
    }

    @Override
    public void getResult(WeXinResult result) {
        // The raw status number is shown on every reply. Only status 1 loads the image; other
        // values leave ma_image unchanged.
        Toast.makeText(this,""+result.status,Toast.LENGTH_SHORT).show();
        if(result.status==1){
            Glide.with(getApplicationContext()).load(result.data).into(ma_image);
        }


    }

    /**
     * The progress and error callbacks are empty, so an error reported by the presenter shows
     * nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void dismissProgress() {

    }
}
