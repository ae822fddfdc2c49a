/*
 * Shows one feature item and offers to re-edit it or withdraw it after review. onCreate reads
 * scenic_id, featureIds and zhaiyao from the Intent and asks the presenter for the detail, which
 * comes back through getResult or showError. getResult stores dataEntity and fills the cover
 * image, title, intro text and HTML body. When the Intent carries a failure reason, alertShow
 * opens a dialog whose options either hand dataEntity to FeatureAddActivity or ask the presenter
 * to cancel. The cancel result returns through cancelModifyApply.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageBrowserBridge;
import com.torlelor.mymanor.Utils.ImageClickWebViewClient;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.FeatureDetailResult;
import com.torlelor.mymanor.tourism.presenter.FeatureDetailPresenter;
import com.torlelor.mymanor.tourism.view.FeatureDetailView;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus builds an instance of the presenter class named here, and getPresenter() returns it.
 */
@RequiresPresenter(FeatureDetailPresenter.class)
public class FeatureDetailActivity extends BasePresentActivity<FeatureDetailPresenter> implements FeatureDetailView {

    private static final String TAG ="FeatureDetailActivity";
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.webView)
    WebView webView;
    @InjectView(R.id.image_cover)
    ImageView imageCover;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_introduction)
    TextView tvIntroduction;

    private String featureIds;
    private String scenic_id;
    /**
     * Set only by a successful getResult and null before then. alertShow checks it before opening
     * the edit screen.
     */
    private FeatureDetailResult.DataEntity dataEntity;
    private String zhaiyao;
    private String description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_detail);
        // Must follow setContentView, because injection looks up views in the inflated layout. The
        // toolbar calls below would otherwise hit null fields.
        ButterKnife.inject(this);

        toolbar.setNavigationOnClickListener(v -> finish());
        toolbarTitle.setText("特色详情");

        scenic_id = getIntent().getStringExtra("scenic_id");
        featureIds = getIntent().getStringExtra("featureIds");
        zhaiyao = getIntent().getStringExtra("zhaiyao");

        // A non-empty failure_reason opens the dialog right away, before the detail request below
        // has answered. The user can therefore pick an option while dataEntity is still null.
        String failureReason = getIntent().getStringExtra("failure_reason");
        if (!TextUtils.isEmpty(failureReason)) {
            //审核失败
            alertShow("   您的特色详情审核失败，失败原因："+failureReason + "   ");
        }

        // The reply arrives later through getResult or showError, not as a return value.
        getPresenter().getFeatureDetail(featureIds, TAG);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(FeatureDetailResult result) {
        // Only status 1 counts as success. Any other status is logged and leaves the image, texts
        // and web view unfilled.
        if (result.status == 1) {
            dataEntity = result.data;
            Glide.with(this)
                    .load(dataEntity.image)
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .into(imageCover);
            tvTitle.setText(dataEntity.characteristic);
            tvIntroduction.setText(zhaiyao);
            // The HTML body is kept in description so the same string feeds both the web view and
            // the image URL extraction below.
            description = dataEntity.content;

            // A null base URL loads the HTML string directly, with no page address behind it.
            webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
            WebSettings setting = webView.getSettings();
            setting.setJavaScriptEnabled(true);

            // The image URLs pulled from the same HTML go to a bridge object that page script can
            // reach as "imagelistener", since JavaScript is switched on above.
            String[] imageUrls = HtmlImageParser.parseImages(description);
            webView.setWebViewClient(new ImageClickWebViewClient());
            webView.addJavascriptInterface(new ImageBrowserBridge(this, imageUrls), "imagelistener");

        } else {
            Log.i(TAG, "getResult: data.status="+result.status);
        }
    }

    @Override
    public void showError(String error) {
        Log.i(TAG, "showError: error="+error);
    }


    /**
     * On status 1, FLAG_ACTIVITY_CLEAR_TOP returns to an existing FeatureActivity in the task and
     * closes the activities above it, including this one. On any other status only the server
     * message is shown.
     */
    @Override
    public void cancelModifyApply(CommonResult commonResult) {
        if (commonResult.status == 1) {
            ToastUtils.showToast("取消申请成功！");
            Intent intent = new Intent(this, FeatureActivity.class);
            intent.putExtra("scenic_id",scenic_id);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else {
            ToastUtils.showToast(commonResult.msg);
        }
    }

    /**
     * 显示提示框：第一项重新修改，第二项取消申请
     */
    public void alertShow(String message) {
        new AlertView("温馨提示", message, null, new String[]{"重新修改","取消申请"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o,int position) {
                // Position 0 is the first button, the re-edit option. Any other position is
                // treated as the cancel option.
                if (position == 0) {
                    //重新修改
                    if (dataEntity == null) {
                        // With no loaded data there is nothing to prefill the edit screen. The
                        // same dialog is shown again so the choice stays open until the detail
                        // arrives.
                        alertShow(message);
                        return;
                    }
                    Intent intent = new Intent(FeatureDetailActivity.this, FeatureAddActivity.class);
                    intent.putExtra("scenic_id",scenic_id);
                    intent.putExtra("isValidData",true);
                    // The edit screen gets the current title, image, content and ids in a Bundle
                    // under "parameter", plus isValidData set to true.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", dataEntity.characteristic);
                    bundle.putString("img_url", dataEntity.image);
                    bundle.putString("description", dataEntity.content);
                    bundle.putString("ids", featureIds);
                    intent.putExtra("parameter", bundle);
                    startActivity(intent);
                }else {
                    //取消申请
                    getPresenter().cancelModifyApply(featureIds, TAG);
                }
            }
        }).setCancelable(true).show();
    }

}
