/*
 * Lists the user's shipping addresses and hands the chosen one back to the caller with result code
 * 3 and the extra "goodReceiveObject". onCreate binds the views and sets the header actions, then
 * initView builds the list adapter and initData asks the presenter for all addresses of the stored
 * user id. The presenter answers through getResult, deleteShipAddress and setDefaultAddress.
 * currentPosition is set on each row-child click and read by those replies to find which row they
 * concern. The add and edit screens are opened for result, and a result code of 10 reloads the
 * list.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.GoodReceiveResult;
import com.torlelor.mymanor.bean.ScenicStoreShopCartResult;
import com.torlelor.mymanor.tourism.adapter.GoodsReceiveAdapter;
import com.torlelor.mymanor.tourism.presenter.GoodReceivePresenter;
import com.torlelor.mymanor.tourism.view.GoodReceiveView;

import nucleus.factory.RequiresPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类的功能描述：收货地址管理
 **/
@RequiresPresenter(GoodReceivePresenter.class)
public class GoodsReceiveActivity extends BasePresentActivity<GoodReceivePresenter> implements GoodReceiveView {

    /**
     * Used as the log tag and passed as the last argument of every presenter request.
     */
    private static final String TAG = "GoodsReceiveActivity";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;

    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.tv_tip)
    TextView tvTip;
    private GoodsReceiveAdapter mAdapter;
    private PreferencesUtil preferencesUtil;
    /**
     * Row index of the last child click. The delete and set-default replies read it, so it must
     * still point at that row when the reply arrives.
     */
    private int currentPosition;
    /**
     * Holds the last non-empty list from getResult. deleteShipAddress removes entries from it
     * directly.
     */
    private List<GoodReceiveResult.DataEntity> dataEntities;

    /**
     * Views are bound before any listener is set, because the bound fields stay null until
     * ButterKnife.inject runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_receive);
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(view -> {
            // When the list is not empty, going back returns its first item rather than a selected
            // one. When it is empty, the activity finishes without calling setResult.
            List<GoodReceiveResult.DataEntity> data = mAdapter.getData();
            if (data != null && data.size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("goodReceiveObject", mAdapter.getItem(0));
                setResult(3, intent);
            }
            finish();
        });
        toolbarTitle.setText("选择收货地址");

        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("新增地址");

        rightTitle.setOnClickListener(view -> {
            // Request code 4 marks the add screen. onActivityResult ignores the request code and
            // checks only the result code.
            startActivityForResult(new Intent(GoodsReceiveActivity.this, AddReceiveAddressActivity.class), 4);
        });

        // Must be set before initData, because initData reads the user id from it.
        preferencesUtil = PreferencesUtil.getInstance(this);
        initView();
        initData();
    }

    private void initData() {
        getPresenter().getAllShippingAddress(preferencesUtil.getUserId(), TAG);
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and is filled only when getResult calls setNewData.
        mAdapter = new GoodsReceiveAdapter(null);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i(TAG, "onItemClick: position=" + position);
                // The swipe layout of the clicked row is looked up so the update and delete
                // branches can close its open menu.
                EasySwipeMenuLayout viewByPosition = (EasySwipeMenuLayout) mAdapter.getViewByPosition(recyclerView, position, R.id.easy_swipe_menu);
                currentPosition = position;
                final GoodReceiveResult.DataEntity item = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.content:
                        Log.i(TAG, "onItemClick: content");
                        // An item whose isSendAddress is 1 is returned at once. Any other item is
                        // first sent to the presenter to become the default, and the return
                        // happens in setDefaultAddress only if that call reports status 1.
                        if (item.isSendAddress == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("goodReceiveObject", mAdapter.getItem(position));
                            setResult(3, intent);
                            finish();
                        } else {
                            // The numeric address id becomes a String through concatenation with
                            // an empty string. For example, 12 becomes "12".
                            getPresenter().setDefaultAddress(preferencesUtil.getUserId(), item.customerAcceptAddressId + "", TAG);
                        }
                        break;
                    case R.id.tv_update:
                        Log.i(TAG, "onItemClick: tv_update");
                        Intent intent = new Intent(GoodsReceiveActivity.this, AddReceiveAddressActivity.class);
                        intent.putExtra("goodReceiveObject", item);
                        // Request code 3 marks the edit screen, which is passed the current item.
                        startActivityForResult(intent, 3);
                        viewByPosition.resetStatus();
                        break;
                    case R.id.tv_delete:
                        Log.i(TAG, "onItemClick: tv_delete");
                        viewByPosition.resetStatus();
                        // The row stays in the list until deleteShipAddress receives status 1.
                        getPresenter().deleteShippingAddress(preferencesUtil.getUserId(), item.customerAcceptAddressId + "", TAG);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: requestCode=" + requestCode + " resultCode=" + resultCode);
        // Both the add screen (code 4) and the edit screen (code 3) can end here. Any request code
        // triggers a reload as long as the result code is 10.
        if (resultCode == 10) {
            getPresenter().getAllShippingAddress(preferencesUtil.getUserId(), TAG);//重新请求数据
        }
    }

    /**
     * Builds a new list of 20 default-constructed cart entries without setting any of their
     * fields.
     */
    public List<ScenicStoreShopCartResult.DataEntity> getData() {
        List<ScenicStoreShopCartResult.DataEntity> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            ScenicStoreShopCartResult.DataEntity dataEntity = new ScenicStoreShopCartResult.DataEntity();
            list.add(dataEntity);
        }
        return list;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(GoodReceiveResult goodReceiveResult) {
        // With status 1 and a non-empty list, the list is shown and the tip is hidden. With status
        // 1 and an empty or null list, the adapter and the tip stay as they were. Status 0 shows
        // the tip, and any other status is only logged.
        if (goodReceiveResult.status == 1) {
            dataEntities = goodReceiveResult.data;
            if (dataEntities != null && dataEntities.size() > 0) {
                mAdapter.setNewData(dataEntities);
                tvTip.setVisibility(View.GONE);
            } else {
                LogUtils.logInfo(TAG, "getResult dataEntities is null");
            }
        } else if (goodReceiveResult.status == 0) {
            LogUtils.logInfo(TAG, "getResult status=" + goodReceiveResult.status + " msg=" + goodReceiveResult.msg);
            tvTip.setVisibility(View.VISIBLE);
        } else {
            LogUtils.logInfo(TAG, "getResult status=" + goodReceiveResult.status + " msg=" + goodReceiveResult.msg);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void deleteShipAddress(CommonResult result) {
        if (result.status == 1) {
            //更新当前列表
            dataEntities.remove(currentPosition);
            mAdapter.setNewData(dataEntities);
            ToastUtils.showToast("删除成功");
        } else {
            LogUtils.logInfo(TAG, "deleteShipAddress status=" + result.status + " msg=" + result.msg);
        }
    }

    @Override
    public void setDefaultAddress(CommonResult result) {
        if (result.status == 1) {
            LogUtils.logInfo(TAG, "setDefaultAddress status 设置默认地址成功");
            Intent intent = new Intent();
            // Returns the adapter entry at currentPosition as it was loaded. Its fields are not
            // changed here to reflect the new default.
            intent.putExtra("goodReceiveObject", mAdapter.getItem(currentPosition));
            setResult(3, intent);
            finish();
        } else {
            LogUtils.logInfo(TAG, "setDefaultAddress status=" + result.status + " msg=" + result.msg);
        }
    }
}
