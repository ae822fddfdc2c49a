/*
 * Lets the user search their store orders by text and open an order from the results. A tap on the
 * search button trims the input, hides the keyboard and asks the presenter for a page of orders.
 * getResult then fills the adapter or shows an empty view. A tap on a result row routes on the
 * order state, either to the detail screen or to the refund screen. The user's account and name
 * come from PreferencesUtil, which is fetched once in onCreate.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.StoreOrderResult;
import com.torlelor.mymanor.tourism.adapter.StoreOrderQueryAdapter;
import com.torlelor.mymanor.tourism.presenter.StoreOrderPresenter;
import com.torlelor.mymanor.tourism.view.StoreOrderView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(StoreOrderPresenter.class)
public class StoreOrderSearchActivity extends BasePresentActivity<StoreOrderPresenter> implements StoreOrderView {
    private static final String TAG = "StoreOrderSearchActiv";
    @InjectView(R.id.image_back)
    ImageView imageBack;
    @InjectView(R.id.edit_search)
    EditText editSearch;
    @InjectView(R.id.btn_search)
    Button btnSearch;
    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * initView sets these to 0 and 10, and nothing shown changes them, so every search asks for
     * the same page of ten.
     */
    private int pageIndex;
    private int pageSize;
    private StoreOrderQueryAdapter mAdapter;

    private String scenic_id;
    PreferencesUtil preferencesUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_order_search);
        butterknife.ButterKnife.inject(this);
        // Fetched before initView, because the row click and search handlers read it.
        preferencesUtil = PreferencesUtil.getInstance(this);
        initView();
    }

    private void initView() {
        pageIndex = 0;
        pageSize = 10;

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new StoreOrderQueryAdapter(new ArrayList<>(), this);
        // Routing by state: 0, 3, 5, 6 and 9 open the detail screen, 10 opens the refund screen,
        // and any other state ignores the tap.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.i(TAG, "onItemClick: position=" + position);
            switch (mAdapter.getItem(position).ordersState) {
                case 0:
                case 3:
                case 5:
                case 6:
                case 9:
                    Intent intent = new Intent(StoreOrderSearchActivity.this, StoreOrderDetailActivity.class);
                    // The detail screen reads this extra with getStringExtra.
                    intent.putExtra("order_id", mAdapter.getItem(position).ordersId);
                    startActivity(intent);
                    break;
//                申请售后
                case 10:
                    Intent intent2 = new Intent(StoreOrderSearchActivity.this, StoreApplyRefundActivity.class);
                    // Here the id is passed as a String, built by appending "", and the stored
                    // user name is passed along with it.
                    intent2.putExtra("order_id", mAdapter.getItem(position).ordersId + "");
                    intent2.putExtra("userName", preferencesUtil.getUserName());
                    startActivity(intent2);
                    break;
                default:
                    break;
            }
        });

        mRecyclerView.setAdapter(mAdapter);


    }

    /**
     * Both ids reach this method through the injector's click listeners.
     */
    @OnClick({R.id.image_back, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.btn_search:
                // Trimming makes input that is only spaces count as empty, so it gets the toast
                // instead of a request.
                String searchContent = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(searchContent)) {

//                    隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);

                    // The request sends the account, the search text and the fixed page values.
                    // The reply comes back through getResult.
                    getPresenter().getStoreOrderSearch(preferencesUtil.getZhanghao(), searchContent, pageIndex, pageSize, TAG);

                } else {
                    ToastUtils.showToast("您查询的内容不能为空");
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Status 1 with rows replaces the list. Status 1 with no rows keeps the old list. Status 0
     * clears the list and shows the empty layout. Any other status is only logged.
     */
    @Override
    public void getResult(StoreOrderResult result) {
        if (result.status == 1) {

            List<StoreOrderResult.DataEntity> dataEntityList = result.data;
            if (dataEntityList != null && dataEntityList.size() > 0) {

                LogUtils.logInfo(TAG, " getResult dataEntityList size=" + dataEntityList.size());

                mAdapter.setNewData(dataEntityList);

            } else {

                LogUtils.logInfo(TAG, " getResult dataEntityList is null or size is 0");

            }

        } else if (result.status == 0) {
            LogUtils.logInfo(TAG, " getResult data.msg=" + result.msg);
            mAdapter.setNewData(null);
            // The empty view is inflated into the RecyclerView's parent.
            mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());
        } else {
            LogUtils.logInfo(TAG, "else getResult data.status=" + result.status + " msg=" + result.msg);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(error);
    }
}
