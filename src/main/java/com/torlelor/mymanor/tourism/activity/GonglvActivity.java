/*
 * Shows a paged grid of FaXianBean items from FaXianPresenter and lets the user switch it to
 * search results. page and list belong to the channel listing, page_2 and list_2 to search, and
 * isfinds tells which of them the grid's single adapter shows. Scrolling near the end, pull-up and
 * pull-down turn into faXianList or searchFaXian calls. getResult and SearchFaXian replace the
 * list on page 1 or append to it, and reopen scroll loading through loadfinish. Tapping an item
 * opens FaXianDetailActivity with its ids.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.tourism.adapter.GongLvListAdapter;
import com.torlelor.mymanor.tourism.presenter.FaXianPresenter;
import com.torlelor.mymanor.tourism.view.FaXianView;
import com.torlelor.mymanor.widget.ClearEditText;

import nucleus.factory.RequiresPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

@RequiresPresenter(value = FaXianPresenter.class)
public class GonglvActivity extends BasePresentActivity<FaXianPresenter> implements PullToRefreshBase.OnRefreshListener2, FaXianView{

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;
    @InjectView(R.id.gridView)
    GridView gridView;
    private GongLvListAdapter adapter;
    private GongLvListAdapter adapter_2;
    private List<FaXianBean.ListBean> list;
    private List<FaXianBean.ListBean> list_2;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @InjectView(R.id.filter_edit)
    ClearEditText filter_edit;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;
    @InjectView(R.id.ivGif)
    GifImageView ivGif;
    private String tag="GonglvActivity";
    /**
     * Both counters start at 1, and each is stepped back when its page comes back without data.
     */
    private int page=1;
    private int page_2=1;
    /**
     * loadfinish starts false, so scroll loading stays off until a result with data sets it true;
     * each scroll-triggered request sets it false again so further scroll events send nothing
     * meanwhile.
     */
    private boolean loadfinish ;
    /**
     * isfinds turns true only after a search returns items; getResult and the clear icon set it
     * back to false.
     */
    private boolean isfinds=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonglv);
        ButterKnife.inject(this);
        // The grid's container stays hidden and relativeLayout_01 shown until the first result
        // with data swaps them.
        linearLayout.setVisibility(View.GONE);
        relativeLayout_01.setVisibility(View.VISIBLE);
        LogUtils.logDebug("开始时间",new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss.SSS").format(new java.util.Date(System.currentTimeMillis())));
        getPresenter().faXianList("","",""+page,"6","","channel_id='b7fd79b5fa934957b4f17bed8d572c8b'","","",tag);
        initView();

    }

    private void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar_title.setText("旅游攻略");

        right_textView.setVisibility(View.GONE);

        // list and list_2 are still null here, so both adapters are built with null; only adapter
        // is attached to gridView and later gets either list through setListBean.
        adapter=new GongLvListAdapter(this,list);
        adapter_2=new GongLvListAdapter(this,list_2);

        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads more once fewer than 6 items lie past the last visible one: with 12 items,
                // last visible position 6 gives 12 > 12, so no load, and position 7 gives 13 > 12,
                // so it loads. totalItemCount > 0 stops an empty grid from loading.
                if (gridView.getLastVisiblePosition() + 6 > totalItemCount && totalItemCount > 0) {
                    if(loadfinish){
                        loadfinish=false;
                        // isfinds picks which counter moves, so scrolling through search results
                        // asks for the next search page with the box's current text.
                        if(isfinds){
                            page_2++;
                            getPresenter().searchFaXian("2",filter_edit.getText().toString(),""+page_2,"6",tag);
                        }else{
                            page++;
                            getPresenter().faXianList("","",""+page,"6","","channel_id='b7fd79b5fa934957b4f17bed8d572c8b'","","",tag);
                        }

                        //加载更多 +1  再执行一次请求  并且 请求完成后 刷新adapter
                    }

                }
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list_2 in search mode and list otherwise, matching the list
                // last given to the adapter.
                if(isfinds ? list_2!=null : list!=null){

                    if(isfinds){
                        String idsd=list_2.get(position).ids;
                        String nick_name=list_2.get(position).nick_name;
                        Intent intent=new Intent(GonglvActivity.this,FaXianDetailActivity.class);
                        intent.putExtra("ids",idsd);
                        startActivityForResult(intent,1);
                    }else{
                        String idsd=list.get(position).ids;
                        String nick_name=list.get(position).nick_name;
                        Intent intent=new Intent(GonglvActivity.this,FaXianDetailActivity.class);
                        intent.putExtra("ids",idsd);
                        startActivityForResult(intent,1);
                    }


                }
            }
        });
        filter_edit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (filter_edit.mClearDrawable != null
                        && event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts as hitting the clear icon when x lies between width minus right
                    // padding minus icon width and width minus right padding; with width 400,
                    // padding 20 and icon 40 that is 340 < x < 380.
                    boolean touchable = event.getX() > (filter_edit.getWidth()
                            - filter_edit.getPaddingRight() - filter_edit.mClearDrawable
                            .getIntrinsicWidth())
                            && (event.getX() < ((filter_edit.getWidth() - filter_edit
                            .getPaddingRight())));
                    // Hitting the icon leaves search mode and puts the saved channel list back in
                    // the grid, with page left as it was.
                    if (touchable) {
                        isfinds=false;
                        page_2=1;
                        adapter.setListBean(list);

                    }
                }
                // Returning false leaves the event unconsumed, so the ClearEditText still handles
                // the touch itself.
                return false;
            }
        });
        //搜索
        relativeLayout.setOnClickListener((view)->{
            // A new search always restarts at page 1 with the box's current text; isfinds changes
            // only once SearchFaXian gets items.
            page_2=1;
            getPresenter().searchFaXian("2",filter_edit.getText().toString(),""+page_2,"6",tag);
        });
    }



    @Override
    public void getResult(FaXianBean bean) {
        gridView.setFocusable(false);
        // Any channel result, even one with a null list, leaves search mode, yet the grid keeps
        // showing search items when bean.list is null.
        isfinds=false;
        if(bean.list==null){
            // A null list rolls page back so the request can be repeated: page 3 with no list
            // drops to 2, and the next pull-up asks for 3 again.
            if(page>1){
                page--;
            }
            Toast.makeText(this,"没有获取到数据",Toast.LENGTH_SHORT).show();
        }else{
            if(linearLayout.getVisibility()==View.GONE){
                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout_01.setVisibility(View.GONE);}
            LogUtils.logDebug("结束时间",new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss.SSS").format(new java.util.Date(System.currentTimeMillis())));
                // Page 1, or any page while the list is still null, replaces the list with the
                // server's list; later pages append to it.
                if (page == 1 || list == null) {
                list=new ArrayList<>();
                list = bean.list;
                adapter.setListBean(list);
            } else {
                list.addAll(bean.list);
                adapter.setListBean(list);

            }
            loadfinish=true;

        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down restarts the active mode at page 1, so getResult or SearchFaXian replaces its
        // list rather than appending.
        if (isfinds) {
            page_2=1;
            getPresenter().searchFaXian("2",filter_edit.getText().toString(),""+page_2,"6",tag);

        }else{
            page=1;
            getPresenter().faXianList("","",""+page,"6","","channel_id='b7fd79b5fa934957b4f17bed8d572c8b'","","",tag);

        }

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up moves the active counter by one without checking loadfinish, unlike the scroll
        // listener.
        if(isfinds){
            page_2 += 1;
            getPresenter().searchFaXian("2",filter_edit.getText().toString(),""+page_2,"6",tag);

        }else{

            page+=1;
            getPresenter().faXianList("","",""+page,"6","","channel_id='b7fd79b5fa934957b4f17bed8d572c8b'","","",tag);
        }

    }

    @Override
    public void SearchFaXian(FaXianBean bean) {
        gridView.setFocusable(false);
        // Unlike getResult, an empty list counts as no data here as well as null; page_2 steps
        // back the same way and isfinds is left as it was.
        if(bean.list==null||bean.list.size()==0){
            if(page_2>1){
                page_2--;
            }
            Toast.makeText(this,"没有获取到数据",Toast.LENGTH_SHORT).show();
        }else{
            if(linearLayout.getVisibility()==View.GONE){
                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout_01.setVisibility(View.GONE);}
            isfinds=true;
            // Search page 1 replaces list_2 and later pages append, which works because any page_2
            // above 1 follows an earlier search page with items.
            if (page_2 == 1) {
                list_2=new ArrayList<>();
                list_2 = bean.list;
                adapter.setListBean(list_2);
            } else {
                list_2.addAll(bean.list);
                adapter.setListBean(list_2);
            }
            loadfinish=true;
        }
    }

    @Override
    public void dismissProgress() {}

    @Override
    public void showError(String s) {}

    @Override
    public void showProgress() {}

    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1){
                case 1:
                    adapter.setListBean(list_2);
                    break;
            }
        }
    };
}
