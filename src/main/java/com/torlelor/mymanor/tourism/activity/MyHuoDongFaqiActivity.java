/*
 * Shows the activities the current user has started as a paged pull-to-refresh list, and lets a
 * long press delete one after a confirmation popup. Requests go through FaqiHuoDongPresent with
 * the stored user id, and answers come back through getResult and deleteActivity. page_index and
 * list hold the shared paging state. A pull-down or a successful delete reloads page 1, a pull-up
 * asks for the next page, and getResult either replaces list or adds to it to match. A tap opens
 * HuoDongManageActivity for that item.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CanyuHuoDongResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.adapter.FaqiHuoDongAdapter;
import com.torlelor.mymanor.tourism.presenter.FaqiHuoDongPresent;
import com.torlelor.mymanor.tourism.view.FaqiHuoDongView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(FaqiHuoDongPresent.class)
public class MyHuoDongFaqiActivity extends BasePresentActivity<FaqiHuoDongPresent> implements PullToRefreshBase.OnRefreshListener2,FaqiHuoDongView{

    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_button)
    AppCompatImageButton right_button;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    @InjectView(R.id.listview)
    ListView listview;
    private FaqiHuoDongAdapter adapter;
    private PopupWindow popupWindow;
    public PreferencesUtil preferencesUtil;
    public String userid;
    public String code="1";
    public int page_index=1;
    public String tag="MyHuoDongFaqiActivity";
    /**
     * Starts null and is filled only by getResult. The adapter is built with this null value and
     * gets the real list later through setListBean.
     */
    private List<CanyuHuoDongResult.DataBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_huo_dong_faqi);
        butterknife.ButterKnife.inject(this);
        preferencesUtil= PreferencesUtil.getInstance(this);
        userid=preferencesUtil.getUserId();
        // Page 1 is requested before initView runs. getResult uses adapter and listView, so it
        // needs initView to have finished by the time a result is delivered.
        getPresenter().getFaqiHuoDong(userid,code,page_index+"","",tag);
        initView();

    }

    private void initView() {
        toolbar_title.setText("我发起的");
        left_button.setOnClickListener(v -> {
            finish();
        });
        right_button.setVisibility(View.GONE);
        adapter = new FaqiHuoDongAdapter(this,list);
        listView.setAdapter(adapter);
        // BOTH enables pull-down to reload page 1 and pull-up to fetch the next page, each routed
        // to the OnRefreshListener2 callbacks below.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        //长按该item时的监听事件
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            // position counts the pull-to-refresh header row, so the data index is position - 1:
            // the first item, at position 1, reads list.get(0). The item click below uses the same
            // offset.
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                //ids为该item长按时拿到的item的id。
                String ids=list.get(position-1).ids;
                //创建一个PopupWindow对象,传入显示模板，PopupWindow的宽和高

                initPopupWindow(view,ids);

                // Returning true consumes the long press, so the item click listener does not also
                // open the manage screen.
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //ids是一个活动的标识。
                String ids=list.get(position-1).ids;
                Intent intent=new Intent(MyHuoDongFaqiActivity.this,HuoDongManageActivity.class);
                intent.putExtra("ids",ids);
               startActivity(intent);
            }
        });
    }

    /**
     * 通用popwindow
     * @param view 点击item时拿到的view
     * @param ids 点击item时拿到的ids
     */
    private void initPopupWindow(View view,String ids) {

        // The popup is sized by the WRAP_CONTENT arguments, and the trailing true makes it
        // focusable. Each long press builds a new PopupWindow and overwrites the field.
        View popupWindowView = getLayoutInflater().inflate(R.layout.huodong_manager_layout, null);
        popupWindow =new PopupWindow(popupWindowView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        //设置白色背景。
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        //设置PopupWindow背景
        popupWindow.setBackgroundDrawable(dw);
        //将popuWindow显示到屏幕正中间
        View rootview = getWindow().getDecorView();
        // The popup is shown centred on the decor view, and then the whole window is dimmed to
        // half alpha. The dismiss listener undoes the dimming.
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        //设置popwindow透明度
        backgroundAlpha(0.5f);
        //添加popupwindow关闭事件
        popupWindow.setOnDismissListener(new popupDismissListener());
        //不消费触摸事件
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        RelativeLayout quxiao = (RelativeLayout)popupWindowView.findViewById(R.id.quxiao);
        RelativeLayout queding = (RelativeLayout)popupWindowView.findViewById(R.id.queding);
        quxiao.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
            queding.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                           // Sends the delete with the long-pressed item's ids. The outcome
                           // arrives later in deleteActivity.
                           getPresenter().deleteActivity(userid,ids,tag);
                        popupWindow.dismiss();
                        }
                    });
    }
    /**
     * 设置添加屏幕的背景透明度
     * @param alpha 范围：0.0~1.0  表示透明程度，数值增大透明度减小
     */

    private void backgroundAlpha(float alpha) {
        // This alpha applies to the entire activity window behind the popup: 0.5f while the popup
        // is open, 1f after it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
    /**
     * These view callbacks are empty, so progress and errors show nothing on screen.
     */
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
    public void getResult(CanyuHuoDongResult result) {
        // Stops the refresh indicator first, so it ends whatever the status is.
        listView.onRefreshComplete();
        if (result.status==1){
            // Page 1 replaces list with the new data. Later pages append to the same list, so
            // after a pull-up to page 2 the new rows follow the rows already shown.
            if (page_index==1){
                list=result.data;
                adapter.setListBean(list);
            }
            else{
                list.addAll(result.data);
                adapter.setListBean(list);
            }

            adapter.notifyDataSetChanged();
        }
        else {
            // Any status other than 1 shows a toast and leaves list unchanged.
            Toast.makeText(this,"没有更多数据",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resets paging to page 1 so that getResult replaces the list instead of appending, and
        // turns both pull directions back on.
        page_index=1;
        listView.setMode(PullToRefreshBase.Mode.BOTH);

        getPresenter().getFaqiHuoDong(userid,code,page_index+"","",tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advanced before the request, so getResult sees a page above 1 and appends.
        page_index++;
        getPresenter().getFaqiHuoDong(userid,code,page_index+"","",tag);
    }

    @Override
    public void deleteActivity( EmptyResult result) {
        // A successful delete reloads from page 1 so the removed item drops out of the list. The
        // server's msg is shown as a toast either way.
        if (result.status==1){
            page_index=1;
            listView.setMode(PullToRefreshBase.Mode.BOTH);
            getPresenter().getFaqiHuoDong(userid,code,page_index+"","",tag);
        }
        Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * popwindow退出监听器
     */
    private class popupDismissListener implements PopupWindow.OnDismissListener {

        /**
         * Runs on every dismissal, whether from a button or otherwise, and returns the window to
         * full opacity.
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }



    /**
     * Saving and restoring state both set the stored preference flag to "0".
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        preferencesUtil.setFlag("0");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setFlag("0");
    }
}
