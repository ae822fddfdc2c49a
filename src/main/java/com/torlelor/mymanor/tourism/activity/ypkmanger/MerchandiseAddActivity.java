/*
 * Screen that creates or edits one merchandise item for the scenic_id it receives, collecting
 * name, market price, price, stock, a cover image and a rich-text description. onCreate picks add
 * or modify mode from the "flag" extra and fills the form from the "parameter" bundle. A tap on
 * rightTitle validates the form through isLegal, then hands the fields and the compressed cover
 * file to MerchandiseAddPresenter, which answers through merchandiseAdd, merchandiseModify and
 * getResult. Cover images come from the camera or a one-photo picker in a bottom popup and are
 * processed in onActivityResult. The multi-photo picker instead saves and uploads images whose
 * returned URLs getResult inserts into the editor, and imagetype tells onActivityResult which of
 * the two flows a picker result belongs to.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.MerchandiseAddResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.tourism.presenter.MerchandiseAddPresenter;
import com.torlelor.mymanor.tourism.view.MerchandiseAddView;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.richeditor.RichEditor;

import logging.ErrorLogger;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * Nucleus creates the MerchandiseAddPresenter named here; getPresenter() reaches it for the add,
 * modify and image-upload calls, and it reports back through the MerchandiseAddView methods below.
 */
@RequiresPresenter(MerchandiseAddPresenter.class)
public class MerchandiseAddActivity extends BasePresentActivity<MerchandiseAddPresenter>implements MerchandiseAddView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.right_textView)
    TextView rightTitle;
    @InjectView(R.id.name_editText)
    EditText nameEditText;
    @InjectView(R.id.gethibao_img)
    AppCompatImageView gethibaoImg;
    @InjectView(R.id.market_price_editText)
    EditText marketPriceEditText;
    @InjectView(R.id.price_editText)
    EditText priceEditText;
    @InjectView(R.id.repertory_editText)
    EditText repertoryEditText;
    @InjectView(R.id.lay)
    LinearLayout lay;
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
    @InjectView(R.id.btn_add_goods)
    Button btnAddGoods;
    /**
     * Description HTML. It is updated on every editor text change and replaced when
     * GoodDetailActivity returns allContent, and it is what both isLegal and the presenter calls
     * read.
     */
    private String neirong = "";
    /**
     * Set to 1 when the cover popup is built and to 2 when the multi-photo picker opens;
     * onActivityResult branches on it because both pickers return with the same request codes.
     */
    private int imagetype=1;//1表述单图，2表示多图
    /**
     * Selection from the one-photo cover picker; it is passed back in as the preselected list and
     * replaced with whatever the picker returns.
     */
    private  ArrayList<String> haibaoimage =new ArrayList<>();
    /**
     * Selection from the multi-photo picker; it is cleared and refilled on every return, so a new
     * pick replaces the old list.
     */
    private ArrayList<String> images = new ArrayList<>();
    private File fengmian=new File("");//原封面图片
    private File fengmianFile=new File("");//压缩后的封面图片
    /**
     * Compressed copies of the last multi-photo selection, uploaded together through getImageUrl.
     */
    private File[] imageFiles=new File[]{};
    private String category;
    /**
     * Id of the item being edited, taken from the parameter bundle and sent only with
     * merchandiseModify.
     */
    private String ids;


    private static final String TAG = "MerchandiseAdd";
    /**
     * Remote cover from the parameter bundle; it is shown in gethibaoImg and downloaded by
     * startThread when a modify is submitted without a new local cover.
     */
    private String fengmianUrl;
    private String strNameMerchandise;
    private String strRepertoryMerchandise;
    private String strPriceMerchandise;
    private String strMarketPrice;
    /**
     * Request code that onActivityResult handles as the return that holds the processed cover in
     * fengmian.
     */
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * Used three ways: as the request code for GoodDetailActivity, as the request code for the
     * camera capture, and as the result code this screen hands back after a successful add or
     * modify.
     */
    private static final int GOODS_DETAIL_RESULT_CODE = 10;
    private String scenic_id;


    private PopupWindow mPopWindow;
    private PreferencesUtil preferencesUtil;
    /**
     * Exactly "MerchandiseAddActivity" means add mode; null or any other value means modify mode,
     * both for the title and for which presenter call the submit tap makes.
     */
    private String flag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchandise_add);
        // Must run after setContentView and before the toolbar and editor calls below, since those
        // fields are null until the views are bound.
        butterknife.ButterKnife.inject(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        flag = getIntent().getStringExtra("flag");
        if (flag!=null&&flag.equals("MerchandiseAddActivity")){
            toolbarTitle.setText("添加商品");
        }else {
            toolbarTitle.setText("修改商品");
        }


        scenic_id = getIntent().getStringExtra("scenic_id");
        category = getIntent().getStringExtra("category");
        Log.i(TAG, "onCreate:category= "+category);


        //        右上角发布按钮
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("完成");

        // Present only when an existing item is being edited; without it every prefill field stays
        // null and initView leaves the form empty.
        Bundle parameter = getIntent().getBundleExtra("parameter");
        if (parameter != null){
            fengmianUrl = parameter.getString("showimg");
            strNameMerchandise = parameter.getString("name");
            strRepertoryMerchandise = parameter.getString("stock_quantity");
            strPriceMerchandise = parameter.getString("shopprice");
            strMarketPrice = parameter.getString("marketprice");
            neirong = parameter.getString("description");
            ids = parameter.getString("ids");
        }
        // The editor is configured first, so that initView's setHtml loads the prefilled
        // description into an editor that already has its size, font and stylesheet.
        initRichEditor();
//        控件赋值
        initView();

        // Keeps neirong in step with what is typed, so isLegal and the submit always see the
        // current editor HTML without reading it back from the view.
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                neirong = text;
            }
        });
    }

    /**
     * Writes only non-empty prefill values, so in add mode, or when a key is missing from the
     * bundle, the layout's own defaults stay visible.
     */
    private void initView() {
        if (!TextUtils.isEmpty(strNameMerchandise)){
            nameEditText.setText(strNameMerchandise);
        }
        if (!TextUtils.isEmpty(strMarketPrice)){
            marketPriceEditText.setText(strMarketPrice);
        }
        if (!TextUtils.isEmpty(strPriceMerchandise)){
            priceEditText.setText(strPriceMerchandise);
        }
        if (!TextUtils.isEmpty(strRepertoryMerchandise)){
            repertoryEditText.setText(strRepertoryMerchandise);
        }
        if (!TextUtils.isEmpty(fengmianUrl)){
            // Only displays the remote cover; fengmianFile is not set here, which is why a modify
            // without a new cover goes through startThread.
            Glide.with(MerchandiseAddActivity.this).load(fengmianUrl).into(gethibaoImg);
        }
        if (!TextUtils.isEmpty(neirong)){
            mEditor.setHtml(neirong);
        }
    }


    /**
     * Fixed editor setup: height 200, font size 14 in dark grey, 10 padding on each side, and an
     * empty placeholder.
     */
    private void initRichEditor() {
        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(14);
        mEditor.setEditorFontColor(Color.DKGRAY);
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("");
        // Styles the editor content with a stylesheet from the app's assets folder.
        mEditor.loadCSS("file:///android_asset/image.css");
    }

//    获取输入框的内容,判断输入内容是否合法
    public boolean isLegal(){

        // Reads all four inputs trimmed into the same fields the presenter calls use, so a valid
        // form is submitted with exactly the values that were checked.
        strNameMerchandise = nameEditText.getText().toString().trim();
        strMarketPrice = marketPriceEditText.getText().toString().trim();
        strPriceMerchandise = priceEditText.getText().toString().trim();
        strRepertoryMerchandise = repertoryEditText.getText().toString().trim();

        // Checks run in form order and stop at the first failure, which shows one toast and
        // returns false; for example, a filled name with an empty market price never reaches the
        // price checks.
        if (HtmlImageParser.isEmpty(strNameMerchandise)){
            ToastUtils.showToast("商品名不能为空");
            return false;
        }if (HtmlImageParser.isEmpty(strMarketPrice)){
            ToastUtils.showToast("市场价不能为空");
            return false;
        }if (HtmlImageParser.hasMoreThanTwoDecimals(strMarketPrice)){
            ToastUtils.showToast("市场价小数点后，最多为2位数");
            return false;
        }if (HtmlImageParser.isEmpty(strPriceMerchandise)){
            ToastUtils.showToast("商品价格不能为空");
            return false;
        }if (HtmlImageParser.hasMoreThanTwoDecimals(strPriceMerchandise)){
            ToastUtils.showToast("商品价格小数点后，最多为2位数");
            return false;
        }if (HtmlImageParser.isEmpty(strRepertoryMerchandise)){
            ToastUtils.showToast("库存不能为空");
            return false;
        }if (HtmlImageParser.isEmpty(neirong)){
            ToastUtils.showToast("商品描述不能为空");
            return false;
        }
        return true;
    }

    /**
     * Must list the same ids the view injector wires up; an id left out here gets no click
     * listener at all.
     */
    @OnClick({R.id.right_textView,R.id.gethibao_img,R.id.gethibao_img_tu,R.id.btn_add_goods,
            R.id.action_undo,R.id.action_redo,R.id.action_bold,R.id.action_italic,
            R.id.action_underline,R.id.action_strikethrough,R.id.action_align_left,R.id.action_align_center,
            R.id.action_align_right,R.id.action_heading1,R.id.action_heading2,R.id.action_heading3,
            R.id.action_heading4,R.id.action_heading5,R.id.action_heading6,R.id.action_indent,R.id.action_outdent,
            R.id.editor})
    public void onViewClicked(View view) {
        // Formatting cases pass straight to RichEditor commands that act on the current selection;
        // the cases after them start other screens or submit the form.
        switch (view.getId()) {
            case R.id.action_undo:
                mEditor.undo();
                break;
            case R.id.action_redo:
                mEditor.redo();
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

            case R.id.action_align_left:
                mEditor.setAlignLeft();

                break;
            case R.id.action_align_center:
                mEditor.setAlignCenter();
                break;
            case R.id.action_align_right:
                mEditor.setAlignRight();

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
            case R.id.action_outdent:
                mEditor.setOutdent();
                break;

            case R.id.btn_add_goods:
                // Hands the current description to GoodDetailActivity; its answer comes back to
                // onActivityResult with result code 4 and the text under "allContent".
                Intent intent=new Intent(MerchandiseAddActivity.this,GoodDetailActivity.class);
                intent.putExtra("neirong",neirong);
                startActivityForResult(intent,GOODS_DETAIL_RESULT_CODE);
                break;
            case R.id.gethibao_img:

                // Hides the keyboard before the popup opens, so the soft input does not cover the
                // bottom sheet.
                InputMethodManager imm2= (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(nameEditText.getWindowToken(),0);

                View vPopWindow=View.inflate(MerchandiseAddActivity.this, R.layout.createtourism_popupwindow,null);
                showBottomPop(lay,vPopWindow,1);
                break;
            case R.id.gethibao_img_tu:
                // Marks the next picker result as multi-image before the picker starts, so
                // onActivityResult uploads it instead of treating it as a cover.
                imagetype=2;
                // Allows up to 9 photos, offers the camera inside the picker, skips the preview,
                // and preselects the previous multi-image choice.
                me.iwf.photopicker.PhotoPicker.builder()
                        .setPhotoCount(9)
                        .setShowCamera(true)
                        .setPreviewEnabled(false)
                        .setSelected(images)
                        .start(MerchandiseAddActivity.this);
                break;
            case R.id.right_textView:

                // Nothing is sent unless every field passes isLegal; a failed check only shows its
                // toast.
                if (isLegal()) {

                    if (flag!=null&&flag.equals("MerchandiseAddActivity")){
                        // A new local cover is required in add mode; without a saved compressed
                        // file the tap only shows a toast asking for a cover.
                        if (fengmianFile.isFile()||fengmianFile.exists() ){
                            getPresenter().merchandiseAdd(scenic_id, category, strNameMerchandise, strMarketPrice, strPriceMerchandise,
                                    strRepertoryMerchandise, neirong,fengmianFile, TAG);
                        }else {
                            ToastUtils.showToast("请添加封面图片");

                        }

                    }else{

                        // In modify mode, a newly chosen local cover is sent directly; otherwise
                        // startThread first downloads fengmianUrl so the presenter still receives
                        // a file.
                        if (fengmianFile.isFile()||fengmianFile.exists() ) {
                            getPresenter().merchandiseModify(scenic_id, category, ids, strNameMerchandise, strMarketPrice, strPriceMerchandise,
                                    strRepertoryMerchandise, neirong, fengmianFile, TAG);
                        }else{
                            startThread();
                        }
                    }

                }
                break;
            default:
                break;

        }
    }

    /**
     * Runs the download off the main thread because FutureTarget.get() blocks until Glide
     * finishes.
     */
    private void startThread()  {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Fetches the existing cover into Glide's cache at 500 by 500 and returns it as a
                // File.
                com.bumptech.glide.request.FutureTarget<File> future=Glide.with(getApplicationContext()).load(fengmianUrl).downloadOnly(500,500);
                try {
                    File file1=future.get();
                    // The result is applied on the UI thread, so fengmianFile and the presenter
                    // call change on the same thread as the rest of the screen.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (file1.exists()) {
                                fengmianFile=file1;
                                getPresenter().merchandiseModify(scenic_id, category,ids, strNameMerchandise, strMarketPrice, strPriceMerchandise,
                                        strRepertoryMerchandise, neirong, fengmianFile, TAG);

                            }
                        }
                    });
                } catch (InterruptedException e) {
                    ErrorLogger.log(e);
                } catch (ExecutionException e) {
                    ErrorLogger.log(e);

                }

            }
        }).start();
    }

    /**
     *  底部出现的PopupWindow//底部弹出选项
     * @param lay
     */
    private void showBottomPop(View lay, View vPopWindow,int i) {
        // The slide-in animation is started on the content view before it is attached, so it plays
        // as soon as the popup appears.
        showAnimation(vPopWindow);
        // A focusable popup takes key and touch focus while it is open, which lets a tap outside
        // it close it.
        mPopWindow=new PopupWindow(vPopWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        clickPopItem(vPopWindow,mPopWindow,i);

        //设置popupWindow的背景
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置PopupWindow显示的位置，parent：父View
        View rootview = getLayoutInflater().inflate(R.layout.activity_main, null);
        // Shown at the bottom, centred horizontally, spanning the full width as set above.
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        //设置PopupWindow可以响应外部点击事件
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // restores full opacity on every way of closing it.
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);


        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });

    }

    /**
     * Fades the view in from fully transparent and slides it up from one of its own heights below
     * its final place, both over 300 ms.
     */
    private void showAnimation(View vPopWindow) {

        // false lets each child animation keep its own interpolator instead of sharing one from
        // the set.
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);

        alphaAnimation.setDuration(300);

        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(300);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);

        vPopWindow.startAnimation(animationSet);
    }
    /**
     * Wires the popup's three rows to camera capture, a one-photo picker, and cancel; each row
     * closes the popup after acting.
     */
    private void clickPopItem(View vPopWindow, final PopupWindow popWindow,int i) {
        // Any result from either cover source is then treated as a cover by onActivityResult, even
        // if imagetype was 2 from an earlier multi-pick.
        imagetype=1;

        // The camera writes its photo to wdzy_header.jpg in external storage, and onActivityResult
        // reads that same path back; without a storage card the camera is not started, but the
        // popup still closes.
        vPopWindow.findViewById(R.id.takePhoto).setOnClickListener((v) -> {
            Intent i1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 判断内存卡是否可用, 可用的话就进行储存
            if (preferences.SdCardUtils.hasSdCard()) {
                i1.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment
                                .getExternalStorageDirectory(), "/wdzy_header.jpg")));
                startActivityForResult(i1, GOODS_DETAIL_RESULT_CODE);
            }
            popWindow.dismiss();
        });

        vPopWindow.findViewById(R.id.openPhotos).setOnClickListener(view -> {
            // Single-photo pick with preview and no in-picker camera; the previous cover choice is
            // preselected.
            me.iwf.photopicker.PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(false)
                    .setPreviewEnabled(true)
                    .setSelected(haibaoimage)
                    .start(MerchandiseAddActivity.this);

            popWindow.dismiss();
        });
        vPopWindow.findViewById(R.id.cancel).setOnClickListener(view -> popWindow.dismiss());


    }


//    照片选择后返回的值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled return from any screen changes no state here and goes straight to the
        // default handling.
        if (resultCode == RESULT_CANCELED) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // Result code 4 marks the return from GoodDetailActivity; its text replaces neirong,
        // though the editor view itself is not updated here.
        if (resultCode==4){
            if (requestCode==GOODS_DETAIL_RESULT_CODE){
                neirong = data.getStringExtra("allContent");
                LogUtils.logInfo(TAG," onActivityResult neirong="+neirong);
            }
        }else{
            if (imagetype==1){
                // This request code is also used by the takePhoto handler, so with imagetype 1 and
                // a result code other than 4 it means a photo was captured to wdzy_header.jpg.
                if (requestCode == GOODS_DETAIL_RESULT_CODE) {
                    // 判断存储卡是否可以用，可用进行存储
                    if (preferences.SdCardUtils.hasSdCard()) {
                        fengmian = ImageCompressor.cropImage(this, Uri.fromFile(new File(Environment
                                .getExternalStorageDirectory() + "/wdzy_header.jpg")));
                    } else {
                        Toast.makeText(MerchandiseAddActivity.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG)
                                .show();
                    }

                } else if (requestCode == RESULT_REQUEST_CODE) {
                    // The time parts are joined without separators to build the file name; for
                    // example, minute 5 and second 30 contribute "530".
                    Calendar calendar= Calendar.getInstance();
                    int year= calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int date = calendar.get(Calendar.DATE);
                    int hour = calendar.get(Calendar.HOUR);
                    int minute = calendar.get(Calendar.MINUTE);
                    int second = calendar.get(Calendar.SECOND);

                    try {
                        // Decodes fengmian downsampled and writes a new JPEG to storage; that
                        // saved copy becomes fengmianFile, which is what the submit checks and
                        // uploads.
                        Bitmap bitmap = BitmapUtils.decodeSampledFile(fengmian.getPath());
                        fengmianFile = BitmapUtils.saveBitmapToSdcard(bitmap, ""+year+month+date+hour+minute+second+".jpeg");
                        // The preview shows fengmian rather than the compressed copy, and uses the
                        // loading drawable both while it loads and if the load fails.
                        Glide.with(MerchandiseAddActivity.this).load(fengmian).dontAnimate().centerCrop().error(R.drawable.load_ing).placeholder(R.drawable.load_ing).into(gethibaoImg);
                    } catch (IOException e) {
                        ErrorLogger.log(e);
                        ToastUtils.showToast("封面图片保存失败");
                    }

                } else if(resultCode == RESULT_OK &&(requestCode == PhotoPicker.REQUEST_CODE||requestCode==PhotoPreview.REQUEST_CODE)) {
                    // Only the first selected path is used, because the cover picker allows one
                    // photo.
                    if (data != null) {
                        haibaoimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (haibaoimage != null&& haibaoimage.size()>0) {
                            File tempFilePath =new File(Environment.getExternalStorageDirectory() + "/wdzy_header.jpg");
                            fengmian= ImageCompressor.cropImage(this, Uri.fromFile(new File(haibaoimage.get(0))));
                        }
                    }
                }
            }else if (imagetype==2&& resultCode == RESULT_OK  &&(requestCode == PhotoPicker.REQUEST_CODE||requestCode==PhotoPreview.REQUEST_CODE)) {
                // A null data or a missing extra both empty images, so a pick that returns nothing
                // clears the earlier selection.
                ArrayList<String> photos=null;
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                images.clear();
                if (photos!=null){
                    images.addAll(photos);
                }
                Calendar calendar= Calendar.getInstance();
                int year= calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int date = calendar.get(Calendar.DATE);
                int hour = calendar.get(Calendar.HOUR);
                int minute = calendar.get(Calendar.MINUTE);
                int second = calendar.get(Calendar.SECOND);
                // Each photo gets its own file by appending its index y to the time stamp, so
                // photos from one pick end in "...0.jpeg", "...1.jpeg" and so on.
                if (images !=null&&images.size()>0){
                    ArrayList<File> savedFiles=new ArrayList<>();
                    for (int y = 0; y < images.size(); y++) {
                        try {
                            Bitmap bitmap = BitmapUtils.decodeSampledFile(images.get(y));
                            savedFiles.add(BitmapUtils.saveBitmapToSdcard(bitmap, ""+year+month+date+hour+minute+second+y+".jpeg"));
                        } catch (Exception e) {
                            ErrorLogger.log(e);
                        }
                    }
                    imageFiles=savedFiles.toArray(new File[0]);
                    // Uploads only when at least one photo was saved; the URLs come back through
                    // getResult.
                    if (imageFiles.length>0) {
                        getPresenter().getImageUrl(imageFiles, TAG);
                    }
                }
            }
        }

        // Every result path except the early cancel return also reaches the default handling here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void getResult(SaveImage saveImage) {
        Log.i("状态码",saveImage.status+"");
        if(saveImage.status==1){
            mEditor.setFocusable(true);
            Log.i("游记插入图片值",saveImage.data);
            // The URLs come joined by "-`-"; for example, "u1-`-u2" becomes two images, inserted
            // in that order.
            String[] str=saveImage.data.split("-`-");
            for (int i = 0; i <str.length ; i++) {
                Log.i("游记每张插入图片值",str[i]);
                mEditor.insertImage(str[i],"dachshund");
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
    public void merchandiseAdd(MerchandiseAddResult merchandiseAddResult) {
        // On status 1 the screen shows a success toast, returns GOODS_DETAIL_RESULT_CODE to its
        // caller and closes; any other status only logs and leaves the form open for another try.
        if (merchandiseAddResult.status == 1) {
            // The new item's ids is only printed; this screen does not keep it.
            String ids = merchandiseAddResult.data.ids;
            System.out.println("MerchandiseAddActivity.merchandiseAdd ids="+ids);
            ToastUtils.showToast("添加成功");
            setResult(GOODS_DETAIL_RESULT_CODE, null);
            finish();

        } else {
            Log.i(TAG, "merchandiseAdd: status="+merchandiseAddResult.status);
        }

    }

    @Override
    public void merchandiseModify(MerchandiseAddResult merchandiseAddResult) {
        // Same outcome as merchandiseAdd: on status 1 a toast, result code 10 to the caller and
        // finish; otherwise only a log line.
        if (merchandiseAddResult.status == 1) {
            ToastUtils.showToast("修改成功");
            setResult(GOODS_DETAIL_RESULT_CODE, null);
            finish();

        } else {
            Log.i(TAG, "merchandiseModify: status="+merchandiseAddResult.status);
        }
    }
}
