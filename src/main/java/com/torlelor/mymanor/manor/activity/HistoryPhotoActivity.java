/*
 * Lists the photo records for the item given by the dapengid intent extra, optionally filtered by
 * a date chosen in a calendar dialog. The first load and each picked date both go through the
 * presenter's getHistoryPhoto. getResult handles every answer, rebuilding the list's adapter from
 * the returned data or clearing it. The header's right button opens the date dialog.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.aigestudio.datepicker.cons.DPMode;

import cn.aigestudio.datepicker.views.DatePicker;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.HistoryPhotoResult;
import com.torlelor.mymanor.manor.adapter.HistoryPhotoRecyclerAdapter;
import com.torlelor.mymanor.manor.presenter.HistoryPhotoPresenter;
import com.torlelor.mymanor.manor.view.HistoryPhotoView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RequiresPresenter(HistoryPhotoPresenter.class)
public class HistoryPhotoActivity extends BasePresentActivity<HistoryPhotoPresenter> implements  HistoryPhotoView{
    @InjectView(R.id.historyphoto_xheader)
    XHeader historyphoto_xheader;
    @InjectView(R.id.historyphoto_recyclerview)
    RecyclerView historyphoto_recyclerview;
    private HistoryPhotoRecyclerAdapter photoAdapter;
    /**
     * Each non-empty result replaces this list as a whole instead of adding to it.
     */
    private List<HistoryPhotoResult.DataBean> photoBean = new ArrayList<>();
    private String dapengid;
    private String tag = HistoryPhotoActivity.class.getName();
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historyphoto);
        ButterKnife.inject(this);
        initView();
        Intent intent = getIntent();
        dapengid = intent.getStringExtra("dapengid");
        // The first request passes an empty string as the date. A picked date later goes through
        // the same call.
        getPresenter().getHistoryPhoto(dapengid, "", tag);
    }

    private void initView() {
        historyphoto_xheader.setTitle("时光相册");
        historyphoto_xheader.setLeftAsBack(R.drawable.back);

        historyphoto_xheader.setRight(R.drawable.dete, view -> {
            Calendar calendar = Calendar.getInstance();
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.show();
            DatePicker picker = new DatePicker(this);
            // Opens the picker on the current year and month. Calendar.MONTH counts from 0, so
            // March is 2 and is passed as 3.
            picker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            picker.setMode(DPMode.SINGLE);
            picker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                @Override
                public void onDatePicked(String date) {
                    // The picked date string is sent unchanged, and the dialog closes once the
                    // request is issued. The answer replaces the list in getResult.
                    getPresenter().getHistoryPhoto(dapengid, date, tag);
                    alertDialog.dismiss();
                }
            });
            ViewGroup.LayoutParams dialogParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // After show, the dialog window's content is replaced by the picker, which fills the
            // width, wraps its height and is centred.
            alertDialog.getWindow().setContentView(picker, dialogParams);
            alertDialog.getWindow().setGravity(Gravity.CENTER);
        });

    }

    @Override
    public void getResult(HistoryPhotoResult historyPhotoResult) {
        Log.i("状态码",""+historyPhotoResult.status);
        if (historyPhotoResult.status == 1) {
            // A null or empty data list is treated the same as no data.
            if (historyPhotoResult.data != null && historyPhotoResult.data.size() > 0) {
                Log.i("data的大小",""+historyPhotoResult.data.size());
                photoBean = historyPhotoResult.data;
                // A new adapter and layout manager are built for every result, so the list shows
                // only the latest data set.
                photoAdapter = new HistoryPhotoRecyclerAdapter(this,photoBean);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                historyphoto_recyclerview.setLayoutManager(layoutManager);
                historyphoto_recyclerview.setAdapter(photoAdapter);

            } else {
                // Removing the adapter empties the list, so rows from an earlier date do not stay
                // visible under the no-data toast.
                historyphoto_recyclerview.setAdapter(null);
                Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "" + historyPhotoResult.msg, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String err) {

    }

    @Override
    public void dismissProgress() {

    }
}
