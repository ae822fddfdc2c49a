/*
 * Shows the details of one activity identified by the "huodongid" extra. The "type" extra picks
 * the request. "0" calls viewHuodong, and the answer arrives in getResult with the action button
 * hidden. "1" calls myPartake with the stored user id, and the answer arrives in myPartake, which
 * shows the button and keeps the registration id. Tapping the button sends canclActivity with that
 * id, and canaleName handles the reply: on success it returns result code 10 and closes the
 * screen.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ActivityDetailResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.MyJoinActivityResult;
import com.torlelor.mymanor.manor.presenter.MyActivityDetailPresenter;
import com.torlelor.mymanor.manor.view.MyActivityDetailView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(value = MyActivityDetailPresenter.class)
public class MyActivityDetailActivity extends BasePresentActivity<MyActivityDetailPresenter> implements MyActivityDetailView {

    @InjectView(R.id.activity_xheader)
    XHeader activity_xheader;
    @InjectView(R.id.activity_name)
    TextView activity_name;
    @InjectView(R.id.activity_type)
    TextView activity_type;
    @InjectView(R.id.activity_number_title)
    TextView activity_number_title;
    @InjectView(R.id.activity_sendtime)
    TextView activity_sendtime;
    @InjectView(R.id.activity_starttime)
    TextView activity_starttime;
    @InjectView(R.id.activity_endtime)
    TextView activity_endtime;
    @InjectView(R.id.baomingendtime)
    TextView baomingendtime;
    @InjectView(R.id.activity_place)
    TextView activity_place;
    @InjectView(R.id.actvity_jianjie)
    TextView actvity_jianjie;
    @InjectView(R.id.baoming)
    Button   baoming;
    @InjectView(R.id.fengmiantp)
    ImageView fengmiantp;
    /**
     * Activity id from the intent, sent with either detail request.
     */
    private String huodongid;
    private String tag = "ActivityDetailActivity";
    private PreferencesUtil preferencesUtil;
    /**
     * User id from preferences, used only by the myPartake request.
     */
    private String yonghuid;
    /**
     * Set only by a successful myPartake reply. While it is null, tapping the button does nothing.
     */
    private String baomingid;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myactivitydetail);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        // Read before the request below, which needs it when type is "1".
        yonghuid = preferencesUtil.getUserId();
        huodongid = getIntent().getStringExtra("huodongid");
        type = getIntent().getStringExtra("type");
        initView();
        // Any type other than "0" or "1" sends no request, so the screen keeps its layout
        // defaults.
        if (type.equals("0")) {
            getPresenter().viewHuodong(huodongid, tag);
        } else if (type.equals("1")) {
            getPresenter().myPartake(yonghuid, huodongid, tag);
        }
    }

    private void initView() {
        activity_xheader.setTitle("活动详情");
        activity_xheader.setLeftAsBack(R.drawable.back);
        // Cancels the registration whose id was kept from myPartake. The reply is handled in
        // canaleName.
        baoming.setOnClickListener(view -> {
            if (baomingid != null) {
                getPresenter().canclActivity(baomingid, tag);
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String string) {

    }

    @Override
    public void getResult(ActivityDetailResult result) {
        if (result.status == 1) {
            // The plain view path has no registration to cancel, so the button is hidden.
            baoming.setVisibility(View.GONE);
            ActivityDetailResult.DataBean dataBean = result.data;
            activity_name.setText(dataBean.mingcheng);
            // A leixingid of "0" shows as platform ("平台"). Any other value shows as personal
            // ("个人").
            if (dataBean.leixingid.equals("0")) {
                activity_type.setText("平台");
            } else {
                activity_type.setText("个人");
            }
            // Shows registered and limit counts together. For example, baomingrs 3 and renshu 20
            // give "已报名3人/限20人".
            activity_number_title.setText("已报名" + dataBean.baomingrs + "人" + "/限" + dataBean.renshu + "人");
            activity_sendtime.setText(dataBean.shijian);
            activity_starttime.setText(dataBean.kaishisj);
            activity_endtime.setText(dataBean.jieshusj);
            baomingendtime.setText(dataBean.closesj);
            activity_place.setText(dataBean.huodongdd);
            actvity_jianjie.setText(dataBean.jianjie);
            // Loads the cover through Glide with the application context, and shows default_image
            // until the picture is ready.
            Glide.with(getApplicationContext()).load(result.data.fengmiantp) .placeholder(R.drawable.default_image).into(fengmiantp);
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void canaleName(EmptyResult result) {
        if (result.status == 1) {
            // Result code 10 tells the screen that started this one that the registration was
            // cancelled. The screen then closes after the toast.
            setResult(10);
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void myPartake(MyJoinActivityResult result) {
        Log.i("什么值", "" + result.msg);
        if (result.status == 1) {
            // The button is shown only for a successful registration reply, which is the case
            // where a cancel is possible.
            baoming.setVisibility(View.VISIBLE);
            MyJoinActivityResult.DataBean dataBean = result.data;
            baomingid = dataBean.baomingid;
            activity_name.setText(dataBean.mingcheng);
            if (dataBean.leixingid.equals("0")) {
                activity_type.setText("平台");
            } else {
                activity_type.setText("个人");
            }
            // A renshu of 0 shows as no limit ("不限人数"). Any other value shows the limit alone; for
            // example, 30 gives "30人".
            if (dataBean.renshu == 0) {
                activity_number_title.setText("不限人数");
            } else {
                activity_number_title.setText( dataBean.renshu+ "人");
            }
            activity_sendtime.setText(dataBean.shijian);
            // Appending "" gives setText a String for these time values whatever their declared
            // type.
            activity_starttime.setText(dataBean.kaishisj+"");
            activity_endtime.setText(dataBean.jieshusj+"");
            baomingendtime.setText(dataBean.closesj+"");
            activity_place.setText(dataBean.huodongdd);
            actvity_jianjie.setText(dataBean.jianjie);
            Glide.with(getApplicationContext()).load(result.data.fengmiantp) .placeholder(R.drawable.default_image).into(fengmiantp);
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
