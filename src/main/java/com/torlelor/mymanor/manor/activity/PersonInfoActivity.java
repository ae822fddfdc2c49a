/*
 * Shows a user's profile for the yonghuid passed in the intent and lets the user replace the
 * avatar. onCreate sets up the header and the avatar click, then asks the presenter for the
 * profile. getResult fills the username and phone views and loads the avatar. Tapping the avatar
 * starts UploadeImageActivity for a result. On RESULT_OK, onActivityResult uploads a fixed image
 * file through the presenter, and upLoadImage shows the new avatar and sets result 10 for the
 * caller.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.PersonInfoResult;
import com.torlelor.mymanor.bean.UpLoadUserHeaderResult;
import com.torlelor.mymanor.manor.presenter.PersonInfoPresenter;
import com.torlelor.mymanor.manor.view.PersonInfoView;
import com.torlelor.mymanor.widget.CircleImageView;
import com.torlelor.mymanor.widget.XHeader;

import nucleus.factory.RequiresPresenter;

import java.io.File;

@RequiresPresenter(PersonInfoPresenter.class)
public class PersonInfoActivity extends BasePresentActivity<PersonInfoPresenter> implements PersonInfoView {

    @InjectView(R.id.my_personinfo_xheader)
    XHeader my_personinfo_xheader;
    @InjectView(R.id.iv_header)
    CircleImageView iv_header;
    @InjectView(R.id.tv_username)
    TextView tv_username;
    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    private String yonghuid;
    /**
     * Sent with each presenter request as its tag.
     */
    private String tag = PersonInfoActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personinfo);
        ButterKnife.inject(this);
        initView();
        yonghuid = getIntent().getStringExtra("yonghuid");
        // yonghuid is read after initView, which does not use it, and before the request that
        // needs it. The avatar upload later reuses it.
        getPresenter().getPersonInfo(yonghuid, tag);
    }

    private void initView() {
        iv_header.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, UploadeImageActivity.class);
            // Request code 5 is the value onActivityResult checks before uploading.
            startActivityForResult(intent, 5);
        });
        my_personinfo_xheader.setTitle("个人信息");
        my_personinfo_xheader.setLeftAsBack(R.drawable.back);
    }


    @Override
    public void showError(String error) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(PersonInfoResult result) {
        if (result.status == 1) {
            tv_username.setText(result.data.yonghum);
            // Concatenating shouji into a String means setText receives text, whatever shouji's
            // type is.
            tv_phone.setText("" + result.data.shouji);
            // head_default shows while Picasso loads the touxiang address.
            Picasso.with(this).load(result.data.touxiang).placeholder(R.drawable.head_default).into(iv_header);
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            // The upload reads a fixed file, re_wdzy_header.jpg in the external storage root, and
            // ignores data. The image must already be at that path when RESULT_OK arrives.
            String path = Environment.getExternalStorageDirectory() + "/" + "re_wdzy_header" + ".jpg";
            getPresenter().upLoaderUserHeader(new File(path), yonghuid, tag);
        }
    }

    @Override
    public void upLoadImage(UpLoadUserHeaderResult result) {
        if (result.status == 1) {
            Toast.makeText(this, "头像上传成功", Toast.LENGTH_SHORT).show();
            preferencesUtil.saveHeader(result.data);
            Picasso.with(this).load(result.data).placeholder(R.drawable.head_default).into(iv_header);
            // Result code 10 tells the activity that started this one that the avatar changed.
            setResult(10);
        } else {
            Toast.makeText(this, "" + result.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
