/*
 * Shows one scenic spot's details, fetched through a presenter. When the launching intent carries
 * a review failure reason, it also offers to edit the spot again or to cancel the pending
 * application. onCreate binds the views, reads the scenic and spot ids from the intent, may show
 * the alert, and then requests details by spot id. getResult stores the returned entity and fills
 * in the cover, title, summary and an HTML description in the WebView. The alert's edit choice
 * depends on that stored entity; the cancel choice goes back through the presenter and returns in
 * cancelModifyApply.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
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
import com.torlelor.mymanor.bean.ScenicDetailResult;
import com.torlelor.mymanor.tourism.presenter.ScenicDetailPresenter;
import com.torlelor.mymanor.tourism.view.ScenicDetailView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(value = ScenicDetailPresenter.class)
public class ScenicDetailActivity extends BasePresentActivity<ScenicDetailPresenter> implements ScenicDetailView{
    private static final String TAG = "ScenicDetailActivity";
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
     /**
      * scenic_id is only passed on to other screens, while spotId is the key sent to the presenter
      * for both the detail fetch and the cancel request. Either is null if the intent lacked that
      * extra.
      */
     private String scenic_id,spotId;
    /**
     * Stays null until getResult sees status 1; the alert's edit option checks it before building
     * its bundle.
     */
    private ScenicDetailResult.DataEntity dataEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_detail);
        // Must follow setContentView so the required views exist; the toolbar calls below use the
        // bound fields.
        ButterKnife.inject(this);

        toolbar.setNavigationOnClickListener(v -> finish());
        toolbarTitle.setText("景点详情");

        scenic_id=getIntent().getStringExtra("scenic_id");
        spotId=getIntent().getStringExtra("spotId");

        String failure_reason=getIntent().getStringExtra("failure_reason");
        if (!TextUtils.isEmpty(failure_reason)){
            // The alert is shown before the detail request is sent, so choosing edit before the
            // details arrive just returns.
            alertShow("   您的景点详情审核失败，失败原因："+failure_reason+"   ");
        }

        // Requests the details by spotId; the reply comes back in getResult.
        getPresenter().getScenicDetail(spotId,"ScenicDetailActivity");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String errMsg) {

    }

    @Override
    public void getResult(ScenicDetailResult result) {
        // Any status other than 1 only logs, leaving the views as laid out and dataEntity
        // unchanged.
        if (result.status == 1) {
            dataEntity =result.data;
            // The default image is used both while loading and if the load fails.
            Glide.with(this).load(dataEntity.img_url).placeholder(R.drawable.default_image).error(R.drawable.default_image).into(imageCover);
            tvTitle.setText(dataEntity.title);
            tvIntroduction.setText(dataEntity.zhaiyao);

            String html = dataEntity.description;
            // A null base URL loads the description HTML as in-memory content, decoded as UTF-8.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            webView.getSettings().setJavaScriptEnabled(true);
            // Image URLs are pulled from the same HTML and handed to the bridge registered as
            // "imagelistener", which page script can reach because JavaScript was enabled just
            // above.
            String[] imgUrlArr= HtmlImageParser.parse(html);
            webView.setWebViewClient(new ImageClickWebViewClient());
            webView.addJavascriptInterface(new ImageBrowserBridge(this, imgUrlArr), "imagelistener");

        } else {
            Log.i(TAG, "getResult: status="+result.status);
        }
    }

    @Override
    public void cancelModifyApply(CommonResult result) {
        // On success, reopens ScenicActivity with the scenic id. With FLAG_ACTIVITY_CLEAR_TOP, if
        // that activity is already in the task, the activities above it are finished. On failure,
        // the server message is shown as a toast.
        if (result.status == 1) {
            ToastUtils.showToast("取消申请成功！");
            Intent intent=new Intent(ScenicDetailActivity.this,ScenicActivity.class);
            intent.putExtra("scenic_id",scenic_id);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            ToastUtils.showToast(result.msg);
        }
    }

    public void alertShow(String failure_reason){
        AlertView alert = new AlertView("温馨提示", failure_reason, null, new String[]{"重新修改","取消申请"}, null, ScenicDetailActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o,int position) {
                // Position 0 is the first button, "重新修改"; any other position is handled as the
                // cancel choice.
                if(position==0){
                    if (dataEntity == null) {
                        return;
                    }
                    //重新修改景点详情
                    Intent intentScenic=new Intent(ScenicDetailActivity.this,ScenicAddActivity.class);
                    // The bundle under "parameter" carries the stored entity's title, summary,
                    // image URL, description and ids, with the isValidData flag set alongside it.
                    intentScenic.putExtra("isValidData",true);
                    Bundle bundleScenic=new Bundle();
                    bundleScenic.putString("scenic_id",scenic_id);
                    bundleScenic.putString("title",dataEntity.title);
                    bundleScenic.putString("zhaiyao",dataEntity.zhaiyao);
                    bundleScenic.putString("img_url",dataEntity.img_url);
                    bundleScenic.putString("description",dataEntity.description);
                    bundleScenic.putString("ids",dataEntity.ids);
                    intentScenic.putExtra("parameter",bundleScenic);
                    startActivity(intentScenic);
                }else{
                    //取消申请
                    getPresenter().cancelModifyApply(spotId,"ScenicDetailActivity");

                }
            }
        });
        // Being cancelable lets the user dismiss the alert without choosing either option.
        alert.setCancelable(true);
        alert.show();
    }
}
