/*
 * Shows a member's account details for a scenic spot and lets the user confirm a top-up. onCreate
 * inflates the layout, binds the views, reads the scenic id, phone and amount from the intent, and
 * asks ConfirmPresent for the member record. getResult then shows either the details panel or the
 * alternative panel. Tapping the top-up view sends the same phone, scenic id and amount to the
 * presenter, and Confirm reports the outcome and closes the screen on success.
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
import com.torlelor.mymanor.tourism.presenter.ConfirmPresent;
import com.torlelor.mymanor.tourism.view.ConfirmView;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the ConfirmPresent named here, and getPresenter returns it.
 */
@RequiresPresenter(ConfirmPresent.class)
public class ConfirmActivity extends BasePresentActivity<ConfirmPresent>implements ConfirmView {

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
    /**
     * Request values taken from the intent extras in onCreate. phone_ and jiner_ are kept apart
     * from the phone view and reused for the top-up request.
     */
    private String scenic_id;
    private String tag = "ConfirmActivity";
    private String phone_;
    private String jiner_;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm);
        // ButterKnife.inject must follow setContentView, because it looks the views up in the
        // inflated layout.
        ButterKnife.inject(this);

        Bundle extras = getIntent().getExtras();
        scenic_id = extras.getString("scenic_id");
        phone_ = extras.getString("phone");
        jiner_ = extras.getString("jiner");
        // The request starts before initView, and its result fills views that
        // ButterKnife.inject() has already assigned.
        getPresenter().getConfirm(phone_,scenic_id,tag);


        initView();
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar_title.setText("充值确认");

        // Each tap sends a top-up request with the values read in onCreate.
        chongzhi.setOnClickListener(view -> {
            getPresenter().getConfirmChongZhi(phone_,scenic_id,jiner_,tag);
        });
    }


    /**
     * The progress and error hooks of ConfirmView are empty, so progress and errors show nothing
     * on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(ConfirmResult confirmResult) {
        // Status 1 shows the details panel and fills it from confirmResult.data. Any other status
        // hides that panel and shows relativeLayout instead.
        if (confirmResult.status == 1){
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);

            name.setText(confirmResult.data.vipName);
            phone.setText(confirmResult.data.phone);
            sex.setText(confirmResult.data.gender);
            id.setText(confirmResult.data.cardNo);
            shengri.setText(confirmResult.data.birthday);
            address.setText(confirmResult.data.loc);
            // The balance gets the 元 suffix, so a money value of 50 displays as 50元.
            yue.setText(confirmResult.data.money+"元");

        }else {
            linearLayout.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Confirm(EmptyResult emptyResult) {
        // Only status 1 counts as success and closes the screen. Any other status shows a failure
        // toast and leaves the screen open.
        if (emptyResult.status == 1){
            Toast.makeText(this, "充值成功", Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(this, "充值失败", Toast.LENGTH_SHORT).show();
        }
    }
}
