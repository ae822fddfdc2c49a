/*
 * Lists the activities the current user has published, with pull-to-refresh and load-more paging.
 * Tapping an item opens a different screen depending on the item's status. initView reads the user
 * id from PreferencesUtil, sets up the recycler view and adapter, and registers listeners that set
 * page_index and ask the presenter for that page; autoRefresh starts the first load. The presenter
 * answers through getResult, which replaces the list on page 1, appends on later pages, and pushes
 * the list into the adapter. page_index is the state shared between the listeners and getResult.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.MyActionReleaseResult;
import com.torlelor.mymanor.tourism.adapter.MyActionReleaseAdapter;
import com.torlelor.mymanor.tourism.presenter.MyActionReleasePresent;
import com.torlelor.mymanor.tourism.view.MyActionReleaseView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The Nucleus annotation names MyActionReleasePresent as the presenter that getPresenter()
 * returns. The activity is also the adapter's item click listener and the presenter's view.
 */
@RequiresPresenter(MyActionReleasePresent.class)
public class MyActionReleaseActivity extends BasePresentActivity<MyActionReleasePresent> implements MyActionReleaseAdapter.MyItemClickListener, MyActionReleaseView {


    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.recyclerView)
    RecyclerView listView;
    private MyActionReleaseAdapter adapter;

    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private PreferencesUtil preferencesUtil;
    private String userid;
    /**
     * One-based page number. It is reset to 1 on refresh and incremented before each load-more
     * request, and getResult reads it to choose between replacing and appending.
     */
    private int page_index = 1;
    private String tag = "MyActionReleaseActivity";
    /**
     * Handed to the adapter at construction. getResult may swap in the result's list on page 1, so
     * the adapter is updated through setListBean each time.
     */
    private List<MyActionReleaseResult.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_action_release);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        preferencesUtil = PreferencesUtil.getInstance(this);
        userid = preferencesUtil.getUserId();
        mToolbarTitle.setText("我发布的活动");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyActionReleaseAdapter(this, list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        // With auto load-more on, reaching the bottom of the list triggers onLoadMore without a
        // pull.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page_index = 1;
                // The page goes to the presenter as a string, so page_index 1 becomes "1". Both
                // requests on this screen send the third argument empty.
                getPresenter().getMyActionRelease(userid, page_index + "",
                        "",
                        tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before the request, so the first load-more asks for page 2.
                // page_index is never decremented here, whatever the response.
                page_index++;
                getPresenter().getMyActionRelease(userid, page_index + "",
                        "", tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Shows the header and fires onRefresh, which performs the first load with page_index 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void getResult(MyActionReleaseResult result) {
        // A null data field counts as no data: both indicators are closed, a toast is shown, and
        // load-more is disabled and marked as having no more data.
        if (result.data != null) {
            // page_index 1 means this answers a refresh, so the result replaces the list and the
            // no-more-data state is cleared.
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                list = result.data;
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();
                // A later page is appended: ten rows on page 1 plus ten on page 2 gives twenty
                // rows.
                list.addAll(result.data);
                adapter.setListBean(list);
            }
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * The presenter's progress and error callbacks do nothing on this screen. The refresh
     * indicators are closed only in getResult.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * position indexes list directly. Status 2 starts CreateTourismHuoDongActivity with request
     * code 2, status 1 starts HuoDongDetailActivity with request code 1, and any other status does
     * nothing. Both screens receive the item's ids.
     */
    @Override
    public void onItemClick(View view, int position) {
        Log.i("审核的参数", "" + list.get(position).status);
        if (list.get(position).status == 2) {
            String ids = list.get(position).ids;
            Intent intent = new Intent(this, CreateTourismHuoDongActivity.class);
            intent.putExtra("ids", ids);
            startActivityForResult(intent, 2);
        } else if (list.get(position).status == 1) {
            String ids = list.get(position).ids;
            Intent intent = new Intent(this, HuoDongDetailActivity.class);
            intent.putExtra("ids", ids);
            intent.putExtra("flag", "3");
            startActivityForResult(intent, 1);
        }

    }
}
