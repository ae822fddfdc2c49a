/*
 * Shows listed-project entries in five category sections, in a supply mode or a demand mode chosen
 * by the "page" string extra ("0" or "1"). onCreate reads the mode, binds the views, sets up the
 * pull-to-refresh scroll view and a progress dialog, and then asks the presenter for the data with
 * the tag field as the argument. As a NongJiaoView, the activity gets the response in getResult,
 * which picks five lists for the mode, shows an empty placeholder for each list with no items,
 * fills the five list views, and wires each row to open its link in NongJiaoWebActivity. Each
 * "more" button opens NongJiaoMoreActivity with a category flag whose prefix depends on the mode,
 * and pulling down repeats the request. The page value, the five lists and the dialog are the
 * state shared across these callbacks.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.NongJiaoResult;
import com.torlelor.mymanor.tourism.adapter.NongJiaoAdapter;
import com.torlelor.mymanor.tourism.presenter.NongJiaoPresent;
import com.torlelor.mymanor.tourism.view.NongJiaoView;
import com.torlelor.mymanor.widget.MyListView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * Description:农交中心
 */
@SuppressWarnings("unchecked")
@RequiresPresenter(NongJiaoPresent.class)
public class NongJiaoActivity extends BasePresentActivity<NongJiaoPresent> implements View.OnClickListener, NongJiaoView, PullToRefreshBase.OnRefreshListener2 {
    /**
     * The five list views, the five placeholder layouts and the five "more" buttons share the
     * suffixes 1 to 5, and each suffix names one category section.
     */
    @InjectView(R.id.listView_1)
    MyListView listView_1;
    @InjectView(R.id.listView_2)
    MyListView listView_2;
    @InjectView(R.id.listView_3)
    MyListView listView_3;
    @InjectView(R.id.listView_4)
    MyListView listView_4;
    @InjectView(R.id.listView_5)
    MyListView listView_5;
    @InjectView(R.id.linearLayout_1)
    LinearLayout linearLayout_1;
    @InjectView(R.id.linearLayout_2)
    LinearLayout linearLayout_2;
    @InjectView(R.id.linearLayout_3)
    LinearLayout linearLayout_3;
    @InjectView(R.id.linearLayout_4)
    LinearLayout linearLayout_4;
    @InjectView(R.id.linearLayout_5)
    LinearLayout linearLayout_5;
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.more_1)
    LinearLayout more_1;
    @InjectView(R.id.more_2)
    LinearLayout more_2;
    @InjectView(R.id.more_3)
    LinearLayout more_3;
    @InjectView(R.id.more_4)
    LinearLayout more_4;
    @InjectView(R.id.more_5)
    LinearLayout more_5;
    @InjectView(R.id.nongjiao_scrollview)
    PullToRefreshScrollView nongjiao_scrollview;
    /**
     * Passed as the argument of every list request, both the first one and each pull-down refresh.
     */
    private String tag = "NongJiaoActivity";
    /**
     * Either "0" for supply or "1" for demand; it must not be null, because initView, getResult
     * and onClick all call page.equals on it.
     */
    private String page;

    /**
     * The order of steps matters: the views must be injected before initView uses them, and the
     * dialog must exist before the request whose callbacks dismiss it.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nong_jiao);
        ButterKnife.inject(this);
        // getExtras() must not return null here, so the starting Intent must carry a "page" extra.
        page=getIntent().getExtras().getString("page");
        initView();
        getPresenter().getNongJiaoList(tag);
    }

    private void initView() {
        nongjiao_scrollview.setOnRefreshListener(this);
        // Only pulling from the top triggers a refresh, so only onPullDownToRefresh is reached.
        nongjiao_scrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        left_back.setOnClickListener(v -> finish());
        // With a page value other than "0" or "1", the title keeps whatever the layout sets.
        if(page.equals("0")){
            toolbar_title.setText("挂牌项目供应信息");
        }
        if(page.equals("1")){
            toolbar_title.setText("挂牌项目需求信息");
        }
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍后...");
        dialog.setIndeterminate(true);
        // Back can cancel the dialog, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        more_1.setOnClickListener(this);
        more_2.setOnClickListener(this);
        more_3.setOnClickListener(this);
        more_4.setOnClickListener(this);
        more_5.setOnClickListener(this);
    }
    /**
     * These fields are read again when a row is clicked, so each click indexes the lists set by
     * the latest successful result.
     */
    private List<NongJiaoResult.DataBean.TabviewdBean> list1;
    private List<NongJiaoResult.DataBean.TabviewdBean> list2;
    private List<NongJiaoResult.DataBean.TabviewdBean> list3;
    private List<NongJiaoResult.DataBean.TabviewdBean> list4;
    private List<NongJiaoResult.DataBean.TabviewdBean> list5;
    @Override
    public void getResult(NongJiaoResult result) {
        // The refresh indicator is ended before the status check, so it stops even when the status
        // is not 1.
        nongjiao_scrollview.onRefreshComplete();
        Log.i("农交中心状态码",result.status+"");
        // Any status other than 1 leaves the lists, the adapters and the dialog as they were.
        if(result.status==1)
        {
            listView_1.setFocusable(false);
            listView_2.setFocusable(false);
            listView_3.setFocusable(false);
            listView_4.setFocusable(false);
            listView_5.setFocusable(false);
            // Page "0" takes the tabviewd11 to tabviewd15 lists, and page "1" takes the tabviewe11
            // to tabviewe15 lists. For any other value, list1 to list5 keep their previous values,
            // which are null on the first result.
            if(page.equals("0")){
                 list1 = result.data.tabviewd11;
                 list2 = result.data.tabviewd12;
                 list3 = result.data.tabviewd13;
                 list4 = result.data.tabviewd14;
                 list5 = result.data.tabviewd15;
            }
            if(page.equals("1")){
                 list1 = result.data.tabviewe11;
                 list2 = result.data.tabviewe12;
                 list3 = result.data.tabviewe13;
                 list4 = result.data.tabviewe14;
                 list5 = result.data.tabviewe15;
            }

            // Each placeholder is shown when its list is null or empty and hidden otherwise. For
            // example, if list1 has 3 items and list2 has 0, then linearLayout_1 is GONE and
            // linearLayout_2 is VISIBLE.
            if(list1!=null&&list1.size()!=0)
                linearLayout_1.setVisibility(View.GONE);
            else
                linearLayout_1.setVisibility(View.VISIBLE);

            if(list2!=null&&list2.size()!=0)
                linearLayout_2.setVisibility(View.GONE);
            else
                linearLayout_2.setVisibility(View.VISIBLE);

            if(list3!=null&&list3.size()!=0)
                linearLayout_3.setVisibility(View.GONE);
            else
                linearLayout_3.setVisibility(View.VISIBLE);

            if(list4!=null&&list4.size()!=0)
                linearLayout_4.setVisibility(View.GONE);
            else
                linearLayout_4.setVisibility(View.VISIBLE);

            if(list5!=null&&list5.size()!=0)
                linearLayout_5.setVisibility(View.GONE);
            else
                linearLayout_5.setVisibility(View.VISIBLE);

            // New adapters are built on every successful result, so a refresh replaces all five
            // lists' contents instead of appending to them.
            adapter1 = new NongJiaoAdapter(this, list1);
            listView_1.setAdapter(adapter1);

            adapter2 = new NongJiaoAdapter(this, list2);
            listView_2.setAdapter(adapter2);

            adapter3 = new NongJiaoAdapter(this, list3);
            listView_3.setAdapter(adapter3);

            adapter4 = new NongJiaoAdapter(this, list4);
            listView_4.setAdapter(adapter4);

            adapter5 = new NongJiaoAdapter(this, list5);
            listView_5.setAdapter(adapter5);
            // The dialog is dismissed only on a successful status in this method; the other path
            // is dismissProgress.
            dialog.dismiss();
            // The listeners are set again on each result, and each one replaces the previous
            // listener on the same list view.
            listView_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes the list field as it is at click time, which matches
                    // the adapter that was built from that same list.
                    String url = list1.get(position).linkhref;
                    Intent intent =new Intent();
                    intent.putExtra("url",url);
                    intent.setClass(NongJiaoActivity.this,NongJiaoWebActivity.class);
                    startActivity(intent);
                }
            });
            listView_2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String url = list2.get(position).linkhref;
                    Intent intent =new Intent();
                    intent.putExtra("url",url);
                    intent.setClass(NongJiaoActivity.this,NongJiaoWebActivity.class);
                    startActivity(intent);
                }
            });
            listView_3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String url = list3.get(position).linkhref;
                    Intent intent =new Intent();
                    intent.putExtra("url",url);
                    intent.setClass(NongJiaoActivity.this,NongJiaoWebActivity.class);
                    startActivity(intent);
                }
            });
            listView_4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String url = list4.get(position).linkhref;
                    Intent intent =new Intent();
                    intent.putExtra("url",url);
                    intent.setClass(NongJiaoActivity.this,NongJiaoWebActivity.class);
                    startActivity(intent);
                }
            });
            listView_5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String url = list5.get(position).linkhref;
                    Intent intent =new Intent();
                    intent.putExtra("url",url);
                    intent.setClass(NongJiaoActivity.this,NongJiaoWebActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    private NongJiaoAdapter adapter1;
    private ProgressDialog dialog;

    /**
     * The message is ignored, and only the pull-to-refresh indicator is stopped.
     */
    @Override
    public void showError(String msg) {
        nongjiao_scrollview.onRefreshComplete();
    }

    /**
     * dialog is created in initView, which runs in onCreate before any request, so it is set by
     * the time this is called.
     */
    @Override
    public void dismissProgress() {
        dialog.dismiss();
    }

    /**
     * Left empty, so a pull-down refresh does not show the dialog again.
     */
    @Override
    public void showProgress() {

    }

    /**
     * Each button sends a flag, made of a mode prefix ("gy_" for page "0", "xq_" for any other
     * page) plus a category code, and the category's display name. For example, more_3 on page "1"
     * sends flag "xq_jtlq".
     */
    @Override
    public void onClick(View v) {
        // The Intent is built before the switch, and a view id not listed below starts nothing.
        Intent intent=new Intent();
        switch (v.getId())
        {
            case R.id.more_1:
                if(page.equals("0")) {
                    intent.putExtra("flag", "gy_nctdcbjyq");
                    intent.putExtra("name", "农村土地承包经营权");
                    intent.setClass(this, NongJiaoMoreActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("flag", "xq_nctdcbjyq");
                    intent.putExtra("name", "农村土地承包经营权");
                    intent.setClass(this, NongJiaoMoreActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.more_2:
                if(page.equals("0")) {
                    intent.putExtra("flag", "gy_ncjtgq");
                    intent.putExtra("name", "农村集体股权");
                    intent.setClass(this, NongJiaoMoreActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("flag", "xq_ncjtgq");
                    intent.putExtra("name", "农村集体股权");
                    intent.setClass(this, NongJiaoMoreActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.more_3:
                if(page.equals("0")) {
                    intent.putExtra("flag", "gy_jtlq");
                    intent.putExtra("name", "集体林权");
                    intent.setClass(this, NongJiaoMoreActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("flag", "xq_jtlq");
                    intent.putExtra("name", "集体林权");
                    intent.setClass(this, NongJiaoMoreActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.more_4:
                if(page.equals("0")) {
                    intent.putExtra("flag", "gy_nyzscq");
                    intent.putExtra("name", "农业知识产权");
                    intent.setClass(this, NongJiaoMoreActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("flag", "xq_nyzscq");
                    intent.putExtra("name", "农业知识产权");
                    intent.setClass(this, NongJiaoMoreActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.more_5:
                if(page.equals("0")) {
                    intent.putExtra("flag", "gy_syttyzq");
                    intent.putExtra("name", "水域滩涂养殖权");
                    intent.setClass(this, NongJiaoMoreActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("flag", "xq_syttyzq");
                    intent.putExtra("name", "水域滩涂养殖权");
                    intent.setClass(this, NongJiaoMoreActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private NongJiaoAdapter adapter2;
    private NongJiaoAdapter adapter3;
    private NongJiaoAdapter adapter4;
    private NongJiaoAdapter adapter5;

    /**
     * The Back key is consumed (the method returns true) after dismissing the dialog and
     * finishing; every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * This repeats the same request as onCreate, and getResult or showError then ends the refresh
     * indicator.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getPresenter().getNongJiaoList(tag);
    }

    /**
     * Never called, because the mode set in initView allows only pulling from the start.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }
}
