/*
 * Shows a paged list of activity entries in a RecyclerView with pull-to-refresh and load-more.
 * Each gesture sets page_index and calls ActionPresenter.huoDongList, passing the page number as
 * the second argument. The HuoDongView callbacks getResult and showError then either replace or
 * extend list and close the refresh or load-more state. lazyLoad starts the first refresh only
 * while list is empty, and tapping a row opens the detail screen with that row's ids.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.HuoDongBean;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.adapter.NewActionAdapter;
import com.torlelor.mymanor.tourism.presenter.ActionPresenter;
import com.torlelor.mymanor.tourism.view.HuoDongView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(ActionPresenter.class)
public class JingXuanActinFragment extends BasePresentFragment<ActionPresenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, NewActionAdapter.MyItemClickListener, HuoDongView {


    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    private NewActionAdapter adapter;
    /**
     * Shared with the adapter. getResult on page 1 swaps in the response's list object, so the
     * adapter is handed the current reference through setListBean each time.
     */
    private List<HuoDongBean.houDongBean> list = new ArrayList<>();
    private String tag = "JingXuanActinFragment";
    /**
     * 1-based page of the last request. getResult reads it to tell a fresh first page from an
     * appended one.
     */
    private int page_index = 1;


    public JingXuanActinFragment() {
    }

    /**
     * Cached instance returned by getJingXuanActionFragment. It is never cleared here, so every
     * call after the first returns the same fragment.
     */
    public static JingXuanActinFragment jingXuanActinFragment;

    public static Fragment getJingXuanActionFragment() {
        if (jingXuanActinFragment == null) {
            jingXuanActinFragment = new JingXuanActinFragment();
        }
        return jingXuanActinFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jing_xuan_actin, null);
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewActionAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);


        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page_index = 1;
                // A refresh always asks for page "1", which matches the page_index reset just
                // above.
                getPresenter().huoDongList("", "1", "", "", tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page_index++;
                // The page is sent as a string. The first load-more moves page_index from 1 to 2
                // and sends "2"; a second one sends "3".
                getPresenter().huoDongList("", "" + page_index, "", "", tag);
            }
        });
        //设置经典风格的 Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //设置经典风格的 Footer
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

    }


    @Override
    protected void initData() {
        Log.i("是否走1","走");
    }

    @Override
    protected void lazyLoad() {
        // Only a visit with no rows triggers a load. Once rows are held, coming back to the page
        // keeps them without a new request.
        if (list.size() == 0) {
            refreshLayout.autoRefresh();
        }


    }

    @Override
    protected void stopLoad() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void getResult(HuoDongBean bean) {
        if (bean.list != null) {
            // A page_index of 1 means this answers a refresh. The list is replaced and load-more
            // is turned back on, undoing the no-more-data state that an earlier empty answer may
            // have set.
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                list = bean.list;
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();
                // Later pages are appended to the current list, which after a refresh is the
                // response's own list object.
                list.addAll(bean.list);
                adapter.setListBean(list);
            }
        } else {
            // A null list ends paging. Load-more stays disabled until a later page-1 answer
            // enables it again.
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void showError(String e) {
        // Both finish calls run because the failed request could have been either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter was given this same list, so the adapter position indexes list directly.
        if (list != null) {
            String ids = list.get(position).ids;
            Intent intent = new Intent(getActivity(), HuoDongDetailActivity.class);
            intent.putExtra("ids", ids);
            intent.putExtra("flag", "1");
            startActivityForResult(intent, 1);
        }

    }
}
