/*
 * Shows a paged list of activities in a pull-to-refresh RecyclerView and opens a detail screen
 * when a row is tapped. createView binds the views and then initView wires the adapter and the
 * refresh and load-more listeners. Each listener asks the presenter for one page, and the reply
 * comes back through getResult or showError. page_index is shared by the listeners and these
 * callbacks, and it decides whether a reply replaces the list or is added to it. lazyLoad starts
 * the first refresh, but only while the list is still empty.
 */
package com.torlelor.mymanor.tourism.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.HuoDongBean;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.adapter.NewActionAdapter;
import com.torlelor.mymanor.tourism.presenter.ActionPresenter;
import com.torlelor.mymanor.tourism.view.HuoDongView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐活动
 */

@RequiresPresenter(ActionPresenter.class)
public class TuijianActionFragment extends BasePresentFragment<ActionPresenter> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener
        , NewActionAdapter.MyItemClickListener, HuoDongView {

    /**
     * Single shared instance, created on the first call to getTuijianActionFragment and returned
     * unchanged on every later call.
     */
    public static TuijianActionFragment tuijianActionFragment = null;

    public static Fragment getTuijianActionFragment() {
        if (tuijianActionFragment == null) {
            tuijianActionFragment = new TuijianActionFragment();
        }
        return tuijianActionFragment;
    }

    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @InjectView(R.id.listView)
    RecyclerView listView;

    /**
     * Backing data for the adapter. getResult replaces it on page 1 and appends to it on later
     * pages, then passes it to the adapter again.
     */
    private List<HuoDongBean.houDongBean> list = new ArrayList<>();

    private String tag = "TuijianActionFragment";
    /**
     * 1-based number of the page last requested. Refresh sets it to 1 and load-more raises it
     * before the request goes out.
     */
    private int page_index = 1;

    private NewActionAdapter adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inject has to run before initView, because initView uses listView and refreshLayout
        // straight away.
        View view = inflater.inflate(R.layout.fragment_jing_xuan_actin, null);
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    @Override
    protected void initData() {

    }


    private void initView() {
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts out with the current list. Later data reaches it through setListBean,
        // since getResult may swap in a different list object.
        adapter = new NewActionAdapter(getActivity(),list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        //设置下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page_index = 1;
                // Always requests page "1", which matches the page_index reset just above. The
                // filter string is passed exactly as it is written.
                getPresenter().huoDongList("",1+"","is_red='1'","",tag);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment comes before the request, so the reply arrives with page_index of
                // 2 or more and is appended. For example, the first load-more after a refresh
                // sends "2".
                page_index++;
                getPresenter().huoDongList("",page_index+"","is_red='1'","",tag);
            }
        });
        //设置 Header 为经典样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //设置 Footer 为经典样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View view,int position) {
        if(list != null){
            // The tapped row's ids is sent to the detail screen together with flag "1" and request
            // code 1.
            String ids = list.get(position).ids;
            Intent intent = new Intent(getActivity(), HuoDongDetailActivity.class);
            intent.putExtra("ids",ids);
            intent.putExtra("flag","1");
            startActivityForResult(intent,1);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    //禁止加载
    @Override
    protected void stopLoad() {
    }

    //开始加载
    @Override
    protected void lazyLoad() {
        // An automatic refresh runs only when nothing has been loaded yet, so returning to the
        // fragment keeps the rows already shown.
        if(list.size()==0){
            refreshLayout.autoRefresh();
        }
    }

    //返回成功
    @Override
    public void getResult(HuoDongBean huoDongBean) {
        if(huoDongBean.list != null){
            if(page_index==1){
                //下拉刷新
                refreshLayout.finishRefresh();
                // A fresh first page turns load-more back on after an earlier no-more-data state.
                refreshLayout.setNoMoreData(false);
                // list now points at the reply's own list, so later pages are appended to that
                // object.
                list = huoDongBean.list;
                adapter.setListBean(list);

            }else {
                //上拉加载
                refreshLayout.finishLoadMore();
                list.addAll(huoDongBean.list);
                adapter.setListBean(list);
            }
        }else {
            // A null list in the reply shows a toast and then turns load-more off, for both
            // refresh and load-more replies.
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // A failed load-more steps page_index back so the same page is requested again. The calls
        // below run for both the refresh and the load-more branches.
        if (page_index > 1) {
            page_index--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
