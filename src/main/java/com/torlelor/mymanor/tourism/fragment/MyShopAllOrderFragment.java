/*
 * Shows one account's shop orders in a paged list and runs per-order actions from two row buttons.
 * The account string from the fragment arguments goes into every list request. Refresh, load-more,
 * the first lazy load, a resume after a successful payment and a return from appraisal all call
 * `getMyShopOrderList`, and the presenter answers through `getResult`, which replaces or extends
 * `dataEntityList`. Button clicks pick an action by the row's `ordersState`. Cancel, delete and
 * confirm-receipt first ask for confirmation in a dialog and then call the presenter. Their
 * callbacks remove the row locally instead of reloading, using `currentPosition` or
 * `cancelOrdersId` to find it.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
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
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.MyShopLogisticsResult;
import com.torlelor.mymanor.bean.MyShopOrderAppraiseBean;
import com.torlelor.mymanor.bean.MyShopOrderBean;
import com.torlelor.mymanor.bean.OrderGeneratedResult;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyShopOrderAppraiseActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.OrderGeneratedActivity;
import com.torlelor.mymanor.tourism.adapter.MyShopLogisticsAdapter;
import com.torlelor.mymanor.tourism.adapter.MyShopOrderAdapter;
import com.torlelor.mymanor.tourism.presenter.MyShopOrderPresent;
import com.torlelor.mymanor.tourism.view.MyShopOrderView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import app.api.AppConstants;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部-订单列表
 */

@RequiresPresenter(MyShopOrderPresent.class)
public class MyShopAllOrderFragment extends BasePresentFragment<MyShopOrderPresent> implements MyShopOrderView {

    private static final String TAG = "MyShopAllOrderFragment";
    private RecyclerView mRecyclerView;
    private MyShopOrderAdapter mAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Rows requested per page. `getResult` also compares a first page against this count to decide
     * that nothing more can be loaded.
     */
    private int pageSize = 10;
    /**
     * 1-based page number. It is reset to 1 by refresh, resume-after-pay and
     * return-from-appraisal, and raised by load-more.
     */
    private int currentPage = 1;
    private String zhanghao;
    /**
     * Rows currently handed to the adapter. It stays null until a successful first page, or
     * becomes null if that page carries no data.
     */
    private List<MyShopOrderBean.DataEntity> dataEntityList;
    /**
     * Row recorded at the last button click. The delete and confirm-receipt callbacks
     * remove this index.
     */
    private int currentPosition = 0;
    /**
     * Order id confirmed in the cancel dialog. The cancel callback removes the row with this id.
     */
    private int cancelOrdersId;

    /**
     * Each call returns a new fragment with the account stored under "zhanghao", which
     * `createView` reads back from the arguments.
     */
    public static MyShopAllOrderFragment getMyShopAllOrderFragment(String zhanghao) {
        MyShopAllOrderFragment fragment = new MyShopAllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("zhanghao", zhanghao);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on the arguments set by the factory method; without them `getArguments()` returns
        // null and this line throws.
        zhanghao = getArguments().getString("zhanghao");
        View view = inflater.inflate(R.layout.fragment_myshop_all_order, null);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        initView();
        return view;
    }

    @Override
    protected void initData() {
        Log.i(TAG, "initData: ");
    }

    /**
     * Clears the payment flag first, so `onResume` does not immediately repeat this first-page
     * request.
     */
    @Override
    protected void lazyLoad() {
        AppConstants.isSucessPay =false;
        getPresenter().getMyShopOrderList(zhanghao, "", pageSize, currentPage, TAG);
    }

    /**
     * When the shared payment flag is set, order states may have changed, so the list restarts
     * from page 1 and load-more is re-enabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: GlobalConfig.isSucessPay="+ AppConstants.isSucessPay);
        //是否更新订单列表
        if(AppConstants.isSucessPay){
            currentPage = 1;
            smartRefreshLayout.setNoMoreData(false);
            getPresenter().getMyShopOrderList(zhanghao, "", pageSize, currentPage, TAG);
        }
    }

    /**
     * Request code 3 is the one `appraise` uses. Only when the result code is also 4 is the list
     * reloaded from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityCreated: requestCode=" + requestCode + " resultCode=" + resultCode);
        //评价成功的回调
        if (requestCode == 3 && resultCode == 4) {
            currentPage = 1;
            smartRefreshLayout.setNoMoreData(false);
            getPresenter().getMyShopOrderList(zhanghao, "", pageSize, currentPage, TAG);
        }
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with no data; `getResult` supplies rows through `setNewData`.
        mAdapter = new MyShopOrderAdapter(null, getActivity(), this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the action is chosen, so the delete and confirm-receipt callbacks
                // can remove this row after the server replies.
                currentPosition = position;
                MyShopOrderBean.DataEntity dataEntity = mAdapter.getItem(position);
                // The outer switch picks the button and the inner switch picks the action by
                // `ordersState`. Any state without code does nothing; for example, btn1 acts only
                // for states 0 and 4.
                switch (view.getId()) {
                    case R.id.btn1:
                        Log.i(TAG, "onItemChildClick: btn1 position=" + position);
                        switch (dataEntity.ordersState) {
                            case 0:
                                Log.i(TAG, "onItemChildClick: 立即付款");
                                showPopupWindowNowPay(dataEntity.finalAmount,dataEntity.ordersNo);
                                break;
                            case 1:
                                break;
                            case 2:
                                break;
                            case 3:
                                break;
                            case 4:
                                //查看物流
                                Log.i(TAG, "onItemChildClick: 查看物流");
                                // The order id is sent as a string; the reply arrives in the
                                // `checkLogistics` callback below.
                                getPresenter().checkLogistics(""+dataEntity.ordersId,TAG);
                                break;
                            case 5:
                                Log.i(TAG, "onItemChildClick: btn1 5");
                                break;
                            case 6:
                                break;
                            case 7:
                                break;
                            case 8:
                                break;
                            case 9:
                                break;
                            case 10:
                                break;
                            case 11:
                                break;
                            default:
                                break;
                        }
                        break;
                    case R.id.btn2:
                        switch (dataEntity.ordersState){
                            case 0:
                                //取消订单
                                Log.i(TAG, "onItemChildClick: 取消订单");
                                // State 0 on the second button cancels; the order id is captured
                                // by the dialog and stored only if the user confirms.
                                cancelAlertShow(dataEntity.ordersId);
                                break;
                            case 1:
                                break;
                            case 2:
                                break;
                            case 3:
                                break;
                            case 4:
                                //确定收货
                                Log.i(TAG, "onItemChildClick: 确认订单");
                                // State 4 on the second button asks to confirm receipt; the
                                // `confirmReceipt` callback then removes the row at
                                // `currentPosition`.
                                confirmReceiptAlertShow(dataEntity.ordersId);
                                break;
                            case 5:
                                //待评价订单
                                Log.i(TAG, "onItemChildClick: btn2 5待评价");
                                // State 5 opens the appraisal screen; its result returns through
                                // `onActivityResult`.
                                appraise(dataEntity);
                                break;
                            case 6:
                                //删除订单
                                Log.i(TAG, "onItemChildClick: 删除订单");
                                // States 6 and 9 both lead to the same delete dialog.
                                deleteAlertShow(dataEntity.ordersId);
                                break;
                            case 7:
                                break;
                            case 8:
                                break;
                            case 9:
                                //删除订单
                                Log.i(TAG, "onItemChildClick: 删除订单");
                                deleteAlertShow(dataEntity.ordersId);
                                break;
                            case 10:
                                break;
                            case 11:
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }

        });
        // Refresh resets the page and the no-more-data state before requesting. Load-more requests
        // the next page with the same account and page size.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.i(TAG, "onRefresh: zhanghao=" + zhanghao);
                currentPage = 1;
                refreshlayout.setNoMoreData(false);
                getPresenter().getMyShopOrderList(zhanghao, "", pageSize, currentPage, TAG);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.i(TAG, "onLoadMore: ");
                currentPage++;
                getPresenter().getMyShopOrderList(zhanghao, "", pageSize, currentPage, TAG);
            }
        });
    }

    /**
     * Copies each product of the order into an appraisal entity field by field, so it can be
     * passed as a parcelable list extra. The order id and number travel in a bundle, and request
     * code 3 ties the result back to `onActivityResult`.
     */
    private void appraise(MyShopOrderBean.DataEntity dataEntity) {
        ArrayList<MyShopOrderAppraiseBean.MapImgEntity> goodsList = new ArrayList<>();
        List<MyShopOrderBean.DataEntity.MapImgEntity> mapImg = dataEntity.mapImg;
        for (int i = 0; i < mapImg.size(); i++) {
            MyShopOrderAppraiseBean.MapImgEntity mapImgEntity = new MyShopOrderAppraiseBean.MapImgEntity();
            mapImgEntity.count=mapImg.get(i).count;
            mapImgEntity.memberPrice=mapImg.get(i).memberPrice;
            mapImgEntity.productId=mapImg.get(i).productId;
            mapImgEntity.orderDetailId=mapImg.get(i).orderDetailId;
            mapImgEntity.productName=mapImg.get(i).productName;
            mapImgEntity.thumbnail=mapImg.get(i).thumbnail;
            goodsList.add(mapImgEntity);
        }
        Intent intent=new Intent(getActivity(),MyShopOrderAppraiseActivity.class);
        intent.putParcelableArrayListExtra("goodsList",goodsList);
        Bundle bundle=new Bundle();
        bundle.putInt("ordersId",dataEntity.ordersId);
        bundle.putString("ordersNo",dataEntity.ordersNo);
        intent.putExtras(bundle);
        Log.i(TAG, "appraise: "+dataEntity.ordersId+" "+dataEntity.ordersNo);
        startActivityForResult(intent, 3);
    }

    /**
     * Only status 1 counts as success; the page number decides between replacing and appending.
     */
    @Override
    public void getResult(MyShopOrderBean myShopOrderBean) {
        if (myShopOrderBean.status==1) {
            if (currentPage == 1) {
                smartRefreshLayout.finishRefresh();
                dataEntityList = myShopOrderBean.data;
                mAdapter.setNewData(dataEntityList);
                // A short first page means the server has nothing more. With `pageSize` 10, a
                // first page of 7 rows marks loading as finished, while exactly 10 rows leave
                // load-more enabled.
                if (dataEntityList != null && dataEntityList.size() < pageSize) {
                    //数据全部加载完毕
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Later pages append to the existing list and re-set it on the adapter.
                smartRefreshLayout.finishLoadMore();
                // Appending requires a non-null data list on this page.
                if (dataEntityList == null) {
                    dataEntityList = new ArrayList<>();
                }
                dataEntityList.addAll(myShopOrderBean.data);
                mAdapter.setNewData(dataEntityList);
            }
        } else {
            LogUtils.logInfo(TAG, " getResult msg=" + myShopOrderBean.msg + " status=" + myShopOrderBean.status);
            // A failed first page clears the rows and shows the empty layout inside the
            // RecyclerView's parent. A failed later page is treated as the end of the data.
            if (currentPage == 1) {
                smartRefreshLayout.finishRefresh();
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
            }else{
                //数据全部加载完毕
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Removal here goes by the order id saved when the cancel was confirmed, not by position, and
     * the adapter then receives the shortened list.
     */
    @Override
    public void cancelMyOrder(CommonResult commonResult) {
        if (commonResult.status == 1) {
            ToastUtils.showToast("取消订单成功");
            //更新界面
            removeOrder(cancelOrdersId);
            mAdapter.setNewData(dataEntityList);
        } else {
            LogUtils.logInfo(TAG, " cancelMyOrder msg=" + commonResult.msg + " status=" + commonResult.status);
        }
    }

    @Override
    public void deleteMyOrder(CommonResult commonResult) {
        // Removes the row at `currentPosition`, which is the row whose button was clicked most
        // recently.
        if (commonResult.status == 1) {
            //更新界面
            ToastUtils.showToast("删除成功");
            dataEntityList.remove(currentPosition);
            mAdapter.setNewData(dataEntityList);
        } else {
            LogUtils.logInfo(TAG, " deleteMyOrder msg=" + commonResult.msg + " status=" + commonResult.status);
        }
    }

    @Override
    public void checkLogistics(MyShopLogisticsResult myShopLogisticsResult) {
        // On success the logistics data fills a popup; otherwise the server message is toasted and
        // logged.
        if (myShopLogisticsResult.status == 1) {
            showPopupWindow(myShopLogisticsResult);
        } else {
            ToastUtils.showToast(myShopLogisticsResult.msg);
            LogUtils.logInfo(TAG, " checkLogistics msg=" + myShopLogisticsResult.msg + " status=" + myShopLogisticsResult.status);
        }
    }

    @Override
    public void confirmReceipt(CommonResult commonResult) {
        // Like delete, removes the row of the most recent button click; no toast is shown here,
        // only a log entry.
        if (commonResult.status == 1) {
            //更新界面
            LogUtils.logInfo(TAG, " confirmReceipt 确认收货成功");
            dataEntityList.remove(currentPosition);
            mAdapter.setNewData(dataEntityList);
        } else {
            LogUtils.logInfo(TAG, " confirmReceipt msg=" + commonResult.msg + " status=" + commonResult.status);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }


    /**
     * The second button ("确定", position 1) confirms. Any other choice closes the dialog without
     * storing the id or sending a request.
     */
    public void cancelAlertShow(final int ordersId) {
        new AlertView("提示", "您确定要取消此订单吗？", null, new String[]{"取消", "确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {
                    cancelOrdersId = ordersId;
                    getPresenter().cancelMyShopOrder(ordersId + "", TAG);
                }
            }
        }).show();
    }

    /**
     * Removes only the first row whose id matches, then stops; if no row matches, the list is left
     * unchanged.
     */
    private void removeOrder(int ordersId) {
        for (int i = 0; i < dataEntityList.size(); i++) {
            if (dataEntityList.get(i).ordersId == ordersId) {
                dataEntityList.remove(i);
                return;
            }
        }
    }

    /**
     * The presenter is called only for the confirm button at position 1; the order id is sent as a
     * string.
     */
    public void deleteAlertShow(final int ordersId) {
        new AlertView("提示", "您确定要删除此订单吗？", null, new String[]{"取消", "确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {
                    getPresenter().deleteMyShopOrder(ordersId + "", TAG);
                }
            }
        }).show();
    }

    /**
     * Same confirm-at-position-1 rule; success is handled in the `confirmReceipt` callback.
     */
    public void confirmReceiptAlertShow(final int ordersId) {
        new AlertView("提示", "您确定已经收到货了吗？", null, new String[]{"取消", "确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 1) {
                    getPresenter().confirmReceipt(ordersId + "", TAG);
                }
            }
        }).show();
    }

    /**
     * `initView` fills the popup with the carrier name, the tracking number and a list of tracking
     * entries from the result's data.
     */
    private void showPopupWindow(MyShopLogisticsResult myShopLogisticsResult) {
        new CommonPopupWindow((AppCompatActivity) getActivity(), R.layout.popupwindow_logistics_message, Gravity.CENTER_VERTICAL, true, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView(View view) {
                TextView tv_logistics_company = view.findViewById(R.id.tv_logistics_company);
                TextView tv_logistics_number = view.findViewById(R.id.tv_logistics_number);
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                tv_logistics_company.setText("物流公司：" + myShopLogisticsResult.data.com);
                tv_logistics_number.setText("物流单号：" + myShopLogisticsResult.data.nu);
                recyclerView.setLayoutManager(new LinearLayoutManager(MyShopAllOrderFragment.this.getActivity()));
                MyShopLogisticsAdapter myShopLogisticsAdapter = new MyShopLogisticsAdapter(myShopLogisticsResult.data.datalist, MyShopAllOrderFragment.this.getActivity());
                recyclerView.setAdapter(myShopLogisticsAdapter);
            }
        };
    }

    /**
     * Shows the amount, lets the user choose a pay way, and on pay opens the order screen with the
     * chosen pay way, the order number and the amount.
     */
    private void showPopupWindowNowPay( float finalAmount,String ordersNo) {
        new CommonPopupWindow((AppCompatActivity) getActivity(), R.layout.popupwindow_bugnowpay, Gravity.BOTTOM, true) {
            @Override
            protected void initView(View view) {
                // 选中的支付方式，默认 "3"
                final String[] payWay = {"3"};
                TextView tv_total_prices = view.findViewById(R.id.tv_total_prices);
                RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
                Button btnPay= view.findViewById(R.id.btnPay);
                // Each radio button id is mapped to the pay-way string sent with the order;
                // unknown ids keep the previous choice.
                radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                    switch (checkedId){
                        case R.id.radiobutton1:
                            payWay[0] ="3";
                            break;
                        case R.id.radiobutton2:
                            payWay[0] ="2";
                            break;
                        case R.id.radiobutton3:
                            payWay[0] ="5";
                            break;
                        default:
                            break;
                    }
                });
                tv_total_prices.setText("¥ "+finalAmount);
                // Builds the payment data from the current selection at click time, starts the
                // order screen, and then closes the popup.
                btnPay.setOnClickListener(v -> {
                    OrderGeneratedResult.DataEntity dataEntity = new OrderGeneratedResult.DataEntity();
                    dataEntity.payWay = payWay[0];
                    dataEntity.ordersNo = ordersNo;
                    dataEntity.payAmount = finalAmount;
                    Intent intent = new Intent(MyShopAllOrderFragment.this.getActivity(), OrderGeneratedActivity.class);
                    intent.putExtra("orderData", dataEntity);
                    MyShopAllOrderFragment.this.startActivity(intent);
                    getPopupWindow().dismiss();
                });
            }
        };
    }
}
