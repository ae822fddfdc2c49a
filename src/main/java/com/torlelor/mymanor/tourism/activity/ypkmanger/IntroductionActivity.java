/*
 * Shows the introduction HTML of the scenic id passed in the intent and links to
 * IntroductionEditActivity. onResume reads the "scenic_id" extra and asks the presenter for the
 * text each time the activity becomes visible, so coming back from the editor reloads it. The
 * presenter answers through getResult, which either loads the HTML into the WebView or shows an
 * alert that offers to open the editor. The text from the last successful result is kept in
 * zhaiyao and forwarded when the header action opens the editor.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ImageClickWebViewClient;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ImageBrowserBridge;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.IntroductionResult;
import com.torlelor.mymanor.tourism.presenter.IntroductionPresent;
import com.torlelor.mymanor.tourism.view.IntroductionView;

import nucleus.factory.RequiresPresenter;

/**
 * 该类的功能描述：园区管理 --- 简介
 **/

@RequiresPresenter(IntroductionPresent.class)
public class IntroductionActivity extends BasePresentActivity<IntroductionPresent> implements IntroductionView {
    /**
     * Used as the log tag and passed with each presenter request. onResume appends "onResume" to
     * it with no separator.
     */
    private String tag = IntroductionActivity.class.getSimpleName() ;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.webView)
    WebView webView;

    private String scenic_id;
    /**
     * Stays null until getResult receives status 1 with non-null data, so an early header click
     * passes a null "zhaiyao" extra.
     */
    private String zhaiyao;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        ButterKnife.inject(this);

        toolbar.setNavigationOnClickListener(view -> finish());
        toolbarTitle.setText("简介");


        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("编辑");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read here rather than in onCreate, so every resume fetches again with the id from the
        // current intent.
        scenic_id = getIntent().getStringExtra("scenic_id");
        LogUtils.logInfo(tag + "onResume", "scenic_id=" + scenic_id);
        getPresenter().getIntroductionLv(scenic_id, tag);
    }

    /**
     * The injector's click listener calls this method for right_textView.
     */
    @OnClick(R.id.right_textView)
    public void onViewClicked() {

        Intent intent = new Intent(this, IntroductionEditActivity.class);
        intent.putExtra("scenic_id", scenic_id);
        intent.putExtra("zhaiyao",zhaiyao);
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        LogUtils.logInfo(tag," showProgress");
    }

    @Override
    public void dismissProgress() {
        LogUtils.logInfo(tag," dismissProgress");
    }

    @Override
    public void getResult(IntroductionResult introductionResult) {
        if (introductionResult.status == 1) {
            if (introductionResult.data != null) {
                zhaiyao = introductionResult.data.zhaiyao;
                LogUtils.logInfo(tag,"getResult: zhaiyao=" + zhaiyao);
                // A null or empty text leads to the alert. So do null data and any status other
                // than 1.
                if (TextUtils.isEmpty(zhaiyao)) {
                    alertShow();
                }else {
                    // The text is loaded directly as a utf-8 HTML string with no base URL.
                    webView.loadDataWithBaseURL(null, zhaiyao, "text/html", "utf-8",null);
                    WebSettings webSettings = webView.getSettings();

                    //设置支持JS
                    webSettings.setJavaScriptEnabled(true);
                    // 获得所有的图片URL
                    final String[] urlArray = HtmlImageParser.parse(zhaiyao);
                    // 通过addJavascriptInterface()将Java对象映射到JS对象
                    webView.setWebViewClient(new ImageClickWebViewClient());
                    // The image URLs parsed from the same HTML are given to ImageBrowserBridge.
                    // Scripts in the page reach that bridge under the name "imagelistener".
                    webView.addJavascriptInterface(new ImageBrowserBridge(this, urlArray), "imagelistener");
                }
            }else {
                Log.i(tag, "getResult: dataEntity is null");

                alertShow();
            }

        }else {
            alertShow();
        }
    }

    @Override
    public void showError(String error) {
        LogUtils.logInfo(tag," showError=" + error );
    }

    public void alertShow() {

        // The alert has a single button, so position 0 is the only choice acted on. The editor
        // gets isValidData set to false and no "zhaiyao" extra, unlike the header click.
        new AlertView("", "您还没有园区简介，现在去添加？", null,
                new String[]{"确定"},
                null, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    Intent intent = new Intent(IntroductionActivity.this, IntroductionEditActivity.class);
                    intent.putExtra("scenic_id",scenic_id);
                    intent.putExtra("isValidData",false);
                    startActivity(intent);
                }
            }
        }).show();
    }

    @Override
    public void cancelModifyApply(CommonResult result) {

    }

    @Override
    public void userAffirm(CommonResult result) {

    }
}
