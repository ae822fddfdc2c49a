/*
 * Shows one store order's details for the order id passed in the launching intent. onCreate binds
 * the views, wires the toolbar and the two action rows, asks the presenter for the order, and sets
 * up an empty list. The presenter answers through getResult or showError. getResult fills the
 * status and consignee text and hands the product list to the adapter. The consignee's phone
 * number is kept in a field so the call row can dial it later.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.StoreOrderDetailResult;
import com.torlelor.mymanor.tourism.adapter.StoreOrderDetailAdapter;
import com.torlelor.mymanor.tourism.presenter.StoreOrderDetailPresenter;
import com.torlelor.mymanor.tourism.view.StoreOrderDetailView;

import nucleus.factory.RequiresPresenter;

import preferences.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Nucleus creates the StoreOrderDetailPresenter for this activity, and getPresenter returns it.
 */
@RequiresPresenter(StoreOrderDetailPresenter.class)
public class StoreOrderDetailActivity extends BasePresentActivity<StoreOrderDetailPresenter> implements StoreOrderDetailView {
    private static final String TAG = "StoreOrderDetailActivity";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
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
    private StoreOrderDetailAdapter orderDetailAdapter;
    /**
     * Written only by getResult and read by the call row's click handler.
     */
    private String userMobile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_detail);
        // Must follow setContentView, because the injector looks the views up in the layout that
        // was just set.
        butterknife.ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener((v) -> finish());
        toolbarTitle.setText("订单详情");

        String order_id = getIntent().getStringExtra("order_id");

        // Appending "" turns a missing extra into the text "null" rather than a null reference, so
        // the log line and the request below always get a String.
        String orderIdStr = order_id + "";

        LogUtils.logInfo(TAG, "onCreate: order_id=" + orderIdStr);

//        代拨打电话
        linearCallPhone.setOnClickListener((v) -> {
            // ACTION_DIAL only opens the dialer with the number filled in. It holds whatever
            // userMobile has when the row is tapped.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userMobile));
            startActivity(intent);
        });

//        查看领料单
        linearCheckMaterial.setOnClickListener((v) -> {
            openActivity(CheckMaterialActivity.class);
        });

        // The request sends the order id, the account stored in preferences and TAG. The reply
        // arrives through getResult or showError.
        getPresenter().getStoreOrderDetail(orderIdStr, PreferencesUtil.getInstance(this).getZhanghao(), TAG);

        initRecyclerView();

    }

    /**
     * The adapter starts with an empty list, and getResult replaces it with the order's products.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderDetailAdapter = new StoreOrderDetailAdapter(new ArrayList<>(), this);
        mRecyclerView.setAdapter(orderDetailAdapter);
    }

    /**
     * Progress callbacks from the view interface are left empty, so no loading indicator is shown.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Views are filled only when status is 1. Any other status is logged and leaves the screen
     * unchanged.
     */
    @Override
    public void getResult(StoreOrderDetailResult data) {
        if (data.status == 1) {
            StoreOrderDetailResult.DataEntity dataEntity = data.data;

            String orderState = "";
            // The codes map to: 0 awaiting payment, 3 awaiting shipment, 5 awaiting review, 6
            // cancelled, 9 completed. Any other code keeps the empty string, so the label ends
            // right after "订单状态: ".
            switch (dataEntity.orders.ordersState) {
                case 0:
                    orderState = "待付款";
                    break;
                case 3:
                    orderState = "待发货";
                    break;
                case 5:
                    orderState = "待评价";
                    break;
                case 6:
                    orderState = "已取消";
                    break;
                case 9:
                    orderState = "已完成";
                    break;
                default:
                    break;
            }

            tvOrderStatus.setText("订单状态: " + orderState);

            userMobile = dataEntity.orders.mobilePhone;
            // Name and number are joined with two spaces, for example "Li  13800000000".
            tvConsigneeName.setText(dataEntity.orders.consignee + "  " + userMobile);

            // A fixed text is set here rather than a field from the order.
            tvRemarks.setText("评论，备注！！！");

            List<StoreOrderDetailResult.DataEntity.ListProductEntity> goodsList = dataEntity.listProduct;

            // A null or empty product list is only logged, so the adapter keeps its current
            // contents.
            if (goodsList != null && goodsList.size() > 0) {

                orderDetailAdapter.setNewData(goodsList);

            } else {
                LogUtils.logInfo(TAG, "getResult goodsList is null");
            }

        } else {
            LogUtils.logInfo(TAG, "getResult data.status=" + data.status + " data.msg=" + data.msg);
        }
    }

    @Override
    public void showError(String error) {
        // The presenter's error text is shown to the user as a toast.
        ToastUtils.showToast(error);
    }
}
