/*
 * Shows a three-column grid of XiuXianBean entries under a drop-down menu whose one panel picks
 * categories, and loads the grid page by page. initView builds the panel and a separately inflated
 * list layout and hands both to the DropDownMenu, so the grid and its refresh layout come from
 * views this class inflates itself rather than from injected fields. Refresh and load-more send
 * page_index, the chosen category and areaCode to the presenter, which answers through getResult,
 * while getCategory fills the panel. lazyLoad fetches the categories once, follows address changes
 * from NewPageFragment and starts the first grid fetch while the grid is empty.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

@RequiresPresenter(XiuXianPresent.class)
public class NewXiangCunFragment extends BasePresentFragment<XiuXianPresent> implements
        NewNLAdapter.MyItemClickListener,XiuXianView {
    @InjectView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    private String headers[] = {"类别"};
    private List<View> popupViews = new ArrayList<>();
    private CategoryAdapter adapter_;
    private List<CategoryResult.DataBean> list_ = new ArrayList<>();
    /**
     * Not injected: set in initView from the inflated list layout, as is refreshLayout.
     */
    RecyclerView listView;
    private int page_index = 1;
    /**
     * Six entries per page fill two rows of the three-column grid.
     */
    private String page_size = "6";
    private List<XiuXianBean.DataBean> list = new ArrayList<>();
    private NewNLAdapter adapter;
    /**
     * Filters sent with each grid request; category starts as "0000", the same label getCategory
     * gives the extra first panel entry, and areaCode is replaced by address changes from
     * NewPageFragment.
     */
    private String areaCode = "1000";
    private String category = "0000";
    private String tag = NewNongLvFragment.class.getSimpleName();
    public static NewXiangCunFragment newXiangCunFragment = null;



    private String location;

    private Boolean isFrist = true;

    RefreshLayout refreshLayout;

    /**
     * Returns the shared instance, creating it when the static is null; onSaveInstanceState nulls
     * the static, so the next call after that builds a new fragment.
     */
    public static Fragment getNewXiangCunFragment() {
        if (newXiangCunFragment == null) {
            newXiangCunFragment = new NewXiangCunFragment();
        }
        return newXiangCunFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_xiang_cun, null);
        // Injection comes first because initView calls mDropDownMenu.
        ButterKnife.inject(this, view);
        initView();
        return view;
    }


    private void initView() {
        //init dropdown views
        final View constellationView = getActivity().getLayoutInflater().inflate(R.layout.custom_layout, null);


        GridView constellation = constellationView.findViewById(R.id.constellation);
        adapter_ = new CategoryAdapter(getActivity(), list_);
        constellation.setAdapter(adapter_);
        TextView ok = constellationView.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a comma list of checked labels. The first entry is handled apart: if it
                // is checked, its label alone is taken and the loop stops, leaving geshu at 0.
                // Otherwise each checked later entry is counted, so entries first unchecked, A
                // checked, B unchecked and C checked give data "A,C," and geshu 2.
                String data = "";
                int geshu = 0;
                for (int i = 0; i < list_.size(); i++) {
                    if (i == 0) {
                        if (list_.get(i).isCheck) {
                            data = data + list_.get(i).label + ",";
                            break;
                        }
                    } else if (list_.get(i).isCheck) {
                        geshu++;
                        data = data + list_.get(i).label + ",";
                    }
                }
                // The tab shows a count only when later entries were picked; geshu 2 puts (2)
                // after the label.
                if (geshu == 0) {
                    mDropDownMenu.setTabText("类型");
                } else {
                    mDropDownMenu.setTabText("类型(" + geshu + ")");
                }
                // The trailing comma is cut, so "A,C," becomes "A,C"; when nothing is checked,
                // category keeps its previous value.
                if (!data.isEmpty()) {
                    category = data.substring(0, data.length() - 1);
                    Log.i("标签筛选条件", category);
                }
                Log.i("标签筛选条件", category);
                mDropDownMenu.closeMenu();
                // autoRefresh goes through the refresh listener, so the grid reloads from page 1
                // with the new category.
                refreshLayout.autoRefresh();
            }
        });
        // Added before setDropDownMenu below, which receives this list.
        popupViews.add(constellationView);

        constellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter_.setCheckItem(position);
            }
        });

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.listview, null);
        linearLayout.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView = linearLayout.findViewById(R.id.listView);
        refreshLayout = linearLayout.findViewById(R.id.refreshLayout);
        listView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new NewNLAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Each refresh starts again at page 1 and sends the current category and areaCode,
                // so filter changes take effect through this listener.
                page_index = 1;
                getPresenter().getSscenids("1", "1", page_index + "", page_size, MyApplication.getUserAddress(), category, areaCode, tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before asking, so the first load-more requests page 2.
                page_index++;
                getPresenter().getSscenids("1", "1", page_index + "", page_size, MyApplication.getUserAddress(), category, areaCode, tag);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));


        // Runs last so that the panel list and the list layout it receives are complete.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, linearLayout);
    }

    @Override
    protected void stopLoad() {

    }

    @Override
    public void findSscenids(XiuXianBean bean) {

    }

    @Override
    public void getResult(XiuXianBean xiuXianBean) {
        // Here success is status 1 rather than a null check; with page_index 1 the reply replaces
        // the grid, and with 2 or more it is appended.
        if (xiuXianBean.status == 1) {
            if (page_index == 1) {
                refreshLayout.finishRefresh();
                refreshLayout.setNoMoreData(false);
                listView.setFocusable(false);
                list = new ArrayList<>();
                list = xiuXianBean.data;
                adapter.setListBean(list);
            } else {
                refreshLayout.finishLoadMore();
                list.addAll(xiuXianBean.data);
                adapter.setListBean(list);
            }

        } else {
            // Any other status ends paging: load-more is switched off, the footer is marked with
            // no more data and a short message is shown.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(getActivity(), "没有获取到数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCategory(CategoryResult categoryResult) {
        // Rebuilds the panel list with an extra first entry, checked by default, whose label and
        // ids are "0000", followed by the server categories. Picking that entry in the OK handler
        // sets category to "0000", the same as its starting value.
        if (categoryResult.status == 1) {
            CategoryResult.DataBean dataBean = new CategoryResult.DataBean();
            dataBean.isCheck=true;
             dataBean.add_time="0000";
             dataBean.label="0000";
             dataBean.sort="0000";
             dataBean.name="不限";
             dataBean.ids="0000";
            // A new list is made and handed to adapter_, and the OK handler reads this field, so
            // both see the same entries.
            list_ = new ArrayList<>();
            list_.add(dataBean);
            list_.addAll(categoryResult.data);
            adapter_.setList(list_);
        }
    }

    @Override
    public void isRecommend(NlTuiJiaResult nlTuiJiaResult) {

    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ScenicDetailActivity.class);
        // Passes the tapped entry's ids, title and coordinates, plus fixed page, tag, flag and
        // time extras, to ScenicDetailActivity.
        intent.putExtra("scenic_id", list.get(position).ids);
        intent.putExtra("name", list.get(position).title);
        intent.putExtra("lat", list.get(position).lat);
        intent.putExtra("lng", list.get(position).lng);
        intent.putExtra("page", "0");
        intent.putExtra("tag", "1");
        intent.putExtra("flag", "3");
        intent.putExtra("time", "0");
        startActivity(intent);
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void lazyLoad() {
        // Categories are requested once per instance, on a new thread; isFrist keeps later calls
        // from repeating the request.
        if (isFrist) {
            isFrist = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getCategory(tag);
                    Message msg = new Message();
                    msg.arg1 = 101;
                }
            }).start();
        }
        ((NewPageFragment) NewPageFragment.getNewPageFragment()).setOnAddressLister(new NewPageFragment.AddressLister() {
            @Override
            public void addressLister(String addressCode) {

                // A new area code from NewPageFragment replaces areaCode and reloads the grid from
                // page 1 through the refresh listener; this listener is registered again on each
                // lazyLoad.
                areaCode = addressCode;
                refreshLayout.autoRefresh();
            }

            @Override
            public void lister(String data) {

            }
        });
        // The first grid fetch happens only while the grid is empty, so coming back to a filled
        // tab keeps its entries.
        if (list.size() == 0) {
            isFrist = false;
            refreshLayout.autoRefresh();
        }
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
    public void onSaveInstanceState(Bundle outState) {
        // Drops the static reference so getNewXiangCunFragment makes a fresh fragment next time;
        // nothing is written to outState here.
        newXiangCunFragment = null;
    }
}
