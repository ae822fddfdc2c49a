/*
 * Shows the details of one trusteeship service order. onCreate inflates the layout, binds the
 * views, reads the order id from the "sid" extra, sets up the toolbar and asks the presenter for
 * the details. The presenter answers through getWuYeTrusteeshipDetail, which fills the labels or
 * toasts the error message. savePingjia and updateTuoguan close the screen with result code 10 on
 * status 1. The other view callbacks do nothing here.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.WuYeTrusteeshipResult;
import com.torlelor.mymanor.manor.bean.TrusteeShipDetailResult;
import com.torlelor.mymanor.manor.presenter.ServiceTrusteeshipPresenter;
import com.torlelor.mymanor.manor.view.ServiceTrusteeshipView;

import nucleus.factory.RequiresPresenter;

/**
 * nucleus creates a ServiceTrusteeshipPresenter for this activity; getPresenter() in onCreate
 * returns that instance.
 */
@RequiresPresenter(value = ServiceTrusteeshipPresenter.class)
public class ServiceTrusteeshipDetailActivity extends BasePresentActivity<ServiceTrusteeshipPresenter> implements ServiceTrusteeshipView {
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.crop_image)
    ImageView mCropImage;
    @InjectView(R.id.crop_name)
    TextView mCropName;
    @InjectView(R.id.order_number)
    TextView mOrderNumber;
    @InjectView(R.id.trusteeship_time)
    TextView mTrusteeshipTime;
    @InjectView(R.id.apply_time)
    TextView mApplyTime;
    @InjectView(R.id.trusteeship_person)
    TextView mTrusteeshipPerson;
    @InjectView(R.id.service_name)
    TextView mServiceName;
    @InjectView(R.id.realy_trusteeship_person)
    TextView mRealyTrusteeshipPerson;
    @InjectView(R.id.status)
    TextView mStatus;
    @InjectView(R.id.apply_remark)
    TextView mApplyRemark;
    /**
     * Order id taken from the starting intent and passed unchanged to the presenter; it is null if
     * the caller sent no "sid" extra.
     */
    private String tuoguansid;
    /**
     * The fully qualified class name, sent with the detail request as its tag.
     */
    private String tag = ServiceTrusteeshipDetailActivity.class.getName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, since every binding is required and
        // would fail on an empty content view.
        setContentView(R.layout.activity_servicetrusteeshipdetail);
        ButterKnife.inject(this);
        tuoguansid = getIntent().getStringExtra("sid");
        initView();
        // The request is made after initView, so the toolbar is already set up when the detail
        // callback fills the rest of the screen.
        getPresenter().getWuYeTrusteeshipDetail(tuoguansid,tag);



    }

    private void initView() {
        mToolbarTitle.setText("托管详情");
        // The navigation button closes the screen without calling setResult.
        mToolbar.setNavigationOnClickListener((view)->{
            finish();
        });

    }

    @Override
    public void savePingjia(EmptyResult result) {
        // Status 1 counts as success: the message is shown, result code 10 is handed back and the
        // screen closes; any other status only shows the message and stays open.
        if (result.status==1){
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
            setResult(10);
            finish();
        }else {
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateTuoguan(EmptyResult result) {
        if (result.status==1){
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
            setResult(10);
            finish();
        }else {
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getWuYeTrusteeshipDetail(TrusteeShipDetailResult result) {
        // result.data is read only when status is 1; other statuses show msg and leave every view
        // as it is.
        if (result.status==1){
            TrusteeShipDetailResult.DataEntity data = result.data;
            // tixing is loaded as the crop image, with the loading drawable shown until it
            // arrives, centre-cropped to fill mCropImage.
            Glide.with(this).load(data.tixing).placeholder(R.drawable.load_ing).centerCrop().into(mCropImage);
            // Each label is a fixed prefix joined with the raw field value, so a null field
            // appears as the text "null" after the prefix.
            mCropName.setText("作物名称："+data.zuowumc);
            mOrderNumber.setText("托管订单号："+data.bianhao);
            mTrusteeshipTime.setText("预约托管时间："+data.book_time);
            mApplyTime.setText("托管申请时间："+data.shenqingsj);
            mServiceName.setText("托管服务名称："+data.caozuo);
            mTrusteeshipPerson.setText("预约托管人："+data.fuwurzh_zhiding);
            mRealyTrusteeshipPerson.setText("实际托管人："+data.fuwurzh);

            // Codes 0 to 6 each pick one status label; any other value matches no case and leaves
            // mStatus with its layout text.
            switch (data.zhuangtai){
                case 0:
                    mStatus.setText("托管服务状态：代付款");
                    break;
                case 1:
                    mStatus.setText("托管服务状态：待接受");
                    break;
                case 2:
                    mStatus.setText("托管服务状态：待分配");
                    break;
                case 3:
                    mStatus.setText("托管服务状态：执行中");
                    break;
                case 4:
                    mStatus.setText("托管服务状态：待确认");
                    break;
                case 5:
                    mStatus.setText("托管服务状态：待评价");
                    break;
                case 6:
                    mStatus.setText("托管服务状态：已评价");
                    break;
            }
            // An empty or null remark shows a fixed placeholder instead; both branches keep the
            // leading space.
            if(!TextUtils.isEmpty(data.beizhu)){
                mApplyRemark.setText(" "+data.beizhu);
            }else {
                mApplyRemark.setText(" 暂无");
            }
        }else {
            // Prefixing "" turns a null msg into the text "null" rather than passing null to
            // makeText.
            Toast.makeText(this,""+result.msg,Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Unused by this screen; the list result is ignored.
     */
    @Override
    public void getResult(WuYeTrusteeshipResult result) {

    }

    /**
     * Progress and error callbacks are left empty, so no loading indicator or error text appears
     * here.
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
}
