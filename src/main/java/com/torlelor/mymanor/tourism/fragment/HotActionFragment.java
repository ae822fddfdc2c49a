/*
 * Shows a paged, pull-to-refresh list of hot activities and opens a detail screen when an item is
 * tapped. The refresh and load-more listeners ask the presenter for pages filtered by is_hot='1'.
 * getResult replaces the list for page 1 and appends to it for later pages, while showError stops
 * both animations and turns off paging. page_index is shared between the listeners and getResult,
 * so the result handler assumes it still matches the page that was requested. lazyLoad starts the
 * first refresh only while the list is empty.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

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

/**
 * Des:精选活动
 */

@RequiresPresenter(ActionPresenter.class)
public class HotActionFragment extends BasePresentFragment<ActionPresenter> implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, NewActionAdapter.MyItemClickListener, HuoDongView {
    /**
     * A single static instance is returned by getHotActionFragment, so the same fragment object is
     * reused across hosts.
     */
    public static HotActionFragment hotActionFragment;

    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    /**
     * Backing data for the adapter. It is swapped for the result list on page 1, and later pages
     * are appended to that same object.
     */
    private List<HuoDongBean.houDongBean> list = new ArrayList<>();
    private NewActionAdapter adapter ;

    /**
     * Creates the shared instance on the first call and returns the same object on every later
     * call.
     */
    public static Fragment getHotActionFragment(){
        if (hotActionFragment == null) {
            hotActionFragment = new HotActionFragment();
        }
        return hotActionFragment;
    }
    private String tag="HotActionFragment";

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_jing_xuan_actin,null);
        // Injection has to come before initView, which dereferences listView and refreshLayout.
        ButterKnife.inject(this, view);
        Log.i("是否走3","走");
        initView();
        return view;
    }

    @Override
    protected void initData() {


    }

    private  void initView(){
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter= new NewActionAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh resets paging to 1, so getResult replaces the list instead of appending
        // to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page_index=1;
                getPresenter().huoDongList("","1","is_hot='1'","",tag);
            }
        });
        // The page is incremented before the request. After page 1, for example, it sends "2" as a
        // string.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout  refreshlayout){
                page_index=page_index+1;
                getPresenter().huoDongList("",page_index+"","is_hot='1'","",tag);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(HuoDongBean result) {
        if (result.list != null){

            // Page 1 is a refresh. Loading more is re-enabled here because an earlier empty result
            // or error may have switched it off.
            if (page_index == 1){
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                // The result's list object becomes the backing list, so later pages are added
                // directly into it.
                list = result.list;
                adapter.setListBean(list);
            }else {
                refreshLayout.finishLoadMore();
                list.addAll(result.list);
                adapter.setListBean(list);
            }
        }else {
            // A null list is treated as the end of the data whatever page was asked for: a toast
            // is shown, load-more is disabled and the footer reports no more data.
            Toast.makeText(getActivity(),"没有获取到数据",Toast.LENGTH_SHORT).show();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Ends any running refresh or load-more and disables further paging. page_index keeps whatever
     * value it had.
     */
    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * The current page, starting at 1. The listeners write it before each request, and getResult
     * reads it to choose between replacing and appending.
     */
    private int page_index=1;


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes  int checkedId) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void stopLoad() {

    }

    /**
     * The position indexes the same list the adapter shows. The detail screen gets that item's ids
     * plus flag "1", and is started with request code 1.
     */
    @Override
    public void onItemClick(View view, int postion) {

        if (list!=null){
           String ids=list.get(postion).ids;
            Intent intent=new Intent(getActivity(), HuoDongDetailActivity.class);
            intent.putExtra("ids",ids);
            intent.putExtra("flag","1");
            startActivityForResult(intent,1);
        }

    }

    /**
     * super is not called, so this fragment writes nothing into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
    /**
     * Runs when the base class decides to load. It only auto-refreshes when nothing is loaded yet,
     * so returning to the tab keeps the current items.
     */
    @Override
    protected void lazyLoad() {
        if (list.size()==0){
            refreshLayout.autoRefresh();
        }
    }
}
