/*
 * Shows a paged list of FaXianBean entries in a pull-to-refresh RecyclerView and opens
 * FaXianDetailActivity for a tapped entry. createView binds the views and wires the adapter and
 * the listeners. Refresh sets page to 1, and load-more increments it, before the presenter is
 * asked for six entries with a fixed filter. getResult replaces the list on page 1 and appends
 * otherwise. lazyLoad starts the first fetch only while the list is empty.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.tourism.activity.FaXianDetailActivity;
import com.torlelor.mymanor.tourism.adapter.ZiXunRecycleAdapter;
import com.torlelor.mymanor.tourism.presenter.FaXianPresenter;
import com.torlelor.mymanor.tourism.view.FaXianView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(FaXianPresenter.class)
public class NewZiXunFragment extends BasePresentFragment<FaXianPresenter> implements
        ZiXunRecycleAdapter.MyItemClickListener, FaXianView {
    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    private ZiXunRecycleAdapter adapter;
    private List<FaXianBean.ListBean> list = new ArrayList<>();
    /**
     * Page sent to the presenter as text; 1 makes getResult replace the list, and higher values
     * make it append.
     */
    private int page = 1;
    private Boolean isFrist = true;
    public static NewZiXunFragment newZiXunFragment = null;
    private static String tag = NewZiXunFragment.class.getSimpleName();

    /**
     * Shared instance. This class's onSaveInstanceState leaves the static field alone, so the same
     * fragment keeps being returned until onDestroy clears it.
     */
    public static NewZiXunFragment getNewZiXunFragment() {
        if (newZiXunFragment == null) {
            newZiXunFragment = new NewZiXunFragment();
        }
        return newZiXunFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_zi_xun, null);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ZiXunRecycleAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // All other arguments are fixed, as empty strings, six entries per page and a
                // literal category filter clause; only page changes between calls.
                page = 1;
                getPresenter().faXianList("", "", page + "",
                        "6", "", "category_id='47398a1a7f184c0ab9d94a819079feb1'",
                        "", "", tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the first load-more asks for page 2.
                page++;
                getPresenter().faXianList("", "", page + "",
                        "6", "", "category_id='47398a1a7f184c0ab9d94a819079feb1'",
                        "", "", tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void stopLoad() {

    }

    @Override
    public void SearchFaXian(FaXianBean mFaXianList) {

    }

    @Override
    public void getResult(FaXianBean faXianBean) {
        // A null list ends paging: load-more is turned off, the footer is marked with no more data
        // and a short message is shown. Otherwise page decides the case, with page 1 replacing the
        // list and page 2 or more appending to it.
        if (faXianBean.list != null) {
            if (page == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                listView.setFocusable(false);
                list = new ArrayList<>();
                list = faXianBean.list;
                // The adapter is pointed at the list that onItemClick indexes, which keeps the
                // positions in step.
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();
                list.addAll(faXianBean.list);
                adapter.setListBean(list);
            }
        } else {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemClick(View v, int position) {
        // Only the tapped entry's ids is passed on, with request code 1 for
        // startActivityForResult.
        String ids = list.get(position).ids;
        Intent intent = new Intent(getActivity(), FaXianDetailActivity.class);
        intent.putExtra("ids", ids);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    protected void lazyLoad() {
        // autoRefresh runs the refresh listener, so this requests page 1 only when nothing has
        // been loaded yet.
        if (list.size() == 0) {
            isFrist = false;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only when it still refers to this fragment, so destroying an older
        // instance leaves a newer one in place.
        if (newZiXunFragment == this) {
            newZiXunFragment = null;
        }
    }
}
