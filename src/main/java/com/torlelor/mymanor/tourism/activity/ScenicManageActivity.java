/*
 * Lists the accounts linked to a site and lets the user unlink one or open a screen to add
 * another. onCreate takes site_id from the intent and asks ScenicManagerPresent for the list.
 * getResult stores the list and a url and hands the list to the adapter. Tapping a row asks for
 * confirmation, then calls deleteConservator with that row's ids. delete fetches the list again on
 * success, so the adapter is refreshed through getResult.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.ScenicManagerResult;
import com.torlelor.mymanor.tourism.adapter.ScenicManagerAdapter;
import com.torlelor.mymanor.tourism.presenter.ScenicManagerPresent;
import com.torlelor.mymanor.tourism.view.ScenicManagerView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(value = ScenicManagerPresent.class)
public class ScenicManageActivity extends BasePresentActivity<ScenicManagerPresent> implements ScenicManagerAdapter.MyItemClickListener,ScenicManagerView{

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.listView)
    RecyclerView listView;
    @InjectView(R.id.add_textView)
    TextView add_textView;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    private ScenicManagerAdapter adapter;
    /**
     * Null until the first getResult with status 1. onItemClick reads rows from here, so its
     * positions line up with the list the adapter was last given.
     */
    private List<ScenicManagerResult.DataBean.ConservatorBean> list;
    private String tag = "ScenicManageActivity";
    /**
     * Set from result.data.url in getResult and passed on to ManageShareActivity. A tap on
     * add_textView before that sends a null extra.
     */
    private String url;
    private String site_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_manage);
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        site_id = bundle.getString("site_id");
        getPresenter().findConservator(site_id,tag);
        initView();
    }

    private void initView() {
        left_back.setOnClickListener((view)->{
            finish();
        });
        toolbar_title.setText("我的园区关联账号");
        listView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the still-null list, and its rows arrive later through
        // setListBean in getResult.
        adapter = new ScenicManagerAdapter(this,list);
        listView.setAdapter(adapter);
        adapter.setItemClickListener(this);
        add_textView.setOnClickListener((view)->{
            Intent intent = new Intent();
            intent.putExtra("url",url);
            intent.setClass(this,ManageShareActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showError(String tag) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes list, the same reference handed to the adapter, so tapping the third
        // row unbinds list.get(2).ids.
        showDialog(list.get(position).ids);
    }
    private void showDialog(String ids) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.yiwenhao);
        builder.setTitle("解除绑定");
        builder.setMessage("确定解除绑定吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only the positive button sends the request. ids is the value captured when this
                // dialog was built for the tapped row.
                getPresenter().deleteConservator(ids,tag);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();


    }

    @Override
    public void getResult(ScenicManagerResult result) {
        if (result.status == 1){
            listView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            // list is replaced rather than merged, so after a delete the reload shows only the
            // freshly fetched rows.
            list = result.data.conservator;
            adapter.setListBean(list);
            url = result.data.url;
        }else {
            listView.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void delete(EmptyResult result) {
        if (result.status == 1){
            Toast.makeText(this,"解除绑定成功",Toast.LENGTH_SHORT).show();
            // Success triggers a new fetch with the same site_id and tag instead of removing the
            // row locally. A failure leaves the list as it is.
            getPresenter().findConservator(site_id,tag);
        }else {
            Toast.makeText(this,"解除绑定失败",Toast.LENGTH_SHORT).show();
        }
    }
}
