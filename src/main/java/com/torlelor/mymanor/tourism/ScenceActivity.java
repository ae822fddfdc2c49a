/*
 * Lets the user pick a park from a list and returns the choice to the calling activity. onCreate
 * sets up the toolbar and row click handler, then asks the ScenicPresenter supplied by Nucleus for
 * the list. getResult receives the list and installs an adapter. Tapping a row finishes with
 * result code 101, carrying that row's ids and title as "ids" and "name".
 */
package com.torlelor.mymanor.tourism;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ScenceListBean;
import com.torlelor.mymanor.tourism.adapter.ScenceListAdapter;
import com.torlelor.mymanor.tourism.presenter.ScenicPresenter;
import com.torlelor.mymanor.tourism.view.ScenicView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(ScenicPresenter.class)
public class ScenceActivity extends BasePresentActivity<ScenicPresenter> implements ScenicView{

    private String tag="ScenceActivity";

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.right_textView)
    TextView right_textView;

    @InjectView(R.id.scenic_listView)
    ListView scenic_listView;

    private ScenceListAdapter adapter;
    /**
     * Stays null until a status-1 result arrives. Until then the list view has no adapter and
     * therefore no rows to click.
     */
    private List<ScenceListBean.DataBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scence);
        ButterKnife.inject(this);

        initView();
        // initView runs first so the views are set up before the request goes out. The presenter
        // answers through getResult.
        getPresenter().getList(tag);
    }

    private void initView() {
        toolbar_title.setText("选择游玩园区");
        toolbar.setNavigationOnClickListener(v -> ScenceActivity.this.finish());


        right_textView.setText("更多园区");
        // The "more parks" label is set but hidden, so the toolbar shows only the title and back
        // navigation.
        right_textView.setVisibility(View.GONE);

        scenic_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent();
                intent.putExtra("ids",list.get(position).ids);
                intent.putExtra("name",list.get(position).title);
                // The caller must check for result code 101, not RESULT_OK, to read the chosen ids
                // and name.
                ScenceActivity.this.setResult(101,intent);
                ScenceActivity.this.finish();
            }
        });

    }

    @Override
    public void getResult(ScenceListBean scenceListBean) {
        Log.i("景区列表状态值",""+scenceListBean.status);
        // Any other status leaves the list view empty, with only the logged status value.
        if (scenceListBean.status==1){
            list = scenceListBean.data;
            adapter=new ScenceListAdapter(ScenceActivity.this,list);
            scenic_listView.setAdapter(adapter);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void dismissProgress() {

    }
}
