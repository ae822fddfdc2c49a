/*
 * Shows a three-column, paged grid of scenic items under a one-tab drop-down category filter, and
 * opens a detail screen when an item is tapped. The refresh and load-more callbacks both call the
 * presenter's getSscenids with the shared query fields: category, areaCode, state1, state2,
 * page_index and page_size. The presenter answers through getResult, getCategory and showError,
 * which update list, list_ and the refresh layout. category can be changed by the filter popup's
 * ok button or by listeners registered on the home-page and new-page singletons. lazyLoad fetches
 * the categories once and starts the first refresh.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CategoryResult;
import com.torlelor.mymanor.bean.NlTuiJiaResult;
import com.torlelor.mymanor.bean.XiuXianBean;
import com.torlelor.mymanor.tourism.activity.ScenicDetailActivity;
import com.torlelor.mymanor.tourism.adapter.CategoryAdapter;
import com.torlelor.mymanor.tourism.adapter.NewNLAdapter;
import com.torlelor.mymanor.tourism.presenter.XiuXianPresent;
import com.torlelor.mymanor.tourism.view.XiuXianView;
import com.torlelor.mymanor.widget.DropDownMenu;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Nucleus creates an XiuXianPresent for this fragment, and getPresenter() returns it in the
 * refresh callbacks and in lazyLoad.
 */
@RequiresPresenter(value = XiuXianPresent.class)
public class NewNongLvFragment extends BasePresentFragment<XiuXianPresent> implements NewNLAdapter.MyItemClickListener, XiuXianView {


    /**
     * Not injected: the grid and refresh layout live in R.layout.listview, which initView inflates
     * separately, so both fields stay null until initView has run.
     */
    RecyclerView           listView;
    RefreshLayout          refreshLayout;
    @InjectView(value = R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    private CategoryAdapter   adapter_;
    private NewNLAdapter      adapter;
    /**
     * One header for the single popup view that initView adds to popupViews.
     */
    private String[]          headers     = {"类别"};
    private List<View>        popupViews   = new ArrayList<>();
    /**
     * Categories shown in the filter grid; getCategory replaces this list with a new one whose
     * first entry is the "不限" item.
     */
    private List<CategoryResult.DataBean> list_ = new ArrayList<>();
    /**
     * One-based page number; onRefresh resets it to 1 and onLoadMore increments it before each
     * request, and getResult checks page_index == 1 to choose between replacing and appending.
     */
    private int page_index = 1;
    /**
     * Sent as a string together with page_index, so a refresh asks for page "1" of size "9" and
     * the next two load-more calls ask for "2" and "3".
     */
    private String page_size = "9";

    private List<XiuXianBean.DataBean> list = new ArrayList<XiuXianBean.DataBean>();
    private String tag="NewNongLvFragment";
    //查询条件
    private String category = "0000" ;
    /**
     * areaCode is replaced by the new-page address listener set in lazyLoad; state1 and state2 are
     * passed unchanged in every getSscenids call.
     */
    private String areaCode="1000";
    private String state1="1";
    private String state2="1";
    private String location;
    /**
     * Filled on the first call of getNewNongLvFragment; every later call returns this same object.
     */
    public static NewNongLvFragment newNongLvFragment;

    public static Fragment getNewNongLvFragment() {
        if(newNongLvFragment==null){
            newNongLvFragment= new NewNongLvFragment();
        }
        return newNongLvFragment;
    }

    /**
     * Registers on the home-page singleton so an icon tap stores its string in category; no
     * refresh starts here, so the value takes effect only with the next refresh or load-more
     * request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NewHomePageFragment)NewHomePageFragment.getNewHomePageFrgment()).setOnClickListener(new NewHomePageFragment.onClickListener() {
            @Override
            public void icoListener(String s) {
                Log.i("跳转参数_1",s);
                category= s;
            }

            @Override
            public void articleListener() {

            }

            @Override
            public void activityListener() {

            }
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so container's layout parameters are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_new_nong_lv,null);
        // Injection must come before initView, which calls methods on mDropDownMenu.
        ButterKnife.inject(this,view);
        initView();
        return  view;
    }

    /**
     * Builds the category popup and the paged grid, wires their listeners and hands both to
     * mDropDownMenu; it runs once per createView.
     */
    private void initView() {
        //类型筛选
        final View constellationView = getActivity().getLayoutInflater().inflate(R.layout.custom_layout,null);
        GridView constellation = (GridView) constellationView.findViewById(R.id.constellation);
        adapter_ = new CategoryAdapter(getActivity(),list_);
        constellation.setAdapter(adapter_);
        TextView ok = (TextView) constellationView.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a comma-joined label string from the checked items. Index 0 is the "不限"
                // entry: if it is checked, the loop stops at once with a = "0000," and num = 0.
                // Otherwise each checked entry adds its label and raises num by one, so checked
                // labels A and B give a = "A,B,", num = 2 and the tab text "类型(2)".
                String a ="";
                int num = 0;
                for (int i = 0; i < list_.size(); i++) {
                    if(i==0) {
                        if (list_.get(i).isCheck){
                            a += list_.get(i).label+",";
                            num=0;
                            break;
                        }
                    }else  if(list_.get(i).isCheck){
                        num++;
                        a += list_.get(i).label+",";
                    }
                }
                if (num==0){
                    mDropDownMenu.setTabText("类型");
                }else {
                    mDropDownMenu.setTabText("类型" + "(" + num + ")");
                }
                // With nothing checked, a stays empty and category keeps its previous value;
                // otherwise the trailing comma is cut, giving "A,B" or "0000".
                if (!a.isEmpty()) {
                    category = a.substring(0, a.length() - 1);
                    Log.i("标签筛选条件",category);
                }
                mDropDownMenu.closeMenu();
                // autoRefresh triggers onRefresh below, which resets page_index to 1 and requests
                // with the new category.
                refreshLayout.autoRefresh();
            }
        });

        // Added before setDropDownMenu, at the end of initView, receives this list.
        popupViews.add(constellationView);

        // Only passes the position to adapter_.setCheckItem; category and the request change only
        // when ok is tapped.
        constellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter_.setCheckItem(position);
            }
        });

        LinearLayout contentView = (LinearLayout) ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listview, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView = (RecyclerView) contentView.findViewById(R.id.listView);
        refreshLayout = (RefreshLayout) contentView.findViewById(R.id.refreshLayout);
        // Three columns, so one page of 9 items fills three rows.
        listView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new NewNLAdapter(getActivity(),list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to the first page makes getResult replace the list instead of
                // appending to it.
                page_index=1;
                getPresenter().getSscenids(state1,state2,page_index+"",page_size, MyApplication.getUserAddress(),category,areaCode,tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, so getResult appends the returned data to list.
                page_index++;
                getPresenter().getSscenids(state1,state2,page_index+"",page_size, MyApplication.getUserAddress(),category,areaCode,tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Places the grid under the drop-down tab; the popup list holds the one category view
        // built above.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        mDropDownMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter_.setList( list_);
            }
        });
    }

    /**
     * Handles messages on the looper of the thread that constructs the fragment; lazyLoad's
     * background thread posts arg1 101 here after calling getCategory.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 101:
                    break;
            }
        }
    };
    @Override
    protected void initData() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Ends any running refresh or load-more and turns off load-more, so only a refresh can request
     * again.
     */
    @Override
    public void showError(String msg) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Status 1 is success: page 1 makes list bean.data and resets the no-more-data state, while
     * later pages append. Any other status ends loading, turns off load-more and shows a toast; on
     * page 1 it also empties the grid.
     */
    @Override
    public void getResult(XiuXianBean bean) {
        if (bean.status==1){
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                listView.setFocusable(false);
                list = new ArrayList<>();
                // list now refers to bean.data itself, so later pages are appended into that same
                // list; onItemClick indexes this field, so it must stay the list the adapter
                // shows.
                list = bean.data;
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();
                list.addAll(bean.data);
                adapter.setListBean(list);
            }
        }else {
            if (page_index == 1) {
                list = new ArrayList<>();
                adapter.setListBean(list);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishLoadMoreWithNoMoreData();
                Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishLoadMoreWithNoMoreData();
                Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Builds a fresh list_ from a synthetic first entry, checked by default, with ids, label, sort
     * and add_time set to "0000" and name "不限", followed by the server categories. A status other
     * than 1 leaves the grid unchanged.
     */
    @Override
    public void getCategory(CategoryResult bean) {
        if (bean.status==1){
            CategoryResult.DataBean dataBean = new CategoryResult.DataBean();
            dataBean.isCheck =true;
            dataBean.add_time= "0000";
            dataBean.label= "0000";
            dataBean.sort="0000";
            dataBean.name = "不限";
            dataBean.ids = "0000";
            list_ = new ArrayList<>();
            list_.add(dataBean);
            list_.addAll(bean.data);
            adapter_.setList(list_);
        }
    }

    @Override
    public void isRecommend(NlTuiJiaResult bean) {

    }

    /**
     * position indexes list, which getResult keeps in step with the adapter; the item's id, title
     * and coordinates go with fixed page, tag, flag and time extras.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ScenicDetailActivity.class);
        intent.putExtra("scenic_id",  list.get(position).ids);//取出id值跳转具体页面
        intent.putExtra("name", list.get(position).title);//取出标题
        intent.putExtra("lat",list.get(position).lat);
        intent.putExtra("lng",list.get(position).lng);
        intent.putExtra("page", "0");
        intent.putExtra("tag", "1");
        intent.putExtra("flag", "3");
        intent.putExtra("time", "0");
        startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.i("ceshi","newNongLvFragment为空");
    }

    @Override
    protected void stopLoad() {

    }

    /**
     * Makes lazyLoad fetch categories only on its first call.
     */
    private boolean isFist = true;
    /**
     * Runs the category request once, on a new thread. On every call it registers this fragment's
     * address and category listener on the new-page singleton again. It starts a refresh when a
     * user address is known and the grid is still empty.
     */
    @Override
    protected void lazyLoad() {
        if (isFist) {
            isFist = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getCategory(tag);
                    Message msg = new Message();
                    msg.arg1 =101;
                    handler.sendMessage(msg);

                }
            }).start();
        }
        ((NewPageFragment)NewPageFragment.getNewPageFragment()).setOnAddressLister(new NewPageFragment.AddressLister() {
            @Override
            public void addressLister(String s) {
                 // A new area code restarts from page 1 through autoRefresh.
                 areaCode = s;
                 refreshLayout.autoRefresh();
            }

            @Override
            public void lister(String s) {
                category = s;
                Log.i("查询的参数",category);
                refreshLayout.autoRefresh();
            }
        });

        // getUserAddress is also sent with every getSscenids call; the first refresh waits until
        // it is non-null, and a filled list skips the refresh when lazyLoad runs again.
        if (MyApplication.getUserAddress()!=null && list.size() ==0) {
            refreshLayout.autoRefresh();
        }

    }

    @Override
    public void findSscenids(XiuXianBean bean) {

    }
}
