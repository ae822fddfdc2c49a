/*
 * Lists QianBaoResult entries in a pull-to-refresh list, requested ten at a time by page number.
 * onCreate reads the user id from PreferencesUtil and asks the MyQianBaoPersent presenter for page
 * 1. Pulling down reloads page 1 and pulling up asks for the next page. Each reply arrives in
 * getResult, which ends the refresh and then either replaces or extends the list the adapter
 * shows.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.QianBaoResult;
import com.torlelor.mymanor.tourism.adapter.MyQianBaoAdapter;
import com.torlelor.mymanor.tourism.presenter.MyQianBaoPersent;
import com.torlelor.mymanor.tourism.view.MyQianBaoView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(MyQianBaoPersent.class)
public class MyQianBaoActivity extends BasePresentActivity<MyQianBaoPersent>implements PullToRefreshBase.OnRefreshListener2, MyQianBaoView {

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_guanbi;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    /**
     * Null until the first successful page-1 reply; after that it is the list the adapter shows,
     * and later pages are appended to it.
     */
    private List<QianBaoResult.DataBean>list;
    private MyQianBaoAdapter adapter;
    //缓存user_id
    private PreferencesUtil preferencesUtil;
    private String user_id;
    /**
     * Page number sent with each request, starting at 1; pulling down resets it and pulling up
     * adds one before the request is sent.
     */
    private int page_index=1;
    //上下文本
    private String tag="MyQianBaoActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qian_bao);
        butterknife.ButterKnife.inject(this);
       preferencesUtil=PreferencesUtil.getInstance(this);
       user_id=preferencesUtil.getUserId();
       initView();
        getPresenter().getQianbao(user_id,"",page_index+"","10",tag);
    }
private  void initView(){
    left_back.setOnClickListener(view -> finish());
    toolbar_title.setText("钱包明细");
    right_guanbi.setVisibility(View.GONE);

    // BOTH allows pull-down reload and pull-up paging; getResult narrows this to PULL_FROM_START
    // when a reply fails.
    listView.setMode(PullToRefreshBase.Mode.BOTH);
    listView.setOnRefreshListener(this);
    // The adapter starts with list still null; rows arrive only through setListBean in getResult.
    adapter=new MyQianBaoAdapter(this,list);
    listView.setAdapter(adapter);
}

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(QianBaoResult result) {
        // The refresh is ended first, so it stops on success and on failure alike.
        listView.onRefreshComplete();
        // Status 2 is the success case here. For example, a page-1 reply replaces list, and a
        // later page-3 reply of 10 items is appended, taking 20 rows to 30.
        if(result.status==2){
            if(page_index==1){
                list=result.data;
                adapter.setListBean(list);
            }else {
                list.addAll(result.data);
                adapter.setListBean(list);
            }
        }else {
            // A failed reply turns off pulling up, so no further pages are requested until a
            // pull-down restores BOTH.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(this,"没有获取到数据",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page_index=1;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().getQianbao(user_id,"",page_index+"","10",tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page_index++;
        getPresenter().getQianbao(user_id,"",page_index+"","10",tag);
    }
}
