/*
 * Shows one shop order and the actions its state allows. onCreate reads orderId and ordersNo from
 * the intent and asks the presenter for the details. The presenter answers through getResult,
 * which fills the texts and product list and then calls bindViewData to relabel btn1 and btn2 for
 * the returned state. Clicks either go back to the presenter behind a confirmation dialog (cancel,
 * delete, logistics, confirm receipt) or open the appraisal or payment screens. Successful cancel,
 * delete and confirm callbacks finish with result code 4, and the static AppConstants.isSucessPay
 * flag makes onResume reload the order.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.MyShopLogisticsResult;
import com.torlelor.mymanor.bean.MyShopOrderAppraiseBean;
import com.torlelor.mymanor.bean.MyShopOrderDetailResult;
import com.torlelor.mymanor.bean.OrderGeneratedResult;
import com.torlelor.mymanor.tourism.adapter.MyShopLogisticsAdapter;
import com.torlelor.mymanor.tourism.adapter.MyShopOrderDetailAdapter;
import com.torlelor.mymanor.tourism.presenter.MyShopOrderDetailPresenter;
import com.torlelor.mymanor.tourism.view.MyShopOrderDetailView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import app.api.AppConstants;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Nucleus creates a MyShopOrderDetailPresenter for this activity from this annotation, and
 * getPresenter() returns that instance.
 */
@RequiresPresenter(MyShopOrderDetailPresenter.class)
public class MyShopOrderDetailActivity extends BasePresentActivity<MyShopOrderDetailPresenter> implements MyShopOrderDetailView {

    /**
     * Used for logging and also passed as the tag argument of every presenter request. It is 23
     * characters long, the log tag length limit on older Android versions.
     */
    private static final String TAG = "MyShopOrderDetailActivi";

    @InjectView(R.id.toolbar)
    Toolbar toolbar;


    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.right_textView)
    TextView rightTextView;
    @InjectView(R.id.tv_status)
    TextView tvStatus;
    @InjectView(R.id.tv_delivery)
    TextView tvDelivery;
    @InjectView(R.id.receiving_name)
    TextView receivingName;
    @InjectView(R.id.address)
    TextView address;
    @InjectView(R.id.logistics_information)
    TextView logisticsInformation;
    @InjectView(R.id.tv_shopName)
    TextView tv_shopName;


    @InjectView(R.id.item_recyclerView)
    RecyclerView itemRecyclerView;

    /**
     * Created empty in initView; getResult later supplies its rows.
     */
    private MyShopOrderDetailAdapter orderDetailAdapter;
    @InjectView(R.id.goods_original_price)
    TextView goodsOriginalPrice;
    @InjectView(R.id.tv_delivery2)
    TextView tvDelivery2;
    @InjectView(R.id.goods_price)
    TextView goodsPrice;
    @InjectView(R.id.order_nubmer)
    TextView orderNubmer;
    @InjectView(R.id.btn_cope_order)
    Button btnCopeOrder;
    @InjectView(R.id.linear_bottom)
    LinearLayout linear_bottom;
    @InjectView(R.id.btn1)
    Button btn1;
    @InjectView(R.id.btn2)
    Button btn2;


    /**
     * Read from the intent and passed to every presenter call; appraise parses it as an int, so it
     * must be numeric there.
     */
    private String orderId;
    private ClipboardManager clipboardManager;//剪贴板服务
    /**
     * The product list from the last successful getResult, null until then; appraise builds its
     * goods list from it.
     */
    private List<MyShopOrderDetailResult.DataEntity.ListProductEntity> listProduct;
    /**
     * Sale total kept as text, both for display and for the payment popup, which parses it as a
     * float.
     */
    private String strTotalSalesPrice;
    private String ordersState;
    /**
     * Set in onActivityResult when the appraisal screen returns code 4; backDispose then finishes
     * with code 4 too.
     */
    private boolean isSucessAppraise;
    private String ordersNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_order_detail);


        // Must follow setContentView, because the views are looked up in the layout it inflated;
        // every widget field is null before this.
        ButterKnife.inject(this);

        toolbar_title.setText("订单详情");
        toolbar.setNavigationOnClickListener(v -> backDispose());
        orderId = getIntent().getStringExtra("orderId");
        ordersState = getIntent().getStringExtra("ordersState");
        ordersNo = getIntent().getStringExtra("ordersNo");
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Runs before the first request so the adapter exists when getResult arrives.
        initView();
        Log.i(TAG, "onCreate: orderId=" + orderId);
        getPresenter().getMyShopOrderListDetail(orderId, TAG);

    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i(TAG, "onResume: GlobalConfig.isSucessPay=" + AppConstants.isSucessPay);
        // A static flag in AppConstants; while it is true each resume reloads the order so a
        // completed payment shows up. bindViewData sets it back to false only when the reloaded
        // order is still in state "0".
        if (AppConstants.isSucessPay) {
            getPresenter().getMyShopOrderListDetail(orderId, TAG);

        }
    }

    /**
     * 已评价成功时，回退携带 resultCode
     */
    private void backDispose() {
        // Without an appraisal no result is set, so the caller gets the default cancelled result.
        if (isSucessAppraise) {
            setResult(4, null);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        backDispose();
    }

    /**
     * @param ordersState 订单状态：0-买家未付款，3-待发货，4-待收货，5-待评价，6-交易关闭，9-交易成功
     */
    private void bindViewData(String ordersState) {

        // The state comes from the response, turned into text in getResult. Codes not listed, such
        // as "1", leave the bottom buttons as the layout defines them.
        switch (ordersState) {
            case "0":
                AppConstants.isSucessPay = false;
                tvStatus.setText("买家 未付款");
                btn1.setText("取消订单");
                btn2.setText("立即支付");
                btn1.setOnClickListener(v -> cancleAlertShow());
                // The total is trimmed and parsed at click time, e.g. " 128.5" gives 128.5f;
                // getResult sets strTotalSalesPrice before calling this method.
                btn2.setOnClickListener(v -> showPopupWindowNowPay(Float.parseFloat(strTotalSalesPrice.trim())));

                break;
            case "3":
                tvStatus.setText("待发货");

                linear_bottom.setVisibility(View.GONE);
                break;
            case "4":
                tvStatus.setText("待收货");
                btn1.setText("查看物流");
                btn2.setText("确认收货");

                // The logistics data arrives later in checkLogistics, which opens the popup.
                btn1.setOnClickListener(v -> getPresenter().checkLogistics(
                        orderId + "", TAG));
                btn2.setOnClickListener(v -> confirmReceiptAlertShow());

                break;
            case "5":
                tvStatus.setText("待评价");
                btn1.setVisibility(View.INVISIBLE);
                btn2.setText("我要评价");
                // appraise does nothing if no products were loaded.
                btn2.setOnClickListener(v -> {
                    appraise();

                });

                break;
            case "6":
                tvStatus.setText("交易关闭");
                btn1.setVisibility(View.INVISIBLE);
                btn2.setText("删除订单");
                btn2.setOnClickListener(v -> deleteAlertShow());

                break;
            case "9":
                tvStatus.setText("交易成功");
                btn1.setVisibility(View.INVISIBLE);
                btn2.setText("删除订单");
                btn2.setOnClickListener(v -> deleteAlertShow());
        }
    }


    private void initView() {
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data; setNewData in getResult replaces it.
        orderDetailAdapter = new MyShopOrderDetailAdapter(null, this);
        itemRecyclerView.setAdapter(orderDetailAdapter);
        btnCopeOrder.setOnClickListener(v -> {
            // Copies the displayed order number, trimmed, as plain text with no label.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, orderNubmer.getText().toString().trim()));
            ToastUtils.showToast("订单号已成功复制");

        });


    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(MyShopOrderDetailResult result) {
        // Status 1 means success; any other status is only logged and the screen keeps what it
        // showed before.
        if (result.status == 1) {
            MyShopOrderDetailResult.DataEntity dataEntity = result.data;
            tvDelivery.setText("配送费用：" + dataEntity.freightPrice);

            receivingName.setText("收货人姓名：" + dataEntity.consignee + "  " + dataEntity.mobilePhone);
            address.setText("详细地址：" + dataEntity.address);
            tv_shopName.setText(dataEntity.shopName);
            listProduct = dataEntity.listProduct;

            // An empty or missing product list leaves whatever rows the adapter already had.
            if (listProduct != null && listProduct.size() > 0) {
                orderDetailAdapter.setNewData(listProduct);
            } else {
                LogUtils.logInfo(TAG, " getResult getResult orderDetailAdapter is null");

            }
            goodsOriginalPrice.setText("商品原价：" + dataEntity.totalMarketPrice);
            tvDelivery2.setText("配送费用：" + dataEntity.freightPrice);
            // String concatenation turns the number into text, e.g. 99.0 becomes "99.0", which
            // goodsPrice shows and the pay button later parses.
            strTotalSalesPrice = "" + dataEntity.totalSalesPrice;
            goodsPrice.setText(strTotalSalesPrice);
            orderNubmer.setText(dataEntity.ordersNo);
            // Called last, after every text is set, so the state actions see the current total.
            bindViewData(dataEntity.ordersState + "");
        } else {

            LogUtils.logInfo(TAG, "  getResult=" + result.status + "msg=" + result.msg);
        }

    }

    @Override
    public void cancelMyOrder(CommonResult result) {
        if (result.status == 1) {
            ToastUtils.showToast("取消订单成功");
            // Uses the same code 4 that backDispose sets after an appraisal.
            setResult(4, null);
            finish();
        } else {
            LogUtils.logInfo(TAG, " cancelMyOrder status=" + result.status + "msg=" + result.msg);
        }
    }

    @Override
    public void deleteMyOrder(CommonResult result) {
        if (result.status == 1) {
            ToastUtils.showToast("删除订单成功");
            setResult(4, null);

            finish();
        } else {
            LogUtils.logInfo(TAG, " deleteMyOrder status=" + result.status + "msg=" + result.msg);
        }
    }

    @Override
    public void checkLogistics(MyShopLogisticsResult result) {
        if (result.status == 1) {
            // Only a successful query opens the popup; failures are logged with no message to the
            // user.
            showPopupWindow(result);
        } else {
            LogUtils.logInfo(TAG, " checkLogistics status=" + result.status + "msg=" + result.msg);

        }
    }

    @Override
    public void confirmReceipt(CommonResult result) {
        if (result.status == 1) {
            Log.i(TAG, "confirmReceipt: 确认收货成功");
            // Confirming receipt ends the screen rather than refreshing it.
            setResult(4, null);

            finish();
        } else {
            LogUtils.logInfo(TAG, " confirmReceipt status=" + result.status + "msg=" + result.msg);
        }
    }

    @Override
    public void showError(String msg) {

        ToastUtils.showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityCreated: requestCode=" + requestCode + " resultCode=" + resultCode);

        // Request code 3 matches the startActivityForResult call in appraise. On result 4 btn2 is
        // disabled, so the order cannot be appraised twice from this screen.
        if (requestCode == 3 && resultCode == 4) {
            isSucessAppraise = true;
            btn2.setText("已评价");
            btn2.setEnabled(false);
        }
    }


    public void appraise() {
        // With no loaded products the click does nothing.
        if (listProduct != null && listProduct.size() > 0) {
            ArrayList<MyShopOrderAppraiseBean.MapImgEntity> mapImgEntities = new ArrayList<>();
            for (int i = 0; i < listProduct.size(); i++) {
                MyShopOrderAppraiseBean.MapImgEntity mapImgEntity = new MyShopOrderAppraiseBean.MapImgEntity();
                mapImgEntity.count = listProduct.get(i).count;
                // The appraisal's memberPrice is filled from the product's marketPrice.
                mapImgEntity.memberPrice = listProduct.get(i).marketPrice;
                mapImgEntity.productId = listProduct.get(i).productId;
                mapImgEntity.orderDetailId = listProduct.get(i).orderDetailId;
                mapImgEntity.productName = listProduct.get(i).productFullName;
                mapImgEntity.thumbnail = listProduct.get(i).logoImg;

                mapImgEntities.add(mapImgEntity);
            }


            Intent intent = new Intent(this, MyShopOrderAppraiseActivity.class);
            intent.putParcelableArrayListExtra("goodsList", mapImgEntities);
            Bundle bundle = new Bundle();
            // orderId is parsed here, e.g. "1024" becomes 1024; a non-numeric id throws
            // NumberFormatException.
            bundle.putInt("ordersId",Integer.parseInt(orderId));
            bundle.putString("ordersNo",ordersNo);
            intent.putExtras(bundle);
            startActivityForResult(intent, 3);
        }
    }

    public void cancleAlertShow() {

        // Button labels map to positions 0 and 1; only position 1 sends the request, and any other
        // choice just closes the dialog.
        new AlertView("提示", "您确定要取消此订单吗？", null, new String[]{"取消", "确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {
                    getPresenter().cancelMyShopOrder(orderId, TAG);
                }
            }
        }).show();

    }

    public void deleteAlertShow() {

        // Same two-button dialog as cancel; only position 1 deletes the order.
        new AlertView("提示", "您确定要删除此订单吗？", null, new String[]{"取消", "确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {
                    getPresenter().deleteMyShopOrder(orderId, TAG);
                }
            }
        }).show();

    }


    private void showPopupWindow(MyShopLogisticsResult logistics) {
        new CommonPopupWindow(this, R.layout.popupwindow_logistics_message, 16, true, WindowManager.LayoutParams.WRAP_CONTENT) {

            @Override
            protected void initView(View view) {
                TextView tvLogisticsCompany = view.findViewById(R.id.tv_logistics_company);
                TextView tvLogisticsNumber = view.findViewById(R.id.tv_logistics_number);
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

                // The popup reads logistics.data without a null check and relies on status 1
                // having been checked by the caller.
                tvLogisticsCompany.setText("物流公司：" + logistics.data.com);
                tvLogisticsNumber.setText("物流单号：" + logistics.data.nu);
                recyclerView.setLayoutManager(new LinearLayoutManager(MyShopOrderDetailActivity.this));

                // Each entry of datalist becomes one row in the popup's list.
                recyclerView.setAdapter(new MyShopLogisticsAdapter(logistics.data.datalist, MyShopOrderDetailActivity.this));

            }
        };
    }


    public void confirmReceiptAlertShow() {

        // Only position 1 sends the confirm-receipt request; its answer comes back in
        // confirmReceipt.
        new AlertView("提示", "您确定已经收到货了吗？", null, new String[]{"取消", "确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {
                    getPresenter().confirmReceipt(orderId + "", TAG);
                }
            }
        }).show();

    }


    /**
     * 立即支付窗口
     *
     * @param finalAmount 支付总金额
     */
    private void showPopupWindowNowPay(float finalAmount) {
        new CommonPopupWindow(this, R.layout.popupwindow_bugnowpay, 80, true) {

            @Override
            protected void initView(View view) {

                // A one-element array so the listener lambda can change the choice, since lambdas
                // capture only effectively final locals. It starts at "3", the same value
                // radiobutton1 sets.
                String[] payWay = {"3"};
                TextView tvTotalPrice = view.findViewById(R.id.tv_total_prices);
                RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
                Button btnPay = view.findViewById(R.id.btnPay);
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    switch (checkedId) {
                        case R.id.radiobutton1:
                            payWay[0] = "3";
                            break;
                        case R.id.radiobutton2:
                            payWay[0] = "2";
                            break;
                        case R.id.radiobutton3:
                            payWay[0] = "5";
                            break;
                        default:
                            break;
                    }
                });
                // The amount is shown as the float's own text, e.g. 128.5f appears as "¥ 128.5".
                tvTotalPrice.setText("¥ " + finalAmount);
                btnPay.setOnClickListener(v -> {

                    OrderGeneratedResult.DataEntity orderData = new OrderGeneratedResult.DataEntity();

                    // The payment method is read when the button is clicked, so the last radio
                    // change counts.
                    orderData.payWay = payWay[0];
                    orderData.ordersNo = ordersNo;
                    orderData.payAmount = finalAmount;
                    Intent intent = new Intent(MyShopOrderDetailActivity.this, OrderGeneratedActivity.class);
                    intent.putExtra("orderData", orderData);
                    startActivity(intent);
                    // The popup is dismissed after the payment screen starts; this activity stays
                    // open and the isSucessPay check in onResume then reloads it.
                    getPopupWindow().dismiss();
                });
            }
        };
    }
}
