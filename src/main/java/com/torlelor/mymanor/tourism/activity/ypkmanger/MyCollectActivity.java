/*
 * Shows the user's collected items as a paged, pull-to-refresh list and opens a detail screen when
 * one is tapped. initView wires the refresh layout: a pull reloads page 1, and a load-more asks
 * the presenter for the next page. The presenter answers through getResult, which either replaces
 * or extends the shared list and hands it to the adapter. page_index links each request to its
 * response, because getResult reads it to choose between replacing and appending. onItemClick
 * indexes the same list, so it has to stay the adapter's data.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CollectResult;
import com.torlelor.mymanor.tourism.activity.FaXianDetailActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.adapter.CollectAdapter;
import com.torlelor.mymanor.tourism.presenter.CollectPresent;
import com.torlelor.mymanor.tourism.view.CollectView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(CollectPresent.class)
public class MyCollectActivity extends BasePresentActivity<CollectPresent> implements  CollectAdapter.MyItemClickListener,CollectView{
    /**
     * Page number of the last request: 1 after a refresh, then one higher for each load-more. For
     * example, a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private int page_index;
    //listview
    @InjectView(R.id.recyclerView)
    RecyclerView listView;
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private CollectAdapter adapter;

    /**
     * Backing data for both the adapter and onItemClick; getResult reassigns it on page 1 and
     * appends to it on later pages.
     */
    private List<CollectResult.DataBean> list = new ArrayList<>();
    /**
     * Sent with every getCollect call as the request tag.
     */
    private String tag = "MyCollectActivity";
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        // Starts with the list container shown and the empty-state layout hidden; getResult swaps
        // them when page 1 returns no data.
        relativeLayout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        mToolbarTitle.setText("我的收藏");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollectAdapter(this, list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page_index =1;
                // The page number is sent as a string, together with an empty second argument.
                getPresenter().getCollect(page_index+"", "",tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page_index = page_index + 1;
                getPresenter().getCollect(page_index+"", "",tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Fires the refresh listener once at start, so the first page loads through the same path
        // as a manual pull.
        refreshLayout.autoRefresh();
    }






    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void getResult(CollectResult collectResult) {
        // status 1 means data arrived; any other status is treated as the end of the data.
        if(collectResult.status==1){
            // On page 1 the list is replaced rather than appended, and the no-more-data flag is
            // cleared so load-more can run again after an earlier end.
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                listView.setFocusable(false);
                list = new ArrayList<>();
                list = collectResult.data;
                //实现数据的刷新
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();
                // Later pages extend the same list, so positions passed to onItemClick keep
                // matching the rows the adapter shows.
                list.addAll(collectResult.data);
                adapter.setListBean(list);
            }
        }else{
            // The empty-state layout appears only when the first page fails; a failure on a later
            // page keeps the rows already loaded.
            if(page_index==1) {
                relativeLayout.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
            }
            // Both finish calls are made because this branch does not track whether a refresh or a
            // load-more is pending; load-more is then switched off.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(this, "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // categoryid picks the detail screen: "W" opens FaXianDetailActivity and "H" opens
        // HuoDongDetailActivity with flag "3", while any other value does nothing. Both pass
        // collect_id as "ids" and use request code 1.
        if (list.get(position).categoryid.equals("W")) {
            String collect_id = list.get(position).collect_id;
            Intent intent=new Intent(this, FaXianDetailActivity.class);
            intent.putExtra("ids",collect_id);
            startActivityForResult(intent,1);
        }
        if (list.get(position).categoryid.equals("H")) {
            String collect_id = list.get(position).collect_id;
            Intent intent=new Intent(this, HuoDongDetailActivity.class);
            intent.putExtra("ids",collect_id);
            intent.putExtra("flag","3");
            startActivityForResult(intent,1);
        }
    }
}
