/*
 * Shows one record's details for a scenic site and lets the user switch its status between 0 and 1
 * with a single button. onCreate reads scenic_id and phone from the launching intent's extras and
 * asks ReportPresent for the data. The presenter answers through getResult, which fills the text
 * fields and stores data.status in flag. The chongzhi click then calls getReport with the opposite
 * value. Report shows a toast, and it closes the screen only when the status is 1.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ConfirmResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ReportPresent;
import com.torlelor.mymanor.tourism.view.ReportView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(value = ReportPresent.class)
public class ReportActivity extends BasePresentActivity<ReportPresent> implements ReportView{

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.phone)
    TextView phone;
    @InjectView(R.id.sex)
    TextView sex;
    @InjectView(R.id.id)
    TextView id;
    @InjectView(R.id.shengri)
    TextView shengri;
    @InjectView(R.id.address)
    TextView address;
    @InjectView(R.id.yue)
    TextView yue;
    @InjectView(R.id.chongzhi)
    TextView chongzhi;
    private String scenic_id;
    private String tag = "ReportActivity";
    private String phone_;
    /**
     * Mirrors result.data.status from the last successful getResult. It stays 0 until then, and
     * only the values 0 and 1 have any effect on the button.
     */
    private int flag = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        scenic_id = bundle.getString("scenic_id");
        phone_ = bundle.getString("phone");
        // The request starts before initView attaches the click listeners, and the answer arrives
        // later through getResult, so flag is still 0 at this point.
        getPresenter().getDate(phone_,scenic_id,tag);
        initView();
    }

    private void initView() {
        toolbar.setNavigationOnClickListener((view) -> {
            finish();
        });
        toolbar_title.setText("信息确认");
        // Toggle the loss report: flag 1 sends "0", flag 0 sends "1"
        chongzhi.setOnClickListener((view)->{
            // A flag other than 0 or 1 matches neither branch, so a status of 2, for example,
            // leaves the click sending nothing.
            if (flag == 1){
                getPresenter().getReport(phone_,scenic_id,"0",tag);
            }else if (flag == 0){
                getPresenter().getReport(phone_,scenic_id,"1",tag);
            }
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
    public void getResult(ConfirmResult result) {
        // Status 1 shows the detail layout and hides relativeLayout. Any other status does the
        // reverse and leaves the texts and flag as they were.
        if (result.status == 1){
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            name.setText(result.data.vipName);
            phone.setText(result.data.phone);
            sex.setText(result.data.gender);
            id.setText(result.data.cardNo);
            shengri.setText(result.data.birthday);
            address.setText(result.data.loc);
            // money is concatenated with the unit suffix, so a value of 35 is shown as 35 followed
            // by that character.
            yue.setText(result.data.money+"元");
            flag = result.data.status;
            // The label tracks flag. A status other than 0 or 1 keeps whatever text the layout or
            // an earlier result set.
            if (flag == 1){
                chongzhi.setText("解除挂失");
            }  else if (flag == 0){
                chongzhi.setText("确认挂失");
            }
        }else {
            linearLayout.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void Report(EmptyResult result) {
        // On status 1 the activity finishes after the toast, which returns the user to the
        // previous screen. On any other status the screen stays open and flag is unchanged, so
        // tapping again sends the same value.
        if (result.status == 1){
            Toast.makeText(this,"操作成功",Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(this,"操作失败",Toast.LENGTH_SHORT).show();
        }
    }
}
