/*
 * Runs two flows on one screen. Typing a card number or phone and pressing the confirm button asks
 * the presenter to look up that member. getResult then opens BillListActivity for the member
 * found, or shows the server's message. Meanwhile the pull-to-refresh list pages through all
 * records for scenic_id via getAllRecordList, with pageNow shared between the listeners and the
 * callback, and tapping a row opens BillDateilsActivity for that record.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ConfirmResult;
import com.torlelor.mymanor.bean.RecordResult;
import com.torlelor.mymanor.tourism.adapter.AllRecordAdapter;
import com.torlelor.mymanor.tourism.presenter.BillQueryPresent;
import com.torlelor.mymanor.tourism.view.MemberUpView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(BillQueryPresent.class)
public class BillQueryActivity extends BasePresentActivity<BillQueryPresent>
        implements AllRecordAdapter.MyItemClickListener, MemberUpView {

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.edit_textView)
    EditText edit_textView;
    @InjectView(R.id.queding)
    TextView queding;
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;

    /**
     * scenic_id comes from the intent and scopes both the member lookup and the record list. phone
     * holds the last searched text.
     */
    private String scenic_id, phone;
    /**
     * Passed with every presenter request, alongside the query parameters.
     */
    private String tag = "BillQueryActivity";
    private AllRecordAdapter adapter;
    /**
     * Page of the last record-list request, starting at 1. getAllRecordList reads it to decide
     * whether to replace or append.
     */
    private int pageNow = 1;
    private List<RecordResult.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_query);
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        scenic_id = bundle.getString("scenic_id");
        initView();

    }


    private void initView() {
        toolbar_title.setText("账单查询");
        toolbar.setNavigationOnClickListener(v -> finish());
        queding.setOnClickListener(v -> {
            // The input is trimmed first, so whitespace-only input counts as empty and no lookup
            // is sent.
            phone = edit_textView.getText().toString().trim();
            if (phone == null || phone.isEmpty()) {
                Toast.makeText(this, "请输入要查询的卡号或者手机号", Toast.LENGTH_SHORT).show();
            } else {
                getPresenter().getConfirm(phone, scenic_id, tag);
            }
        });

        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllRecordAdapter(this, list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        // The refresh listener resets to page 1 and load-more advances one page. autoRefresh below
        // fires the refresh once, so page 1 loads when the screen opens.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNow = 1;
                getPresenter().getAllRecordList(pageNow + "", scenic_id, tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNow = pageNow + 1;
                getPresenter().getAllRecordList(pageNow + "", scenic_id, tag);

            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.autoRefresh();

    }

    @Override
    public void getResult(ConfirmResult result) {
        // On status 1, the member's phone, name, card number and balance are forwarded as extras
        // together with scenic_id. The balance goes through string concatenation because
        // BillListActivity reads every extra with getString.
        if (result.status == 1) {

            Intent intent = new Intent();
            intent.putExtra("phone", result.data.phone);
            intent.putExtra("scenic_id", scenic_id);
            intent.putExtra("name", result.data.vipName);
            intent.putExtra("id", result.data.cardNo);
            intent.putExtra("money", result.data.money + "");
            intent.setClass(BillQueryActivity.this, BillListActivity.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }

    }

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
     * Works like BillListActivity.getResult: only status 1 with data fills the list. Page 1 resets
     * the no-more-data footer and replaces the list with the server's list object, and later pages
     * append to it. Every other outcome stops refreshing, disables load-more and shows a toast.
     */
    @Override
    public void getAllRecordList(RecordResult result) {


        if (result.status == 1) {
            if (result.data != null) {
                if (pageNow == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setNoMoreData(false);
                    refreshLayout.setEnableLoadMore(true);
                    listView.setFocusable(false);
                    list = new ArrayList<>();
                    list = result.data.list;
                    adapter.setList(list);
                } else {
                    refreshLayout.finishLoadMore();
                    list.addAll(result.data.list);
                    adapter.setList(list);
                }
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishLoadMoreWithNoMoreData();
                Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();

            Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the tapped record's amount and type code as strings, plus its payment code, time and
     * record text. With no count_spec extra, the detail screen hides its spec row.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("money", "" + list.get(position).sum);
        intent.putExtra("typeNo", "" + list.get(position).typeNo);
        intent.putExtra("coin", list.get(position).coin);
        intent.putExtra("time", list.get(position).time);
        intent.putExtra("record", list.get(position).record);
        intent.setClass(BillQueryActivity.this, BillDateilsActivity.class);
        startActivity(intent);
    }
}
