/*
 * Confirmation screen shown after a payment. It names the payment method from the payWay extra,
 * shows the amount kept in the session and sets the shared isSucessPay flag. The back key is
 * ignored and the navigation icon is removed, so the screen is left only through its two actions.
 * Both of those actions read AppConstants.isShopCart to choose which flow to hand back to.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import preferences.SessionPreferences;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;

import app.api.AppConstants;

import org.greenrobot.eventbus.EventBus;

public class PaySucceedActivity extends BasePresentActivity {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;//标题
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.tv_pay_states)
    TextView tvPayStates;//支付状态(如微信支付成功)
    @InjectView(R.id.tv_pay_amount)
    TextView tvPayAmount;//支付金额
    @InjectView(R.id.btn_look_order)
    Button btnLookOrder;//查看订单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_sucess);
        butterknife.ButterKnife.inject(this);
        toolbar.setNavigationIcon(null);
        toolbarTitle.setText("交易详情");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("完成");

        String payWay = getIntent().getStringExtra("payWay");
        // The values "1", "2" and "3" pick the method label; any other value keeps the text from
        // the layout.
        if (payWay.equals("1")) {
            tvPayStates.setText("微信支付成功");
        } else if (payWay.equals("2")) {
            tvPayStates.setText("支付宝支付成功");
        } else if (payWay.equals("3")) {
            tvPayStates.setText("余额支付成功");
        }

        AppConstants.isSucessPay = true;

        SessionPreferences mSession = SessionPreferences.getInstance();
        String pay_money = mSession.getPayMoney();
        tvPayAmount.setText("¥ " + pay_money);

        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDispose(AppConstants.isShopCart);
            }
        });

    }

    /**
     * When isShopCart is true it posts the string notPay on the default EventBus; otherwise it
     * sends a broadcast with the notPay action. The screen closes in either case.
     */
    private void backDispose(boolean isShopCart) {
        if (isShopCart) {
            EventBus.getDefault().post("notPay");
        } else {
            Intent intent = new Intent();
            intent.setAction("com.torlelor.mymanor.notPay_action");
            sendBroadcast(intent);
        }

        finish();
    }




    @OnClick(R.id.btn_look_order)
    public void onViewClicked() {
            Intent intent = new Intent(this, MyShopOrderActivity.class);
            // CLEAR_TOP makes an existing MyShopOrderActivity in the task come to the front, with
            // the activities above it closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isShopCart",AppConstants.isShopCart);
            startActivity(intent);
            finish();
    }

    /**
     * Ignores the back key, so the user must leave through the done text or the view-order button.
     */
    @Override
    public void onBackPressed() {

    }


}
