/*
 * Shows the account's unpaid shop orders, loaded through the presenter with the list filter "0"
 * and paged 10 rows at a time by refresh and load-more. The first button of a row opens a payment
 * popup, and the second asks whether to cancel before calling the presenter. Payment is started
 * without a result, so onResume reads the static AppConstants.isSucessPay flag and drops the row
 * at currentPosition once per true flag. A cancel removes its row by the saved cancelOrdersId when
 * cancelMyOrder reports success.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.MyShopLogisticsResult;
import com.torlelor.mymanor.bean.MyShopOrderBean;
import com.torlelor.mymanor.bean.OrderGeneratedResult;
import com.torlelor.mymanor.tourism.activity.ypkmanger.OrderGeneratedActivity;
import com.torlelor.mymanor.tourism.adapter.MyShopOrderAdapter;
import com.torlelor.mymanor.tourism.presenter.MyShopOrderPresent;
import com.torlelor.mymanor.tourism.view.MyShopOrderView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import app.api.AppConstants;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：MyShopOrderWaitPayFragment
 * 描    述：商城订单待付款界面
 */
@RequiresPresenter(MyShopOrderPresent.class)
public class MyShopOrderWaitPayFragment extends BasePresentFragment<MyShopOrderPresent> implements MyShopOrderView {

    private static final String TAG = "MyShopOrderWaitPayFragm";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Read from the arguments in createView and passed as the first argument of every list
     * request.
     */
    private String zhanghao;
    private int pageSize = 10;
    /**
     * Page numbers start at 1. getResult replaces the list for page 1 and appends for any higher
     * page.
     */
    private int currentPage = 1;
    private MyShopOrderAdapter mAdapter;
    /**
     * Holds all rows loaded so far. onResume, onActivityResult and cancelMyOrder remove rows from
     * it in place and then hand it back to the adapter.
     */
    private List<MyShopOrderBean.DataEntity> dataEntityList;
    /**
     * Index of the row whose button was tapped last. onResume removes the row at this index.
     */
    private int currentPosition = 0;
    /**
     * Order id confirmed in the cancel dialog. cancelMyOrder removes the row with this id.
     */
    private int cancelOrdersId;

    /**
     * createView reads the "zhanghao" key back from these arguments, so the fragment should be
     * built through this method.
     */
    public static MyShopOrderWaitPayFragment getMyShopOrderWaitPayFragment(String param1) {
        MyShopOrderWaitPayFragment fragment = new MyShopOrderWaitPayFragment();
        Bundle args = new Bundle();
        args.putString("zhanghao", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        Log.i(TAG, "initData: ");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "createView: ");
        zhanghao = getArguments().getString("zhanghao");
        View rootView = inflater.inflate(R.layout.fragment_myshop_order_wait_pay, null);
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        initView();
        return rootView;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MyShopOrderAdapter(null, getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Log.i(TAG, "onItemChildClick: btn1 position=" + position);
                // The position is saved before acting, because the return from payment arrives
                // later and needs to know which row to drop.
                currentPosition = position;
                MyShopOrderBean.DataEntity item = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn1:
                        // The popup needs only the order's final amount and order number.
                        showPopupWindow(item.finalAmount, item.ordersNo);
                        break;

                    case R.id.btn2:
                        // Nothing is sent here. The presenter call happens only after the dialog
                        // is confirmed.
                        deleteAlertShow(item.ordersId);
                        break;
                }
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.i(TAG, "onRefresh: ");
                // A refresh always restarts at page 1 and clears the no-more-data flag so paging
                // can resume.
                currentPage = 1;
                refreshLayout.setNoMoreData(false);
                getPresenter().getMyShopOrderList(zhanghao, "0", pageSize, currentPage, TAG);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.i(TAG, "onLoadMore: ");
                // The page is raised before the request. Unlike the refresh path, showError here
                // does not lower it again.
                currentPage++;
                getPresenter().getMyShopOrderList(zhanghao, "0", pageSize, currentPage, TAG);
            }
        });

    }

    /**
     * 弹出支付订单
     */
    private void showPopupWindow(final float finalAmount, final String ordersNo) {
        // The anonymous subclass wires the popup's views in initView. The amount and order number
        // come in as final parameters because the listeners capture them.
        new CommonPopupWindow((AppCompatActivity) getActivity(), R.layout.popupwindow_bugnowpay, 80, true) {

            @Override
            protected void initView(View view) {
                // A one-element array lets the radio listener change the choice, which the button
                // listener reads later, because lambdas can capture only effectively final locals.
                // It starts as "3", so a tap on pay without touching the radio group sends "3".
                final String[] strings = new String[1];
                strings[0] = "3";
                TextView textView = (TextView) view.findViewById(R.id.tv_total_prices);
                RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
                Button button = (Button) view.findViewById(R.id.btnPay);
                radioGroup.setOnCheckedChangeListener(
                        (RadioGroup group, int checkedId) -> {
                            switch (checkedId) {
                                case R.id.radiobutton1:
                                    strings[0] = "3";
                                    break;
                                case R.id.radiobutton2:
                                    strings[0] = "2";
                                    break;
                                case R.id.radiobutton3:
                                    strings[0] = "5";
                                    break;
                                default:
                                    break;
                            }
                        }
                );

                // Float concatenation produces text such as "¥ 12.5" for 12.5f or "¥ 10.0" for
                // 10f.
                textView.setText("¥ " + finalAmount);

                button.setOnClickListener(v -> {
                    // The entity carries the chosen payWay, the order number and the amount to
                    // OrderGeneratedActivity under the "orderData" key. The popup is closed once
                    // the activity has been started.
                    OrderGeneratedResult.DataEntity entity = new OrderGeneratedResult.DataEntity();

                    entity.payWay = strings[0];
                    entity.ordersNo = ordersNo;
                    entity.payAmount = finalAmount;
                    Intent intent = new Intent(getActivity(), OrderGeneratedActivity.class);
                    intent.putExtra("orderData", entity);
                    startActivity(intent);
                    getPopupWindow().dismiss();
                });
            }
        };
    }

    @Override
    protected void lazyLoad() {
        // The flag is cleared before the first load so that a true value left from an earlier
        // payment cannot remove a row on the next onResume.
        AppConstants.isSucessPay = false;
        getPresenter().getMyShopOrderList(zhanghao, "0", pageSize, currentPage, TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: GlobalConfig.isSucessPay=" + AppConstants.isSucessPay);
        if (AppConstants.isSucessPay) {
            // The flag is reset at once so that a later resume does not remove a second row. For
            // example, after paying for row 2 of 3, row 2 is removed and the list drops to 2 rows.
            AppConstants.isSucessPay = false;
            // The range check skips the removal when the list is null or has shrunk below the
            // saved index. For example, index 3 in a 3-row list is skipped.
            if (dataEntityList != null && currentPosition < dataEntityList.size()) {
                dataEntityList.remove(currentPosition);
                mAdapter.setNewData(dataEntityList);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: requestCode=" + requestCode + " resultCode=" + resultCode);
        // Only the pair of request 3 and result 4 removes a row, using the adapter's
        // currentPosition rather than this fragment's.
        if (requestCode == 3 && resultCode == 4) {
            // 刷新数据
            dataEntityList.remove(mAdapter.currentPosition);
            mAdapter.setNewData(dataEntityList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(TAG, "onDestroyView: ");
    }

    @Override
    public void getResult(MyShopOrderBean data) {

        // A status of 1 counts as success. Every other status goes to the branch that ends or
        // empties the list.
        if (data.status == 1) {
            if (currentPage == 1) {
                smartRefreshLayout.finishRefresh();
                dataEntityList = data.data;
                mAdapter.setNewData(dataEntityList);

                // A first page with fewer than pageSize rows ends paging. For example, 4 of 10
                // rows turns load-more off.
                if (dataEntityList != null && dataEntityList.size() < pageSize) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                smartRefreshLayout.finishLoadMore();
                // If the first page came back null, later pages still get a list to append to.
                if (dataEntityList == null) {
                    dataEntityList = new ArrayList<>();
                }
                dataEntityList.addAll(data.data);
                mAdapter.setNewData(dataEntityList);
            }

        } else {
            LogUtils.logInfo(TAG, " getResult msg=" + data.msg + " status=" + data.status);
            // A failed first page clears the adapter and shows the empty layout. A failed later
            // page only ends paging.
            if (currentPage == 1) {
                smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
            } else {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void cancelMyOrder(CommonResult data) {
        // On success the row of the cancelled order is dropped locally. On failure only a log line
        // is written and the list stays as it is.
        if (data.status == 1) {
            ToastUtils.showToast("取消订单成功");
            // The row is found by order id, not by position, and only the first match is removed.
            // If no row has that id, the list is passed to the adapter unchanged.
            for (int i = 0; i < dataEntityList.size(); i++) {
                if (dataEntityList.get(i).ordersId == cancelOrdersId) {
                    dataEntityList.remove(i);
                    break;
                }
            }
            mAdapter.setNewData(dataEntityList);
        } else {
            LogUtils.logInfo(TAG, " cancelMyOrder msg=" + data.msg + " status=" + data.status);
        }
    }

    @Override
    public void deleteMyOrder(CommonResult data) {

    }

    @Override
    public void checkLogistics(MyShopLogisticsResult data) {

    }

    @Override
    public void showError(String errorMsg) {
        // Only a toast is shown here. The refresh indicators and currentPage keep their current
        // state.
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void confirmReceipt(CommonResult data) {

    }

    /**
     * 取消订单确认框
     */
    public void deleteAlertShow(final int orderId) {
        // Button index 0 is "取消", which does nothing. Index 1 is "确定", which starts the cancel.
        AlertView alertView = new AlertView("提示", "您确定要取消此订单吗？", null, new String[]{"取消", "确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {
                    // The id is stored before the request so that cancelMyOrder knows which row to
                    // drop when the answer arrives. The presenter takes the id as a string.
                    cancelOrdersId = orderId;
                    getPresenter().cancelMyShopOrder(orderId + "", TAG);
                }
            }
        });
        alertView.show();
    }
}
