/*
 * Runs a screen where the user edits HTML content in a rich-text editor, inserts uploaded images
 * and submits the result through a DetailEditPresenter. onCreate injects the views, reads the
 * "jieshao" content and scenic_id from the intent and preloads the editor. onViewClicked turns
 * toolbar taps into editor commands, opens the photo picker or submits. Picked photos come back in
 * onActivityResult, are decoded and saved as new files, and are sent to the presenter for upload.
 * The presenter answers through getResult, which inserts the returned image addresses, and through
 * addDetailEdit, which chooses the next screen by whether content existed on entry.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;
import preferences.SdCardUtils;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.IntroductionDetailEditResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.tourism.presenter.DetailEditPresenter;
import com.torlelor.mymanor.tourism.view.IntroductionDetailEditView;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import jp.wasabeef.richeditor.RichEditor;

import logging.ErrorLogger;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * The annotation makes the base activity create the DetailEditPresenter returned by
 * getPresenter(), which the submit click and the image upload both call into.
 */
@RequiresPresenter(DetailEditPresenter.class)
public class IntroductionDetailEditActivity2 extends BasePresentActivity<DetailEditPresenter> implements IntroductionDetailEditView {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.action_undo)
    ImageButton actionUndo;
    @InjectView(R.id.action_redo)
    ImageButton actionRedo;
    @InjectView(R.id.gethibao_img_tu)
    ImageButton gethibaoImgTu;
    @InjectView(R.id.action_align_left)
    ImageButton actionAlignLeft;
    @InjectView(R.id.action_align_center)
    ImageButton actionAlignCenter;
    @InjectView(R.id.action_align_right)
    ImageButton actionAlignRight;
    @InjectView(R.id.action_indent)
    ImageButton actionIndent;
    @InjectView(R.id.action_outdent)
    ImageButton actionOutdent;
    @InjectView(R.id.action_bold)
    ImageButton actionBold;
    @InjectView(R.id.action_italic)
    ImageButton actionItalic;
    @InjectView(R.id.action_strikethrough)
    ImageButton actionStrikethrough;
    @InjectView(R.id.action_underline)
    ImageButton actionUnderline;
    @InjectView(R.id.action_heading1)
    ImageButton actionHeading1;
    @InjectView(R.id.action_heading2)
    ImageButton actionHeading2;
    @InjectView(R.id.action_heading3)
    ImageButton actionHeading3;
    @InjectView(R.id.action_heading4)
    ImageButton actionHeading4;
    @InjectView(R.id.action_heading5)
    ImageButton actionHeading5;
    @InjectView(R.id.action_heading6)
    ImageButton actionHeading6;
    @InjectView(R.id.editor)
    RichEditor mEditor;
    @InjectView(R.id.image_help)
    ImageView imageHelp;
    /**
     * Holds the latest HTML the editor reported through its text-change listener, and the
     * completion click sends exactly this string. It starts empty, so a submit is refused until a
     * change has been reported.
     */
    private String neirong = "";//输入内容
    /**
     * Starts at 1 and is set to 2 only by the inline-image button. onActivityResult reads it to
     * choose between the cover branch (1) and the inline-image branch (2), and nothing in this
     * class sets it back to 1.
     */
    private int imagetype=1;//用于判断是哪个图片选择按钮
    private ArrayList<String> haibaoimage = new ArrayList<String>();// 用于存放海报资源
    /**
     * Replaced with the picker's selection on each inline-image result and passed back to the
     * picker through setSelected, so a reopened picker starts with the previous choices marked.
     */
    private ArrayList<String> images = new ArrayList<String>();// 用于存放图文编辑的图片资源
    private File fengmian = new File("");// 用于存放海报选中图片
    private File fengmian_1 = new File("");// 用于存放压缩后的海报图片
    private File[] files = {};
    private File[] files_1 = {};
    private PreferencesUtil preferencesUtil;
    private static final int RESULT_REQUEST_CODE = 2;
    private PopupWindow mPopWindow;
    /**
     * Besides tagging logs, this string is passed to the presenter with both the save call and the
     * upload call.
     */
    private String tag="IntrDetailEditActivity";
    private String jieshao;
    private String scenic_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction_detail_edite2);
        // Injection has to follow setContentView because the injector searches the inflated
        // layout; every view field is null before this line.
        ButterKnife.inject(this);
        toolbarTitle.setText("编辑详情");
        toolbar.setNavigationOnClickListener((v) -> {
            finish();//关闭当前activity
        });
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("完成");
        // jieshao both preloads the editor and later, in addDetailEdit, decides whether the save
        // was a first entry or an edit of existing content.
        jieshao=getIntent().getStringExtra("jieshao");
        scenic_id=getIntent().getStringExtra("scenic_id");
        Log.i(tag, ": scenic_id="+scenic_id);
        initRichEditor();
        // Null or empty content skips setHtml and leaves the editor empty. The listener is
        // attached after this, so neirong does not start out holding the preloaded text.
        if (!TextUtils.isEmpty(jieshao)){
            mEditor.setHtml(jieshao);
        }
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                neirong = text;
            }
        });


    }
    private void initRichEditor() {
        // Gives the editor a fixed height of 200 and size-14 dark grey text, and loads the
        // stylesheet from the app's assets folder through its android_asset URL.
        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(14);
        mEditor.setEditorFontColor(Color.DKGRAY);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("");
        //模拟富文本 css
        mEditor.loadCSS("file:///android_asset/image.css");
        mEditor.focusEditor();


    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, so unsubmitted editor content is dropped with it.
        finish();//关闭当前activity
    }
    /*图片上传结果
           * 状态码   status 为1时 获取图片路径成功
           * 图片路径  data   将图片路径插入到游记内容中显示。
           * */
    @Override
    public void getResult(SaveImage data) {
        Log.i("状态码", ""+data.status);
        // A status other than 1 is only logged; nothing is inserted and the user sees no message.
        if (data.status == 1) {
            mEditor.setFocusable(true);
            Log.i("游记插入图片值", data.data);
            String s_img = data.data;
            // data.data holds image addresses joined by "-`-", and each piece is inserted at the
            // cursor in order. For example, "a-`-b" adds an image for a and then one for b, both
            // with the same fixed alt text.
            String[] as = s_img.split("-`-");
            for (int i = 0; i < as.length; i++) {
                Log.i("游记每张插入图片值", as[i]);
                mEditor.insertImage(as[i], "dachshund");
            }
        }

    }

    @Override
    public void addDetailEdit(IntroductionDetailEditResult data) {
        // With status 1 the save counts as done even when data.data is null; that case is only
        // logged.
        if (data.status==1){
            if (data.data==null){
                Log.i(tag, "getResult: dataEntity is null");
            }
            ToastUtils.showToast("保存成功");
            // No preloaded content means a first entry, so the next step is FeatureActivity for
            // the same scenic_id, and this screen closes.
            if (TextUtils.isEmpty(jieshao)){
                Intent intent = new Intent();
                intent.setClass(this, FeatureActivity.class);
                intent.putExtra("scenic_id", scenic_id);
                startActivity(intent);
                finish();
            }else {
                Intent intent = new Intent();
                intent.setClass(this, IntroductionDetailActivity.class);
                intent.putExtra("scenic_id", scenic_id);
                // CLEAR_TOP brings an IntroductionDetailActivity already in the task to the top
                // and finishes the activities above it, this one included. If none is in the task,
                // a new one starts above this screen, which stays open.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭其他已打开的详情界面
                startActivity(intent);
            }
        }else {Log.i(tag, "getResult: data.status="+data.status); Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();}
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }


    @OnClick({R.id.action_undo,
            R.id.action_redo, R.id.gethibao_img_tu, R.id.right_textView,
            R.id.action_align_left, R.id.action_align_center, R.id.action_align_right,
            R.id.action_indent, R.id.action_outdent, R.id.action_bold, R.id.action_italic,
            R.id.action_strikethrough, R.id.action_underline, R.id.action_heading1, R.id.action_heading2,
            R.id.action_heading3, R.id.action_heading4, R.id.action_heading5, R.id.action_heading6, R.id.image_help})
    public void onViewClicked(View view) {
        // Every bound view arrives here, so the id decides the action. Most cases forward a single
        // command to the editor, which applies it at the current selection or cursor.
        switch (view.getId()) {
            //文本框bar
            case R.id.action_undo:
                mEditor.undo();
                break;
            case R.id.action_redo:
                mEditor.redo();
                break;
            case R.id.gethibao_img_tu:
                // Setting imagetype to 2 before starting the picker makes onActivityResult treat
                // the coming result as inline images. Up to 9 images can be picked, the camera is
                // offered and the earlier selection is pre-marked.
                imagetype=2;
                me.iwf.photopicker.PhotoPicker.builder().setPhotoCount(9)// 确定选择最大9张图片
                        .setShowCamera(true) // 是否开启拍照
                        .setPreviewEnabled(false)
                        .setSelected(images) // 把已选择过的图片传入进行初始化
                        .start(IntroductionDetailEditActivity2.this);
                break;
            case R.id.action_align_left:
                mEditor.setAlignLeft();
                break;
            case R.id.action_align_center:

                mEditor.setAlignCenter();
                break;
            case R.id.action_align_right:
                mEditor.setAlignRight();
                break;
            case R.id.action_indent:
                mEditor.setIndent();
                break;
            case R.id.action_outdent:
                mEditor.setOutdent();
                break;
            case R.id.action_bold:
                mEditor.setBold();
                break;
            case R.id.action_italic:
                mEditor.setItalic();
                break;
            case R.id.action_strikethrough:
                mEditor.setStrikeThrough();
                break;
            case R.id.action_underline:
                mEditor.setUnderline();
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
            case R.id.image_help:
                helpAlertShow();
                break;
            case R.id.right_textView:
                // An empty neirong is refused with a toast. Otherwise the presenter sends
                // scenic_id with the HTML, and its answer arrives in addDetailEdit.
                if (!TextUtils.isEmpty(neirong)){
                    getPresenter().addIntroductionDetailEdit(scenic_id,neirong,tag);
                }else ToastUtils.showToast("您输入的内容不能为空");
               break;
        }
    }

    /**
     * Routes results by imagetype first and by request code second. Each branch stores its outcome
     * in fields, and only the inline-image branch calls the presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled camera, crop or picker result leaves all state unchanged.
        if (resultCode == RESULT_CANCELED) {

        } else if (imagetype == 1) {
            // In this branch, request 10 reads the fixed camera file in external storage and
            // compresses it into fengmian. RESULT_REQUEST_CODE decodes fengmian again and saves it
            // under a timestamp name into fengmian_1.
            if (requestCode == 10) {
                if (SdCardUtils.isSdcardAvailable()) {
                    // 拍照后Activity自动执行的代码
                    File picture = new File(Environment.getExternalStorageDirectory()
                            + "/wdzy_header.jpg");
                    Uri orignalUri1 = Uri.fromFile(picture);
                    fengmian = ImageCompressor.compress(this, orignalUri1);
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                }


            } else if (requestCode == RESULT_REQUEST_CODE) {


                // The timestamp parts are appended as plain digits with no padding or separators.
                // MONTH counts from 0, and HOUR is the 12-hour field, running 0 to 11.
                Calendar ca = Calendar.getInstance();
                int year = ca.get(Calendar.YEAR);           //获取年月日时分秒
                int month = ca.get(Calendar.MONTH);   //获取到的月份是从0开始计数
                int day = ca.get(Calendar.DAY_OF_MONTH);
                int h = ca.get(Calendar.HOUR);
                int m = ca.get(Calendar.MINUTE);
                int s = ca.get(Calendar.SECOND);
                try {
                    fengmian_1 = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(fengmian.getPath()), "" + year + month + day + h + m + s + ".jpeg");

                } catch (IOException e) {
                    ErrorLogger.log(e);
                }


            } else if (resultCode == RESULT_OK) {
                // 图片选择器或预览返回
                if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                    if (data != null) {
                        // The picker's selection replaces haibaoimage, and only its first path is
                        // compressed into fengmian. An empty or missing list leaves fengmian
                        // unchanged.
                        haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        /**
                         * 如果获取到返回的图片则将第一张赋值给fengmian
                         */
                        if (haibaoimage != null && haibaoimage.size() > 0) {
                            File picture = new File(Environment.getExternalStorageDirectory()
                                    + "/wdzy_header.jpg");
                            fengmian = ImageCompressor.compress(this, Uri.fromFile(new  File(haibaoimage.get(0))));
                        }
                    }
                }
            }
        } else if (imagetype == 2) {
            if (resultCode == RESULT_OK) {
                // 图片选择器或预览返回
                if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                    ArrayList<String> imag = null;
                    if (data != null) {
                        imag = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    // images is cleared even when no list came back, so a result without data
                    // empties the selection, and the size check below then skips the upload.
                    images.clear();
                    if (imag != null) {
                        images.addAll(imag);
                    }
                    Calendar ca = Calendar.getInstance();
                    int year = ca.get(Calendar.YEAR);           //获取年月日时分秒
                    int month = ca.get(Calendar.MONTH);   //获取到的月份是从0开始计数
                    int day = ca.get(Calendar.DAY_OF_MONTH);
                    int h = ca.get(Calendar.HOUR);
                    int m = ca.get(Calendar.MINUTE);
                    int s = ca.get(Calendar.SECOND);

                    if (images != null && images.size() > 0) {
                        files = new File[images.size()];
                        for (int i = 0; i < images.size(); i++) {
                            files[i] = new File(images.get(i));
                        }

                        // Each image is decoded and written under the shared timestamp plus its
                        // index, so picks 0, 1 and 2 in one result get names ending 0.jpeg, 1.jpeg
                        // and 2.jpeg.
                        files_1 = new File[images.size()];
                        boolean saveFailed = false;
                        for (int i = 0; i < files.length; i++) {
                            try {
                                files_1[i] = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(images.get(i)), "" + year + month + day + h + m + s + i + ".jpeg");
                            } catch (Exception e) {
                                ErrorLogger.log(e);
                                // A failed image does not stop the loop, and the rest are still
                                // saved; its slot in files_1 stays null.
                                saveFailed = true;
                            }
                        }
                        // The upload happens only when every image was saved. Otherwise a retry
                        // toast is shown and nothing is sent. The presenter's answer reaches
                        // getResult, which inserts the returned addresses.
                        if (saveFailed) {
                            ToastUtils.showToast("图片处理失败，请重试");
                        } else {
                            getPresenter().getImageUrl(files_1,tag);
                        }
                    }
                }

            }
        }

        // super runs last for every result, including cancelled ones and request codes this class
        // ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }
    public void helpAlertShow(){
        // Shows the help string from resources in an alert with one confirm button; the item
        // listener ignores which button was pressed.
        AlertView alerdialog = new AlertView("填写帮助", getString(R.string.introduction_detail_add_help), null,
                new String[]{"我知道了"}, null, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

            }
        });
        alerdialog.show();
    }
}
