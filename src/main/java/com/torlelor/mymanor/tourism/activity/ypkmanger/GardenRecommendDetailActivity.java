/*
 * Shows one recommended article. onCreate reads the node id and scenic id from the intent and asks
 * the presenter for the content. The answer arrives in getResult, which fills the title, cover
 * image and web view and keeps the article in dataEntity. The edit and delete controls act only
 * once a successful load has set dataEntity. A failed or empty load instead offers, through
 * alertShow, to add an article in ArticleEditActivity, and a successful delete reported to
 * deleteArticle closes the screen.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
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
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.GardenRecommendArticleResult;
import com.torlelor.mymanor.tourism.presenter.GardenRecommendArticlePresenter;
import com.torlelor.mymanor.tourism.view.GardenRecommendArticleView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(GardenRecommendArticlePresenter.class)
public class GardenRecommendDetailActivity extends BasePresentActivity<GardenRecommendArticlePresenter> implements GardenRecommendArticleView {
    public static final String TAG = "GardenRecommendDetailA";

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.article_title)
    TextView articleTitle;
    @InjectView(R.id.image_fengmian)
    ImageView imageFengmian;
    @InjectView(R.id.webView)
    WebView webView;
    @InjectView(R.id.image_delete)
    ImageView imageDelete;

    private String scenic_id;        //景区id

    /**
     * Read from the "ids" extra, this names the article node to load and is passed on to the edit
     * screen as "node_id".
     */
    private String node_id;

    /**
     * Article from the last successful load. It stays null until getResult receives status 1 with
     * data, and both click handlers check it first.
     */
    GardenRecommendArticleResult.DataEntity dataEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garden_recommend_detail);
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbarTitle.setText("推荐详情");
        rightTitle.setText("修改");
        //进入页面ids是article的值
        node_id = getIntent().getStringExtra("ids");
        scenic_id=getIntent().getStringExtra("scenic_id");
        Log.i(TAG, "onCreate: node_id="+node_id+" scenic_id="+scenic_id);

        // The reply is delivered to getResult; until then dataEntity is null and the handlers
        // below only show a toast.
        getPresenter().getArticleContent(node_id,TAG);//请求文章内容

        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(dataEntity!=null){
                    Intent intent=new Intent(GardenRecommendDetailActivity.this,ArticleEditActivity.class);
                    intent.putExtra("scenic_id",scenic_id);
                    // The edit screen gets the article's own ids from the loaded data, alongside
                    // the node id used to fetch it.
                    intent.putExtra("ids",dataEntity.ids);
                    intent.putExtra("node_id",node_id);
                    startActivity(intent);
                }else{
                    ToastUtils.showToast("dataEntity is null");
                }



            }
        });

        imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataEntity!=null){
                    getPresenter().deleteArticle(dataEntity.ids,TAG);//执行删除接口
                }else {
                    ToastUtils.showToast(" imageDelete dataEntity is null");
                }
            }
        });

    }

    @Override
    public void getResult(GardenRecommendArticleResult gardenRecommendArticleResult) {
        // Status 1 counts as success. Any other status is logged with the server message and, like
        // a success carrying no data, leads to the add-article prompt.
        if (gardenRecommendArticleResult.status == 1) {
            dataEntity = gardenRecommendArticleResult.data;
            if(dataEntity!=null){
                articleTitle.setText(dataEntity.title);
                // The loading drawable serves both while the cover loads and on failure, so a
                // broken img_url leaves the placeholder showing.
                Glide.with(GardenRecommendDetailActivity.this).load(dataEntity.img_url).placeholder(R.drawable.load_ing).error(R.drawable.load_ing).into(imageFengmian);

                initWebView(dataEntity.content);

            }else{
                alertShow();
            }

        } else {
            LogUtils.logInfo(TAG, "getResult status=" + gardenRecommendArticleResult.status+" msg="+gardenRecommendArticleResult.msg);
            alertShow();
        }
    }

    @Override
    public void deleteArticle(CommonResult commonResult) {
        if (commonResult.status == 1) {
           ToastUtils.showToast("删除成功");
            // The screen closes only after a successful delete; on failure the status and message
            // are logged and the user sees nothing.
            finish();
        } else {
            LogUtils.logInfo(TAG, "deleteArticle status=" + commonResult.status+" msg="+commonResult.msg);
        }
    }
    private void initWebView(String htmlStr){

        // A null base URL loads the HTML as about:blank, so relative links in the content have
        // nothing to resolve against.
        webView.loadDataWithBaseURL(null,htmlStr, "text/html", "utf-8",null);
        webView.getSettings().setJavaScriptEnabled(true);

        //-------------图片点击监听----------------
        //提取html中的 图片url
        String[] pics= HtmlImageParser.extractImageUrls(htmlStr);
        webView.setWebViewClient(new ImageClickWebViewClient());
        webView.addJavascriptInterface(new ImageBrowserBridge(this, pics), "imagelistener");
    }

    @Override
    public void showError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Offers to create an article. The single button (position 0) opens ArticleEditActivity with
     * the flag, scenic id and node id but no article ids, then closes this screen so going back
     * does not show the empty article again.
     */
    public void alertShow() {
        new AlertView("", "您还没有文章内容，现在去添加？", null, new String[]{"确定"},
                null, GardenRecommendDetailActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

                switch (position) {
                    case 0:
                        Intent intent=new Intent(GardenRecommendDetailActivity.this,ArticleEditActivity.class);
                        intent.putExtra("flag","ArticleEditActivity");
                        intent.putExtra("scenic_id",scenic_id);
                        intent.putExtra("node_id",node_id);
                        startActivity(intent);
                        finish();

                        break;
                }

            }
        }).show();
    }
}
