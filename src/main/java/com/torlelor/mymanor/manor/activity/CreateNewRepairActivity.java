/*
 * Lets a user fill in a repair request, attach up to four photos and submit it through
 * CreateNewRepairPresenter in two steps. The submit button runs isLegal, which both validates the
 * inputs and stores their text in fields. The photo paths are then sent as files to getImageUrl,
 * and the presenter's answer arrives in getImgUrl, which passes the stored text and the returned
 * data on to saveWeixiujl. getResult handles the final answer.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.manor.Listener.RecyclerItemClickListener;
import com.torlelor.mymanor.manor.adapter.RepairAdapter;
import com.torlelor.mymanor.manor.presenter.CreateNewRepairPresenter;
import com.torlelor.mymanor.manor.view.CreateNewRepairView;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

@RequiresPresenter(CreateNewRepairPresenter.class)
public class CreateNewRepairActivity extends BasePresentActivity<CreateNewRepairPresenter> implements CreateNewRepairView{

    /**
     * Used as the log tag and also passed as the last argument of each presenter call.
     */
    private static final String tag = "CreateNewRepairActivity";
    private PreferencesUtil preferencesUtil;
    /**
     * Holds local file paths of the chosen photos; it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<String> images = new ArrayList<>();
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.right_textView)
    TextView mRightTextView;
    @InjectView(R.id.createrepair_biaoti)
    EditText createrepair_biaoti;
    @InjectView(R.id.createrepair_address)
    EditText createrepair_address;
    @InjectView(R.id.createrepair_content)
    EditText createrepair_content;
    @InjectView(R.id.createrepair_button)
    Button createrepair_button;
    @InjectView(R.id.createfc_imgholder)
    RecyclerView createfc_imgholder;
    @InjectView(R.id.edit_phone)
    EditText mEditPhone;
    @InjectView(R.id.edit_call_person)
    EditText mEditCallPerson;
    private RepairAdapter mRecyclerAdapter;

    private String dapengId;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_createrepair);
        // Must follow setContentView, since the views it binds come from that layout, and must
        // come before initView, which uses them.
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        dapengId = preferencesUtil.getDapengId();
        userId = preferencesUtil.getUserId();
        initView();
    }

    private void initView() {
        mToolbarTitle.setText("庄园维修");
        mToolbar.setNavigationOnClickListener(v -> finish());
        createrepair_button.setOnClickListener(v -> {
            if (isLegal()) {
                // Builds one File per stored path in the same order as images; for example, three
                // picked photos give a File array of length 3.
                File[] files = new File[images.size()];
                for (int i = 0; i < images.size(); i++) {
                    files[i] = new File(images.get(i));
                }
                // The answer to this call is delivered to getImgUrl, and the form itself is
                // submitted from there, not here.
                getPresenter().getImageUrl(files,tag);
            }
        });
        mRecyclerAdapter = new RepairAdapter(this,images);
        createfc_imgholder.setLayoutManager(new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL));
        createfc_imgholder.setNestedScrollingEnabled(false);
        createfc_imgholder.setAdapter(mRecyclerAdapter);
        createfc_imgholder.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // view type 1 is the "add photo" item: open the picker, otherwise preview the photos
                if (mRecyclerAdapter.getItemViewType(position) == 1) {
                    // Opens the picker with the current images preselected, a limit of 4 and the
                    // camera offered; its result returns through onActivityResult.
                    me.iwf.photopicker.PhotoPicker.builder()
                            .setPhotoCount(4)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(images)
                            .start(CreateNewRepairActivity.this);
                } else {
                    // Previews all photos starting at the tapped adapter position, which is passed
                    // unchanged as the index into images.
                    me.iwf.photopicker.PhotoPreview.builder()
                            .setPhotos(images)
                            .setCurrentItem(position)
                            .start(CreateNewRepairActivity.this);
                }
            }
        }));

    }

    /**
     * 网络请求返回数据
     */
    @Override
    public void getResult(EmptyResult emptyResult) {
        // Only status 1 counts as success and closes the screen. Any other status shows msg, and a
        // null msg shows as the text "null" because of the string concatenation.
        if (emptyResult.status == 1) {
            Toast.makeText(CreateNewRepairActivity.this, "提交成功，已通知维修人员", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, emptyResult.msg + "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Filled by isLegal and read later by getImgUrl, so they hold what the form contained when
     * submit was pressed, even if it is edited afterwards.
     */
    private String biaoti;
    private String content;
    private String strAddress;
    private String strEditPhone;
    private String strEditCallPerson;
    private boolean isLegal() {
        //标题、故障描述、报修地址、联系电话
        biaoti = createrepair_biaoti.getText().toString();
        content = createrepair_content.getText().toString();
        strAddress = createrepair_address.getText().toString();
        strEditPhone = mEditPhone.getText().toString();
        strEditCallPerson = mEditCallPerson.getText().toString();

        // Checks run in a fixed order and stop at the first failure, so only one toast shows.
        // TextUtils.isEmpty is true only for null or zero length, so a field of spaces passes.
        if (TextUtils.isEmpty(biaoti)) {
            ToastUtils.showToast("标题不能为空");
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("故障描述不能为空");
            return false;
        }
        if (TextUtils.isEmpty(strAddress)) {
            ToastUtils.showToast("报修地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(strEditPhone)) {
            ToastUtils.showToast("联系电话不能为空");
            return false;
        }
        if (TextUtils.isEmpty(strEditCallPerson)) {
            ToastUtils.showToast("联系人不能为空");
            return false;
        }
        // At least one photo is required; with an empty images list the submit never reaches the
        // presenter.
        if (images.size()<=0){
            ToastUtils.showToast("上传图片不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, leaving images unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // photo picker and photo preview results
                case PhotoPicker.REQUEST_CODE:
                case PhotoPreview.REQUEST_CODE:
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    // The returned list replaces the old selection rather than adding to it; if no
                    // data or no extra arrives, images ends up empty.
                    images.clear();
                    if (photos != null) {
                        images.addAll(photos);
                    }
                    mRecyclerAdapter.notifyDataSetChanged();
                    Log.i(tag, "onActivityResult: images="+images.size());
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getImgUrl(SaveImage url) {
        if (url.status == 1) {
            Log.i(tag, "getImgUrl: data="+url.data);
            String data = url.data;
            // A null or empty data value is sent as an empty string in the photo argument.
            String photo = TextUtils.isEmpty(data) ? "" : data;
            getPresenter().saveWeixiujl(userId,biaoti,
                    content,strAddress,strEditPhone,strEditCallPerson,
                    photo,tag);
        } else {
            // A failed upload is only logged; the user gets no message and the form stays open.
            Log.i(tag, "getImgUrl: data.status=" + url.status);
        }
    }
}
