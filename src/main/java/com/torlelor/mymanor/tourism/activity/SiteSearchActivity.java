/*
 * Shows paged search results with pull-to-refresh and load-more, and returns the tapped result to
 * the calling screen. A refresh sets page_index to 1, and a load-more increments it. Both send
 * type, keywords, page and page size to the presenter's Search. getResult replaces the list when
 * page_index is 1 and appends to it otherwise. The search button stores the typed keywords and
 * triggers a refresh, so a new query always starts at page 1. Tapping an item sets result code
 * 1024 with that item's title and ids, then finishes.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;
import com.torlelor.mymanor.tourism.adapter.SiteSearAdapter;
import com.torlelor.mymanor.tourism.presenter.SiteSearchPresent;
import com.torlelor.mymanor.tourism.view.SiteSearView;
import com.torlelor.mymanor.widget.ClearEditText;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(SiteSearchPresent.class)
public class SiteSearchActivity extends BasePresentActivity<SiteSearchPresent> implements SiteSearAdapter.MyItemClickListener, SiteSearView {
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.filter_edit)
    ClearEditText filter_edit;
    @InjectView(R.id.tv_search)
    TextView tv_search;
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.text)
    TextView text;
    /**
     * The adapter is given this list, and onItemClick reads positions from it, so it must always
     * match what the adapter shows.
     */
    private List<HaoYouDongTaiResult.DataBean> list = new ArrayList<>();
    private SiteSearAdapter adapter;
    private String tag = "SiteSearchActivity";
    private String type =  "1";
    /**
     * Still empty on the automatic refresh in initView, so the first request is sent with no
     * keywords.
     */
    private String keywords = "";
    private String page_size = "6";
    /**
     * An int so it can be incremented; it is turned into a string for each request, e.g. ""+2
     * gives "2".
     */
    private int page_index = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_search);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        left_back.setOnClickListener(v -> {
            finish();
        });
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SiteSearAdapter(this, list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getResult treat the reply as a new first page and replace
                // the list.
                page_index = 1 ;
                getPresenter().Search(type,keywords,""+page_index,page_size,tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so after a refresh at page 1 the first load-more
                // asks for page 2.
                page_index++;
                getPresenter().Search(type,keywords,""+page_index,page_size,tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Runs only after the listeners are set, so the refresh reaches onRefresh and loads the
        // first page.
        refreshLayout.autoRefresh();
        tv_search.setOnClickListener(v -> {
            keywords = filter_edit.getText().toString();
            // Empty input is ignored and the previous keywords stay in effect.
            if (!keywords.isEmpty()){
                // 得到InputMethodManager的实例
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                // Hides the soft keyboard before results reload.
                imm.hideSoftInputFromWindow(filter_edit.getWindowToken(),0);
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void getResult(HaoYouDongTaiResult value) {
        if (value.status == 1) {
            // Whether to replace or append depends on page_index at the time the reply arrives,
            // not at the time the request was sent.
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                // Clears any no-more-data state left by the end of an earlier list, so the footer
                // can load again.
                refreshLayout.setNoMoreData(false);
                linearLayout.setVisibility(View.VISIBLE);
                text.setVisibility(View.GONE);
                listView.setFocusable(false);
                list = new ArrayList<>();
                // list now refers to the returned data itself, and later pages are appended to
                // that same list.
                list = value.data;
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();
                list.addAll(value.data);
                adapter.setListBean(list);
            }
        } else {
            // A failed first page hides the results area and shows the text view in its place.
            if (page_index == 1) {
                linearLayout.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
            } else {
                // A failed later page is treated as the end of the results: load-more is turned
                // off and the footer shows no more data.
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishLoadMoreWithNoMoreData();
                Toast.makeText(SiteSearchActivity.this, "没有获取到数据", Toast.LENGTH_SHORT).show();
            }
        } ;
    }

    @Override
    public void onItemClick(View view, int postion) {
        Intent intent = new Intent();
        // The position indexes list, which holds the same items the adapter was last given.
        intent.putExtra("name",list.get(postion).title);
        intent.putExtra("ids",list.get(postion).ids);
        // 1024 is the result code the calling screen receives along with the name and ids extras.
        setResult(1024,intent);
        finish();
    }
}
