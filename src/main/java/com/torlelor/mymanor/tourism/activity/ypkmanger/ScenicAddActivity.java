/*
 * Lets the user create or edit a scenic spot with a name, a summary, a description and a cover
 * picture, then sends these to the presenter. onCreate reads intent extras, including an optional
 * "parameter" bundle that fills in an edit. The done button checks the input with isLegal, then
 * calls the presenter's scenicAdd or scenicModify. The callbacks of the same names delete the
 * temporary image files and move to the next screen. The cover comes from the camera or a photo
 * picker, chosen in a bottom popup; onActivityResult turns it into fengmian, and fengmian_1 holds
 * the file that is uploaded.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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

import logging.ErrorLogger;

import preferences.PreferencesUtil;
import preferences.SdCardUtils;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.PermissionUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.bean.ScenicAddResult;
import com.torlelor.mymanor.tourism.presenter.ScenicAddPresenter;
import com.torlelor.mymanor.tourism.view.ScenicAddView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * Nucleus creates a ScenicAddPresenter for this activity, and getPresenter() returns it for the
 * submit calls below.
 */
@RequiresPresenter(ScenicAddPresenter.class)
public class ScenicAddActivity extends BasePresentActivity<ScenicAddPresenter> implements ScenicAddView {

    /**
     * These fields are filled by ButterKnife.inject in onCreate. They are null before that call
     * and after the injector's reset.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.title_editText)
    EditText titleEditText;
    @InjectView(R.id.gethibao_img)
    AppCompatImageView gethibaoImg;
    @InjectView(R.id.introduction_editText)
    EditText introductionEditText;
    @InjectView(R.id.hibao_show_imageview)
    AppCompatImageView hibao_show_imageview;
    @InjectView(R.id.image_help)
    ImageView imageHelp;
    @InjectView(R.id.lay)
    LinearLayout lay;
    @InjectView(R.id.btn_add_goods)
    Button btnAddGoods;
    /**
     * The name and summary can come from the bundle, but isLegal overwrites both with the trimmed
     * field text before any submit.
     */
    private String userid, strScenicName, strIntroduction;
    private PreferencesUtil preferencesUtil;
    /**
     * neirong is the description, taken from the bundle or from the "allContent" extra returned by
     * GoodDetailActivity. A submit is refused while it is empty.
     */
    private String neirong = "";
    /**
     * imagetype picks the branch onActivityResult takes for picture results. clickPopItem sets it
     * back to 1 each time the popup opens.
     */
    private int imagetype = 1;
    /**
     * haibaoimage is passed to the picker as the current selection and is replaced by the picker's
     * result.
     */
    private ArrayList<String> haibaoimage = new ArrayList<>();
    private ArrayList<String> images = new ArrayList<>();
    private PopupWindow mPopWindow;
    /**
     * fengmian is the captured or picked picture after ImageCompressor. fengmian_1 is the file
     * given to the presenter. Both are deleted after a successful add or modify.
     */
    private File fengmian = new File(""), fengmian_1 = new File("");
    /**
     * files holds the picked source files, and files_1 holds their re-saved copies at the same
     * indexes. files_1 is uploaded and later deleted.
     */
    private File[] files = new File[0];
    private File[] files_1 = new File[0];

    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * This code serves both the description editor and the camera. onActivityResult tells them
     * apart because the editor returns result code 4.
     */
    private static final int GOODS_DETAIL_RESULT_CODE = 10;

    /**
     * tag is used for logging and is also passed to every presenter call.
     */
    private String tag = "IntroductionEditActivit";
    private String fengmianUrl;
    private String scenic_id, flag, ids;

    /**
     * isValidData decides where the back button goes and what happens after a successful add.
     */
    private boolean isValidData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_scenic);
        butterknife.ButterKnife.inject(this);
        // A true value means back simply finishes. Otherwise back opens BackstageManageActivity.
        // onBackPressed makes the same choice.
        isValidData = getIntent().getBooleanExtra("isValidData", false);
        Log.i(tag, "onCreate: isValidData=" + isValidData);
        if (isValidData) {
            toolbar.setNavigationOnClickListener(v -> finish());
        } else {
            toolbar.setNavigationOnClickListener(v -> openActivity(BackstageManageActivity.class));
        }
        // A flag of "ScenicActivity" means add mode. Any other value, or none, means edit mode,
        // and onViewClicked checks the flag the same way.
        flag = getIntent().getStringExtra("flag");
        if (flag != null && flag.equals("ScenicActivity")) {
            toolbarTitle.setText("添加景点");
        } else {
            toolbarTitle.setText("编辑景点");
        }
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("完成");
        scenic_id = getIntent().getStringExtra("scenic_id");
        // When the bundle is present, its scenic_id replaces the one from the plain extra, even if
        // the bundle has no value for that key.
        Bundle bundle = getIntent().getBundleExtra("parameter");
        if (bundle != null) {
            scenic_id = bundle.getString("scenic_id");
            strScenicName = bundle.getString("title");
            strIntroduction = bundle.getString("zhaiyao");
            fengmianUrl = bundle.getString("img_url");
            neirong = bundle.getString("description");
            ids = bundle.getString("ids");
        }
        initView();
    }

    /**
     * Only non-empty values are written, so the layout keeps its defaults for missing fields. An
     * existing cover is shown by loading its URL with Glide.
     */
    private void initView() {
        if (!TextUtils.isEmpty(strScenicName)) {
            titleEditText.setText(strScenicName);
        }
        if (!TextUtils.isEmpty(strIntroduction)) {
            introductionEditText.setText(strIntroduction);
        }
        if (!TextUtils.isEmpty(fengmianUrl)) {
            hibao_show_imageview.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(fengmianUrl)
                    .into(hibao_show_imageview);
        }
    }

    @OnClick({R.id.right_textView, R.id.btn_add_goods, R.id.gethibao_img, R.id.image_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gethibao_img:
                // The keyboard is hidden before the picture popup opens at the bottom of the
                // screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(titleEditText.getWindowToken(), 0);
                View morePopView = View.inflate(this, R.layout.createtourism_popupwindow, null);
                showBottomPop(lay, morePopView, 1);
                break;
            case R.id.image_help:
                helpAlertShow();
                break;
            case R.id.right_textView:
                // isLegal also stores the trimmed name and summary, so it must run before the
                // presenter call that sends them.
                if (isLegal()) {
                    if (flag != null && flag.equals("ScenicActivity")) {
                        // In add mode there must be an existing cover file in fengmian_1.
                        // Otherwise the user is asked for a picture and nothing is sent.
                        if (fengmian_1.isFile() || fengmian_1.exists()) {
                            // The button is disabled so the form cannot be sent twice. The
                            // scenicAdd callback enables it again in every outcome.
                            rightTitle.setEnabled(false);
                            getPresenter().scenicAdd(scenic_id, strScenicName, strIntroduction, neirong, fengmian_1, tag);
                        } else {
                            ToastUtils.showToast("请添加封面图片");
                        }
                    } else {
                        // In edit mode the button is disabled before either branch. Without a new
                        // cover, startThread first downloads the picture at fengmianUrl.
                        rightTitle.setEnabled(false);
                        if (fengmian_1.isFile() || fengmian_1.exists()) {
                            getPresenter().scenicModify(scenic_id, strScenicName, strIntroduction, neirong, fengmian_1, ids, tag);
                        } else {
                            startThread();
                        }
                    }
                }
                break;
            case R.id.btn_add_goods:
                // The editor starts with the current description. onActivityResult reads the
                // edited text back when the result code is 4.
                Intent intent = new Intent(this, GoodDetailActivity.class);
                intent.putExtra("neirong", neirong);
                startActivityForResult(intent, GOODS_DETAIL_RESULT_CODE);
                break;
        }
    }

    /**
     * The get() call waits on the download, so it runs on a worker thread. The presenter is then
     * called back on the UI thread. If the file does not exist or get() throws, nothing is
     * submitted: the user is told and the done button is enabled again.
     */
    private void startThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                com.bumptech.glide.request.FutureTarget<File> f = Glide.with(getApplicationContext())
                        .load(fengmianUrl)
                        .downloadOnly(500, 500);
                try {
                    final File file = f.get();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (file.exists()) {
                                // Storing the file in fengmian_1 means a successful scenicModify
                                // deletes this downloaded file as well.
                                fengmian_1 = file;
                                getPresenter().scenicModify(scenic_id, strScenicName, strIntroduction, neirong, fengmian_1, ids, tag);
                            } else {
                                onCoverDownloadFailed();
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    ErrorLogger.log(e);
                    runOnUiThread(ScenicAddActivity.this::onCoverDownloadFailed);
                } catch (ExecutionException e) {
                    ErrorLogger.log(e);
                    runOnUiThread(ScenicAddActivity.this::onCoverDownloadFailed);
                }
            }
        }).start();
    }

    /**
     * This is the shared failure path. It enables the done button again, which was disabled before
     * the download started.
     */
    private void onCoverDownloadFailed() {
        rightTitle.setEnabled(true);
        ToastUtils.showToast("封面图片获取失败");
    }


    /*弹出底部蒙版菜单*/
    private void showBottomPop(View anchorView, View contentView, int type) {
        showAnimation(contentView);
        // The last argument makes the popup focusable, so it receives touches and the back key
        // while open.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        );
        clickPopItem(contentView, mPopWindow, type);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The popup is placed at the bottom center against a freshly inflated activity_main view,
        // not against anchorView.
        mPopWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        // The window is dimmed to alpha 0.5 while the popup is open. The dismiss listener below
        // puts it back to 1 whether an item or an outside touch closed it.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.5f;
        this.getWindow().setAttributes(lp);
        //消失时背景为不透明
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void showAnimation(View contentView) {
        // The popup fades in over 300 ms while it slides up from one full height of itself below
        // its place. Passing false lets each animation keep its own interpolator.
        AnimationSet set = new AnimationSet(false);
        Animation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(300);
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translate.setDuration(300);
        set.addAnimation(alpha);
        set.addAnimation(translate);
        contentView.startAnimation(set);
    }

    private void clickPopItem(View view, final PopupWindow popup, final int type) {
        // Resetting imagetype here sends the camera and picker results to the single-cover branch
        // of onActivityResult.
        imagetype = 1;
        view.findViewById(R.id.takePhoto).setOnClickListener(v -> {
            // The camera starts only when checkMediaPermissions returns true. The popup closes
            // either way.
            if (PermissionUtils.checkMediaPermissions(this)) {
                takePhoto();
            }
            popup.dismiss();
        });
        view.findViewById(R.id.openPhotos).setOnClickListener(v -> {
            // The picked paths come back in onActivityResult under SELECTED_PHOTOS, with request
            // code PhotoPicker.REQUEST_CODE or PhotoPreview.REQUEST_CODE.
            me.iwf.photopicker.PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setPreviewEnabled(true).setSelected(haibaoimage).start(ScenicAddActivity.this);
            popup.dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> popup.dismiss());
    }

    private void takePhoto() {
        File file;
        Uri imageUri;
        file = new File(Environment.getExternalStorageDirectory(), "/wdzy_header.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.torlelor.mymanor.provider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        Intent TakePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (SdCardUtils.isSdCardMounted()) {
            //将拍照结果保存至file的Uri中，不保留在相册中
            TakePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(TakePhotoIntent, GOODS_DETAIL_RESULT_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(tag, "onRequestPermissionsResult: requestCode=" + requestCode);
        // Request 1 asks for the camera permission next as request 2 when granted. Request 2 opens
        // the camera when granted.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ScenicAddActivity.this, new String[]{Manifest.permission.CAMERA}, 2);
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(tag, "onRequestPermissionsResult: 打开相机");
                    takePhoto();
                } else {
                    ToastUtils.showToast("you denied the permission");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored here, but super.onActivityResult still runs at the end.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (resultCode == 4) {
                if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                    // A result code of 4 comes only from the description editor. Its "allContent"
                    // extra replaces the description.
                    neirong = data.getStringExtra("allContent");
                    LogUtils.logInfo(tag, " onActivityResult neirong=" + neirong);
                }
            } else {
                //添加图片
                if (imagetype == 1) {
                    // Because EXTRA_OUTPUT was set, data is null, and the photo is read back from
                    // the same fixed path that takePhoto used.
                    if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                        //1、直接拍照获取头像,因为设置了目标uri,所以data为null
                        if (SdCardUtils.isSdCardMounted()) {
                            File imageFile = new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg");
                            fengmian = ImageCompressor.compress(this, imageFile);
                        } else {
                            Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                        }

                    } else if (requestCode == RESULT_REQUEST_CODE) {
                        hibao_show_imageview.setVisibility(View.VISIBLE);
                        // The file name joins year, month, day, hour, minute and second with no
                        // separators or padding. MONTH starts at 0, and HOUR counts on a 12-hour
                        // clock.
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        int hour = calendar.get(Calendar.HOUR);
                        int minute = calendar.get(Calendar.MINUTE);
                        int second = calendar.get(Calendar.SECOND);
                        try {
                            Bitmap bitmap = BitmapUtils.decodeSampledFile(fengmian.getPath());
                            // If decoding or saving throws, fengmian_1 keeps its earlier value,
                            // while the preview below still shows fengmian.
                            fengmian_1 = BitmapUtils.saveBitmapToSdcard(bitmap, "" + year + month + day + hour + minute + second + ".jpeg");
                        } catch (IOException e) {
                            ErrorLogger.log(e);
                        }
                        Glide.with(this)
                                .load(fengmian)
                                .into(hibao_show_imageview);
                    } else if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {
                        // The picker was limited to one photo, so only the first returned path
                        // becomes the cover.
                        haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (haibaoimage != null) {
                            if (haibaoimage.size() > 0) {
                                String imgPath = haibaoimage.get(0);
                                File imageFile = new File(imgPath);
                                fengmian = ImageCompressor.compress(this, imageFile);
                            }
                        }
                    }
                } else if (imagetype == 2) {
                    if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                        List<String> photos = null;
                        if (data != null) {
                            photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        }
                        images.clear();
                        if (photos != null) {
                            images.addAll(photos);
                        }
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        int hour = calendar.get(Calendar.HOUR);
                        int minute = calendar.get(Calendar.MINUTE);
                        int second = calendar.get(Calendar.SECOND);
                        if (images != null && images.size() > 0) {
                            files = new File[images.size()];
                            for (int index = 0; index < images.size(); index++) {
                                File imageFile = new File(images.get(index));
                                files[index] = imageFile;
                            }
                            // The loop index is added to each file name, so copies saved within
                            // the same second get different names.
                            files_1 = new File[images.size()];
                            // files_1 keeps the same indexes as images. If a decode or save throws,
                            // nothing is uploaded and the user is told.
                            boolean saveFailed = false;
                            for (int index = 0; index < files.length; index++) {
                                try {
                                    Bitmap bitmap = BitmapUtils.decodeSampledFile(images.get(index));
                                    String fileName = "" + year + month + day + hour + minute + second + index + ".jpeg";
                                    File temp = BitmapUtils.saveBitmapToSdcard(bitmap, fileName);
                                    files_1[index] = temp;
                                } catch (Exception e) {
                                    ErrorLogger.log(e);
                                    saveFailed = true;
                                }

                            }
                            // The batch is sent only if every picture was re-saved, so files_1
                            // never goes to the presenter with holes.
                            if (saveFailed) {
                                ToastUtils.showToast("图片处理失败，请重试");
                            } else {
                                getPresenter().getImageUrl(files_1, tag);
                            }
                        }
                    }
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getResult(SaveImage saveImage) {
        Log.i("状态码", saveImage.status + "");
    }

    /**
     * After an add, this asks whether to add another spot or go to reservations. Both choices pass
     * scenic_id, and the activity finishes after any item is clicked.
     */
    public void alertShow() {
        com.bigkoo.alertview.AlertView alertView = new com.bigkoo.alertview.AlertView("", "您是继续添加其它景点，还是去添加预定内容？", null, new String[]{"添加景点", "添加预定"}, null, this,
                com.bigkoo.alertview.AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        Intent scenicIntent = new Intent();
                        scenicIntent.setClass(ScenicAddActivity.this, ScenicActivity.class);
                        scenicIntent.putExtra("scenic_id", scenic_id);
                        startActivity(scenicIntent);
                        break;
                    case 1:
                        Intent intent = new Intent();
                        intent.setClass(ScenicAddActivity.this, ReservationActivity.class);
                        intent.putExtra("scenic_id", scenic_id);
                        intent.putExtra("flag", "form_scenic");
                        startActivity(intent);
                        break;
                }
                finish();
            }
        });
        alertView.show();
    }


    @Override
    public void scenicAdd(ScenicAddResult scenicAddResult) {
        // A status of 1 means success. All temporary cover and batch files are then deleted from
        // storage.
        if (scenicAddResult.status == 1) {
            if (fengmian_1.isFile() && fengmian_1.exists()) {
                fengmian_1.delete();
            }
            if (fengmian.isFile() && fengmian.exists()) {
                fengmian.delete();
            }
            for (int i = 0; i < files_1.length; i++) {
                if (files_1[i].isFile() && files_1[i].exists()) {
                    files_1[i].delete();
                }
            }
            Toast.makeText(ScenicAddActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
            // When the screen was opened with isValidData, it returns to ScenicActivity and clears
            // the activities above it. Otherwise it asks the user what to do next.
            if (isValidData) {
                Intent intent = new Intent(this, ScenicActivity.class);
                intent.putExtra("scenic_id", scenic_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                alertShow();
            }
        } else {
            Toast.makeText(ScenicAddActivity.this, "添加失败", Toast.LENGTH_SHORT).show();
        }
        rightTitle.setEnabled(true);
    }

    @Override
    public void scenicModify(ScenicAddResult scenicAddResult) {
        // On success the screen navigates away and leaves the done button disabled. Only a failure
        // enables it again.
        if (scenicAddResult.status == 1) {
            if (fengmian_1.isFile() && fengmian_1.exists()) {
                fengmian_1.delete();
            }
            if (fengmian.isFile() && fengmian.exists()) {
                fengmian.delete();
            }
            for (int i = 0; i < files_1.length; i++) {
                if (files_1[i].isFile() && files_1[i].exists()) {
                    files_1[i].delete();
                }
            }
            Toast.makeText(ScenicAddActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, ScenicActivity.class);
            intent.putExtra("scenic_id", scenic_id);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Toast.makeText(ScenicAddActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
            rightTitle.setEnabled(true);
        }
    }

    /**
     * These progress and error callbacks do nothing, so no loading state or error text is shown.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * The checks run as name, then summary, then description. The first empty one shows its toast
     * and returns false. The trimmed field text is stored before the checks run.
     */
    public boolean isLegal(){
        strScenicName = titleEditText.getText().toString().trim();
        strIntroduction = introductionEditText.getText().toString().trim();
        if(HtmlImageParser.isEmpty(strScenicName)){
            ToastUtils.showToast("景点名不能为空");
            return false;
        }

        if(HtmlImageParser.isEmpty(strIntroduction)){
            ToastUtils.showToast("景点简介不能为空");
            return false;
        }
        if(HtmlImageParser.isEmpty(neirong)){
            ToastUtils.showToast("景点描述不能为空");
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // This matches the toolbar's navigation choice made in onCreate.
        if (isValidData) {
            finish();
        } else {
            openActivity(BackstageManageActivity.class);
        }
    }

    public void helpAlertShow() {
        // The anonymous CommonPopupWindow fills its content in initView: it sets the help text,
        // and its OK view dismisses the popup.
        new CommonPopupWindow(this, R.layout.popupwindow_write_help, 16, true, WindowManager.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView(View contentView) {
                TextView content = ((TextView)contentView.findViewById(R.id.tv_help_content));
               content.setText(ScenicAddActivity.this.getString(R.string.scenic_add_help));
                TextView mConfirm = ((TextView)contentView.findViewById(R.id.tv_ok));
                mConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPopupWindow().dismiss();
                    }
                });
            }
        };
    }
}
