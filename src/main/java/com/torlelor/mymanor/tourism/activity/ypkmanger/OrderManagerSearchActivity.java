/*
 * Searches one scenic spot's orders by typed text and lists the matches. onCreate takes the scenic
 * id from the intent and builds an empty adapter. The search button sends the id, the trimmed
 * query and fixed paging values to the presenter, whose answer arrives through the OrderManageView
 * callbacks, where getResult refills the adapter. Tapping a row opens a detail screen, a refund
 * screen or a dialog, depending on the row's status.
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

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.OrderManageResult;
import com.torlelor.mymanor.tourism.adapter.OrderQueryAdapter;
import com.torlelor.mymanor.tourism.presenter.OrderManagePresenter;
import com.torlelor.mymanor.tourism.view.OrderManageView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;


/**
 * Nucleus creates the named presenter for this activity, and getPresenter in the search branch
 * returns it.
 */
@RequiresPresenter(OrderManagePresenter.class)
public class OrderManagerSearchActivity extends BasePresentActivity<OrderManagePresenter> implements OrderManageView{


    private static final String TAG = "OrderSearchActivity";

    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @InjectView(R.id.image_back)
    ImageView imageBack;
    @InjectView(R.id.edit_search)
    EditText editSearch;
    @InjectView(R.id.btn_search)
    Button btnSearch;


    private OrderQueryAdapter mAdapter;


    /**
     * Together with pageIndex, set by initView to 10 and 0 and never changed here, so every search
     * asks for the first page of ten rows.
     */
    private int pageSize;
    private int pageIndex;



    /**
     * Taken from the launching intent's scenic_id extra, so it is null if that extra is absent; it
     * is sent unchanged with every query.
     */
    private String scenic_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manager_search);
        // Injection must follow setContentView, and initView must follow injection, because
        // initView uses the bound RecyclerView.
        butterknife.ButterKnife.inject(this);

        scenic_id = getIntent().getStringExtra("scenic_id");


        initView();
    }


    private void initView() {

        pageIndex = 0;
        pageSize = 10;

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        //建立数据和适配器之间的配对
        mAdapter = new OrderQueryAdapter(new ArrayList<>(), this);
        // The adapter starts empty; getResult later swaps in the rows from each successful search.
        mRecyclerView.setAdapter(mAdapter);


        //条目点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Log.i(TAG, "onItemClick: position=" + position);

                // The row's status chooses the action. Statuses 0, 1, 2 and 4 open the order
                // detail with the order id, 6 opens the refund screen with the amount and the id,
                // and 14 shows the row's content in a dialog. Any other status does nothing.
                switch (mAdapter.getItem(position).status) {
                    case 0:
                    case 1:
                    case 2:
                    case 4:
                        Intent intent = new Intent(OrderManagerSearchActivity.this, OrderDetailActivity.class);
                        intent.putExtra("order_id", mAdapter.getItem(position).ids);
                        startActivity(intent);
                        break;
                    case 6:
                        LogUtils.logInfo(TAG, "onItemClick: position=" + position);
                        Intent intent2 = new Intent(OrderManagerSearchActivity.this, ApplyRefundActivity.class);
                        intent2.putExtra("goods_price", mAdapter.getItem(position).order_amount);
                        intent2.putExtra("order_id", mAdapter.getItem(position).ids);
                        startActivity(intent2);
                        break;
                    case 14:
                        alertShow(mAdapter.getItem(position).content);
                        break;
                }

            }
        });


    }


    /**
     * Back closes the screen. Search trims the text first, so input of only spaces counts as empty
     * and shows a toast instead of sending a request.
     */
    @OnClick({R.id.image_back, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.btn_search:
                String queryContent = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(queryContent)) {
                    // The keyboard is hidden before the query so it does not cover the results
                    // list.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
                    getPresenter().queryOrderList(scenic_id, queryContent, pageIndex, pageSize, TAG);
                } else {
                    ToastUtils.showToast("您查询的内容不能为空");
                }
                break;
        }
    }

    /**
     * Shows the text in a modal alert with one close button, whose listener does nothing.
     */
    public void alertShow(String content) {
        AlertView alertView = new AlertView("评价内容", content, null,
                new String[]{"关闭"}, null, this, AlertView.Style.Alert, (o, position) -> {
        });
        alertView.show();
    }



    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Status 1 with rows replaces the list, while status 1 with no rows leaves the previous
     * results showing. Status 0 empties the list and shows the empty layout, and any other status
     * is only logged.
     */
    @Override
    public void getResult(OrderManageResult data) {
        if (data.status == 1) {
            List<OrderManageResult.DataEntity> dataEntityList = data.data;
            if (dataEntityList != null && dataEntityList.size() > 0) {

                LogUtils.logInfo(TAG, " getResult dataEntityList size=" + dataEntityList.size());

                mAdapter.setNewData(dataEntityList);

            } else {
                LogUtils.logInfo(TAG, " getResult dataEntityList is null or size is 0");
            }

        } else if (data.status == 0) {
            LogUtils.logInfo(TAG, " getResult data.msg=" + data.msg);
            mAdapter.setNewData(null);
            // The empty view is attached to the RecyclerView's parent, which must be a ViewGroup
            // for the cast to succeed.
            mAdapter.setEmptyView(R.layout.comment_empty_view, (ViewGroup) mRecyclerView.getParent());

        } else {
            LogUtils.logInfo(TAG, "else getResult data.status=" + data.status + " msg=" + data.msg);
        }
    }



}
