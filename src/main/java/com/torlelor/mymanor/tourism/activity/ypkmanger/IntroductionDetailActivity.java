/*
 * Shows a park's detail HTML in a WebView and lets the owner edit it, depending on its audit
 * state. onCreate binds the views, reads the scenic_id extra and asks the presenter to load the
 * detail. The presenter answers through getResult, which renders the HTML or offers to add one,
 * stores the audit state and may show an audit prompt. The prompt's buttons call userAffirm or
 * cancelModifyApply on the presenter, whose answers come back through the methods of the same
 * names.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageBrowserBridge;
import com.torlelor.mymanor.Utils.ImageClickWebViewClient;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.IntroductionResult;
import com.torlelor.mymanor.tourism.presenter.IntroductionPresent;
import com.torlelor.mymanor.tourism.view.IntroductionView;

import nucleus.factory.RequiresPresenter;

/**
 * 园主客——详情介绍
 */
@RequiresPresenter(IntroductionPresent.class)
public class IntroductionDetailActivity extends BasePresentActivity<IntroductionPresent> implements IntroductionView {
    private static final String TAG = "IntroductionDetailActiv";

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.webView)
    WebView webView;

    private String scenic_id;
    private String jieshao = "";
    /**
     * Copied from dataEntity.condition; 1 blocks editing, and 0, 1 and 2 each pick an audit
     * prompt. It stays 0 until a result arrives.
     */
    private int auditStatus;
    /**
     * Sent to userAffirm when the user confirms an audit result.
     */
    private String detailId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction_dtail);
        // Injection must follow setContentView so the views exist, and must come before
        // toolbarTitle and rightTitle are used.
        ButterKnife.inject(this);

        toolbarTitle.setText("详情");
        toolbar.setNavigationOnClickListener(v -> finish());

        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("编辑");

        scenic_id = getIntent().getStringExtra("scenic_id");
        // The answer arrives asynchronously in getResult or showError.
        getPresenter().getIntroductionLv(scenic_id ,TAG);
    }

    @OnClick(R.id.right_textView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_textView:
                //判断当前是否在审核
                if (auditStatus == 1) {
                    ToastUtils.showToast("您的园区详情正在审核中");
                } else {
                    jumpDetailEdit();
                }
                break;
        }
    }

    //alert show
    public void alertShow() {
        // The dialog has one button, at index 0. It cannot be cancelled, and finish() closes this
        // screen once the editor opens.
        new AlertView("", "您还没有园区详情，现在去添加？", null, new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    Intent intent = new Intent(IntroductionDetailActivity.this, IntroductionDetailEditActivity.class);
                    intent.putExtra("scenic_id", scenic_id);
                    startActivity(intent);
                    finish();
                }
            }
        }).setCancelable(false).show();
    }

    /**
     * Left empty, so the presenter's progress calls have no visible effect here.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(IntroductionResult result) {
        // Any status other than 1 shows the server message and still offers to add a detail.
        if (result.status == 1) {
            IntroductionResult.DataEntity dataEntity = result.data;

            if (dataEntity != null) {
                jieshao = dataEntity.jieshao;
                LogUtils.logInfo(TAG, " jieshao= " + jieshao);

                // A null or empty jieshao counts as no detail.
                if (TextUtils.isEmpty(jieshao)) {
                    alertShow();
                } else {
                    webView.loadDataWithBaseURL(null, jieshao, "text/html", "utf-8", null);

                    webView.getSettings().setJavaScriptEnabled(true);

                    //获取富文中图片，为大图查看添加点击事件
                    String[] img = HtmlImageParser.parseImageUrls(jieshao);

                    webView.setWebViewClient(new ImageClickWebViewClient());
                    // Page scripts reach the bridge under the name "imagelistener", which relies
                    // on JavaScript being enabled above.
                    webView.addJavascriptInterface(new ImageBrowserBridge(this, img), "imagelistener");
                }

                // Stored even when jieshao is empty, so the add prompt and an audit prompt can
                // both appear.
                auditStatus = dataEntity.condition;
                detailId = dataEntity.detail_id;
                //审核结果尚未确认时弹出提示
                if (dataEntity.affir != null && dataEntity.affir.equals("0")) {
                    switch (auditStatus) {
                        case 0:
                            auditAlertShow("您的园区详情，通过审核啦", 0);
                            break;
                        case 1:
                            auditAlertShow("您的园区详情正在审核中...", 1);
                            break;
                        case 2:
                            auditAlertShow("    您的园区详情未通过审核 原因：" + dataEntity.reason + "    ", 2);
                            break;
                    }
                }
            } else {
                Log.i(TAG, "getResult: dataEntity is null");
                alertShow();
            }
        } else {
            ToastUtils.showToast(result.msg);
            alertShow();
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    @Override
    public void userAffirm(CommonResult result) {
        if (result.status == 1) {
            LogUtils.logInfo(TAG, " userAffirm 成功！");
        } else {
            ToastUtils.showToast(result.msg);
        }
    }

    @Override
    public void cancelModifyApply(CommonResult result) {
        // On success the screen closes.
        if (result.status == 1) {
            ToastUtils.showToast("取消申请成功！");
            finish();
        } else {
            ToastUtils.showToast(result.msg);
        }
    }

    /**
     * The current jieshao is passed along so the editor starts from the existing text. Unlike
     * alertShow, this screen stays open.
     */
    private void jumpDetailEdit() {
        Intent intent = new Intent(this, IntroductionDetailEditActivity.class);
        intent.putExtra("scenic_id", scenic_id);
        intent.putExtra("jieshao", jieshao);
        startActivity(intent);
    }

    //审核提示
    public void auditAlertShow(String message, int type) {
        AlertView.Builder alertView = new AlertView.Builder();
        alertView.setContext(this)
                .setStyle(AlertView.Style.ActionSheet)
                .setTitle("温馨提示")
                .setMessage(message)
                .setCancelText(null)
                .setDestructiveItems((String[]) null)
                .setStyle(AlertView.Style.Alert)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        Log.i(TAG, "onItemClick: position=" + position);
                        // Only type 2 has a second item. For example, with type 2, "重新修改" is
                        // position 0 and opens the editor, while "取消申请" is position 1 and cancels
                        // the request.
                        if (position == 1) {
                            //取消申请
                            getPresenter().cancelModifyApply(scenic_id, TAG);
                        } else {
                            // Types 0 and 1 confirm with "1", and the reply comes back through
                            // userAffirm.
                            if (type == 0 || type == 1) {
                                //确认审核结果
                                getPresenter().userAffirm(detailId, "1", TAG);
                            } else if (type == 2) {
                                jumpDetailEdit();
                            }
                        }
                    }
                });
        if (type == 2) {
            alertView.setOtherItems("重新修改", "取消申请");
        } else {
            alertView.setOtherItems(new String[]{"我知道了"});
        }

        // Unlike the add prompt, this dialog can be dismissed without choosing.
        alertView.build().setCancelable(true).show();
    }


}
