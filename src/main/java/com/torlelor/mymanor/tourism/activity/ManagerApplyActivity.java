/*
 * Runs a manager application form backed by a Nucleus presenter. onCreate queries the application
 * status, and the status callback decides which of three containers is shown. Status "3" also
 * loads the earlier submission, which fills the form and switches submit into edit mode. Tapping
 * an image view records its slot and opens a photo picker; results are compressed, then later
 * shown and stored in the two-slot images list. Submit validates the fields, uploads only the
 * images that need it, and the getImageUrl callback uses the type field to build and send the
 * final request.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.VerifyCodeTimer;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.CompanyResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.tourism.activity.ypkmanger.PlatformAgreeActivity;
import com.torlelor.mymanor.tourism.presenter.ManagerApplyPresent;
import com.torlelor.mymanor.tourism.view.ManagerApplyView;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.Glide;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 园区管理员申请页面
 */

@RequiresPresenter(ManagerApplyPresent.class)
public class ManagerApplyActivity extends BasePresentActivity<ManagerApplyPresent> implements ManagerApplyView {

    /**
     * Bound by ButterKnife.inject in onCreate and cleared by the injector's reset. Every listener
     * in initView depends on these fields being non-null.
     */
    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.site_name)
    TextView site_name;
    @InjectView(R.id.image_1)
    ImageView image_1;
    @InjectView(R.id.image_2)
    ImageView image_2;
    @InjectView(R.id.name_editText)
    EditText name_editText;
    @InjectView(R.id.phone_editText)
    EditText phone_editText;
    @InjectView(R.id.yanzheng_editText)
    EditText yanzheng_editText;
    @InjectView(R.id.yanzheng_textView)
    TextView yanzheng_textView;
    @InjectView(R.id.checkbox)
    CheckBox checkbox;
    @InjectView(R.id.textView)
    TextView textView;
    @InjectView(R.id.tijiao_textView)
    TextView tijiao_textView;

    @InjectView(R.id.scrollView)
    ScrollView scrollView;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @InjectView(R.id.textView_msg)
    TextView textView_msg;
    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;

    /**
     * Form text captured when submit is tapped. getImageUrl reads these snapshots after the upload
     * returns, so later edits do not change a request already in flight.
     */
    private String site_name_;
    private String name_editText_;
    private String phone_editText_;
    private String yanzheng_editText_;

    /**
     * Server image values for slots 0 and 1, set only by getCompany. They are reused whenever a
     * slot was not replaced locally.
     */
    private String shenfenzheng_zheng;
    private String shenfenzheng_fan;

    /**
     * Marks which slot the next picker result belongs to: 1 for image_1, 2 for image_2. While it
     * is 0, picker results are ignored.
     */
    private int imagetype = 0;
    /**
     * Always holds two entries, index 0 for image_1 and index 1 for image_2. A single space means
     * no new local file for that slot.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Passed to the picker as its preselected list for both slots.
     */
    private ArrayList<String> images_1 = new ArrayList<>();
    /**
     * Each holds at most one path, the latest local file for its slot. A non-empty list means that
     * slot was replaced after the earlier submission loaded.
     */
    private ArrayList<String> images_zheng = new ArrayList<>();
    private ArrayList<String> images_fan = new ArrayList<>();
    /**
     * Holds the most recent compressed picker image between the picker result and the
     * RESULT_REQUEST_CODE result that displays it.
     */
    private File tuImage = new File("");

    private PreferencesUtil preferencesUtil;
    private String user_id;
    /**
     * Set from SiteSearchActivity's result or from getCompany, then sent with the application.
     */
    private String ids = "";//区域
    private String tag = "ManagerApplyActivity";
    /**
     * Filled only when the code request succeeds. Submit stops with a toast while it is empty.
     */
    public String msg = "";//短信验证码
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * Replaced by the earlier submission's ids in getCompany; otherwise the single space is sent.
     */
    private String ids_ = " ";

    private File[] files;
    /**
     * Tells getImageUrl how to combine the upload result. 3 means both slots were uploaded, 1 only
     * slot 0, and 2 only slot 1.
     */
    private int type = 0;

    /**
     * 0 for a fresh application; getCompany sets it to 1, which makes submit treat unchanged slots
     * as already uploaded.
     */
    private int isFrist = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, because the injector looks up every field's id in
        // this view hierarchy.
        setContentView(R.layout.activity_manager_apply);
        // 绑定视图
        ButterKnife.inject(this);

        // Seeds both slots so the set(0|1) and get(0|1) calls elsewhere stay in bounds before any
        // image is picked.
        images.add(0, " ");
        images.add(1, " ");

        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        // The answer arrives in getRuZhuStatus, which picks the visible container.
        getPresenter().getRuZhuStatus(user_id, "2", tag);
        // Runs after inject because every listener it installs is attached to an injected view.
        initView();
    }

    private void initView() {
        left_back.setOnClickListener(v -> finish());
        toolbar_title.setText("园区申领");

//        条款
        textView.setOnClickListener(view -> {
            startActivity(new Intent(this, PlatformAgreeActivity.class));
        });
//       身份证正
        image_1.setOnClickListener(view -> {
            // The slot is recorded before the picker starts, because onActivityResult has no other
            // way to tell which image was picked.
            imagetype = 1;
            PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(false).setSelected(images_1).start(this);
        });
//       身份证反
        image_2.setOnClickListener(view -> {
            imagetype = 2;
            PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(false).setSelected(images_1).start(this);
        });
//        园区
        linearLayout.setOnClickListener(view -> {
            // Request code 1024 pairs with the check at the end of onActivityResult, which also
            // requires result code 1024.
            startActivityForResult(new Intent(this, SiteSearchActivity.class), 1024);
        });
//        验证码

        yanzheng_textView.setOnClickListener(view -> {
            // An empty number is rejected first, then a badly formatted one. Only a valid number
            // starts the countdown and sends the request.
            String trim = phone_editText.getText().toString().trim();
            if (!trim.equals("")) {
                if (!HtmlImageParser.isMobileNumber(trim)) {
                    ToastUtils.showToast("您的手机号格式不正确");
                } else {
                    // Counts down for 60000 ms in 1000 ms steps on the same text view that was
                    // tapped.
                    VerifyCodeTimer timer = new VerifyCodeTimer(yanzheng_textView, 60000, 1000);
                    timer.start();
                    getPresenter().showYanZheng(trim, tag);
                }
            } else {
                ToastUtils.showToast("您输入的内容不能为空");
            }
        });

//        提交

        tijiao_textView.setOnClickListener(view -> {
            // Reads the user id again at tap time, so the request uses the current stored value.
            preferencesUtil = PreferencesUtil.getInstance(this);
            user_id = preferencesUtil.getUserId();
            // Checks run in this order: agreement, site, name, phone, code, then received msg. The
            // first failure shows its toast and stops the submit.
            if (checkbox.isChecked()) {
                site_name_ = site_name.getText().toString().trim();
                name_editText_ = name_editText.getText().toString().trim();
                phone_editText_ = phone_editText.getText().toString().trim();
                yanzheng_editText_ = yanzheng_editText.getText().toString().trim();

                if (!site_name_.isEmpty()) {
                    if (!name_editText_.isEmpty()) {
                        if (!phone_editText_.isEmpty()) {
                            if (!yanzheng_editText_.isEmpty()) {
                                if (!msg.isEmpty()) {
                                    // A fresh application needs local files in both slots; a
                                    // placeholder in either one blocks the upload.
                                    if (isFrist == 0) {
                                        if (images.get(0).equals(" ") || images.get(1).equals(" ")) {
                                            Toast.makeText(this, "请完善身份信息", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Both slots go up in one call with type 3, and
                                            // getImageUrl forwards the returned data unchanged.
                                            files = new File[images.size()];
                                            for (int i = 0; i < images.size(); i++) {
                                                files[i] = new File(images.get(i));
                                            }
                                            type = 3;
                                            getPresenter().getImageUrl(files, tag);
                                        }
                                    } else {
                                        // Neither slot was replaced, so no upload is needed and
                                        // the two server values are joined with a comma and sent
                                        // directly.
                                        if (images.get(0).equals(" ") && images.get(1).equals(" ")) {
                                            getPresenter().getSiteConservator(ids_, yanzheng_editText_, msg, ids, user_id, shenfenzheng_zheng + "," + shenfenzheng_fan, name_editText_, phone_editText_, tag);
                                        } else {
                                            // Only one slot changed. Example: a new image for slot
                                            // 0 only leaves images_zheng with one path and
                                            // images_fan empty, so type becomes 1 and one file is
                                            // uploaded. getImageUrl then sends the upload result,
                                            // a comma, and shenfenzheng_fan.
                                            if (images_zheng.size() == 0 || images_fan.size() == 0) {
                                                if (images_zheng.size() != 0) {  //正面发生了改变，只改变正面，之后做返回并调用
                                                    type = 1;
                                                    files = new File[images_zheng.size()];
                                                    for (int i = 0; i < images_zheng.size(); i++) {
                                                        files[i] = new File(images_zheng.get(i));
                                                    }
                                                    getPresenter().getImageUrl(files, tag);
                                                }
                                                if (images_fan.size() != 0) {
                                                    type = 2;
                                                    files = new File[images_fan.size()];
                                                    for (int i = 0; i < images_fan.size(); i++) {
                                                        files[i] = new File(images_fan.get(i));
                                                    }
                                                    getPresenter().getImageUrl(files, tag);
                                                }
                                                //反面发生了改变
                                            } else {
                                                // Both slots changed, so both are uploaded together,
                                                // as in a fresh application.
                                                files = new File[images.size()];
                                                for (int i = 0; i < images.size(); i++) {
                                                    files[i] = new File(images.get(i));
                                                }
                                                type = 3;
                                                getPresenter().getImageUrl(files, tag);
                                            }
                                        }
                                    }
                                } else {
                                    Toast.makeText(this, "请发送验证码", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "联系电话不能为空", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "园区选择不能为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "您未同意服务条款", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results skip both image branches. The site check below is outside this test,
        // so it runs regardless of the result code.
        if (resultCode != RESULT_CANCELED) {
            // 图片选择器或预览返回
            if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                Log.i("图片返回结果", "1111");
                if (imagetype == 1) {
                    images.set(0, " ");
                    if (data != null) {
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (photos != null && photos.size() > 0) {
                            tuImage = ImageCompressor.compress(this, new File(photos.get(0)), 210, 135);
                        }
                    }
                } else if (imagetype == 2) {
                    images.set(1, " ");
                    if (data != null) {
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (photos != null && photos.size() > 0) {
                            tuImage = ImageCompressor.compress(this, new File(photos.get(0)), 210, 135);
                        }
                    }
                }
            } else if (requestCode == RESULT_REQUEST_CODE) {
                // Shows tuImage and stores its path in both images and the slot list. Clearing the
                // list first keeps it at one entry, so a repeated pick replaces the path instead
                // of adding another.
                Log.i("图片返回结果", "2222");
                if (imagetype == 1) {
                    images_zheng.clear();
                    Glide.with(this).load(tuImage).into(image_1);
                    images.set(0, tuImage.getPath());
                    images_zheng.add(tuImage.getPath());
                } else if (imagetype == 2) {
                    images_fan.clear();
                    Glide.with(this).load(tuImage).into(image_2);
                    images.set(1, tuImage.getPath());
                    images_fan.add(tuImage.getPath());
                }
            }
        }

//      园区选择
        if (requestCode == 1024 && resultCode == 1024) {
            String name = data.getStringExtra("name");
            ids = data.getStringExtra("ids");
            site_name.setText(name);
        }
    }

    //    验证码
    @Override
    public void getYanZheng(EmptyResult emptyResult) {
        // The server message is always shown as a toast, but msg changes only on status 1, so a
        // failed request leaves any earlier code in place.
        Toast.makeText(this, emptyResult.msg, Toast.LENGTH_SHORT).show();
        if (emptyResult.status == 1) {
            msg = (String) emptyResult.data;
        }
    }

//    获取入驻信息

    @Override
    public void getRuZhuStatus(EmptyResult emptyResult) {
        // Compares the text form of data. "0" shows the form, "1" shows relativeLayout_01, and "3"
        // shows the form with the reason banner. Any other value leaves visibility as it is.
        if (emptyResult.status == 1) {
            String ruzhu_status = emptyResult.data + "";
            if (ruzhu_status.equals("0")) {
                scrollView.setVisibility(View.VISIBLE);
                relativeLayout_01.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
            }
            if (ruzhu_status.equals("1")) {
                scrollView.setVisibility(View.GONE);
                relativeLayout_01.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
            }
            if (ruzhu_status.equals("3")) {//审核未通过
                scrollView.setVisibility(View.VISIBLE);
                relativeLayout_01.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                textView_msg.setText("温馨提示:很抱歉，您的申请未通过审核。原因：" + emptyResult.msg + "。请修改后重新提交。");

                // Loads the earlier submission; the response arrives in getCompany.
                getPresenter().getComPay(user_id, "2", tag);

            }
        } else {
            Toast.makeText(this, "数据返回异常", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getCompany(CompanyResult companyResult) {
        Log.i("接收的参数值", companyResult.status + "");
        if (companyResult.status == 1) {
            // Switches submit to edit mode, so unchanged slots reuse the two server values read
            // below.
            isFrist = 1;
            // Reads indexes 0 and 1, so legal_idimage must hold at least two entries.
            shenfenzheng_zheng = companyResult.data.legal_idimage.get(0);
            shenfenzheng_fan = companyResult.data.legal_idimage.get(1);
            Glide.with(this).load(companyResult.data.legal_idimage.get(0)).placeholder(R.drawable.default_image).into(image_1);
            Glide.with(this).load(companyResult.data.legal_idimage.get(1)).placeholder(R.drawable.default_image).into(image_2);
            name_editText.setText(companyResult.data.contact_name);
            site_name.setText(companyResult.data.park_name);
            ids = companyResult.data.site_id;
            ids_ = companyResult.data.ids;
            phone_editText.setText(companyResult.data.contact_phone);
        }
    }

    @Override
    public void getImageUrl(UpLoadImageResult upLoadImageResult) {
        if (upLoadImageResult.status == 1) {
            // Example: with type 2 and upload data "b", the value sent is shenfenzheng_zheng +
            // ",b". A status other than 1 sends nothing and shows no message.
            if (type == 3) {
                getPresenter().getSiteConservator(ids_, yanzheng_editText_, msg, ids, user_id, upLoadImageResult.data, name_editText_, phone_editText_, tag);
            }
            if (type == 1) {
                getPresenter().getSiteConservator(ids_, yanzheng_editText_, msg, ids, user_id, upLoadImageResult.data + "," + shenfenzheng_fan, name_editText_, phone_editText_, tag);
            }
            if (type == 2) {
                getPresenter().getSiteConservator(ids_, yanzheng_editText_, msg, ids, user_id, shenfenzheng_zheng + "," + upLoadImageResult.data, name_editText_, phone_editText_, tag);
            }
        }
    }

    //    申请园区结果
    @Override
    public void getResult(EmptyResult emptyResult) {
        // Success shows the same container as status "1" from getRuZhuStatus. A failure keeps the
        // form and toasts the server message.
        if (emptyResult.status == 1) {
            scrollView.setVisibility(View.GONE);
            relativeLayout_01.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        } else {
            Toast.makeText(this, emptyResult.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The progress and error hooks from the view interface do nothing here, so presenter progress
     * and error reports have no visible effect.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void dismissProgress() {

    }
}
