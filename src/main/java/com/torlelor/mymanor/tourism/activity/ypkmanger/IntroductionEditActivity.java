/*
 * Lets a user edit a scenic spot's introduction as HTML in a rich text editor and save it through
 * a presenter. onCreate fills the editor from the "zhaiyao" extra, and a text-change listener
 * copies every change into neirong, the value that "完成" sends. The toolbar buttons all go to
 * onViewClicked, which applies one editor command per id. Tapping the picture button sets
 * imagetype to 2 and opens the photo picker; onActivityResult saves the picked files locally and
 * asks the presenter to upload them, and getResult inserts the returned URLs into the editor. The
 * presenter reports the save through addIntroductionEdit, which closes the screen on success.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;

import butterknife.ButterKnife;

import android.app.Activity;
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
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;
import preferences.SdCardUtils;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.IntroductionEditResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.tourism.presenter.IntroductionEditPresenter;
import com.torlelor.mymanor.tourism.view.IntroductionEditView;

import nucleus.factory.RequiresPresenter;

import logging.ErrorLogger;

import me.iwf.photopicker.PhotoPicker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import jp.wasabeef.richeditor.RichEditor;
import me.iwf.photopicker.PhotoPreview;

/**
 * The annotation tells the nucleus presenter library which presenter class getPresenter returns;
 * this class in turn receives that presenter's results through the IntroductionEditView callbacks.
 */
@RequiresPresenter(IntroductionEditPresenter.class)
public class IntroductionEditActivity extends BasePresentActivity<IntroductionEditPresenter> implements IntroductionEditView {

    private static final int RESULT_REQUEST_CODE = 0x02;
    /**
     * neirong is updated only by the editor's text-change listener, so "完成" saves whatever that
     * listener last reported, not a fresh read of the editor.
     */
    private String neirong="";//输入框中要上传的内容
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.editor)
    RichEditor mEditor;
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
    /**
     * imagetype picks the onActivityResult branch: 1 is the cover branch, and the picture button
     * sets 2 for pictures inserted into the text.
     */
    private  int imagetype=1;//上传文件类型，1封面，2编辑
    private String userid;//用户id
    private ArrayList<String> haibaoimage=new ArrayList<>();//选择的封面文件
    private ArrayList<String> images=new ArrayList<>();//选择的图片文件
    private File fengmian = new File("");//压缩封面文件路径
    private PreferencesUtil preferencesUtil;
    private File fengmianSaved = new File("");//保存pad封面路径
   private PopupWindow mPopWindow;
   /**
    * Both arrays are replaced on each picker result, so they describe only the latest batch of
    * pictures.
    */
   private File[] imageFiles=new File[0];//获取到的选择图片
    private File[] savedFiles=new File[0];//保存pad图片的list
    /**
     * Read from the intent with a default of true; when false, back and the toolbar arrow go to
     * BackstageManageActivity instead of closing.
     */
    private boolean isValidData;//false表示活动不合法
    private String scenic_id;
    /**
     * tag is used for log lines and is also passed to both presenter calls.
     */
    private String tag="IntroductionEditActivit";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction_edite);
        // Injection must run before any field below is used; until then toolbar and mEditor are
        // null.
        ButterKnife.inject(this);

        isValidData=getIntent().getBooleanExtra("isValidData",true);
        if (isValidData){

            toolbar.setNavigationOnClickListener(view -> {
                finish();


            });
        }else {
            toolbar.setNavigationOnClickListener(view -> {
                
                // When the data is marked invalid, leaving this screen opens the management screen
                // rather than returning to the caller.
                openActivity(BackstageManageActivity.class);
            });
        }
        toolbarTitle.setText("简介编辑");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("完成");

        // A null or empty extra leaves the editor blank; otherwise its HTML is loaded after the
        // editor is set up.
        String mcff=getIntent().getStringExtra("zhaiyao");
        scenic_id=getIntent().getStringExtra("scenic_id");
        Log.i(tag,": scenic_id="+scenic_id);
        // Styling, stylesheet and focus are applied before the HTML is set, so loaded content
        // appears with that setup already in place.
        initRichEditor();
        if (!TextUtils.isEmpty(mcff)){
            mEditor.setHtml(mcff);
        }
        // Each change replaces neirong with the editor's full text.
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                neirong=text;

            }
        });


    }
    //初始化富文本编辑器
    private void initRichEditor(){
        // Height 200, font size 14 and 10 padding on each side set how the editor looks; the
        // stylesheet is loaded from the app's assets folder.
        mEditor.setEditorHeight(200);

        mEditor.setEditorFontSize(14);


        mEditor.setEditorFontColor(Color.DKGRAY);
        mEditor.setPadding(10,10,10,10);
        mEditor.setPlaceholder("");
        mEditor.loadCSS("file:///android_asset/image.css");
        mEditor.focusEditor();

    }
    @OnClick({R.id.right_textView,R.id.gethibao_img_tu, R.id.action_redo, R.id.action_undo,  R.id.action_align_left, R.id.action_align_center,
            R.id.action_align_right, R.id.action_indent, R.id.action_outdent, R.id.action_bold, R.id.action_italic, R.id.action_strikethrough,
            R.id.action_underline, R.id.action_heading1, R.id.action_heading2, R.id.action_heading3, R.id.action_heading4, R.id.action_heading5, R.id.action_heading6})
    public void onViewClicked(View view) {
        // Each case runs exactly one command; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.action_undo://撤销
                mEditor.undo();
                break;
            case R.id.action_redo://重做
                mEditor.redo();
                break;
            case R.id.gethibao_img_tu://获取图片

                // Marking type 2 makes onActivityResult treat the picker result as pictures to
                // insert, not as a cover.
                imagetype=2;

            			// An empty selection is passed, so the picker opens with nothing checked and
            			// only newly picked pictures are returned.
            			PhotoPicker.builder()
                        .setPhotoCount(9)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
								.setSelected(new ArrayList<String>())//选中的图片路径
                        .start(IntroductionEditActivity.this);

                break;

            case R.id.right_textView://保存简介
                // isEmpty is true for both null and "", so an untouched editor shows the warning
                // instead of saving.
                if (!TextUtils.isEmpty(neirong)){

                    // scenic_id goes to the presenter as it came from the intent, null included if
                    // the extra was missing.
                    getPresenter().addIntroductionEdit(scenic_id,neirong,tag);
                }else {
                    ToastUtils.showToast("您输入的内容不能为空");
                }

                break;

            case R.id.action_align_left://向左对齐
                mEditor.setAlignLeft();
                break;

            case R.id.action_align_center://居中对齐
                mEditor.setAlignCenter();
                break;

            case R.id.action_align_right://向右对齐
                mEditor.setAlignRight();
                break;

            case R.id.action_indent://缩进
                mEditor.setIndent();
                break;

            case R.id.action_outdent://后缩
                mEditor.setOutdent();
                break;

            case R.id.action_bold://加粗
                mEditor.setBold();
                break;

            case R.id.action_italic://斜体
                mEditor.setItalic();
                break;

            case R.id.action_strikethrough://删除线
                mEditor.setStrikeThrough();
                break;

            case R.id.action_underline://下划线

                mEditor.setUnderline();
                break;

            case R.id.action_heading1://h1
                // The heading cases pass levels 1 to 6 to the editor, matching the six buttons.
                mEditor.setHeading(1);
                break;


            case R.id.action_heading2://h2
                mEditor.setHeading(2);
                break;

            case R.id.action_heading3://h3
                mEditor.setHeading(3);
                break;
            case R.id.action_heading4://h4
                mEditor.setHeading(4);
                break;
            case R.id.action_heading5://h5
                mEditor.setHeading(5);
                break;
            case R.id.action_heading6://h6

                mEditor.setHeading(6);
                break;

        }
    }

    /**
     * Only non-cancelled results are handled; imagetype then chooses between the cover branch and
     * the picture branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or crop changes nothing here.
        if (resultCode != RESULT_CANCELED) {
            /**
             * 从rich富文本这里获取封面的图片
             */
            if (imagetype == 1) {
                if (requestCode == 10) {
                    if (SdCardUtils.isSdCardMounted()) {
                        // has sdcard
                        fengmian = ImageCompressor.compressImage(this, Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg")));

                    } else {
                        Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    }
                } else if (requestCode == RESULT_REQUEST_CODE) {

                    // The file name joins the numbers with no separators; Calendar.MONTH counts
                    // from 0 and HOUR is on a 12-hour clock, so month 2, day 5, hour 3, minute 7
                    // and second 9 add "25379" after the year.
                    Calendar cd = Calendar.getInstance();
                    int year = cd.get(Calendar.YEAR);
                    int mouth = cd.get(Calendar.MONTH);
                    int day = cd.get(Calendar.DAY_OF_MONTH);
                    int hour = cd.get(Calendar.HOUR);
                    int minute = cd.get(Calendar.MINUTE);
                    int second = cd.get(Calendar.SECOND);
                    try {
                        fengmianSaved = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(fengmian.getPath()), "" + year + mouth + day + hour + minute + second + ".jpeg");
                    } catch (IOException e) {
                        ErrorLogger.log(e);
                    }

                } else if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {

                    // The picker returns the chosen paths under "SELECTED_PHOTOS"; only the first
                    // one is compressed as the cover.
                    haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (haibaoimage != null&&haibaoimage.size() > 0) {

                        File path = new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg");
                        if (path != null) {

                            fengmian = ImageCompressor.compressImage(this, Uri.fromFile(new File(haibaoimage.get(0))));

                        }

                    }
                }
            }
            /**
             * 这里获取编辑框的图片
             */
            else if (imagetype == 2) {
                // Pictures are handled only for RESULT_OK from the picker or the preview; any
                // other code falls through to super.
                if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                    }

                    // Cleared before refilling so the list matches only the latest picker result.
                    images.clear();
                    if (photos != null) {

                        images.addAll(photos);
                    }
                    Calendar cd = Calendar.getInstance();
                    int year = cd.get(Calendar.YEAR);
                    int mouth = cd.get(Calendar.MONTH);
                    int day = cd.get(Calendar.DAY_OF_MONTH);
                    int hour = cd.get(Calendar.HOUR);
                    int minute = cd.get(Calendar.MINUTE);
                    int second = cd.get(Calendar.SECOND);
                    if (images != null && images.size() > 0) {

                        // imageFiles only mirrors the chosen paths; the save loop below decodes
                        // from images itself.
                        imageFiles = new File[images.size()];

                        for (int i = 0; i < images.size(); i++) {
                            imageFiles[i] = new File(images.get(i));

                        }

                        savedFiles = new File[images.size()];
                        boolean saveFailed = false;
                        for (int i = 0; i < imageFiles.length; i++) {
                            try {
                                // The index i is added after the timestamp so pictures saved in
                                // the same second get different names, for example ...90, ...91
                                // and ...92 for three pictures.
                                savedFiles[i] = BitmapUtils.saveBitmapToSdcard(BitmapUtils.decodeSampledFile(images.get(i)), "" + year + mouth + day + hour + minute + second + i + ".jpeg");
                            } catch (Exception e) {
                                ErrorLogger.log(e);
                                saveFailed = true;
                            }

                        }
                        // Nothing is uploaded if a picture could not be saved. The resulting URLs
                        // come back through getResult.
                        if (saveFailed) {
                            ToastUtils.showToast("图片处理失败，请重试");
                        } else {
                            getPresenter().getImageUrl(savedFiles,tag);
                        }
                    }
                }
            }
        }


        // super runs last on every path, including cancelled results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A status of 1 means the upload succeeded; any other status inserts nothing.
     */
    @Override
    public void getResult(SaveImage data) {
        Log.i("状态码",""+data.status);
        if (data.status==1){
            mEditor.setFocusable(true);

            Log.i("游记插入图片值",data.data);
            // data.data holds the URLs joined by "-`-", so "a-`-b" splits into a and b, inserted
            // in that order with the same alt text.
            String[] image=data.data.split("-`-");
            for (int i=0;i<image.length;i++){
                Log.i("游记每张插入图片值",image[i]);
                mEditor.insertImage(image[i],"dachshund");
            }

        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void addIntroductionEdit(IntroductionEditResult data) {
        // The save counts as successful on status 1 even when data.data is null, which is only
        // logged before the toast and finish.
        if (data.status==1){
            if (data.data==null){
                Log.i(tag, "getResult: dataEntity is null");
            }
            ToastUtils.showToast(  "保存成功");
        finish();
        } else {
            Log.i(tag, "getResult: data.status="+data.status);
            // On failure the screen stays open with its content, so the user can try again.
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(String e) {
        // Errors are only logged; the user sees no message here.
        Log.i(tag, "showError: "+e);
    }

    @Override
    public void onBackPressed() {
        // Mirrors the toolbar arrow: back closes the screen or opens the management screen,
        // depending on isValidData.
        if (isValidData){
            finish();
        }else {
            
            openActivity(BackstageManageActivity.class);
        }
    }
}
