/*
 * Shows one crop's details above a paged, pull-to-refresh list of its management records, and can
 * start CreateCropTrusteeshipActivity for that crop. onCreate reads zuowuid from the intent and
 * the dapeng and user ids from PreferencesUtil, sets up the views, then asks the presenter for the
 * detail. When getCropDetail receives the detail, it fills the header and requests record page 1.
 * getResult then replaces the list or appends to it, depending on page_index. Pulling down resets
 * page_index to 1 and pulling up advances it, and a failed page rolls page_index back so the next
 * pull asks for the same page again.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CropDetailResult;
import com.torlelor.mymanor.bean.CropManageRecordResult;
import com.torlelor.mymanor.manor.adapter.CropManageRecordAdapter;
import com.torlelor.mymanor.manor.presenter.CropManageRecordPresenter;
import com.torlelor.mymanor.manor.view.CropManageRecordView;

import nucleus.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The nucleus factory creates a CropManageRecordPresenter for getPresenter(). The activity
 * receives its callbacks through CropManageRecordView and receives pull gestures through
 * OnRefreshListener2.
 */
@RequiresPresenter(value = CropManageRecordPresenter.class)
public class CropManageListDetailActivity extends BasePresentActivity<CropManageRecordPresenter> implements PullToRefreshBase.OnRefreshListener2, CropManageRecordView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;
    @InjectView(R.id.image)
    ImageView mImage;
    @InjectView(R.id.cropdetail_name)
    TextView cropdetail_name;
    @InjectView(R.id.cropdetail_type)
    TextView cropdetail_type;
    @InjectView(R.id.cropdetail_place)
    TextView cropdetail_place;
    @InjectView(R.id.cropdetail_time)
    TextView cropdetail_time;
    @InjectView(R.id.cropdetail_remark)
    TextView cropdetail_remark;
    @InjectView(R.id.cropdetail_curr_kongqiwendu)
    TextView cropdetail_curr_kongqiwendu;
    @InjectView(R.id.cropdetail_curr_turangshidu)
    TextView cropdetail_curr_turangshidu;
    @InjectView(R.id.cropdetail_curr_guangzhaoqiangdu)
    TextView cropdetail_curr_guangzhaoqiangdu;
    @InjectView(R.id.cropdetail_curr_kongqishidu)
    TextView cropdetail_curr_kongqishidu;
    @InjectView(R.id.cropdetail_ck_kongqiwendu)
    TextView cropdetail_ck_kongqiwendu;
    @InjectView(R.id.cropdetail_ck_turangwenshidu)
    TextView cropdetail_ck_turangwenshidu;
    @InjectView(R.id.cropdetail_ck_guangzhao)
    TextView cropdetail_ck_guangzhao;
    @InjectView(R.id.cropdetail_ck_kongqishidu)
    TextView cropdetail_ck_kongqishidu;
    @InjectView(R.id.tv_tip)
    TextView mTvTip;
    @InjectView(R.id.cropmanagerecord_list)
    PullToRefreshListView cropmanagerecord_list;

    /**
     * tag goes with every presenter request and also serves as the log tag in getResult.
     */
    private String tag = CropManageListDetailActivity.class.getName();
    /**
     * On page 1 this reference is replaced by the response's own list, and later pages are
     * appended to that same list. That is why it is passed back to the adapter after every result.
     */
    private List<CropManageRecordResult.DataEntity> cropManageRecordBean;
    private CropManageRecordAdapter cropManageRecordAdapter;
    /**
     * Pages are counted from 1. page_size also decides paging: only a response of exactly 10 rows
     * turns on pull-up.
     */
    private int page_index = 1;  //当前页码
    private int page_size = 10;  //每页记录数
    private PreferencesUtil preferencesUtil;
    private String dapengId;
    private String userId;
    private String zuowuid;
    /**
     * Set only when a detail request succeeds. Until then it is null, and the create button
     * forwards that null.
     */
    private String cropName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropdetail);
        // Must come after setContentView, because injection looks up the views in the content that
        // was just set.
        ButterKnife.inject(this);

        //接收参数
        Intent intent = getIntent();
        zuowuid = intent.getStringExtra("zuowuid");
        preferencesUtil = PreferencesUtil.getInstance(this);
        dapengId = preferencesUtil.getDapengId();
        userId = preferencesUtil.getUserId();
        initView();
        // Only the detail is requested here. The first record request is made from getCropDetail,
        // so it starts only after the detail response arrives.
        getPresenter().getCropDetail(zuowuid, tag);
    }

    private void initView() {
        toolbar_title.setText("作物详情");
        right_textView.setText("创建托管");
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // Passes this crop's zuowuid and the cropName from the last successful detail to the next
        // screen.
        right_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CropManageListDetailActivity.this,CreateCropTrusteeshipActivity.class);
                intent.putExtra("zuowuid",zuowuid);
                intent.putExtra("cropName",cropName);
                startActivity(intent);
            }
        });

        //设置适配器
        cropManageRecordBean = new ArrayList<>();
        cropManageRecordAdapter = new CropManageRecordAdapter(this, cropManageRecordBean);
        cropmanagerecord_list.setAdapter(cropManageRecordAdapter);
        // The list starts with pull-down only. getResult turns on pull-up after it receives a full
        // page.
        cropmanagerecord_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        cropmanagerecord_list.setOnRefreshListener(CropManageListDetailActivity.this);
    }

    /**
     * 作物详情
     */
    @Override
    public void getCropDetail(CropDetailResult result) {

        // A status of 1 counts as success. Any other status skips the header and shows the server
        // message with the suffix appended.
        if (result.status == 1) {
            Glide.with(CropManageListDetailActivity.this).load(result.data.image).placeholder(R.drawable.load_ing).crossFade().into(mImage);
            cropName = result.data.mingcheng;
            cropdetail_name.setText("作物名称：" + cropName);
            cropdetail_type.setText("(" + result.data.leixing + " 类型)");
            cropdetail_place.setText("地块名称：" + result.data.weizhi);
            cropdetail_time.setText("种植时间：" + result.data.bozhongsj);
            cropdetail_curr_kongqiwendu.setText("空气温度：" + result.data.wendu + "\u2103");
            cropdetail_curr_turangshidu.setText("土壤湿度：" + result.data.turangsd + "%");
            cropdetail_curr_guangzhaoqiangdu.setText("光照强度：" + result.data.guangzhao + "lx");
            cropdetail_curr_kongqishidu.setText("空气湿度：" + result.data.shidu + "%");
            cropdetail_ck_kongqiwendu.setText("空气温度：" + result.data.wenducz + "\u2103");
            cropdetail_ck_turangwenshidu.setText("土壤湿度：" + result.data.turangsdz + "%");
            cropdetail_ck_guangzhao.setText("光照强度：" + result.data.guangzhaoz + "lx");
            cropdetail_ck_kongqishidu.setText("空气湿度：" + result.data.shiducz + "%");
        } else {
            Toast.makeText(CropManageListDetailActivity.this, result.msg + "详情", Toast.LENGTH_SHORT).show();
        }
        // Runs on both branches, so the records load even when the detail fails. On the first load
        // page_index is still 1.
        getPresenter().getCropManageRecord(userId, zuowuid, dapengId, "" + page_index, "" + page_size, tag);
    }

    /**
     * 操作记录
     */
    @Override
    public void getResult(CropManageRecordResult result) {
        // Ends the refresh indicator first, so it stops on both the success branch and the failure
        // branch.
        cropmanagerecord_list.onRefreshComplete();
        if (result.status == 1) {
            //根据返回数据设置上拉加载是否可用
            if (result.data != null && result.data.size() == page_size) {
                cropmanagerecord_list.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                cropmanagerecord_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }

            // Page 1 hides the tip and replaces the whole list. The tip is shown again only if the
            // new list is empty.
            if (page_index == 1) {
                mTvTip.setVisibility(View.GONE);
                cropManageRecordBean.clear();
                // Null data becomes a new empty list. The size check then treats it as empty and
                // shows the tip.
                cropManageRecordBean = result.data != null ? result.data : new ArrayList<>();
                if (cropManageRecordBean.size() == 0) {
                    mTvTip.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages append to the existing rows and leave the tip as the earlier page
                // set it. Null data adds nothing.
                if (result.data != null) {
                    cropManageRecordBean.addAll(result.data);
                }
            }
            // Hands the current list to the adapter. This is needed because page 1 may have
            // swapped in a different list object.
            cropManageRecordAdapter.setList(cropManageRecordBean);
        } else {
            Log.i(tag, "getResult: data.status=" + result.status + " data.msg=" + result.msg);
            // Example: if page 3 fails, page_index returns to 2, and the next pull-up requests
            // page 3 again. Page 1 is never lowered to 0.
            if (page_index > 1) {
                page_index = page_index - 1;
            }
            Toast.makeText(CropManageListDetailActivity.this, "" + result.msg, Toast.LENGTH_SHORT).show();
            // The tip is shown on every failure, even when rows from earlier pages are still
            // listed.
            mTvTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always restarts from page 1, so getResult replaces the list instead of
        // appending to it.
        page_index = 1;
        getPresenter().getCropManageRecord(userId, zuowuid, dapengId, "" + page_index, "" + page_size, tag);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page_index is advanced before the request is made. If the response is not a success,
        // getResult undoes the increment.
        page_index = page_index + 1;
        getPresenter().getCropManageRecord(userId, zuowuid, dapengId, "" + page_index, "" + page_size, tag);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Ends the refresh indicator so the list can be pulled again, then shows the error text.
     */
    @Override
    public void showError(String error) {
        cropmanagerecord_list.onRefreshComplete();
        Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
    }
}
