/*
 * Screen for adding or editing a feature: the title is typed here, the description comes back from
 * GoodDetailActivity, and a cover image is taken with the camera or picked from the gallery. On
 * submit, isLegal checks title and description, then the presenter's addFeature runs when flag is
 * "FeatureActivity" and modifyFeature otherwise. In edit mode a cover that exists only as a URL is
 * first downloaded by startThread. The submit text is disabled while a request runs and re-enabled
 * by featureAdd, featureModify or a failed download. Those callbacks delete the local image files
 * held in fengmian, fengmian_1 and files_1 and then navigate away.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import preferences.SdCardUtils;

import com.bumptech.glide.Glide;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.PermissionUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.FeatureAddResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.tourism.presenter.FeatureAddPresenter;
import com.torlelor.mymanor.tourism.view.FeatureAddView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import com.bumptech.glide.request.FutureTarget;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutionException;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

@RequiresPresenter(value = FeatureAddPresenter.class)
public class FeatureAddActivity extends BasePresentActivity<FeatureAddPresenter> implements FeatureAddView {
    private static final String TAG = "FeatureAddActivity";
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * The value 10 is also the literal request code used for the camera, so onActivityResult
     * separates the two by the description screen's result code 4.
     */
    private static final int GOODS_DETAIL_RESULT_CODE = 10;
    @InjectView(value = R.id.toolbar)Toolbar toolbar;
    @InjectView(value = R.id.toolbar_title) TextView toolbarTitle;
    @InjectView(value = R.id.right_textView) TextView rightTitle;
    @InjectView(value = R.id.title_editText) EditText titleEditText;
    @InjectView(value = R.id.gethibao_img)
    AppCompatImageView gethibaoImg;
    @InjectView(value = R.id.hibao_show_imageview)
    AppCompatImageView hibao_show_imageview;
    @InjectView(value = R.id.lay)LinearLayout lay;
    @InjectView(value = R.id.btn_add_goods) Button btnAddGoods;
    @InjectView(value = R.id.image_help) ImageView imageHelp;
    private PopupWindow mPopWindow;

    //这些是和详情相关的
    private String flag;
    private String scenic_id;
    /**
     * Id of the feature being edited; it is sent only through modifyFeature.
     */
    private String ids;
    private String strFeatureName;
    /**
     * Remote cover URL from the "parameter" bundle: it is shown by initView and downloaded by
     * startThread when edit mode has no local cover file.
     */
    private String fengmianUrl;
    /**
     * Starts empty, so isLegal rejects a submit until GoodDetailActivity returns "allContent" or
     * the edit bundle supplies a description.
     */
    private String neirong="";

    /**
     * Reset to 1 every time the picture popup is wired, which sends camera and gallery results
     * into the single-cover branch of onActivityResult.
     */
    private int imagetype = 1;

    /**
     * Last gallery selection; it is passed back to PhotoPicker as the preselection and replaced by
     * each gallery result.
     */
    private ArrayList<String> haibaoimage = new ArrayList<>();
    private ArrayList<String> images = new ArrayList<>();
    /**
     * A File with an empty path does not exist, so the cover checks fail until an image has been
     * produced.
     */
    private File fengmian = new File("");
    private File fengmian_1 = new File("");//压缩图
    /**
     * files and files_1 are parallel arrays filled in the multi-image branch; files_1 holds the
     * re-encoded copies that are uploaded and later deleted.
     */
    private File[] files = new File[0];//原图
    private File[] files_1 = new File[0];//压缩图。

    private String userid;

    /**
     * Read from the intent; it decides whether back and toolbar navigation just finish or open
     * BackstageManageActivity, and where featureAdd navigates.
     */
    private boolean isValidData;
    /**
     * Passed to the presenter calls as the caller label and also used as a log tag.
     */
    private String tag = "IntroductionEditActivit";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_add);
        ButterKnife.inject(this);
        isValidData = getIntent().getBooleanExtra("isValidData", false);
        Log.i(TAG, "onCreate: isValidData="+ isValidData);
        // The toolbar arrow follows the same rule as onBackPressed, so both exits behave alike.
        toolbar.setNavigationOnClickListener(v -> {
            if (isValidData){
                finish();
            }else {
                openActivity(BackstageManageActivity.class);
            }
        });
        flag = getIntent().getStringExtra("flag");
        //设置标题
        if (flag!= null && flag.equals("FeatureActivity")){
            toolbarTitle.setText("特色添加");
        }else {
            toolbarTitle.setText("编辑特色");
        }
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("完成");
        scenic_id = getIntent().getStringExtra("scenic_id");
        // Without the "parameter" bundle, title, cover URL, description and ids stay as
        // initialised, and initView skips both prefills.
        Bundle bundle =  getIntent().getBundleExtra("parameter");
        if (bundle != null){
            strFeatureName = bundle.getString("title");
            fengmianUrl = bundle.getString("img_url");
            neirong = bundle.getString("description");
            ids = bundle.getString("ids");
        }
        initView();
    }
    private void initView(){
        if(!HtmlImageParser.isNullOrEmpty(strFeatureName)){
            titleEditText.setText(strFeatureName);
        }
        if(!TextUtils.isEmpty(fengmianUrl)){
            hibao_show_imageview.setVisibility(View.VISIBLE);
            Glide.with(this).load(fengmianUrl).into(hibao_show_imageview);
        }
    }
    public boolean isLegal(){
        //获取标题
        strFeatureName =  titleEditText.getText().toString().trim();
        if (HtmlImageParser.isNullOrEmpty(strFeatureName) ){
            ToastUtils.showToast("特色名不能为空");
            return false;
        }
        //获取文章内容
        if (HtmlImageParser.isNullOrEmpty(neirong)) {
            ToastUtils.showToast("特色描述不能为空");
            return false;
        }
        return true;
    }
    /**
     * FutureTarget.get blocks until the download ends, so this must run off the main thread, and
     * the presenter call is posted back to the UI thread. If the file is missing or the download
     * throws, nothing is sent, the submit button is re-enabled and a message is shown.
     */
    private void startThread(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // downloadOnly fetches the URL into a local file at 500 by 500 rather than into a
                // view, so the result can be uploaded like a picked image.
                FutureTarget<File> futureTarget =  Glide.with(getApplicationContext()).load(fengmianUrl).downloadOnly(500,500);
                try {//下载结束后获取到的是一个File对象
                    final File imageFile = futureTarget.get();
                    runOnUiThread(new Runnable() { //将UI操作切换到主线程来执行
                        @Override
                        public void run() {
                            if (imageFile.exists()){
                                // The downloaded file becomes the upload cover; on success
                                // featureModify deletes whatever file fengmian_1 points to.
                                fengmian_1 = imageFile;
                                getPresenter().modifyFeature(ids, strFeatureName, neirong, fengmian_1,tag);
                            } else {
                                onCoverDownloadFailed();
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    ErrorLogger.log(e);
                    runOnUiThread(FeatureAddActivity.this::onCoverDownloadFailed);
                } catch (ExecutionException e) {
                    ErrorLogger.log(e);
                    runOnUiThread(FeatureAddActivity.this::onCoverDownloadFailed);
                }
            }
        }).start();
    }
    private void onCoverDownloadFailed() {
        rightTitle.setEnabled(true);
        ToastUtils.showToast("封面图片获取失败");
    }
    @OnClick(value = {R.id.gethibao_img,R.id.btn_add_goods, R.id.right_textView,R.id.image_help})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Submit: after validation, add mode needs a local cover file, while edit mode may
            // fall back to downloading the existing cover.
            case R.id.right_textView: {
                if (!isLegal()) {
                    return;
                }
                if (flag!= null && flag.equals("FeatureActivity")){
                    //获取封面图片
                    if ((!fengmian_1.isFile() && !fengmian_1.exists())) {
                        ToastUtils.showToast("请添加封面图片");
                    }else{
                        // Disabled before the request so repeat taps cannot send a second add;
                        // featureAdd re-enables it whatever the status.
                        rightTitle.setEnabled(false);
                        getPresenter().addFeature(scenic_id, strFeatureName, neirong, fengmian_1,"FeatureAddActivity");
                    }
                }else {
                    // Disabled before branching, so both the direct modify and the download path
                    // must re-enable it on completion.
                    rightTitle.setEnabled(false);
                    if (!fengmian_1.isFile() && !fengmian_1.exists()){//从网络加载到的图片是没有相应路径的，需要转换处理
                        startThread();
                    }else{
                        getPresenter().modifyFeature(ids, strFeatureName, neirong, fengmian_1,tag);
                    }
                }
                break;
            }
            case R.id.gethibao_img: {
                ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(titleEditText.getWindowToken(), 0);
                View popupView = View.inflate(FeatureAddActivity.this, R.layout.createtourism_popupwindow, null);
                // The popup is anchored to the lay container; type 1 is passed on to clickPopItem.
                showBottomPop(lay, popupView, 1);
                break;
            }
            case R.id.btn_add_goods:{
                // The current description is sent as "neirong"; the edited text returns as
                // "allContent" with result code 4.
                Intent intent = new Intent(FeatureAddActivity.this, GoodDetailActivity.class);
                intent.putExtra("neirong", neirong);
                startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
                break;
            }
            case R.id.image_help:{
                helpAlertShow();
                break;
            }


        }
    }
    private void showBottomPop(View parent, View v, int type) {
        showAnimation(v);
        // The focusable popup takes touches and the back key, so tapping outside or pressing back
        // dismisses it.
        mPopWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        clickPopItem(v, mPopWindow, type);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        // Dims the whole window to half opacity while the popup is open; the dismiss listener
        // below restores full opacity however the popup closes.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5F;
        getWindow().setAttributes(params);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//弹框消失事件
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

    }

    //添加动画
    private void showAnimation(View view) {
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
        alphaAnimation.setDuration(300L);
        // Starts the view one full own height below its place and slides it up while the alpha
        // animation fades it in, both over 300 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
        translateAnimation.setDuration(300L);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        view.startAnimation(animationSet);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(tag, "onRequestPermissionsResult: requestCode="+requestCode);
        switch (requestCode) {
            // A granted request 1 chains a camera permission request with code 2, and only a
            // granted code 2 opens the camera, so both grants are needed.
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},2);
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(tag, "onRequestPermissionsResult: 打开相机");
                    takePhoto();
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
            default:
                break;
        }

    }
    //添加点击事件
    private void clickPopItem(View popupView, PopupWindow mPopWindow, int type) {

        // Set to 1 whatever type is passed in, so every result from this popup lands in the
        // single-cover branch.
        imagetype = 1;
        popupView.findViewById(R.id.takePhoto).setOnClickListener(v -> {
            // takePhoto runs only when PermissionUtils reports the permissions as present; the
            // popup closes either way.
            if (PermissionUtils.checkMediaPermissions(this)) takePhoto();
            mPopWindow.dismiss();//选择拍照
        });
        popupView.findViewById(R.id.openPhotos).setOnClickListener(v -> {
            // The gallery result is handled in onActivityResult under request code PhotoPicker.REQUEST_CODE or PhotoPreview.REQUEST_CODE,
            // with paths under "SELECTED_PHOTOS".
            me.iwf.photopicker.PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(false)
                    .setPreviewEnabled(true)
                    .setSelected(haibaoimage)
                    .start(FeatureAddActivity.this);

            mPopWindow.dismiss();//选择图库
        });
        popupView.findViewById(R.id.cancel).setOnClickListener(v -> {
            mPopWindow.dismiss();//取消
        });
    }
    //照相
    private void takePhoto() {
        String location = "/wdzy_header.jpg";
        // The capture file sits at the external storage root, and onActivityResult rebuilds this
        // same path to read the photo back.
        File dir = new File(Environment.getExternalStorageDirectory(), location);
        //这里涉及到7.0解决访问问题
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(this, "com.torlelor.mymanor.provider",dir):
                Uri.fromFile(dir);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an SD card no camera intent is started and the user sees nothing.
        if (SdCardUtils.isSdCardAvailable()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 10);
        }

    }
    //接收系统活动返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored entirely, but super still receives them below.
        if (resultCode != RESULT_CANCELED) {
            // The description screen answers with result code 4 on request 10, the camera's code
            // too, so this check must come before the image branches.
            if(resultCode == 4){
                if ( requestCode == GOODS_DETAIL_RESULT_CODE ) {
                    neirong = data.getStringExtra("allContent");
                    LogUtils.logInfo("FeatureAddActivity"," onActivityResult neirong="+neirong);
                }
            } else if (imagetype == 1) {
                if (requestCode == 10) {
                    //拍照
                    if (SdCardUtils.isSdCardAvailable()) {
                        // The captured photo is compressed into fengmian only; fengmian_1, which
                        // is what gets uploaded, is left unchanged here.
                        fengmian = ImageCompressor.compressFile(this, new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg"));
                    } else {
                        Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    }
                } else if(requestCode == 2){
                    // Request code 2 turns fengmian into the upload file fengmian_1 by decoding it
                    // downsampled and saving it under a time-based name.
                    hibao_show_imageview.setVisibility(View.VISIBLE);
                    //截图
                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int date = c.get(Calendar.DATE);
                    int hh = c.get(Calendar.HOUR);
                    int mm = c.get(Calendar.MINUTE);
                    int ss = c.get(Calendar.SECOND);
                    try {
                        fengmian_1 = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(fengmian.getPath())
                                , "" + year + month + date + hh + mm + ss + ".jpeg");
                    } catch (IOException e) {
                        // On an IOException fengmian_1 keeps its previous value, but the preview
                        // below still shows fengmian.
                        ErrorLogger.log(e);
                    }
                    Glide.with(this).load(fengmian).into(hibao_show_imageview);
                }
                else if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                    //相册
                    if (data != null) {
                        // Only the first selected path is used; with no intent or an empty list,
                        // fengmian is left unchanged.
                        haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (haibaoimage != null && haibaoimage.size() > 0)
                            fengmian = ImageCompressor.compressFile(this, new File(haibaoimage.get(0)));
                    }
                }
            }else if (imagetype == 2){
                // Multi-image branch: every selected photo is re-encoded to a new file and the
                // whole set is uploaded through getImageUrl.
                if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)){
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    images.clear();
                    if (photos != null) {
                        images.addAll(photos);
                    }
                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int date = c.get(Calendar.DATE);
                    int hh = c.get(Calendar.HOUR);
                    int mm = c.get(Calendar.MINUTE);
                    int ss = c.get(Calendar.SECOND);
                    if (images != null && images.size() > 0) {
                        files = new File[images.size()];
                        for (int i = 0; i < images.size(); i++) {
                            files[i] = new File(images.get(i));
                        }
                        files_1 = new File[images.size()];
                        boolean saveFailed = false;
                        for (int j = 0; j < files.length; j++) {
                            try {
                                // The index j is appended to the timestamp so photos saved within
                                // the same second get different names.
                                files_1[j] = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(images.get(j))
                                        , "" + year + month + date + hh + mm + ss + j + ".jpeg");
                            } catch (Exception e) {
                                ErrorLogger.log(e);
                                saveFailed = true;
                            }
                        }
                        // A single failed photo blocks the whole upload, so a partial set is never
                        // sent.
                        if (saveFailed) {
                            ToastUtils.showToast("图片处理失败，请重试");
                        } else {
                            getPresenter().getImageUrl(files_1,tag);
                        }
                    }
                }
            }
        }
        // super is called last, so the base class also sees every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed() {
        if (isValidData){
            finish();
        }else {
            openActivity(BackstageManageActivity.class);
        }
    }
    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }
    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {
    }
    @Override
    public void getResult(SaveImage data) {
    }
    @Override
    public void featureAdd(FeatureAddResult data) {
        // Status 1 means success; only then are the local image copies deleted and navigation
        // done, and any other status is only logged.
        if(data.status==1) {
            if (fengmian_1.isFile() && fengmian_1.exists()){
                fengmian_1.delete();
            }
            if (fengmian.isFile() && fengmian.exists()){
                fengmian.delete();
            }
            for (int i = 0; i < files_1.length; i++) {
                if (files_1[i].isFile() && files_1[i].exists()) {
                    files_1[i].delete();
                }
            }
            ToastUtils.showToast("添加成功");
            if(isValidData){
                Intent intent =new Intent(FeatureAddActivity.this,FeatureActivity.class);
                intent.putExtra("scenic_id",scenic_id);
                // CLEAR_TOP returns to an existing FeatureActivity in the task and removes the
                // activities above it, including this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else {
                alertShow();
            }

        }else {
            Log.i(TAG, "featureAdd: data.status="+ data.status);
        }
        // Re-enabled whatever the status, so a failed add can be retried.
        rightTitle.setEnabled(true);
    }
    //提示跳转框
    public void  alertShow(){
        new AlertView("", "您是继续添加其它特色，还是去添加景点？", null,
                new String[]{"添加特色", "添加景点"}, null, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o,int position){
                Log.i(TAG, "onItemClick: position="+position);
                // Position 0 reopens the feature list and 1 opens ScenicActivity; any other
                // position only finishes this screen.
                switch (position) {
                    default:
                        break;
                    case 0:{
                        Intent intent=new Intent(FeatureAddActivity.this,FeatureActivity.class);
                        intent.putExtra("scenic_id",scenic_id);
                        startActivity(intent);
                        break;
                    }
                    case 1:{
                        Intent intent = new Intent();
                        intent.setClass(FeatureAddActivity.this, ScenicActivity.class);
                        intent.putExtra("scenic_id", scenic_id);
                        startActivity(intent);
                        break;
                    }
                }
                finish();
            }
        }).show();
    }

    @Override
    public void featureModify(FeatureAddResult data) {
        // Unlike featureAdd, a successful edit always returns to FeatureActivity with CLEAR_TOP,
        // whatever isValidData holds.
        if(data.status==1) {
            if (fengmian_1.isFile() && fengmian_1.exists()){
                fengmian_1.delete();
            }
            if (fengmian.isFile() && fengmian.exists()){
                fengmian.delete();
            }
            for (int i = 0; i < files_1.length; i++) {
                if (files_1[i].isFile() && files_1[i].exists()) {
                    files_1[i].delete();
                }
            }
            ToastUtils.showToast("修改成功");
            Intent intent =new Intent(FeatureAddActivity.this,FeatureActivity.class);
            intent.putExtra("scenic_id",scenic_id);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }else {
            Log.i(TAG, "featureAdd: data.status="+ data.status+" data.msg="+data.msg);
        }
        rightTitle.setEnabled(true);
    }

    public void helpAlertShow(){
        // The anonymous subclass fills the help text from R.string.feature_add_help and makes the
        // OK text dismiss the popup; no reference to it is kept here.
        new CommonPopupWindow(this, R.layout.popupwindow_write_help, 16, true, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView(View view) {
                ((TextView)view.findViewById(R.id.tv_help_content)).setText(FeatureAddActivity.this.getString(R.string.feature_add_help));
                ((TextView)view.findViewById(R.id.tv_ok)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPopupWindow().dismiss();
                    }
                });
            }
        };
    }
}
