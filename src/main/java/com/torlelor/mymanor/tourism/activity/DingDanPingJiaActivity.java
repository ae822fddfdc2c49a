/*
 * Collects text, a three-level grade, a checkbox flag and up to nine photos for the order given by
 * the "order_id" extra, and submits them through the AddPingJiaPresent presenter. Photo paths live
 * in images, which the RecyclerView adapter shows and which onActivityResult refills from the
 * picker or preview screen. Submitting checks the text and shows a progress dialog. It then either
 * uploads the photos first, with getUpLoadImage making the final request, or calls addpingjia
 * directly. addPingJia closes the dialog and, on success, finishes with result code 1021.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.bean.YuDingDetailResult;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.manor.adapter.ImageRecycleViewAdapter;
import com.torlelor.mymanor.tourism.presenter.AddPingJiaPresent;
import com.torlelor.mymanor.tourism.view.AddPingJiaView;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * Nucleus creates an AddPingJiaPresent for this activity from this annotation, and getPresenter()
 * returns that instance in the click handler and in addpingjia.
 */
@RequiresPresenter(AddPingJiaPresent.class)
public class DingDanPingJiaActivity extends BasePresentActivity<AddPingJiaPresent> implements AddPingJiaView{


    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.radiogroup)
    RadioGroup radiogroup;
    @InjectView(R.id.radiobutton1)
    RadioButton radiobutton1;
    @InjectView(R.id.radiobutton2)
    RadioButton radiobutton2;
    @InjectView(R.id.radiobutton3)
    RadioButton radiobutton3;
    @InjectView(R.id.createfc_imgholder)
    RecyclerView createfc_imgholder;
    @InjectView(R.id.checkbox)
    CheckBox checkbox;
    @InjectView(R.id.tijiao_textView)
    TextView tijiao_textView;
    @InjectView(R.id.editText)
    EditText editText;

    private File[] files;//图片文件数组
    /**
     * Read once in onCreate from the "order_id" extra and sent as the second argument of the final
     * request.
     */
    private String order_id;
    private PreferencesUtil preferencesUtil;
    /**
     * The user id from PreferencesUtil, sent as the first argument to newAddPingJia.
     */
    private String userid;
    private ImageRecycleViewAdapter mRecyclerAdapter;

    /**
     * Holds the selected photo paths. The adapter, the picker's preselection and the preview all
     * receive this list. onActivityResult clears and refills it in place rather than assigning a
     * new list, so the field is never reassigned after construction.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Created anew on every submit click whose text is not blank, and dismissed by addPingJia or
     * by a failed upload in getUpLoadImage.
     */
    private ProgressDialog dialog;
    private String tag = "DingDanPingJiaActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan_ping_jia);
        // Must run after setContentView so the injector can find the views; initView uses all of
        // them.
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(DingDanPingJiaActivity.this);
        order_id = getIntent().getExtras().getString("order_id");
        userid = preferencesUtil.getUserId();
        initView();

    }

    private void initView() {
        toolbar.setOnClickListener(v -> finish());
        toolbar_title.setText("订单评价");
        mRecyclerAdapter = new ImageRecycleViewAdapter(DingDanPingJiaActivity.this, images);
        createfc_imgholder.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        createfc_imgholder.setAdapter(mRecyclerAdapter);
        createfc_imgholder.addOnItemTouchListener(new RecyclerItemClickListener(DingDanPingJiaActivity.this, new
                RecyclerItemClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // view type 1 opens the photo picker, other items open the preview
                        if (mRecyclerAdapter.getItemViewType(position) == 1) {
                            // Allows up to nine photos with a camera option and passes the current
                            // paths as preselected. The picker therefore returns the complete new
                            // selection rather than additions, which is why onActivityResult
                            // replaces the list.
                            me.iwf.photopicker.PhotoPicker.builder()
                                    .setPhotoCount(9)
                                    .setShowCamera(true)
                                    .setPreviewEnabled(false)
                                    .setSelected(images)
                                    .start(DingDanPingJiaActivity.this);
                        } else {
                            // Opens the viewer on images at the tapped adapter position; its
                            // result also comes back through onActivityResult.
                            me.iwf.photopicker.PhotoPreview.builder()
                                    .setPhotos(images)
                                    .setCurrentItem(position)
                                    .start(DingDanPingJiaActivity.this);
                        }
                    }
                }));
        tijiao_textView.setOnClickListener(v -> {
            // Only the trimmed text is checked: whitespace alone counts as empty and shows a
            // toast, while an unchecked grade or no photos still submits.
            if (!editText.getText().toString().trim().isEmpty()) {
                dialog = new ProgressDialog(DingDanPingJiaActivity.this);
                dialog.setMessage("请稍后...");
                dialog.setIndeterminate(true);
                // Back can cancel the dialog but a touch outside cannot; nothing here reacts to a
                // cancel, so the request already sent keeps running.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // With photos, they are uploaded first and getUpLoadImage sends the review using
                // the returned data. Without photos, the review is sent at once with an empty
                // image list. addPingJia dismisses the dialog, and so does a failed upload.
                if (images != null && images.size() > 0) {
                    files = new File[images.size()];
                    for (int i = 0; i < images.size(); i++) {
                        files[i] = new File(images.get(i));
                    }
                    getPresenter().getImageUrl(files, tag);
                } else {
                    // A ticked checkbox sends "1" and an unticked one sends "0"; this value goes
                    // into newAddPingJia's type argument.
                    String islocked = null;
                    if (checkbox.isChecked()) {
                        islocked = "1";
                    } else {
                        islocked = "0";
                    }
                    String grade = "";
                    // Maps the first button to "3", the second to "2" and the third to "1". With
                    // no button checked, getCheckedRadioButtonId returns -1, no case matches and
                    // grade stays empty.
                    switch (radiogroup.getCheckedRadioButtonId()) {
                        case R.id.radiobutton1:
                            grade = "3";
                            break;
                        case R.id.radiobutton2:
                            grade = "2";
                            break;
                        case R.id.radiobutton3:
                            grade = "1";
                            break;
                    }
                    addpingjia(userid, order_id, editText.getText().toString().trim(), "", grade, islocked, tag);
                }

            } else {
                Toast.makeText(DingDanPingJiaActivity.this, "评价内容不能为空", Toast.LENGTH_SHORT).show();
            }

        });

    }
    //Activity界面返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED){

        }else if (resultCode == RESULT_OK) {
            // Only request codes PhotoPicker.REQUEST_CODE and PhotoPreview.REQUEST_CODE update the photos. The returned selection replaces
            // the whole list, and a missing "SELECTED_PHOTOS" extra empties it.
            if (requestCode == PhotoPicker.REQUEST_CODE ||requestCode == PhotoPreview.REQUEST_CODE) {
                ArrayList<String> returnList = null;
                if (data != null) {
                    returnList = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                images.clear();
                if (returnList != null) {
                    images.addAll(returnList);
                }

                mRecyclerAdapter.notifyDataSetChanged();

            }
        }
        // Every result, whether handled above or not, is passed on to the superclass afterwards.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /*上传图片请求成功栋返回数据*/
    @Override
    public void getUpLoadImage(UpLoadImageResult result) {
        // Status 1 means the upload succeeded, and result.data is then passed as the image list
        // argument. The checkbox, grade and text are read when the upload answers, not when submit
        // was clicked, so edits made in between are included.
        if (result.status == 1) {
            String islocked = null;
            if (checkbox.isChecked()) {
                islocked = "1";
            } else {
                islocked = "0";
            }
            String grade = "";
            switch (radiogroup.getCheckedRadioButtonId()) {
                case R.id.radiobutton1:
                    grade = "3";
                    break;
                case R.id.radiobutton2:
                    grade = "2";
                    break;
                case R.id.radiobutton3:
                    grade = "1";
                    break;
            }
            addpingjia(userid, order_id, editText.getText().toString().trim(), result.data, grade, islocked, tag);
        } else {
            // On failure the chain stops here, so the dialog is closed and the server message
            // shown; the photos stay in images for another attempt.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Toast.makeText(DingDanPingJiaActivity.this, result.msg, Toast.LENGTH_SHORT).show();
        }

    }

    /*添加评价请求成功返回数据*/
    @Override
    public void addPingJia(EmptyResult result) {
        // Dismissed before the status check so the dialog closes on both outcomes.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (result.status == 1) {
            Toast.makeText(DingDanPingJiaActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            // Result code 1021 with an empty Intent reports success to the starting activity; a
            // failure instead leaves the screen open with a toast.
            setResult(1021, intent);
            finish();
            finish();
        } else {
            Toast.makeText(DingDanPingJiaActivity.this, "评价失败", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Part of AddPingJiaView; nothing here handles it, and the progress and error callbacks below
     * are empty too.
     */
    @Override
    public void getResult(YuDingDetailResult result) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }

    /*添加评价的一个方法*/

    public void addpingjia(String userId, String ordersId, String content, String imglist, String he, String type, String tag) {
        // Forwards all seven values in order. he receives the grade and type receives the checkbox
        // flag, as both callers pass them.
        getPresenter().newAddPingJia(userId,ordersId,content,imglist,he,type,tag);
    }



}
