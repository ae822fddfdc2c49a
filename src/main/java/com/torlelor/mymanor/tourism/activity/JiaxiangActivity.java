/*
 * A paged grid of channel entries with a keyword search that swaps the grid between two lists.
 * onCreate shows the loading area and requests page 1 through PagePresenter.PageList. Browse
 * results come back in getResult and search results in getFaXian. Each replaces its list on the
 * first page or appends later pages, then hands the list to the shared JiaXiangAdapter. isfinds
 * records whether search results are active, and that choice decides which counter and which
 * request the pull-down and pull-up handlers use. Tapping an item opens FaXianDetailActivity with
 * its ids.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.BannerResult;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.bean.HomePageResult;
import com.torlelor.mymanor.bean.SettledMessageResult;
import com.torlelor.mymanor.bean.XiangCunBean;
import com.torlelor.mymanor.bean.commentResult;
import com.torlelor.mymanor.tourism.adapter.JiaXiangAdapter;
import com.torlelor.mymanor.tourism.presenter.PagePresenter;
import com.torlelor.mymanor.tourism.view.PageView;
import com.torlelor.mymanor.widget.ClearEditText;

import nucleus.factory.RequiresPresenter;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

@RequiresPresenter(PagePresenter.class)
public class JiaxiangActivity extends BasePresentActivity<PagePresenter> implements PullToRefreshBase.OnRefreshListener2, PageView {

    @InjectView(R.id.toolbar)                     Toolbar toolbar;
    @InjectView(R.id.toolbar_title)               TextView toolbar_title;
    @InjectView(R.id.relativeLayout)              RelativeLayout relativeLayout;
    @InjectView(R.id.filter_edit)                 ClearEditText filter_edit;
    @InjectView(R.id.jiaxiang_gridView)           PullToRefreshGridView jiaxiang_gridView;

    @InjectView(R.id.linearLayout)                LinearLayout linearLayout;
    @InjectView(R.id.relativeLayout_01)           RelativeLayout relativeLayout_01;
    @InjectView(R.id.ivGif)                       GifImageView ivGif;

    private JiaXiangAdapter jiaXiangAdapter;
    /**
     * page counts browse pages and page_index counts search pages. Pull-down resets the active one
     * to 1 and pull-up increments it before requesting.
     */
    private int page = 1;
    private List<FaXianBean.ListBean> list, list_2; //列表数据
    private int page_index = 1;
    private boolean isfinds = false;
    private String tag = "JiaxiangActivity";

    /**
     * The page size, sent as a string with every request, so each call asks for 18 entries.
     */
    private String index_size = "18";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiaxiang);
        ButterKnife.inject(this);
        // The content container stays hidden and the loading area shown until the first non-empty
        // result swaps them.
        linearLayout.setVisibility(View.GONE);
        relativeLayout_01.setVisibility(View.VISIBLE);
        getPresenter().PageList("","",page+"",index_size,"","channel_id='5bd3705efd854b5a84e29507de7042f4'","","",tag);
        initView();
    }

    /**
     * 初始化 按钮 跟 列表
     */
    private  void  initView(){
        toolbar.setNavigationOnClickListener((v)->{
            finish();
        });
        toolbar_title.setText("最美家乡");

        jiaxiang_gridView.setMode(PullToRefreshBase.Mode.BOTH);
        jiaxiang_gridView.setOnRefreshListener(this);
        // list is still null here, so the adapter is built without data and receives its lists
        // later through setListBean.
        jiaXiangAdapter = new JiaXiangAdapter(this,list);
        jiaxiang_gridView.setAdapter(jiaXiangAdapter);
        jiaxiang_gridView.setOnItemClickListener((parent, view, position, id) -> {
                   // Ignores taps before the active list exists. The ternary checks only the list
                   // that matches isfinds.
                   if(isfinds ? list_2!=null : list!=null){
                       if (isfinds){
                           // position is used directly as an index into the active list, relying
                           // on the adapter showing that same list.
                           String ids = list_2.get(position).ids;
                           String nick_name = list_2.get(position).nick_name;
                           Intent intent = new Intent(JiaxiangActivity.this,FaXianDetailActivity.class);
                           intent.putExtra("ids",ids);
                           startActivityForResult(intent,1);
                       }else {
                           String ids = list.get(position).ids;
                           String nick_name = list.get(position).nick_name;
                           Intent intent = new Intent(JiaxiangActivity.this,FaXianDetailActivity.class);
                           intent.putExtra("ids",ids);
                           startActivityForResult(intent,1);
                       }
                   }
        });


        filter_edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Detects a finger lifted over the clear icon: an ACTION_UP whose x falls in a
                // strip the icon's width wide, just left of the right padding. For example, with
                // width 600, right padding 20 and icon width 40, x must lie strictly between 540
                // and 580.
                if (filter_edit.mClearDrawable != null && event.getAction() ==MotionEvent.ACTION_UP&&
                        (event.getX() > filter_edit.getWidth()-filter_edit.getPaddingRight()-filter_edit.mClearDrawable.getIntrinsicWidth()
                                && event.getX() < filter_edit.getWidth()-filter_edit.getPaddingRight()  )){
                    isfinds = false;
                    page_index = 1;
                    // Switching back to browse mode restores the browse list and resets the search
                    // page. Returning false lets the box still handle the touch itself.
                    jiaXiangAdapter.setListBean(list);
                }
                return false;
            }
        });

        relativeLayout.setOnClickListener((v)->{
            page_index =1;
            // A search always restarts at page 1 with the current text, even if that text is
            // empty. isfinds only becomes true once getFaXian receives entries.
            getPresenter().searchFaXian("3",filter_edit.getText().toString(),page_index+"",index_size,tag);
        });
    }


    @Override
    public void getResult(FaXianBean faXianBean) {
        // The refresh indicator is stopped first, so it ends even when the page is empty.
        jiaxiang_gridView.onRefreshComplete();
        jiaxiang_gridView.setFocusable(false);
        // Any browse response, even an empty one, marks browse mode as active.
        isfinds = false;
        if(faXianBean.list!=null&&faXianBean.list.size()>0){
            if(page==1){
                if(linearLayout.getVisibility()==View.GONE){
                    linearLayout.setVisibility(View.VISIBLE);
                    relativeLayout_01.setVisibility(View.GONE);
                }
                // On page 1 the response list replaces the previous browse list. On later pages it
                // is appended below, so list keeps every page loaded so far.
                list = faXianBean.list;
                jiaXiangAdapter.setListBean(list);
            }else {
                list.addAll(faXianBean.list);
                jiaXiangAdapter.setListBean(list);
            }

        }else {
            Log.i("数据为空","是的");
            // An empty page switches to pull-down only, which stops further pull-up loading until
            // a pull-down restores BOTH.
            jiaxiang_gridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(this,"没有获取到数据",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getFaXian(FaXianBean faXianBean) {
       jiaxiang_gridView.onRefreshComplete();
        if(faXianBean.list!=null&&faXianBean.list.size()>0){
            // Search mode is entered only on a non-empty result. An empty search leaves the grid
            // on whatever list it showed before.
            isfinds = true;
            if(page_index==1){
                if(linearLayout.getVisibility()==View.GONE){
                    linearLayout.setVisibility(View.VISIBLE);
                    relativeLayout_01.setVisibility(View.GONE);
                }
                list_2 = faXianBean.list;
                jiaXiangAdapter.setListBean(list_2);
            }else {
                list_2.addAll(faXianBean.list);
                jiaXiangAdapter.setListBean(list_2);
            }
        }else {
            jiaxiang_gridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(this,"没有获取到数据",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * These PageView callbacks are required by the interface and do nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void getCommodity(commentResult commentResult) {

    }

    @Override
    public void getBanner(BannerResult storeResult) {

    }


    @Override
    public void getAddress(SettledMessageResult settledMessageResult) {

    }

    @Override
    public void getHotAcitivity(HomePageResult hotResult) {

    }

    @Override
    public void getScean(BannerResult sceanResult) {

    }

    @Override
    public void getSceanList(BannerResult sceanResult) {

    }


    @Override
    public void getXiangCun(XiangCunBean xiangCunBean) {

    }

    @Override
    public void getZiXun(FaXianBean faXianBean) {

    }

    @Override
    public void getGongLve(FaXianBean faXianBean) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {


        // Pull-down reloads page 1 of whichever list is active and re-enables both pull directions
        // after an empty page disabled pull-up.
        if(isfinds){
            page_index = 1;
            jiaxiang_gridView.setMode(PullToRefreshBase.Mode.BOTH);
            getPresenter().searchFaXian("3",filter_edit.getText().toString(),page_index+"",index_size,tag);
        }else {
            page = 1;
            jiaxiang_gridView.setMode(PullToRefreshBase.Mode.BOTH);
            getPresenter().PageList("","",page+"",index_size,"","channel_id='5bd3705efd854b5a84e29507de7042f4'","","",tag);
        }

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up asks for the next page of the active list. For example, after the first load
        // page goes from 1 to 2 before the request, and it stays advanced even if that page comes
        // back empty.
        if (isfinds){
            page_index++;
            getPresenter().searchFaXian("3",filter_edit.getText().toString(),page_index+"",index_size,tag);
        }else {
            page++;
            getPresenter().PageList("","",page+"",index_size,"","channel_id='5bd3705efd854b5a84e29507de7042f4'","","",tag);
        }

    }

}
