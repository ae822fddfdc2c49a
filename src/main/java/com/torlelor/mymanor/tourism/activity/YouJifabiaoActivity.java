/*
 * Lets a user compose and publish an illustrated post: a title, a cover image and rich-text HTML
 * content, where the intent extra `page` selects which of two post kinds it is. Cover images come
 * from the camera or a photo picker and are compressed before use. Content images are picked,
 * compressed and uploaded through the presenter, and the returned URLs are inserted into the
 * editor. The shared field `imagetype` routes each `onActivityResult` to the cover branch or the
 * editor-image branch. Publishing validates the inputs, shows a progress dialog and calls the
 * presenter. The presenter answers through `getResult` (image URLs) and `getFabiaoSave` (publish
 * outcome); the latter deletes the local image files and closes the screen on success.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;
import preferences.SdCardUtils;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.PermissionUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.tourism.presenter.FaBiaoPresent;
import com.torlelor.mymanor.tourism.view.FaBiaoView;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * The annotation tells the presenter framework to create `FaBiaoPresent` for this activity. The
 * `FaBiaoView` callbacks are how that presenter reports back.
 */
@RequiresPresenter(value = FaBiaoPresent.class)
public class YouJifabiaoActivity extends BasePresentActivity<FaBiaoPresent> implements View.OnClickListener, FaBiaoView {
    @InjectView(R.id.lay)
    LinearLayout lay;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;
    @InjectView(R.id.title_editText)
    EditText title_editText;
    @InjectView(R.id.gethibao_img)
    AppCompatImageView gethibao_img;
    @InjectView(R.id.hibao_show_imageview)
    AppCompatImageView hibao_show_imageview;
    @InjectView(R.id.gethibao_img_tu)
    ImageButton gethibao_img_tu;
    @InjectView(R.id.action_undo)
    ImageButton action_undo;
    @InjectView(R.id.action_redo)
    ImageButton action_redo;
    @InjectView(R.id.action_align_left)
    ImageButton action_align_left;
    @InjectView(R.id.action_align_center)
    ImageButton action_align_center;
    @InjectView(R.id.action_align_right)
    ImageButton action_align_right;
    @InjectView(R.id.action_indent)
    ImageButton action_indent;
    @InjectView(R.id.action_outdent)
    ImageButton action_outdent;
    @InjectView(R.id.action_bold)
    ImageButton action_bold;
    @InjectView(R.id.action_italic)
    ImageButton action_italic;
    @InjectView(R.id.action_strikethrough)
    ImageButton action_strikethrough;
    @InjectView(R.id.action_underline)
    ImageButton action_underline;
    @InjectView(R.id.action_heading1)
    ImageButton action_heading1;
    @InjectView(R.id.action_heading2)
    ImageButton action_heading2;
    @InjectView(R.id.action_heading3)
    ImageButton action_heading3;
    @InjectView(R.id.action_heading4)
    ImageButton action_heading4;
    @InjectView(R.id.action_heading5)
    ImageButton action_heading5;
    @InjectView(R.id.action_heading6)
    ImageButton action_heading6;
    @InjectView(R.id.editor)
    RichEditor mEditor;
    /**
     * Holds "0" or "1" from the launching intent. It picks the toolbar title and the pair of
     * constant identifiers sent with the publish request; any other value gives the default title
     * and makes "publish" show the dialog without submitting.
     */
    public String page;
    /**
     * Controls how the screen closes, both on toolbar back and after a successful publish. With
     * "0" it just finishes; with "1" it also reports result code 101 to the caller.
     */
    private String code;

    private PreferencesUtil preferencesUtil;
    private ProgressDialog dialog;
    private PopupWindow mPopWindow;
    /**
     * Latest HTML from the editor's text-change callback. It is the only content value checked and
     * submitted on publish, so its initial empty value means an untouched editor is rejected.
     */
    private String neirong = "";

    private String userid;
    /**
     * Non-null placeholder, so path and existence calls work before any content image has been
     * picked.
     */
    private File tuImage = new File("");
    /**
     * Request code that both `onActivityResult` branches treat as the signal to finish their step:
     * saving a resampled cover, or uploading the content image.
     */
    private static final int RESULT_REQUEST_CODE = 2;

    private ArrayList<String> haibaoimage = new ArrayList<>();//已经选择的图片
    private ArrayList<String> images = new ArrayList<>();//已经选择的图片
    /**
     * Set to 2 by the content-image button and reset to 1 whenever the cover popup is built. The
     * last chooser opened therefore decides how the next activity result is handled.
     */
    private int imagetype = 1;//类型  1封面，2编辑器图片

    private File fengmian = new File("");     //封面图片文件
    private File savedFengmian = new File(""); //压缩后的封面图片
    /**
     * Starts empty, so the clean-up loop in `getFabiaoSave` deletes nothing if no content image
     * was uploaded.
     */
    private File[] imageFiles = new File[]{};    //内容用到的图片


    private String tag = "YouJifabiaoActivity";


    /**
     * Main-thread handler: a message whose `arg1` is 1 inserts the URL stored under "time" in its
     * bundle into the editor as an image.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 1) {
                String text = msg.getData().getString("time");
                mEditor.insertImage(text, "dachshund");
            }

        }
    };


    /**
     * Reads `page` and `code` before injecting views and calling `initView`, because `initView`
     * uses `page` straight away for the title. `getExtras()` must be non-null, so the launching
     * intent has to carry both extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_jifabiao);

        Bundle extras = getIntent().getExtras();
        page = extras.getString("page");
        code = extras.getString("code");
        preferencesUtil = PreferencesUtil.getInstance(this);
        userid = preferencesUtil.getUserId(); //用户id

        // Must run after `setContentView`, since the injector looks up the ids in the inflated
        // layout. It must also run before `initView`, which dereferences every injected field.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        action_undo.setOnClickListener(this);
        action_redo.setOnClickListener(this);
        action_align_left.setOnClickListener(this);
        action_align_center.setOnClickListener(this);
        action_align_right.setOnClickListener(this);
        action_indent.setOnClickListener(this);
        action_outdent.setOnClickListener(this);
        action_bold.setOnClickListener(this);
        action_italic.setOnClickListener(this);
        action_strikethrough.setOnClickListener(this);
        action_underline.setOnClickListener(this);
        action_heading1.setOnClickListener(this);
        action_heading2.setOnClickListener(this);
        action_heading3.setOnClickListener(this);
        action_heading4.setOnClickListener(this);
        action_heading5.setOnClickListener(this);
        action_heading6.setOnClickListener(this);
        // Back navigation follows the same `code` rule as a successful publish, so the caller sees
        // result 101 either way when launched with "1".
        toolbar.setNavigationOnClickListener(view -> {
            if (code.equals("0"))
                finish();
            if (code.equals("1")) {
                setResult(101, new Intent());
                finish();
            }
        });

        if (page.equals("0"))
            toolbar_title.setText("发布旅游攻略");
        if (page.equals("1"))
            toolbar_title.setText("发布最美家乡");
        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(14);
        mEditor.setEditorFontColor(Color.DKGRAY);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("");
        mEditor.loadCSS("file:///android_asset/image.css");

        // Each tap inflates a fresh popup layout. `showBottomPop` wires its buttons and, through
        // `clickPopItem`, resets `imagetype` to 1.
        gethibao_img.setOnClickListener(v -> {
            View contentView = View.inflate(this, R.layout.createtourism_popupwindow, null);
            showBottomPop(lay, contentView, 1);
        });
        // Sets `imagetype` to 2 before starting the picker, so the returned selection is
        // compressed into `tuImage` instead of the cover. The selection list is new and empty on
        // every tap, so earlier picks are never preselected.
        gethibao_img_tu.setOnClickListener(v -> {
            ArrayList<String> photos = new ArrayList<>();
            imagetype = 2;
            me.iwf.photopicker.PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(true)
                    .setPreviewEnabled(false)
                    .setSelected(photos)
                    .start(this);
        });

        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                neirong = text;
                Log.i("什么值", neirong);
            }
        });
        right_textView.setText("发布");
        // Checks run in order (title not blank, cover file present and non-empty, content not
        // blank), and only the first failure is reported. The cover check uses `fengmian` while
        // the request sends `savedFengmian`, the copy produced in the `RESULT_REQUEST_CODE` step.
        right_textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!title_editText.getText().toString().trim().isEmpty()) {
                    if (fengmian.exists() && fengmian.length() != 0) {
                        if (neirong.trim().isEmpty()) {
                            Toast.makeText(YouJifabiaoActivity.this, "内容详情不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // The dialog can be cancelled with back but not by touching outside
                            // it. It is dismissed in `getFabiaoSave` or `getResult` when the
                            // presenter answers.
                            dialog = new ProgressDialog(YouJifabiaoActivity.this);
                            dialog.setMessage("正在提交，请稍后...");
                            dialog.setIndeterminate(true);
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                            if (page.equals("0")) {
                                getPresenter().fabiao_save("d80138d0b6ca4f1f8d267ade8d8d888c", "b72fe1984b95b418f4b0718d329b5e60", "", title_editText.getText().toString().trim(), neirong,
                                        userid, savedFengmian, tag);
                            }
                            if (page.equals("1")) {
                                getPresenter().fabiao_save("da35d59d4c654ec097d6402f1037256e", "5bfb890f6d62e928a92ec2c4d339b9cf", "", title_editText.getText().toString().trim(), neirong,
                                        userid, savedFengmian, tag);
                            }
                        }
                    } else {
                        Toast.makeText(YouJifabiaoActivity.this, "封面图片不能为空", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(YouJifabiaoActivity.this, "标题不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 弹出对话框(拍照或者开启相册)
     *
     * @param view       视图
     * @param contentView 弹出打开的View
     * @param type       1开启封面  2开启编辑器图片
     */
    private void showBottomPop(View view, View contentView, int type) {
        showAnimation(contentView);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        clickPopItem(contentView, mPopWindow, type);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Fades the content in from 0 to 1 while sliding it up from one full height of itself below
     * its final place, both over 300 ms. `AnimationSet(false)` lets each animation keep its own
     * interpolator.
     */
    private void showAnimation(View contentView) {
        AnimationSet set = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(300);
        set.addAnimation(alphaAnimation);
        set.addAnimation(translateAnimation);
        contentView.startAnimation(set);
    }

    /**
     * Ties the three popup items to their actions; every item closes the popup after acting. The
     * camera runs only if the media permission check passes, otherwise it just closes. The album
     * picker starts from the previous cover selection in `haibaoimage`, with preview enabled and
     * no camera tile.
     */
    private void clickPopItem(View contentView, PopupWindow popupWindow, int type) {
        imagetype = 1;
        View takePhoto = contentView.findViewById(R.id.takePhoto);
        takePhoto.setOnClickListener(view -> {
            //拍照
            if (PermissionUtils.checkMediaPermissions(YouJifabiaoActivity.this)) {
                takePhoto();
            }
            popupWindow.dismiss();
        });
        View openPhotos = contentView.findViewById(R.id.openPhotos);
        openPhotos.setOnClickListener(view -> {
            //打开相册
            me.iwf.photopicker.PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(false)
                    .setPreviewEnabled(true)
                    .setSelected(haibaoimage)
                    .start(this);
            popupWindow.dismiss();
        });
        View cancel = contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(view -> {
            //关闭
            popupWindow.dismiss();
        });
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  处理结果码
     * @param data        处理后的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored entirely. After that, `imagetype` rather than the request
        // code chooses the branch, so the same picker request code is handled differently for
        // cover and content images.
        if (resultCode != RESULT_CANCELED) {
            if (imagetype == 1) {
                //取出所选的照片
                if (requestCode == 10) {
                    if (SdCardUtils.isSdCardAvailable()) {
                        File tempfile = new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg");
                        fengmian = ImageCompressor.compressImage(this, tempfile);
                    } else {
                        Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    }


                } else if (requestCode == RESULT_REQUEST_CODE) {
                    // Resamples the cover into a new JPEG named from the calendar fields joined
                    // with no separators. `MONTH` is zero-based and `HOUR` is the 12-hour field,
                    // so month index 0, day 5 and hour 3 contribute "053". A failed save is only
                    // logged and `savedFengmian` keeps its previous file.
                    hibao_show_imageview.setVisibility(View.VISIBLE);
                    Calendar cal = Calendar.getInstance();// 当前日期
                    int year = cal.get(Calendar.YEAR);// 获取年份
                    int month = cal.get(Calendar.MONTH);// 获取月份
                    int day = cal.get(Calendar.DATE);// 获取日
                    int hour = cal.get(Calendar.HOUR);// 小时
                    int minute = cal.get(Calendar.MINUTE);// 分
                    int second = cal.get(Calendar.SECOND);// 秒
                    try {
                        Bitmap sampledFile = BitmapUtils.decodeSampledFile(fengmian.getPath());
                        savedFengmian = BitmapUtils.saveBitmapToSdcard(sampledFile, "" + year + month + day + hour + minute + second + ".jpeg");
                    } catch (IOException e) {
                        ErrorLogger.log(e);
                    }
                    Glide.with(this).load(fengmian).into(hibao_show_imageview);


                } else if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {
                    //获取照片路径,但是此路径不一定存在
                    haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Only the first selected path is used, which matches the one-photo limit set
                    // on the picker.
                    if (haibaoimage != null && haibaoimage.size() > 0) {
                        fengmian = ImageCompressor.compressImage(this, new File(haibaoimage.get(0)));
                    }


                }


            } else if (imagetype == 2) {
                // Only records the compressed content image here. The upload happens later, in the
                // `RESULT_REQUEST_CODE` branch below.
                if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                    Log.i("图片返回结果", "1111");
                    images.clear();
                    if (data != null) {
                        List<String> strings = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (strings != null && strings.size() > 0) {
                            tuImage = ImageCompressor.compressImage(this, new File(strings.get(0)));
                        }
                    }
                } else if (requestCode == RESULT_REQUEST_CODE) {
                    // Wraps the single compressed image in a one-element array for `getImageUrl`,
                    // which reports back through `getResult`. `imageFiles` also keeps it so that a
                    // successful publish can delete it.
                    images.clear();
                    images.add(tuImage.getPath());
                    if (images != null && images.size() > 0) {
                        imageFiles = new File[images.size()];
                        imageFiles[0] = tuImage;
                        getPresenter().getImageUrl(imageFiles, tag);
                    }

                }
            }

        }
    }

    /**
     * 图片压缩上传返回结果
     *
     * @param saveImage
     */
    @Override
    public void getResult(SaveImage saveImage) {
        Log.i("状态码", saveImage.status + "");
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        if (saveImage.status == 1) {
            mEditor.setFocusable(true);
            Log.i("游记插入图片值", saveImage.data);
            String[] parts = saveImage.data.split("-`-");
            for (int i = 0; i < parts.length; i++) {
                Log.i("游记每张插入图片值", parts[i]);
                mEditor.insertImage(parts[i], "dachshund");
            }


        }
    }

    /**
     * 发布提交返回结果
     *
     * @param emptyResult
     */
    @Override
    public void getFabiaoSave(EmptyResult emptyResult) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        if (emptyResult.status == 1) {
            if (savedFengmian.isFile() && savedFengmian.exists())
                savedFengmian.delete();
            if (fengmian.isFile() && fengmian.exists())
                fengmian.delete();
            for (int i = 0; i < imageFiles.length; i++) {
                if (imageFiles[i].isFile() && imageFiles[i].exists())
                    imageFiles[i].delete();
            }
            Toast.makeText(this, "发表成功", Toast.LENGTH_SHORT).show();
            if (code.equals("0"))
                finish();
            if (code.equals("1")) {
                setResult(101, new Intent());
                finish();
            }
        } else {
            Toast.makeText(this, "发表失败", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Maps each toolbar button id to the matching `RichEditor` command. Ids not listed here, such
     * as the image buttons, have their own listeners and fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_align_center:
                mEditor.setAlignCenter();
                break;
            case R.id.action_align_left:
                mEditor.setAlignLeft();
                break;
            case R.id.action_align_right:
                mEditor.setAlignRight();
                break;
            case R.id.action_bold:
                mEditor.setBold();
                break;
            case R.id.action_heading1:
                mEditor.setHeading(1);
                break;
            case R.id.action_heading2:
                mEditor.setHeading(2);
                break;
            case R.id.action_heading3:
                mEditor.setHeading(3);
                break;
            case R.id.action_heading4:
                mEditor.setHeading(4);
                break;
            case R.id.action_heading5:
                mEditor.setHeading(5);
                break;
            case R.id.action_heading6:
                mEditor.setHeading(6);
                break;
            case R.id.action_indent:
                mEditor.setIndent();
                break;
            case R.id.action_italic:
                mEditor.setItalic();
                break;
            case R.id.action_outdent:
                mEditor.setOutdent();
                break;
            case R.id.action_redo:
                mEditor.redo();
                break;
            case R.id.action_strikethrough:
                mEditor.setStrikeThrough();
                break;
            case R.id.action_underline:
                mEditor.setUnderline();
                break;
            case R.id.action_undo:
                mEditor.undo();
                break;


        }
    }

    //启动相机拍照
    private void takePhoto() {
        // This path must match the one read under request code 10 in `onActivityResult`.
        File outputImage = new File(Environment.getExternalStorageDirectory(), "/wdzy_header.jpg");
        Uri imageUri;
        // From API 24 a plain file URI cannot be handed to another app, so a content URI from the
        // `FileProvider` is used instead. Its authority string must match the provider declared
        // for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.torlelor.mymanor.provider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        // Without external storage the camera is never started and nothing is shown to the user.
        if (SdCardUtils.isSdCardAvailable()) {
            //启动相机程序
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, 10);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        Log.i(tag, "onRequestPermissionsResult: requestCode=" + requestCode);
        // The permission steps are chained: a grant under request code 1 leads to a camera
        // permission request under code 2, and only a grant under code 2 opens the camera. Any
        // denial shows a toast and stops the chain.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
                } else {
                    Toast.makeText(this, "you denied the permission", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //授权成功，打开相机
                    Log.i(tag, "onRequestPermissionsResult: 打开相机");
                    takePhoto();
                } else {
                    Toast.makeText(this, "you denied the permission", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }
}
