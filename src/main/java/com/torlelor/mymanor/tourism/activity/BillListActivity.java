/*
 * Lists the bill records of one card holder page by page, under a header with the holder's name,
 * card number, phone and balance taken from the intent. The pull-to-refresh layout drives the
 * paging: its refresh and load-more listeners set page_index and ask the presenter for that page.
 * The presenter answers through getResult, which replaces or extends the shared list depending on
 * page_index. Tapping a row opens BillDateilsActivity with that record's fields as extras.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BillListResult;
import com.torlelor.mymanor.tourism.adapter.BillListAdapter;
import com.torlelor.mymanor.tourism.presenter.BillListPresent;
import com.torlelor.mymanor.tourism.view.BillListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(BillListPresent.class)
public class BillListActivity extends BasePresentActivity<BillListPresent>
        implements BillListAdapter.MyItemClickListener, BillListView {

    /**
     * Page number of the last request, counting from 1. It is set before each request and read
     * again in getResult to decide between replacing and appending.
     */
    private int page_index = 1;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    @InjectView(R.id.yue)
    TextView yue;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.id)
    TextView id;
    @InjectView(R.id.phone)
    TextView phone_;
    private String tag = "BillListActivity";
    private BillListAdapter adapter;
    /**
     * Rows shown by the adapter. getResult swaps in the server's list on page 1 and appends to it
     * on later pages, and onItemClick indexes it by adapter position.
     */
    private List<BillListResult.DataBean.RecordListBean> list = new ArrayList<>();
    /**
     * Filled from the intent extras. phone and scenic_id are also the query parameters for every
     * page request.
     */
    private String scenic_id, name_, ids_, money_, phone;
    private Boolean isFrist = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_list);
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        scenic_id = bundle.getString("scenic_id");
        phone = bundle.getString("phone");
        name_ = bundle.getString("name");
        ids_ = bundle.getString("id");
        money_ = bundle.getString("money");
        initView();


    }


    private void initView() {

        toolbar.setNavigationOnClickListener(v -> finish());

        toolbar_title.setText("账单明细");

        name.setText("用户名：" + name_);
        id.setText("卡号：" + ids_);
        phone_.setText("手机号：" + phone);
        yue.setText(money_);

        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillListAdapter(this, list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        // autoRefresh at the end triggers onRefresh, so the first page loads as soon as the screen
        // opens, without a pull by the user.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page_index = 1;
                getPresenter().getBillList(page_index + "", phone, scenic_id, tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before asking. After page 1, two load-mores request
                // "2" and then "3", and the number travels to the presenter as a string.
                page_index = page_index + 1;
                getPresenter().getBillList(page_index + "", phone, scenic_id, tag);

            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.autoRefresh();


    }

    @Override
    public void getResult(BillListResult result) {
        // Rows are shown only for status 1 with non-null data. A failed status and missing data
        // both end the refresh, turn off load-more and show the same toast.
        if (result.status == 1) {
            if (result.data != null) {
                // Page 1 resets the footer's no-more-data state and re-enables load-more, since an
                // earlier empty answer may have disabled it. It then replaces the list with the
                // server's list object itself, so later pages append into that object.
                if (page_index == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.setEnableLoadMore(true);
                    listView.setFocusable(false);
                    list = new ArrayList<>();
                    list = result.data.recordList;
                    adapter.setList(list);
                } else {
                    refreshLayout.finishLoadMore();
                    list.addAll(result.data.recordList);
                    adapter.setList(list);
                }
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishLoadMoreWithNoMoreData();
                Toast.makeText(BillListActivity.this, "没有获取到数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(BillListActivity.this, "没有获取到数据", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The presenter's progress and error callbacks have no effect on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String e) {

    }

    /**
     * Passes the amount and the type code as strings by concatenation, plus the payment code, time
     * and record text. No count_spec extra is added, so the detail screen hides its spec row.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("money", "" + list.get(position).sum);
        intent.putExtra("typeNo", "" + list.get(position).typeNo);
        intent.putExtra("coin", list.get(position).coin);
        intent.putExtra("time", list.get(position).time);
        intent.putExtra("record", list.get(position).record);
        intent.setClass(BillListActivity.this, BillDateilsActivity.class);
        startActivity(intent);

    }
}
