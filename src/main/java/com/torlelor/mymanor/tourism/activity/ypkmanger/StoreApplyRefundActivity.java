/*
 * Shows a shop refund application and lets the seller agree to it or refuse it. onCreate reads
 * userName and order_id from the launching Intent and asks the presenter for the refund detail.
 * The reply arrives in getStoreRefundDetail, which fills in the handling mode, amount, buyer text
 * and product list, and locks the form when the application is already settled. The spinner choice
 * sets agreeStatus, and the commit button sends it with the same userName and orderId to
 * storeApplyRefund, whose reply comes back in getResult. getStoreRefundDetail uses
 * orderDetailAdapter, so it must not run before initView has created it.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.StoreOrderDetailResult;
import com.torlelor.mymanor.tourism.adapter.StoreOrderDetailAdapter;
import com.torlelor.mymanor.tourism.presenter.StoreApplyRefundPresenter;
import com.torlelor.mymanor.tourism.view.StoreApplyRefundView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/*
 *  商城申请退款
 */
@RequiresPresenter(StoreApplyRefundPresenter.class)
public class StoreApplyRefundActivity extends BasePresentActivity<StoreApplyRefundPresenter> implements StoreApplyRefundView {

    /**
     * These fields are assigned from StoreApplyRefundActivity$$ViewInjector, which lives in the
     * same package, so they must not be made private.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @InjectView(R.id.edit_refund_type)
    EditText editRefundType;
    @InjectView(R.id.edit_buyer_refund)
    EditText editBuyerRefund;
    @InjectView(R.id.tv_refund_tip)
    TextView tvRefundTip;
    @InjectView(R.id.edit_goods_price)
    EditText editGoodsPrice;
    @InjectView(R.id.spinner_agree_status)
    Spinner spinnerAgreeStatus;
    @InjectView(R.id.btn_commit_apply)
    Button btnCommitApply;
    /**
     * Besides logging, TAG is passed as the last argument of both presenter requests.
     */
    private static final String TAG = "StoreApplyRefundAct";
    private String userName;
    private String orderId;
    /**
     * Starts at 0 and becomes 2 for agree or 3 for refuse only through the spinner callback. If no
     * selection has fired, 0 is what gets submitted.
     */
    private int agreeStatus;
    private StoreOrderDetailAdapter orderDetailAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_apply_refund);
        // This must follow setContentView, because the injector finds every id in the layout just
        // set.
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbarTitle.setText("退款详情");
        userName = getIntent().getStringExtra("userName");
        orderId = getIntent().getStringExtra("order_id");
        // This starts the detail request. Its result comes back through getStoreRefundDetail, or
        // through showError.
        getPresenter().getStoreRefundDetail(userName, orderId, TAG);
        initView();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and only gets products when a successful detail
        // reply calls setNewData.
        orderDetailAdapter = new StoreOrderDetailAdapter(new ArrayList<>(), this);
        mRecyclerView.setAdapter(orderDetailAdapter);
        spinnerAgreeStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast assumes the spinner's item view is a TextView. The selected item is
                // then drawn in red.
                TextView tvSelected = (TextView) view;
                tvSelected.setTextColor(ContextCompat.getColor(StoreApplyRefundActivity.this, R.color.red));
                String s = tvSelected.getText().toString();
                Log.i(TAG, "onItemSelected: s=" + s);
                // The match is on the displayed label text, so the spinner entries must equal
                // these strings exactly. Any other label leaves agreeStatus at its previous value.
                if (s.equals("同意退款")) {
                    agreeStatus = 2;
                } else if (s.equals("拒绝退款")) {
                    agreeStatus = 3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btnCommitApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // agreeStatus is sent as a decimal string, for example 3 becomes "3", or "0" if
                // nothing was chosen.
                getPresenter().storeApplyRefund(userName, orderId, agreeStatus + "", TAG);

            }
        });
    }

    @Override
    public void getResult(CommonResult data) {
        // A status of 1 counts as success and closes the screen. Any other status keeps the screen
        // open and shows the server's msg.
        if (data.status == 1) {
            ToastUtils.showToast("提交成功");
            finish();
        } else {
            LogUtils.logInfo(TAG, "getResult status=" + data.status + " msg=" + data.msg);
            ToastUtils.showToast(data.msg);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void getStoreRefundDetail(StoreOrderDetailResult data) {
        if (data.status == 1) {
            StoreOrderDetailResult.DataEntity dataToShow = data.data;
            StoreOrderDetailResult.DataEntity.ReturnsApplyMapEntity returnsApplyMap = dataToShow.returnsApplyMap;
            //处理方式：1 返修，2 换货，3 退货退款
            if (returnsApplyMap.disposeMode.equals("1")) {
                // A disposeMode outside 1 to 3 leaves this field with whatever text it already
                // had.
                editRefundType.setText("返修");
            } else if (returnsApplyMap.disposeMode.equals("2")) {
                editRefundType.setText("换货");
            } else if (returnsApplyMap.disposeMode.equals("3")) {
                editRefundType.setText("退货退款");
            }
            // returnAmount is shown both as the price and as the maximum in the tip. For example,
            // 25.00 gives "¥ 25.00" and "商品退款(最多可退 ¥25.00)".
            editGoodsPrice.setText("¥ " + returnsApplyMap.returnAmount);
            tvRefundTip.setText("商品退款(最多可退 ¥" + returnsApplyMap.returnAmount + ")");
            editBuyerRefund.setText(returnsApplyMap.problemDescription);
            Log.i(TAG, "getStoreRefundDetail: returnsApplyMap.applyState=" + returnsApplyMap.applyState);
            // 已处理（2 同意，3 拒绝）的申请不可再提交
            switch (returnsApplyMap.applyState) {
                // Settled applications disable the button, price field and spinner so no second
                // decision can be sent. They also replace the button text with the outcome.
                case 2:
                    btnCommitApply.setText("已同意退款");
                    btnCommitApply.setEnabled(false);
                    btnCommitApply.setBackgroundColor(ContextCompat.getColor(this, R.color.Grey_400));
                    editGoodsPrice.setEnabled(false);
                    spinnerAgreeStatus.setEnabled(false);
                    break;
                case 3:
                    btnCommitApply.setText("已拒绝退款");
                    btnCommitApply.setEnabled(false);
                    btnCommitApply.setBackgroundColor(ContextCompat.getColor(this, R.color.Grey_400));
                    editGoodsPrice.setEnabled(false);
                    spinnerAgreeStatus.setEnabled(false);
                    break;
                // Any other state, such as an open application, leaves the button and inputs
                // enabled for a decision.
                default:
                    break;
            }
            List<StoreOrderDetailResult.DataEntity.ListProductEntity> listProduct = dataToShow.listProduct;
            // A null or empty product list keeps whatever the adapter showed before and only logs.
            if (listProduct != null && listProduct.size() > 0) {
                orderDetailAdapter.setNewData(listProduct);
            } else {
                LogUtils.logInfo(TAG, "getResult goodsList is null");
            }
        } else {
            // A failed detail reply is only logged, with no toast, unlike a failed submit in
            // getResult.
            LogUtils.logInfo(TAG, "getResult data.status=" + data.status + " data.msg=" + data.msg);
        }
    }

    /**
     * Both progress hooks do nothing, so no loading indicator is shown during either request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
}
