/*
 * Shows the details of one order. onCreate binds the views, wires the toolbar, dial, material and
 * copy actions, asks the presenter for the order named by the "order_id" intent extra, and
 * prepares an empty goods list. The presenter replies through the OrderDetailView methods below.
 * getResult fills the labels and the list, and stores the contact number and order number that the
 * dial and copy listeners read when clicked. Until getResult has filled them, userMobile and
 * order_no are null.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.OrderDetailResult;
import com.torlelor.mymanor.tourism.adapter.OrderDetailAdapter;
import com.torlelor.mymanor.tourism.presenter.OrderDetailPresenter;
import com.torlelor.mymanor.tourism.view.OrderDetailView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Nucleus creates the OrderDetailPresenter named here, and getPresenter() in onCreate returns it.
 */
@RequiresPresenter(OrderDetailPresenter.class)
public class OrderDetailActivity extends BasePresentActivity<OrderDetailPresenter> implements OrderDetailView {

    /**
     * TAG labels log lines and is also passed to getOrderDetail along with the order id.
     */
    private static final String TAG ="OrderDetailActivity";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.linear_call_phone)
    LinearLayout linearCallPhone;
    @InjectView(R.id.linear_check_material)
    LinearLayout linearCheckMaterial;
    @InjectView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @InjectView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @InjectView(R.id.tv_remarks)
    TextView tvRemarks;
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @InjectView(R.id.tv_order_total)
    TextView mTvOrderTotal;
    @InjectView(R.id.tv_discounts_price)
    TextView mTvDiscountsPrice;
    @InjectView(R.id.tv_total_number)
    TextView mTvTotalNumber;
    @InjectView(R.id.actual_payment)
    TextView mActualPayment;
    @InjectView(R.id.order_number)
    TextView mOrderNumber;
    @InjectView(R.id.btn_copy_order)
    Button mBtnCopyOrder;
    @InjectView(R.id.creation_time)
    TextView mCreationTime;
    @InjectView(R.id.payment_time)
    TextView mPaymentTime;
    @InjectView(R.id.pay_way)
    TextView mPayWay;
    /**
     * Created empty in initRecyclerView; getResult hands it the goods through setNewData.
     */
    private OrderDetailAdapter orderDetailAdapter;
    /**
     * Set from callmobile in getResult; the dial listener builds its tel: URI from whatever value
     * this holds at click time.
     */
    private String userMobile;
    private String order_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.inject, because inject looks up views in the
        // inflated layout, and every view field is used only after inject.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbarTitle.setText("订单详情");

        // Passed to the presenter unchanged; a missing extra gives null here.
        String order_id = getIntent().getStringExtra("order_id");

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        linearCallPhone.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userMobile))));

        linearCheckMaterial.setOnClickListener(view ->openActivity(CheckMaterialActivity.class));

        // The reply comes back through getResult or showError.
        getPresenter().getOrderDetail(order_id,TAG);

        initRecyclerView();

        mBtnCopyOrder.setOnClickListener(view -> {
            // Copies the order number that getResult stored, then confirms the copy with a toast.
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(order_no);
            Toast.makeText(OrderDetailActivity.this, "订单号复制成功", Toast.LENGTH_LONG).show();
        });
    }

    private void initRecyclerView() {
        // LinearLayoutManager lays the goods out as a vertical list; getResult later replaces the
        // adapter's empty data.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderDetailAdapter = new OrderDetailAdapter(new ArrayList<>(),this);
        mRecyclerView.setAdapter(orderDetailAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(OrderDetailResult result) {
        // A response status of 1 marks success. Any other value only logs status and msg and
        // leaves the screen as it was.
        if (result.status == 1) {
            String status = "";
            // Maps the order's own status code to a label. Codes 2 and 14 share one label. A code
            // not listed, such as 3, leaves status empty, so the line shows only its prefix.
            switch (result.data.status) {
                case 1:
                    status = "待使用";
                    break;
                case 2:
                case 14:
                    status = "已完成";
                    break;
                case 13:
                    status = "待评价";
                    break;
                case 6:
                    status = "售后";
                    break;
                case 0:
                    status = "待付款";
                    break;
                case 4:
                    status = "已取消";
                    break;
            }

            tvOrderStatus.setText("订单状态: " + status);
            userMobile = result.data.callmobile;
            tvConsigneeName.setText(result.data.accept_name + "  " + result.data.mobile);
            tvRemarks.setText(result.data.remark);

            // Counts items, not lines: two goods with quantities 2 and 3 give a total of 5.
            int mTotal = 0;
            List<OrderDetailResult.DataEntity.GoodsEntity> goodsList = result.data.goods;
            // On a null or empty list, the adapter keeps what it had and the count stays 0.
            if (goodsList != null && goodsList.size() > 0) {
                orderDetailAdapter.setNewData(goodsList);

                for (OrderDetailResult.DataEntity.GoodsEntity list : goodsList) {
                    mTotal += list.quantity;
                }
            } else {
                LogUtils.logInfo(TAG, "getResult goodsList is null");
            }
            mTvOrderTotal.setText("¥ " + result.data.order_amount);
            // The discount is always shown as a fixed zero amount, and the actual-payment line
            // repeats order_amount.
            mTvDiscountsPrice.setText("¥ 0.00");
            mTvTotalNumber.setText("共" + mTotal + "件商品 ");
            mActualPayment.setText("实付款：¥ " + result.data.order_amount);
            order_no = result.data.order_no;
            mOrderNumber.setText("订单号：" + order_no);
            mCreationTime.setText("创建时间：" + result.data.add_time);
            // Both the payment-time line and the payment-way line depend on payment_time. An empty
            // or null time shows a placeholder on both lines, whatever payment_ids holds.
            if (TextUtils.isEmpty(result.data.payment_time)) {
                mPaymentTime.setText("支付时间：暂无");
            } else {
                mPaymentTime.setText("支付时间：" + result.data.payment_time);
            }
            if (TextUtils.isEmpty(result.data.payment_time)) {
                mPayWay.setText("支付方式：暂无");
            } else {
                // Only these three payment_ids values set a label; any other value leaves mPayWay
                // with its earlier text.
                switch (result.data.payment_ids) {
                    case "alipay":
                        mPayWay.setText("支付方式：支付宝");
                        break;
                    case "weixin":
                        mPayWay.setText("支付方式：微信支付");
                        break;
                    case "yue":
                        mPayWay.setText("支付方式：余额支付");
                        break;
                }
            }
        } else {
            LogUtils.logInfo(TAG, "getResult data.status=" + result.status + " data.msg=" + result.msg);
        }
    }

    @Override
    public void showError(String message) {
        // Shows the presenter's error message as a toast.
        ToastUtils.showToast(message);
    }
}
