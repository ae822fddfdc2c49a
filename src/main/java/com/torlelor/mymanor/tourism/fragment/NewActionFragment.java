/*
 * Shows a paged, pull-to-refresh list of activity entries. A refresh or load-more gesture calls
 * the presenter with the current page number as a string, and the presenter answers through
 * getResult or showError. Those callbacks either replace or extend the list and settle the refresh
 * layout's state. page_index is shared between the gesture listeners and the callbacks, and its
 * value decides whether a result replaces or appends. Tapping an entry opens its detail screen,
 * keyed by the entry's ids.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
public class NewActionFragment extends BasePresentFragment<ActionPresenter> implements NewActionAdapter.MyItemClickListener, HuoDongView {


    @InjectView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @InjectView(R.id.listView)
    RecyclerView listView;
    private NewActionAdapter adapter;
    private List<HuoDongBean.houDongBean> list = new ArrayList<>();
    private int page_index = 1;
    /**
     * The one cached instance returned by getNewActionFragment; it stays set for the life of the
     * process.
     */
    public static NewActionFragment newActionFragment;
    private String tag = "NewActionFragment";
    private Boolean isFrist = true;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    //"0" 隐藏标题栏，"1" 显示标题栏并设置标题
    private String flag;


    /**
     * Only the first call builds the fragment and stores flag in its arguments. A later call with
     * "1" after a first call with "0" returns the same instance, still holding "0".
     */
    public static Fragment getNewActionFragment(String flag) {
        if (newActionFragment == null) {
            newActionFragment = new NewActionFragment();
            Bundle bundle = new Bundle();
            bundle.putString("flag", flag);
            newActionFragment.setArguments(bundle);
        }
        return newActionFragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_action, null);
        butterknife.ButterKnife.inject(this, view);
        // The arguments must contain "flag" before createView runs, because initView calls equals
        // on it straight away.
        flag = getArguments().getString("flag");
        initView();
        return view;
    }

    /**
     * Writes nothing to outState and does not call the superclass, so this fragment puts no state
     * into the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void initView() {


        // "0" hides the toolbar and "1" shows it with a title. Any other value leaves the toolbar
        // as the layout declares it.
        if (flag.equals("0")) {
            toolbar.setVisibility(View.GONE);
        }
        if (flag.equals("1")) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar_title.setText("活动");
        }


        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewActionAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        // The adapter and the callbacks below share the same list object. Because of this,
        // adapter.setListBean and onItemClick both see the entries loaded so far.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 is what makes getResult replace the list instead of
                // appending to it.
                page_index = 1;

                getPresenter().huoDongList("", page_index + "", "", "", tag);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The index moves forward before the request is sent. For example, with pages 1
                // and 2 loaded, the call asks for "3".
                page_index++;

                //设置页面索引
                getPresenter().huoDongList("", page_index + "", "", "", tag);
            }
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    /**
     * A null bean.list counts as no data. The page index decides whether a non-null result
     * finishes a refresh or a load-more.
     */
    @Override
    public void getResult(HuoDongBean bean) {
        if (bean.list != null) {


            if (page_index == 1) {
                refreshLayout.finishRefresh();
                // A fresh first page clears any earlier no-more-data state, which lets load-more
                // work again after a failed or empty load.
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);

                // The list field now points at the bean's own list, and later pages are appended
                // to that object.
                list = bean.list;
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();

                list.addAll(bean.list);
                adapter.setListBean(list);
            }
        } else {
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
            // The page that failed is rolled back. If page 3 returns nothing, page_index goes back
            // to 2, and the next load-more asks for 3 again. Page 1 is never moved below 1.
            if (page_index > 1) {
                page_index--;
            }
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Mirrors the empty-result branch of getResult but shows no message. The page index is rolled
     * back, both refresh and load-more animations are ended, and loading more stays off until a
     * refresh succeeds.
     */
    @Override
    public void showError(String error) {
        if (page_index > 1) {
            page_index--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishLoadMoreWithNoMoreData();

    }


    @Override
    public void onItemClick(View v, int position) {
        // position indexes the shared list that the adapter shows. Request code 1 is used for the
        // detail screen.
        if (list != null) {
            String ids = list.get(position).ids;
            Intent intent = new Intent(getActivity(), HuoDongDetailActivity.class);
            intent.putExtra("ids", ids);
            intent.putExtra("flag","1");
            startActivityForResult(intent, 1);

        }
    }

    @Override
    protected void lazyLoad() {
        // A refresh starts only while nothing is loaded, so returning to a filled list does not
        // fetch it again. autoRefresh ends in the onRefresh listener set in initView.
        if (list.size() == 0) {
            isFrist = false;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void stopLoad() {

    }
}
