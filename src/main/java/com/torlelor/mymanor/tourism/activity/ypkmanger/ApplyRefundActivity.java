/*
 * Shows a screen where a buyer applies for a refund on one order. onCreate reads the order id and
 * total price from the launching Intent, binds the views and asks the presenter for refund
 * details. getRefundDetail then fills in the receiver, the address and the first goods item. The
 * two spinners' listeners and isLegal copy the user's choices into fields. The commit button sends
 * those fields to presenter.applyRefund, and getResult closes the screen when the status is 1.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.RefundDetailResult;
import com.torlelor.mymanor.tourism.presenter.ApplyRefundPresenter;
import com.torlelor.mymanor.tourism.view.ApplyRefundView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(ApplyRefundPresenter.class)
public class ApplyRefundActivity extends BasePresentActivity<ApplyRefundPresenter> implements ApplyRefundView {

    /**
     * Passed as the last argument of both presenter calls and used as the log tag here.
     */
    private static final String TAG = "ApplyRefundActivity";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.img)
    ImageView img;
    @InjectView(R.id.tv_goods)
    TextView tvGoods;
    @InjectView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @InjectView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_address)
    TextView tvAddress;
    @InjectView(R.id.spinner)
    Spinner spinner;
    @InjectView(R.id.spinner_refund_cause)
    Spinner spinnerRefundCause;
    @InjectView(R.id.edit_buyer_refund)
    EditText editBuyerRefund;
    @InjectView(R.id.tv_refund_tip)
    TextView tvRefundTip;
    @InjectView(R.id.edit_goods_price)
    EditText editGoodsPrice;
    @InjectView(R.id.edit_refund_describe)
    EditText editRefundDescribe;
    @InjectView(R.id.btn_commit_apply)
    Button btnCommitApply;
    /**
     * Holds the zero-based position picked in the refund type spinner. It stays 0 until a
     * selection event fires.
     */
    private int appleRefundType;  //申请退款的类型（所选项的位置）
    private String goodsTotalPrice;  //商品的总价格
    private String orderId;  //订单的ID

    private String strEditBuyerRefund;  //买家退款说明
    /**
     * strSpinnerRefundCause is set only by the reason spinner's listener. The other three are
     * refreshed by isLegal on each commit.
     */
    private String strSpinnerRefundCause, strEditGoodsPrice, strEditRefundDescribe;  //退款原因,退款金额,退款描述

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        // Binding must come before any use of the @InjectView fields; until then they are null, and
        // the toolbar call below would throw.
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbarTitle.setText("申请退款");

        //获取传递过来的数据
        Intent intent = getIntent();
        // If an extra is missing, string concatenation turns it into the text "null" in the tip
        // and in the amount field.
        goodsTotalPrice = intent.getStringExtra("goods_price");
        orderId = intent.getStringExtra("order_id");

        initView();
    }

    private void initView() {
        // Requests the order's details up front. The matching view callback,
        // getRefundDetail(RefundDetailResult), fills the receiver and goods fields.
        getPresenter().getRefundDetail(orderId, TAG);
        tvRefundTip.setText("商品退款(最多可退 ¥" + goodsTotalPrice + ")");
        // The amount field starts as the display string, so a total of "25.00" puts "¥ 25.00"
        // here. isLegal then reads that text with the prefix included.
        editGoodsPrice.setText("¥ " + goodsTotalPrice);

        //退款类型
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected row view is cast to TextView and turned red. Its position is kept
                // as the refund type, so choosing the second entry stores 1.
                TextView textView = (TextView) view;
                textView.setTextColor(ContextCompat.getColor(ApplyRefundActivity.this,R.color.red));

                appleRefundType = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        //退款原因
        spinnerRefundCause.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view;
                // Keeps the visible label of the chosen reason, not its position.
                strSpinnerRefundCause = textView.getText().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        //提交申请
        btnCommitApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isLegal both validates the input and reloads the string fields, so it has to run
                // before applyRefund reads them.
                if (isLegal()) {
                    getPresenter().applyRefund(orderId, appleRefundType, strEditBuyerRefund, strSpinnerRefundCause, strEditGoodsPrice, strEditRefundDescribe, TAG);
                }
            }
        });
    }

    private boolean isLegal() {
        strEditBuyerRefund = editBuyerRefund.getText().toString().trim();
        strEditGoodsPrice = editGoodsPrice.getText().toString().trim();
        strEditRefundDescribe = editRefundDescribe.getText().toString().trim();

        // The buyer's reason is checked first and then the amount. The first empty one shows a
        // toast and stops, so at most one message appears per tap.
        if (HtmlImageParser.isEmpty(strEditBuyerRefund)) {
            ToastUtils.showToast("买家退款原因不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(strEditGoodsPrice)) {
            ToastUtils.showToast("退款金额不能为空");
            return false;
        }
        return true;
    }

    /**
     * The progress hooks are empty, so no indicator is shown while a request runs.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(CommonResult result) {
        // Status 1 counts as success: a toast is shown and finish() closes the screen. Any other
        // status logs the status and message and shows the returned message.
        if (result.status == 1) {
            //提交成功
            ToastUtils.showToast("提交成功");
            finish();
        } else {
            LogUtils.logInfo(TAG, "getResult status=" + result.status + " msg=" + result.msg);
            ToastUtils.showToast(result.msg);
        }
    }

    @Override
    public void showError(String str) {
        // Passes the error text straight to a toast, with no logging and no change to the screen.
        ToastUtils.showToast(str);
    }

    @Override
    public void getRefundDetail(RefundDetailResult result) {
        if (result.status == 1) {
            RefundDetailResult.DataEntity data = result.data;
            tvName.setText("收货人:" + data.accept_name);
            tvAddress.setText("收货地址:" + data.address);
            // The buyer refund field is prefilled from the server, so isLegal can pass without the
            // user typing anything when a reason was already stored.
            editBuyerRefund.setText(data.buy_refund_reason);
            List<RefundDetailResult.DataEntity.GoodsEntity> goodsList = data.goods;
            if (goodsList != null && goodsList.size() > 0) {
                // Only the first goods entry is shown. For an order with two items, only index 0's
                // image, title, price and quantity appear.
                RefundDetailResult.DataEntity.GoodsEntity goodsEntity = goodsList.get(0);
                // The same loading drawable serves as both placeholder and error image, so a
                // failed load looks like one still in progress.
                Glide.with(this).load(goodsEntity.img_url).placeholder(R.drawable.load_ing).error(R.drawable.load_ing).centerCrop().into(img);
                tvGoods.setText(goodsEntity.goods_title);
                tvGoodsPrice.setText("单价:" + goodsEntity.goods_price);
                tvGoodsNumber.setText("共" + goodsEntity.quantity + "件商品");
            } else {
                LogUtils.logInfo(TAG, "getRefundDetail goodsList is null");
            }
        } else {
            // A non-1 status shows the message but leaves the screen open with the fields from
            // onCreate.
            LogUtils.logInfo(TAG, "getRefundDetail status=" + result.status + " msg=" + result.msg);
            ToastUtils.showToast(result.msg);
        }
    }
}
