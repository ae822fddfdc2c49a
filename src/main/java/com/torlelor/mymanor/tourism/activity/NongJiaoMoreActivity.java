/*
 * Shows a paged list of entries fetched through NongJiaoMorePresent for the type passed in the
 * "flag" extra, titled with the "name" extra. onCreate builds the list and asks for page 1; the
 * presenter answers through getResult, which replaces the list on page 1 and appends to it on
 * later pages. Pulling down reloads page 1 and pulling up requests the next page, while tapping a
 * row opens NongJiaoWebActivity with that row's link. showError only ends the refresh indicator.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.NongJiaoMoreResult;
import com.torlelor.mymanor.tourism.adapter.NongJiaoMoreAdapter;
import com.torlelor.mymanor.tourism.presenter.NongJiaoMorePresent;
import com.torlelor.mymanor.tourism.view.NongJiaoMoreView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(NongJiaoMorePresent.class)
public class NongJiaoMoreActivity extends BasePresentActivity<NongJiaoMorePresent> implements
        PullToRefreshBase.OnRefreshListener2, NongJiaoMoreView {

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_guanbi;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;

    private NongJiaoMoreAdapter adapter;
    private String thisType;
    private String name;
    /**
     * Page number sent to the presenter as a string; 1 means getResult replaces the list, any
     * other value means it appends.
     */
    private int pageNum = 1;
    private String tag = "NongJiaoMoreActivity";
    /**
     * Shared by the adapter and the row click handler; getResult may swap in a new list object, so
     * the adapter is handed the list again after each change.
     */
    private List<NongJiaoMoreResult.DataListBean> list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nong_jiao_more);
        ButterKnife.inject(this);

        // The launching intent must carry extras; without them getExtras returns null and reading
        // "flag" throws.
        Bundle data = getIntent().getExtras();
        thisType = data.getString("flag");
        name = data.getString("name");
        initView();
        // initView runs first so the adapter exists before any result is delivered.
        getPresenter().getNongJiaoList(pageNum+"",thisType,tag);


    }


    private void initView(){
        adapter=new NongJiaoMoreAdapter(this,list);
        listView.setAdapter(adapter);
        // BOTH enables pull-down to reload and pull-up to load more.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        left_back.setOnClickListener(v->finish());
        toolbar_title.setText(name);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Row positions here are one ahead of the data list, so position 1 reads
                // list.get(0).
                String href = list.get(position - 1).linkhref;
                Intent intent = new Intent();
                intent.putExtra("url",href);
                intent.setClass(NongJiaoMoreActivity.this,NongJiaoWebActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void getResult(NongJiaoMoreResult result) {
        // Ends the refresh indicator whether or not data arrived.
        listView.onRefreshComplete();
        // A null or empty list, or a first entry with no xmbh, counts as no data: pull-up is
        // switched off so no further pages are requested until a pull-down restores BOTH, and the
        // "no data obtained" toast is shown.
        if(result.dataList==null||result.dataList.size()==0||result.dataList.get(0).xmbh==null){
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(NongJiaoMoreActivity.this,"没有获取到数据",Toast.LENGTH_SHORT).show();
        }else{
            Log.i("数据大小",""+result.dataList.size());
            // Page 1 replaces the list with the result's own list; later pages append to it, e.g.
            // a pull-up after page 1 adds page 2's entries after the first page's.
            if(pageNum==1){
                list=result.dataList;
                System.out.println(result.dataList);
                adapter.setListBean(list);
            }else{
                list.addAll(result.dataList);
                adapter.setListBean(list);
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Going back to page 1 also turns pull-up on again after an empty page switched it off.
        pageNum=1;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().getNongJiaoList(pageNum+"",thisType,tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        pageNum++;
        getPresenter().getNongJiaoList(pageNum+"",thisType,tag);
    }

    @Override
    public void showProgress() {

    }

    /**
     * On error the list is kept as it is and only the refresh indicator stops.
     */
    @Override
    public void showError(String msg) {
        listView.onRefreshComplete();
    }

    @Override
    public void dismissProgress() {

    }
}
