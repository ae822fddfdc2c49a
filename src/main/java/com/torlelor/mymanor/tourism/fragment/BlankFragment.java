/*
 * Shows a paged recommendation list in a RecyclerView inside a SmartRefresh layout. Pulling down
 * resets page_index to 1 and pulling up increments it, and each gesture asks NewTuiJianPresenter
 * for that page. The answer comes back through getResult or showError. getResult uses page_index
 * to decide whether to replace or append rows, and both close the matching refresh or load-more
 * state. The first lazyLoad with an empty list starts a refresh by itself. Tapping a row opens a
 * detail screen chosen by the row's type.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.NewTuiJianBean;
import com.torlelor.mymanor.tourism.activity.CommodityActivity;
import com.torlelor.mymanor.tourism.activity.FaXianDetailActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;
import com.torlelor.mymanor.tourism.adapter.MyRecycleAdapter;
import com.torlelor.mymanor.tourism.adapter.NewTuiJianAdapter;
import com.torlelor.mymanor.tourism.presenter.NewTuiJianPresenter;
import com.torlelor.mymanor.tourism.view.NewTuiJianView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：推荐列表的fragment
*/
@RequiresPresenter(NewTuiJianPresenter.class)
public class BlankFragment extends BasePresentFragment<NewTuiJianPresenter> implements NewTuiJianAdapter.MyItemClickListener, NewTuiJianView{

    /**
     * Cached instance handed out by getBlankFragment; it is created on the first call and reused
     * by later calls.
     */
    public static BlankFragment blankFragment;

    private PreferencesUtil preferencesUtil;
    /**
     * Page number of the request in flight and of the rows last loaded; 1 marks a fresh list.
     */
    private int page_index = 1;
    /**
     * Passed as the last argument of every getTuiJia call in this class.
     */
    private String tag = "BlankFragment";

    @Override
    protected void stopLoad() {

    }
    public static Fragment getBlankFragment(){
        if(blankFragment == null){
            blankFragment = new BlankFragment();
        }
        return blankFragment;
    }

    @InjectView(R.id.recyclerView)
    RecyclerView listView;

    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private MyRecycleAdapter recycleAdapter;

    /**
     * Rows currently shown; onItemClick reads from it by position, so it must match what the
     * adapter was given.
     */
    private List<NewTuiJianBean.DataBean> list = new ArrayList<>();
    private NewTuiJianAdapter adapter;

    private boolean isFist = true;


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_blank, null);
        // Views must be injected before initView, which configures listView and refreshLayout.
        ButterKnife.inject(this, inflate);
        preferencesUtil = PreferencesUtil.getInstance(getActivity());

        initView();
        return inflate;
    }

    private void initView() {
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewTuiJianAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page_index = 1;
                // Example: after two load-mores page_index is 3; a refresh puts it back to 1 and
                // requests page "1" for the user's address.
                getPresenter().getTuiJia(page_index+"", MyApplication.getUserAddress(), tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // getResult sees the incremented value, so any page above 1 appends its rows.
                page_index++;
                getPresenter().getTuiJia(page_index+"", MyApplication.getUserAddress(), tag);
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }


    @Override
    protected void lazyLoad() {
        Log.i("调用","调用11");
        // An empty list means nothing has been loaded yet; autoRefresh then runs the refresh
        // listener above, which requests page 1. Coming back with rows already loaded does not
        // reload.
        if(list.size() == 0){
            isFist = false;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void getResult(NewTuiJianBean res) {
        if(res.status == 1){
            // Page 1 came from a refresh: close it, reopen load-more that an earlier failure may
            // have disabled, and replace the rows.
            if (page_index == 1){
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                listView.setFocusable(false);
                list = new ArrayList<>();
                // The field now refers to the response's list, and the same reference goes to the
                // adapter.
                list = res.data;
                adapter.setListBean(list);
            }else {
                refreshLayout.finishLoadMore();
                list.addAll(res.data);
                adapter.setListBean(list);
            }
        }else {
            // A status other than 1 ends the refresh and marks load-more as finished with no more
            // data, and load-more stays disabled until a later successful page 1 turns it back on.
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(),"没有获取到数据",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {

    }
    @Override
    public void showError(String msg) {
        // Both finish calls are made because the failed request may have come from either a
        // refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void dismissProgress() {

    }

    /**
     * 推荐列表的点击监听
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent1;

        // The row's type string picks the target screen; a type matching none of the four branches
        // opens nothing.
        if(list.get(position).type.equals("site")){
            Intent intent2 = new Intent();
            intent2.setClass(getActivity(), ScenicDetailActivity.class);
            intent2.putExtra("scenic_id", list.get(position).ids);
            intent2.putExtra("name", list.get(position).title);
            intent2.putExtra("lat", list.get(position).lat);
            intent2.putExtra("lng", list.get(position).lng);
            intent2.putExtra("page", "0");
            intent2.putExtra("tag", "1");
            intent2.putExtra("flag", "1");
            intent2.putExtra("time", "0");

            // Request code 2 marks a scenic detail launch, while the article and activity launches
            // below use 1.
            startActivityForResult(intent2, 2);
        }else if(list.get(position).type.equals("article")){
            String id = list.get(position).ids;
            intent1 = new Intent(getActivity(), FaXianDetailActivity.class);
            intent1.putExtra("ids",id);
            startActivityForResult(intent1,1);
        }else if(list.get(position).type.equals("activity")){
            String id = list.get(position).ids;
            intent1 = new Intent(getActivity(), HuoDongDetailActivity.class);
            intent1.putExtra("ids",id);
            intent1.putExtra("flag","2");
            startActivityForResult(intent1,1);
        }else if(list.get(position).type.equals("product")){
            Intent intent2 = new Intent();
            intent2.putExtra("url",list.get(position).ids);
            intent2.putExtra("TAG", "0");
            // Stores flag "2" in preferences before opening the product screen, which is started
            // without a result, unlike the other three.
            preferencesUtil.setFlag("2");
            intent2.setClass(getActivity(), CommodityActivity.class);
            startActivity(intent2);
        }
    }
}
