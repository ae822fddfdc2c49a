/*
 * Shows paged history records for one device group, taken from the "dapengid" intent extra,
 * filtered by a reading type chosen from a tab strip. onCreate requests page 1 of type "1" through
 * the presenter. Selecting a tab or pulling down restarts at page 1, and pulling up asks for the
 * next page. The presenter answers through getResult or showError. code, page_index and list are
 * shared across these callbacks. page_index must be set before each request because getResult
 * reads it to decide whether to replace the rows or append to them.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.MonitorHistoryResult;
import com.torlelor.mymanor.manor.adapter.MonitorHistoryListAdapter;
import com.torlelor.mymanor.manor.presenter.MonitorHistoryPresenter;
import com.torlelor.mymanor.manor.view.MonitorHistoryView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(value = MonitorHistoryPresenter.class)
public class MonitorHistoryActivity extends BasePresentActivity<MonitorHistoryPresenter> implements PullToRefreshBase.OnRefreshListener2<ListView>,MonitorHistoryView{

    @InjectView(R.id.monitorhistor_xheader)
    XHeader   monitorhistor_xheader;
    @InjectView(R.id.history_list)
    PullToRefreshListView history_list;
    @InjectView(R.id.monitorhistor_tablayout)
    TabLayout monitorhistor_tablayout;
    /**
     * Passed to the presenter with every history request, alongside the query values.
     */
    private String tag=MonitorHistoryActivity.class.getName();
    private String dapengid="";
    /**
     * Starts as "1", the tag of the first tab, so the first load matches the tab shown as
     * selected.
     */
    private String code="1";
    /**
     * 1-based page number, sent to the presenter as a string.
     */
    private int page_index=1;
    private List<MonitorHistoryResult.DataBean> dataBeen;
    private MonitorHistoryListAdapter monitorHistoryListAdapter;
    /**
     * Rows gathered across pages for the current type. Page 1 replaces it and later pages append
     * to it.
     */
    private List<MonitorHistoryResult.DataBean> list = new ArrayList<MonitorHistoryResult.DataBean>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitorhistory);
        ButterKnife.inject(this);
        dapengid=getIntent().getStringExtra("dapengid");
        // Asks for page 1 of the default type for the group id read from the intent.
        getPresenter().getMonitorHistory(dapengid,code,page_index+"",tag);
        initView();
    }

    private void initView() {
        monitorhistor_xheader.setTitle("设备历史数据");
        monitorhistor_xheader.setLeftAsBack(R.drawable.back);
        monitorHistoryListAdapter = new MonitorHistoryListAdapter(MonitorHistoryActivity.this,dataBeen);
        history_list.setAdapter(monitorHistoryListAdapter);
        // BOTH allows pull-down to reload and pull-up to load the next page.
        history_list.setMode(PullToRefreshBase.Mode.BOTH);
        history_list.setOnRefreshListener(this);
        initTablayoutTab();
        // The listener is added after the tabs exist. The first tab becomes selected when it is
        // added, and that selection does not trigger a second request on top of the one made in
        // onCreate.
        monitorhistor_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's tag ("1" to "10", set in initTablayoutTab) becomes the type code for
                // later requests.
                code = (String) tab.getTag();
                page_index = 1;
                history_list.setMode(PullToRefreshBase.Mode.BOTH);
                // A new list keeps the new type's rows from being appended to the old one. The
                // adapter only changes when the result arrives.
                list = new ArrayList<MonitorHistoryResult.DataBean>();
                getPresenter().getMonitorHistory(dapengid, code, page_index + "", tag);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Each tab carries its type code as its tag, in order from "1" to "10". The listener reads
     * that tag back when a tab is selected.
     */
    private void initTablayoutTab() {
        monitorhistor_tablayout.addTab(monitorhistor_tablayout.newTab().setText("空气温度").setTag("1"));
        monitorhistor_tablayout.addTab(monitorhistor_tablayout.newTab().setText("空气湿度").setTag("2"));
        monitorhistor_tablayout.addTab(monitorhistor_tablayout.newTab().setText("土壤温度").setTag("3"));
        monitorhistor_tablayout.addTab(monitorhistor_tablayout.newTab().setText("光照").setTag("4"));
        monitorhistor_tablayout.addTab(monitorhistor_tablayout.newTab().setText("二氧化碳").setTag("5"));
        monitorhistor_tablayout.addTab(monitorhistor_tablayout.newTab().setText("风速").setTag("6"));
        monitorhistor_tablayout.addTab(monitorhistor_tablayout.newTab().setText("风向").setTag("7"));
        monitorhistor_tablayout.addTab(monitorhistor_tablayout.newTab().setText("PM2.5").setTag("8"));
        monitorhistor_tablayout.addTab(monitorhistor_tablayout.newTab().setText("紫外线").setTag("9"));
        monitorhistor_tablayout.addTab(monitorhistor_tablayout.newTab().setText("降雨量").setTag("10"));
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page_index = 1;
        // Pull-up is turned back on because an empty later page or a failure may have narrowed the
        // mode to PULL_FROM_START.
        history_list.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().getMonitorHistory(dapengid,code,page_index+"",tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page is raised before the request, so getResult appends. For example, after page 1 a
        // pull-up sends "2" and its rows are added to the end of list.
        page_index++;
        getPresenter().getMonitorHistory(dapengid,code,page_index+"",tag);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String string) {
        // Ends the refresh animation so the list can be pulled again, then shows the message.
        history_list.onRefreshComplete();
        Toast.makeText(this, "" + string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getResult(MonitorHistoryResult result) {
        history_list.onRefreshComplete();
        // Status 1 means success. On success with null data nothing else happens beyond stopping
        // the refresh.
        if(result.status==1){
            if(result.data!=null){
                if(result.data.size()>0){
                    // Page 1, after the first load, a tab change or a pull-down, replaces the rows
                    // entirely.
                    if (page_index == 1) {
                        list = result.data;
                        monitorHistoryListAdapter.setData(list);
                    }else{
                        list.addAll(result.data);
                        monitorHistoryListAdapter.setData(list);
                    }
                }else{
                    // An empty page 1 means the type has no records. An empty later page means the
                    // end was reached, so pull-up is disabled until a reload.
                    if(page_index==1){
                        Toast.makeText(this,"此设备下没有数据",Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(this,"没有更多数据了",Toast.LENGTH_SHORT).show();
                        history_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }
            }
        }else{
            // On a failed status the message is shown, the rows already held are shown again, and
            // only pull-down stays enabled.
            Toast.makeText(this,""+result.msg,Toast.LENGTH_SHORT).show();
            monitorHistoryListAdapter.setData(list);
            history_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }
}
