/*
 * Shows a paged, pull-to-refresh list of entries loaded through the presenter's faXianList call.
 * Refresh and load-more gestures change page and send the page as a string with otherwise fixed
 * arguments. getResult and showError then replace or extend the list and settle the refresh
 * layout. The list object is shared with the adapter and with onItemClick, which opens the tapped
 * entry's detail screen by its ids.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.R;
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
public class NewGongLvkFragment extends BasePresentFragment<FaXianPresenter> implements ZiXunRecycleAdapter.MyItemClickListener, FaXianView {

    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    private ZiXunRecycleAdapter adapter;
    private List<FaXianBean.ListBean> list = new ArrayList<>();
    private int page = 1;

    public static NewGongLvkFragment newGongLvkFragment;
    private static String tag = "NewGongLvkFragment";
    private Boolean isFrist = true;
    /**
     * Builds the fragment only on the first call, caches it in the static field, and returns that
     * same instance afterwards. It sets no arguments.
     */
    public static Fragment getNewGongLvkFragment() {
        if (newGongLvkFragment == null) {
            newGongLvkFragment = new NewGongLvkFragment();
        }
        return newGongLvkFragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_gong_lvk, null);

        butterknife.ButterKnife.inject(this, view);

        initView();
        return view;
    }

    /**
     * Puts nothing into outState and skips the superclass call, so this fragment saves no state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void initView() {

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ZiXunRecycleAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        // The adapter and the code below share the same list object, so appending to it and
        // passing it back to the adapter keeps both in step.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 is what makes getResult replace the list rather than append.
                // Apart from the page string, every argument in the request is the same for
                // refresh and load-more.
                page = 1;
                //设置页面索引
                getPresenter().faXianList("", "", page + "", "6", "", "channel_id='b7fd79b5fa934957b4f17bed8d572c8b'", "", "", tag);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request, so with pages 1 and 2 shown, this
                // asks for "3".
                page++;

                //设置页面索引
                getPresenter().faXianList("", "", page + "", "6", "", "channel_id='b7fd79b5fa934957b4f17bed8d572c8b'", "", "", tag);
            }
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    public void getResult(FaXianBean bean) {

        if (bean.list != null) {
            // Only page 1 ends a refresh and clears any earlier no-more-data state. Later pages
            // end the load-more and add to the list.
            if (page == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                listView.setFocusable(false);
                list = new ArrayList<FaXianBean.ListBean>();
                // list now refers to the bean's own list, so the appends that follow grow that
                // object.
                list = bean.list;
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();
                list.addAll(bean.list);
                adapter.setListBean(list);
            }

        } else {
            // A null result rolls the page back so the next load-more asks for it again. For
            // example, a failed page 4 returns page to 3. Loading more is then turned off until a
            // refresh succeeds.
            if (page > 1) {
                page--;
            }
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Does the same rollback and stops both refresh and load-more animations, but shows no
     * message.
     */
    @Override
    public void showError(String error) {
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes the list that the adapter shows. Request code 1 is used for the detail
        // screen.
        String ids = list.get(position).ids;
        Intent intent = new Intent(getActivity(), FaXianDetailActivity.class);
        intent.putExtra("ids", ids);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void lazyLoad() {
        // Triggers the refresh listener only while the list is empty, so a filled list is not
        // fetched again when the fragment becomes visible.
        if (list.size() == 0) {
            isFrist = false;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void stopLoad() {

    }

    /**
     * Implemented as an empty callback, so search results arriving here change nothing on screen.
     */
    @Override
    public void SearchFaXian(FaXianBean bean) {

    }

}
