/*
 * Looks up a record by the phone and scenic_id extras and shows its details for confirmation.
 * onCreate sends ReportPresent.getDate at once. On status 1, getResult fills linearLayout with
 * name, phone, gender, card number, birthday, location and balance; on any other status it shows
 * relativeLayout instead. Tapping chongzhi opens AddJiZhangActivity with the phone, the vid from
 * that result and the scenic_id, then finishes this screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ConfirmResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ReportPresent;
import com.torlelor.mymanor.tourism.view.ReportView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ReportPresent.class)
public class JiZhangQuRenActivity extends BasePresentActivity<ReportPresent> implements ReportView {

    private String tag = "JiZhangQuRenActivity";

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;

    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    private String scenic_id;
    /**
     * The raw phone extra, kept separate from the phone TextView of the same name.
     */
    private String phone_;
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

    /**
     * Set only by a status-1 getResult. A tap on chongzhi before that, or after a failed lookup,
     * passes null as vid.
     */
    private String vid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_zhang_qu_ren);
        ButterKnife.inject(this);
        Bundle bundle = getIntent().getExtras();
        scenic_id = bundle.getString("scenic_id");
        phone_ = bundle.getString("phone");
        // The views are injected before this request, so getResult can fill them whenever the
        // answer comes back.
        getPresenter().getDate(phone_,scenic_id,tag);
        initView();
    }

    private void initView(){
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar_title.setText("信息确认");
        chongzhi.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("phone",phone_);
            intent.putExtra("vid",vid);
            intent.putExtra("scenic_id",scenic_id);
            intent.setClass(JiZhangQuRenActivity.this, AddJiZhangActivity.class);
            // Finishing here removes this confirmation screen, so going back from
            // AddJiZhangActivity skips it.
            startActivity(intent);
            finish();
        });
    }
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void Report(EmptyResult result) {

    }

    @Override
    public void getResult(ConfirmResult result) {
        // Status 1 shows linearLayout and hides relativeLayout; any other status reverses the two
        // and leaves earlier text as it was.
        if (result.status==1){
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            name.setText(result.data.vipName);
            phone.setText(result.data.phone);
            sex.setText(result.data.gender);
            id.setText(result.data.cardNo);
            shengri.setText(result.data.birthday);
            address.setText(result.data.loc);
            // The balance gets a 元 suffix; for example, a money of 50 shows as 50元.
            yue.setText(result.data.money+"元");
            vid = result.data.vid;
        }else{
            linearLayout.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }
}
