/*
 * Lists JiFenResult records page by page with pull-to-refresh, loading through MyJiFenPresent and
 * receiving each page in getResult. page_index and list form the paging state: a pull-down resets
 * to page 1 and replaces the list, and a pull-up appends the next page. The "tag" extra given at
 * launch decides what leaving does. With "0", both the toolbar navigation and the back key open
 * TourismMainActivity before finishing; any other value just finishes.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.JiFenResult;
import com.torlelor.mymanor.tourism.adapter.MyJiFenAdapter;
import com.torlelor.mymanor.tourism.presenter.MyJiFenPresent;
import com.torlelor.mymanor.tourism.view.MyJiFenView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(MyJiFenPresent.class)
public class MyJiFenActivity extends BasePresentActivity<MyJiFenPresent> implements PullToRefreshBase.OnRefreshListener2,MyJiFenView{

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    private int page_index=1;
    private PreferencesUtil preferencesUtil;
    private String user_id;
    private String tag="MyJiFenActivity";
    private MyJiFenAdapter adapter;
    private List<JiFenResult.DataBean> list;
    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ji_fen);
        butterknife.ButterKnife.inject(this);
        // The intent must carry extras with a "tag" entry, because flag is later compared with
        // equals and a null flag fails there.
        flag=getIntent().getExtras().getString("tag");
        preferencesUtil=PreferencesUtil.getInstance(this);
        user_id=preferencesUtil.getUserId();
        Log.i("用户id",user_id);
        initView();
        // Here initView runs before the first request, so adapter exists when getResult arrives.
        // The page size is sent as "10".
        getPresenter().getJifenjiLv(user_id,""+page_index,"10","0",tag);

    }

    private void initView() {
        toolbar.setNavigationOnClickListener((view) -> {
            if (flag.equals("0")){
                Intent intent=new Intent();
                intent.setClass(this,TourismMainActivity.class);
                startActivity(intent);
                finish();
            }
            else {
                finish();
            }

        });
        toolbar_title.setText("积分明细");

        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        adapter=new MyJiFenAdapter(this,list);
        listView.setAdapter(adapter);
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void getResult(JiFenResult result) {
        listView.onRefreshComplete();
        if (result.status==1){
            // Page 1 replaces list. Later pages add to it, and the same list is handed back to the
            // adapter through setListBean.
            if (page_index==1){
                list=result.data;
                adapter.setListBean(list);
            }
            else{
                list.addAll(result.data);
                adapter.setListBean(list);
            }

        }else {
            // A status other than 1 switches to PULL_FROM_START, which turns off pull-up paging
            // until a pull-down restores BOTH. For example, if page 4 returns another status, only
            // pulling down to reload page 1 remains.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(this,"没有获取到数据",Toast.LENGTH_SHORT).show();
        }
    }


    //给返回键添加监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed with true in both branches, so the default back handling does not also
        // run.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            if (flag.equals("0")){
                Intent intent=new Intent();
                intent.setClass(this,TourismMainActivity.class);
                startActivity(intent);
                finish();
            }
            else {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page_index=1;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().getJifenjiLv(user_id,""+page_index,"10","0",tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Incremented before the request so that getResult appends instead of replacing.
        page_index++;
        getPresenter().getJifenjiLv(user_id,""+page_index,"10","0",tag);
    }
}
