/*
 * Lets the user create or edit an article made of a title, a summary, an HTML body edited in
 * GoodDetailActivity, and a cover image taken with the camera or chosen in a photo picker, then
 * sends them through the presenter. onCreate chooses between new and edit mode from the intent's
 * flag. In edit mode, the presenter's getArticleContent callback fills the fields while a
 * background thread downloads the current cover into fengmian_1. Results from other activities
 * return through onActivityResult, which updates neirong or the cover files. The finish button
 * validates with isLegal before calling saveArticleContent, whose outcome arrives in getResult.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.FutureTarget;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.PermissionUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.GardenRecommendArticleResult;
import com.torlelor.mymanor.tourism.presenter.ArticleAddPresenter;
import com.torlelor.mymanor.tourism.view.ArticleAddView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import nucleus.factory.RequiresPresenter;

import preferences.PreferencesUtil;
import preferences.SdCardUtils;

import logging.ErrorLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutionException;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

@RequiresPresenter(value = ArticleAddPresenter.class)
public class ArticleEditActivity extends BasePresentActivity<ArticleAddPresenter> implements ArticleAddView {

    public static final String TAG = "ArticleEditActivity";
    /**
     * Request code shared by the content editor and the camera; onActivityResult tells them apart
     * by result code, where 4 means edited content.
     */
    private static final int GOODS_DETAIL_RESULT_CODE = 10;
    /**
     * Request code handled in onActivityResult by re-encoding the cover into a timestamp-named
     * file.
     */
    private static final int RESULT_REQUEST_CODE = 2;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.image_help)
    ImageView imageHelp;
    @InjectView(R.id.title_editText)
    EditText titleEditText;
    @InjectView(R.id.gethibao_img)
    AppCompatImageView gethibaoImg;
    @InjectView(R.id.abstract_editText)
    EditText abstractEditText;
    @InjectView(R.id.btn_add_goods)
    Button btnAddGoods;

    private String strAbstractEditText;

    private String strName;


    private PreferencesUtil preferencesUtil;

    private String user_id;
    private String scenic_id;
    private String node_id;
    /**
     * Starts as an empty string so it is never null when checked in isLegal or passed to the
     * editor.
     */
    private String neirong = "";

    /**
     * Only ever set to 1 in this code; onActivityResult handles image results only under this
     * value.
     */
    private int imagetype = 1;
    /**
     * Paths chosen in the photo picker, passed back as its preselection the next time it opens.
     */
    private ArrayList<String> haibaoimage = new ArrayList<>();
    /**
     * Local cover produced by compression or selection; it is previewed and re-encoded, but
     * saveArticleContent receives fengmian_1 instead.
     */
    private File fengmian = new File("");
    /**
     * Cover file actually passed to saveArticleContent; volatile because downLoadImage writes it
     * from a worker thread while the UI thread reads it on save.
     */
    private volatile File fengmian_1 = new File("");
    private String flag;
    private String ids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_edit);
        ButterKnife.inject(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        preferencesUtil = PreferencesUtil.get(this);
        user_id = preferencesUtil.getUserId();
        scenic_id = getIntent().getStringExtra("scenic_id");
        node_id = getIntent().getStringExtra("node_id");
        flag = getIntent().getStringExtra("flag");
        // Only a flag exactly equal to TAG means a new article; any other value, including a
        // missing flag, means edit mode, which reads ids and requests the existing content.
        if (flag != null && flag.equals(TAG)) {
            toolbarTitle.setText("新增文章");
        } else {
            toolbarTitle.setText("文章修改");
            ids = getIntent().getStringExtra("ids");
            //1.请求网络获取content
            getPresenter().getArticleContent(node_id, TAG);
        }
        rightTitle.setText("完成");


        initView();
    }

    /**
     * 初始化其他数据
     */
    private void initView() {

    }

    @OnClick({R.id.right_textView, R.id.image_help, R.id.gethibao_img, R.id.btn_add_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_textView:
                // isLegal also refreshes strName and strAbstractEditText, so it must run before
                // they are copied into the entity.
                if (isLegal()) {
                    GardenRecommendArticleResult.DataEntity dataEntity = new GardenRecommendArticleResult.DataEntity();
                    dataEntity.article_site_id = scenic_id;
                    dataEntity.category_id = node_id;
                    dataEntity.title = strName;
                    dataEntity.zhaiyao = strAbstractEditText;
                    dataEntity.content = neirong;

                    // The existing article's ids is attached only when the flag is null or empty;
                    // a new article leaves it unset.
                    if (TextUtils.isEmpty(flag)) {
                        dataEntity.ids = ids;
                    }
                    getPresenter().saveArticleContent(user_id, dataEntity, fengmian_1, TAG);
                }
                break;
            case R.id.image_help:
                break;
            case R.id.gethibao_img:
                // Hides the soft keyboard, which may be open for the title field, before showing
                // the image source popup.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(titleEditText.getWindowToken(), 0);
                showBottomPop();
                break;
            case R.id.btn_add_goods:
                // The current body goes to the editor, which returns the edited HTML as allContent
                // with result code 4.
                Intent intent = new Intent(ArticleEditActivity.this, GoodDetailActivity.class);
                intent.putExtra("neirong", neirong);
                startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
                break;
        }
    }


    @Override
    public void getResult(CommonResult result) {
        // On status 1, returns to the detail screen for this node with CLEAR_TOP, which removes
        // activities above an existing instance of that screen from the back stack, then closes
        // this one; any other status is only logged.
        if (result.status == 1) {
            ToastUtils.showToast("保存成功");
            Intent intent = new Intent(this, GardenRecommendDetailActivity.class);
            intent.putExtra("ids", node_id);
            intent.putExtra("scenic_id", scenic_id);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            LogUtils.logInfo(TAG, "getResult status=" + result.status + " msg=" + result.msg);
        }
    }

    @Override
    public void getArticleContent(GardenRecommendArticleResult ar) {
        if (ar.status == 1) {
            GardenRecommendArticleResult.DataEntity data = ar.data;
            Glide.with(ArticleEditActivity.this).load(data.img_url).
                    asBitmap().centerCrop().placeholder(R.drawable.load_ing).into(gethibaoImg);
            // Also fetches the cover file in the background, so saving without choosing a new
            // image still sends the current cover.
            downLoadImage(data.img_url);
            titleEditText.setText(data.title);
            abstractEditText.setText(data.zhaiyao);
            String content_detail = data.content;
            if (!TextUtils.isEmpty(content_detail)) {
                // When both "<body>" and "</body>" are in content, keeps only the text between
                // them. For example, "<html><body> a </body></html>" gives " a ".
                int bodyStart = content_detail.indexOf("<body>");
                int bodyEnd = content_detail.indexOf("</body>");
                if (bodyStart >= 0 && bodyEnd >= bodyStart + "<body>".length())
                    content_detail = content_detail.substring(bodyStart + "<body>".length(), bodyEnd);
                // Trims, then deletes every carriage return, line feed and tab, so
                // "<p>a</p>\n\t<p>b</p>" becomes "<p>a</p><p>b</p>".
                content_detail = content_detail.trim().replaceAll("\r|\n|\t", "");
                neirong = content_detail;
                Log.i(TAG, "getArticleContent: neirong=" + neirong);

            }
        } else {
            LogUtils.logInfo(TAG, "getArticleContent status=" + ar.status + " msg=" + ar.msg);

        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }


    public boolean isLegal() {

        // The trimmed values are kept in fields for the save in onViewClicked. The checks run
        // title, then summary, then body; the first that fails shows its toast and returns false.
        strName = titleEditText.getText().toString().trim();
        strAbstractEditText = abstractEditText.getText().toString().trim();

        if (HtmlImageParser.isEmpty(strName)) {
            ToastUtils.showToast("文章名不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(strAbstractEditText)) {
            ToastUtils.showToast("文章摘要不能为空");
            return false;
        }
        if (HtmlImageParser.isEmpty(neirong)) {
            ToastUtils.showToast("文章描述不能为空");
            return false;
        }
        return true;
    }


    /**
     * 权限申请回调结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A granted request 1 chains into a camera permission request with code 2, and only a
            // granted code 2 opens the camera. An empty or denied result only shows a toast.
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意权限申请
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 2);
                } else { // 权限被拒绝
                    ToastUtils.showToast("you denied the permission");
                }
                break;

            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意权限申请
                    takePhoto();
                } else { // 权限被拒绝
                    ToastUtils.showToast("you denied the permission");
                }
                break;
            default:
                break;
        }
    }

    //弹窗
    private void showBottomPop() {
        new CommonPopupWindow(this, R.layout.createtourism_popupwindow3, 80, true) {
            @Override
            protected void initView(View view) {
                // Resets the image target to the cover each time the popup builds its view.
                ArticleEditActivity.this.imagetype = 1;
                view.findViewById(R.id.takePhoto).setOnClickListener(v -> {
                    // The camera opens only when the media permission check passes; the popup
                    // closes either way.
                    if (PermissionUtils.checkMediaPermissions(ArticleEditActivity.this)) {
                        ArticleEditActivity.this.takePhoto();
                    }
                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.openPhotos).setOnClickListener(v -> {
                    // Limits the picker to one photo with no camera tile and preselects the last
                    // choice; the selection returns to onActivityResult under the picker's request
                    // code.
                    me.iwf.photopicker.PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setPreviewEnabled(true).setSelected(ArticleEditActivity.this.haibaoimage)
                            .start(ArticleEditActivity.this);
                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.cancel).setOnClickListener(v -> getPopupWindow().dismiss());
            }

            @Override
            protected void popupDismiss() {
            }
        };
    }

    /**
     * 相机获取图片
     */
    private void takePhoto() {
        // 启动相机程序
        File outputImage = new File(Environment.getExternalStorageDirectory(), "/wdzy_header.jpg");
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.torlelor.mymanor.provider", outputImage);
        } else imageUri = Uri.fromFile(outputImage);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without available storage, the camera is not started and nothing is shown. Request code
        // 10 routes the capture to the cover branch of onActivityResult.
        if (SdCardUtils.isAvailable()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE); // 启动相机程序
        }

    }

    /**
     * 回调处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result changes nothing. Result code 4 with request code 10 carries the
        // edited body, and every other result code is treated as an image result.
        if (resultCode == RESULT_CANCELED) {
            /**
             * 取消自定义编辑框
             */
        } else if (resultCode == 4) {
            if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                neirong = data.getStringExtra("allContent");
                LogUtils.logInfo(TAG, " onActivityResult neirong=" + neirong);
            }
        } else {
            if (imagetype == 1) {//封面
                // A camera capture compresses the fixed-path photo into fengmian; without storage,
                // only a toast appears.
                if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                    if (SdCardUtils.isAvailable()) fengmian = ImageCompressor.compress
                            (ArticleEditActivity.this, new File(Environment
                                    .getExternalStorageDirectory() + "/wdzy_header.jpg"));
                    else
                        Toast.makeText(ArticleEditActivity.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                } else if (requestCode == RESULT_REQUEST_CODE) {
                    // The file name joins the calendar fields without padding or separators; MONTH
                    // is zero-based and HOUR counts on a 12-hour clock.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DATE);
                    int hour = calendar.get(Calendar.HOUR);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);
                    try {
                        // On an IOException, the previous fengmian_1 is kept and the preview is
                        // still refreshed from fengmian.
                        fengmian_1 = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(fengmian.getPath()),
                                String.valueOf(year) + month + day + hour + minute + second + ".jpeg");
                    } catch (IOException e) {
                        ErrorLogger.log(e);
                    }
                    Glide.with(this).load(fengmian).asBitmap().centerCrop()
                            .error(R.drawable.load_ing).placeholder(R.drawable.load_ing).into(gethibaoImg);
                } else if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {
                    haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (haibaoimage != null && haibaoimage.size() > 0) {
                        fengmian = ImageCompressor.compress(ArticleEditActivity.this, new File(haibaoimage.get(0)));
                    }
                }
            }
        }

        // The superclass receives every result after this handling.
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void downLoadImage(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // downloadOnly with a 500 by 500 target size fetches the file into Glide's cache;
                // future.get blocks this worker thread, not the UI thread, until the download
                // finishes.
                FutureTarget<File> future = Glide.
                        with(getApplicationContext()).load(url).downloadOnly(500, 500);
                try {
                    File imgFile;
                    imgFile = future.get();
                    // On success, the cached file becomes the cover sent on save; an interruption
                    // or failed download leaves fengmian_1 as it was and is only logged.
                    fengmian_1 = imgFile;
                } catch (InterruptedException e) {
                    ErrorLogger.log(e);
                } catch (ExecutionException e) {
                    ErrorLogger.log(e);
                }

            }
        }).start();
    }
}
