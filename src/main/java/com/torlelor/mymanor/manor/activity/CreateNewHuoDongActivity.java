/*
 * Collects a new event (name, start and end date, number of people, place, intro and at most one
 * photo) and submits it through CreateNewHuoDongPresenter. Tapping either date field opens a
 * dialog holding a DatePicker, which writes the picked date into that field and closes. On submit,
 * all six text values must be non-empty. A chosen photo is uploaded first, and sendImage then
 * saves the event with the stored values and the returned image value; without a photo the event
 * is saved at once with an empty image. onActivityResult toggles the add tile against the
 * thumbnail, and getResult finishes the screen on status 1.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import cn.aigestudio.datepicker.cons.DPMode;

import cn.aigestudio.datepicker.views.DatePicker;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.manor.presenter.CreateNewHuoDongPresenter;
import com.torlelor.mymanor.manor.view.CreateNewHuoDongView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.widget.SquareItemLayout;

@RequiresPresenter(value = CreateNewHuoDongPresenter.class)
public class CreateNewHuoDongActivity extends BasePresentActivity<CreateNewHuoDongPresenter> implements CreateNewHuoDongView {
    @InjectView(R.id.createhuodong_xheader)
    XHeader createhuodong_xheader;
    @InjectView(R.id.activity_name_et)
    EditText activity_name_et;
    @InjectView(R.id.activity_squarecontent)
    SquareItemLayout activity_squarecontent;
    @InjectView(R.id.createactivity_img)
    ImageView createactivity_img;
    @InjectView(R.id.activity_starttime)
    TextView activity_starttime;
    @InjectView(R.id.activity_endtime)
    TextView activity_endtime;
    @InjectView(R.id.activity_people_et)
    EditText activity_people_et;
    @InjectView(R.id.activity_place)
    EditText activity_place;
    @InjectView(R.id.activity_jianjie)
    EditText activity_jianjie;
    @InjectView(R.id.create_newactivity)
    Button create_newactivity;
    /**
     * Paths of the chosen photos, replaced wholesale in onActivityResult; only the first is
     * uploaded.
     */
    private ArrayList<String> images = new ArrayList<>();
    private PreferencesUtil preferencesUtil;
    private String yonghuid;
    /**
     * The form values live in fields so that sendImage, which runs after the upload, saves exactly
     * what was read at the submit click.
     */
    private String title;
    private String starttime;
    private String endtime;
    private String renshu;
    private String huodongdd;
    private String jianjie;
    private String tag = "CreateNewHuoDongActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createhuodong);
        // Injection needs the layout set just above, and initView needs the injected fields, so
        // these three calls must keep this order.
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        yonghuid = preferencesUtil.getUserId();
        initView();
    }

    private void initView() {
        createhuodong_xheader.setTitle("组织新活动");
        createhuodong_xheader.setLeftAsBack(R.drawable.back);
        activity_starttime.setOnClickListener(v -> {
            Calendar instance = Calendar.getInstance();
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            // show() comes before the window content is set, because AlertDialog fills its window
            // when first shown and would replace a picker set earlier.
            alertDialog.show();
            DatePicker data = new DatePicker(this);
            // Calendar.MONTH is zero-based, so 1 is added to get the picker's 1 to 12 month; e.g.
            // a current month of March gives 2 + 1 = 3.
            data.setDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1);
            data.setMode(DPMode.SINGLE);
            data.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                @Override
                public void onDatePicked(String dateTime) {
                    activity_starttime.setText(dateTime);
                    alertDialog.dismiss();
                }
            });
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setContentView(data, layoutParams);
            alertDialog.getWindow().setGravity(Gravity.CENTER);
        });
        // Same dialog as for the start time, but it writes into the end-time field.
        activity_endtime.setOnClickListener(v -> {
            Calendar instance = Calendar.getInstance();
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.show();
            DatePicker data = new DatePicker(this);
            data.setDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1);
            data.setMode(DPMode.SINGLE);
            data.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                @Override
                public void onDatePicked(String dateTime) {
                    activity_endtime.setText(dateTime);
                    alertDialog.dismiss();
                }
            });
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.getWindow().setContentView(data, layoutParams);
            alertDialog.getWindow().setGravity(Gravity.CENTER);
        });
        activity_squarecontent.setOnClickListener(v -> {
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(true)
                    .setPreviewEnabled(false)
                    .setSelected(images)
                    .start(CreateNewHuoDongActivity.this);
        });
        createactivity_img.setOnClickListener(v -> {
            PhotoPreview.builder().setShowDeleteButton(true).setPhotos(images).setCurrentItem(0).start(CreateNewHuoDongActivity.this);
        });
        // Validation runs in order: name, start time, end time, people, place, intro. The first
        // empty value shows its toast and stops. Because the dates come only from the picker, they
        // are empty until a date has been chosen.
        create_newactivity.setOnClickListener(v -> {
            title = activity_name_et.getText().toString();
            starttime = activity_starttime.getText().toString();
            endtime = activity_endtime.getText().toString();
            renshu = activity_people_et.getText().toString();
            huodongdd = activity_place.getText().toString();
            jianjie = activity_jianjie.getText().toString();
            if (!title.isEmpty()) {
                if (!starttime.isEmpty()) {
                    if (!endtime.isEmpty()) {
                        if (!renshu.isEmpty()) {
                            if (!huodongdd.isEmpty()) {
                                if (!jianjie.isEmpty()) {
                                    if (images != null && images.size() > 0) {
                                        // A photo defers the save to sendImage; the event is
                                        // stored only after the upload reports status 1.
                                        this.getPresenter().upLoaderImage(new File(images.get(0)), tag);
                                    } else {
                                        // Arguments: title, empty image, intro, a fixed sign-up
                                        // string, user id, then end time before start time, then
                                        // people and place; keep this order matched to
                                        // saveHuodong's parameters.
                                        this.getPresenter().saveHuodong(title, "", jianjie, "网上报名", yonghuid, endtime, starttime, renshu, huodongdd, tag);
                                    }
                                } else {
                                    Toast.makeText(this, "活动简介不能为空", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "活动地点不能为空", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "活动人数不能为空", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "活动结束时间不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "活动开始时间不能为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "活动名称不能为空", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233: photo picker, 666: photo preview
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {
            // The returned selection replaces images; an empty list means the photo was deleted in
            // preview.
            images = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (images.size() > 0) {
                activity_squarecontent.setVisibility(View.GONE);
                createactivity_img.setVisibility(View.VISIBLE);
                // centerCrop fills the thumbnail bounds, cropping the photo's edges where the
                // aspect ratios differ.
                Glide.with(this).load(images.get(0)).centerCrop().into(createactivity_img);
            } else {
                activity_squarecontent.setVisibility(View.VISIBLE);
                createactivity_img.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Has no body, so a message passed here is not shown to the user.
     */
    @Override
    public void showError(String msg) {

    }

    /**
     * Status 1 shows the server message and closes the screen; any other status shows it and
     * leaves the form filled. "" + msg turns a null message into the text "null".
     */
    @Override
    public void getResult(EmptyResult result) {
        if (result.status == 1) {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On status 1, the uploaded image value result.data replaces the empty image string used in
     * the no-photo path, and all other arguments are the same; otherwise the message is shown and
     * no event is saved.
     */
    @Override
    public void sendImage(UpLoadImageResult result) {
        if (result.status == 1) {
            this.getPresenter().saveHuodong(title, result.data, jianjie, "网上报名", yonghuid, endtime, starttime, renshu, huodongdd, tag);
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
