/*
 * Lists the features of one scenic area, named by the scenic_id extra, and lets the user add,
 * edit, open, delete or toggle the owner recommendation on each row. onCreate binds the views,
 * wires the adapter and asks the presenter for the list. Presenter replies come back through
 * getResult, deleteFeature and addAndCancelLordRecommended. flagPosition carries a row index from
 * a tap to the dialog or callback that acts on it later. isValidData records whether any feature
 * is loaded and is passed on to the add screen.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.FeatureAddResult;
import com.torlelor.mymanor.bean.FeatureResult;
import com.torlelor.mymanor.tourism.adapter.FeatureAdapter;
import com.torlelor.mymanor.tourism.presenter.FeaturePresenter;
import com.torlelor.mymanor.tourism.view.FeatureView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Nucleus creates a FeaturePresenter for this activity, and getPresenter returns it.
 */
@RequiresPresenter(FeaturePresenter.class)
public class FeatureActivity extends BasePresentActivity<FeaturePresenter> implements PullToRefreshBase.OnRefreshListener2<ListView>, FeatureView {

    private static final String TAG ="FeatureActivity" ;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.listView)
    PullToRefreshListView listView;
    @InjectView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Starts empty in initView; getResult later replaces the reference with the presenter's list
     * and hands it to the adapter.
     */
    private List<FeatureResult.DataEntity> list;
    private FeatureAdapter featureAdapter;
    private String scenic_id;
    /**
     * Index of the row last chosen for delete or recommendation toggle. It is read later by the
     * dialog and the callbacks, so a reload in between makes it point into the new list.
     */
    private int flagPosition;
    /**
     * True once a non-empty list has loaded; set false when a delete empties the list or when the
     * empty-list alert sends the user to add.
     */
    private boolean isValidData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);
        // Must follow setContentView so the ids resolve, and must precede the toolbar setup below,
        // which uses the injected fields.
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("特色");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("添加");
        scenic_id = getIntent().getStringExtra("scenic_id");
        Log.i(TAG, "onCreate: scenic_id="+scenic_id);

        // initView has to run before the load request so the list view and adapter exist when
        // getResult arrives.
        initView();
//        初始化数据
        getPresenter().getFeatureList(scenic_id,"FeatureActivity");
    }

    @OnClick(R.id.right_textView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_textView:
                Intent intent=new Intent(FeatureActivity.this,FeatureAddActivity.class);
                intent.putExtra("scenic_id",scenic_id);
                // The "flag" extra tells the add screen it was opened from here; the edit path
                // below does not set it.
                intent.putExtra("flag","FeatureActivity");
                intent.putExtra("isValidData",isValidData);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    private void initView() {
        list = new ArrayList<>();
        listView.setOnRefreshListener(this);
        featureAdapter = new FeatureAdapter(this, list);
        listView.setAdapter(featureAdapter);
        // The adapter reports taps by the tapped child view's id together with the row position.
        featureAdapter.addOnClickListener(new FeatureAdapter.AddOnClickListener() {
            @Override
            public void addOnClickListener(View view, int position) {
                switch (view.getId()){
                    case R.id.linear:
                        Intent intent=new Intent(FeatureActivity.this,FeatureDetailActivity.class);
                        intent.putExtra("featureIds",list.get(position).ids);
                        intent.putExtra("zhaiyao",list.get(position).content);
                        intent.putExtra("scenic_id",scenic_id);
                        intent.putExtra("failure_reason",list.get(position).reason);
                        startActivity(intent);
                        break;
                    case R.id.edit_image:
                        Intent intent1=new Intent(FeatureActivity.this,FeatureAddActivity.class);
                        intent1.putExtra("isValidData",isValidData);
                        intent1.putExtra("scenic_id",scenic_id);
//                        parameter参数
                        Bundle bundle=new Bundle();
                        bundle.putString("title",list.get(position).characteristic);
                        bundle.putString("img_url",list.get(position).image);
                        bundle.putString("description",list.get(position).description);
                        bundle.putString("ids",list.get(position).ids);
                        intent1.putExtra("parameter",bundle);

                        startActivity(intent1);

                        break;
                    case R.id.delete_image:
                        flagPosition=position;
                        deleteAlertShow();
                        break;
                    case R.id.tv_see_details:
                        flagPosition=position;
                        // isadd "0" sends "1" to add the recommendation, and "1" sends "0" to
                        // cancel it; any other value sends nothing.
                        if (list.get(position).isadd.equals("0")){
                            getPresenter().addAndCancelLordRecommended(list.get(position).ids, "1", "FeatureActivity");

                        }else if (list.get(position).isadd.equals("1")){
                            getPresenter().addAndCancelLordRecommended(list.get(position).ids, "0", "FeatureActivity");

                        }
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * Pull-down reloads the whole list; pull-up does nothing here.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        getPresenter().getFeatureList(scenic_id,"FeatureActivity");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void getResult(FeatureResult featureResult) {
        // Stops the refresh indicator first, whatever the status.
        listView.onRefreshComplete();
        // Status 1 means success. An empty or null data list leaves the previous rows and
        // isValidData unchanged. Any other status opens the alert offering to add.
        if (featureResult.status==1){
            tvTip.setVisibility(View.VISIBLE);
            List<FeatureResult.DataEntity> entityList=featureResult.data;
            if (entityList!=null && entityList.size()>0){
                list=entityList;
                featureAdapter.setListBean(list);
                isValidData=true;
            }else {
                Log.i(TAG, "getResult: entityList is null");
            }
        }else {
            Log.i(TAG, "getResult: status="+featureResult.status);
            alertShow();
        }
    }

    @Override
    public void deleteFeature(FeatureAddResult featureAddResult) {
        if (featureAddResult.status==1){
            // The row is removed locally instead of reloading. For example, deleting the only row
            // leaves size 0, so isValidData becomes false.
            list.remove(flagPosition);
            featureAdapter.setListBean(list);
            ToastUtils.showToast("删除成功");
            if (list==null || list.size()<=0){
                isValidData=false;
            }else {
                isValidData=true;
            }

        }else {
            Log.i(TAG, "getResult: status="+featureAddResult.status);
        }
    }

    @Override
    public void addAndCancelLordRecommended(CommonResult result) {
        if (result.status==1) {
            // The message comes from the row's isadd before any refresh, so "0" means the row was
            // just added to recommendations.
            if (list.get(flagPosition).isadd.equals("0")){
                ToastUtils.showToast("添加到园主推荐成功！");
            }else if (list.get(flagPosition).isadd.equals("1")){
                ToastUtils.showToast("取消园主推荐成功！");

            }
            // Reloads the list so the row shows its new isadd state.
            getPresenter().getFeatureList(scenic_id,"FeatureActivity");
        } else {
            // On failure the server's message is shown and the list is not reloaded.
            ToastUtils.showToast(result.msg);
        }

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * The single button "确定" has index 0. On confirm, isValidData is cleared, the add screen
     * opens, and this screen finishes so back does not return to the empty list. Cancelling by
     * tapping outside leaves this screen open.
     */
    public void alertShow() {
        new AlertView("","您还没有园区特色，现在去添加？", null, new String[]{"确定"}
                , null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position==0){
                    isValidData=false;
                    Intent intent=new Intent(FeatureActivity.this,FeatureAddActivity.class);
                    intent.putExtra("scenic_id",scenic_id);
                    intent.putExtra("flag","FeatureActivity");
                    intent.putExtra("isValidData",isValidData);
                    startActivity(intent);
                    finish();
                }
            }
        }).setCancelable(true).show();
    }

    /**
     * The buttons are "取消" at index 0 and "确定" at index 1. Only index 1 asks the presenter to
     * delete the row at flagPosition, whose result arrives in deleteFeature.
     */
    public void deleteAlertShow() {
        new AlertView("温馨提示", "您确定要删除吗？", null, new String[]{"取消","确定"}
                , null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                Log.i(TAG, "onItemClick: position="+position);
                if (position==1){
                    getPresenter().deleteFeature(list.get(flagPosition).ids,"FeatureActivity");

                }
            }
        }).show();
    }

    /**
     * The progress hooks required by the view interface do nothing here.
     */
    @Override
    public void dismissProgress() {

    }

    @Override
    public void showProgress() {

    }
}
