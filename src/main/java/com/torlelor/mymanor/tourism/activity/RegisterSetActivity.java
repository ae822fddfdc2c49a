/*
 * Runs the second registration step: the user picks an avatar and a nickname, and the register
 * button sends them to the RegisterSetPresent presenter together with the userid received from
 * RegisterActivity. Tapping the avatar opens a bottom popup that offers the camera or a photo
 * picker; either source is cropped to a square 600×600 JPEG, whose file is kept in touxiang_file.
 * onActivityResult sequences this by request code: a camera (10) or picker result leads to the
 * crop (RESULT_REQUEST_CODE), and the crop result is loaded into the avatar view. A status 1 reply
 * in getResult closes the screen.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageButton;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.PermissionUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.RegisterSetPresent;
import com.torlelor.mymanor.tourism.view.RegisterSetView;
import com.torlelor.mymanor.widget.CircleImageView;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import preferences.SdCardUtils;
import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

@RequiresPresenter(RegisterSetPresent.class)
public class RegisterSetActivity extends BasePresentActivity<RegisterSetPresent> implements RegisterSetView
{
    @InjectView(R.id.register_set)
    LinearLayout register_set;
    @InjectView(R.id.left_button)
    AppCompatImageButton left_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.center_textview)
    TextView center_textview;
    @InjectView(R.id.touxiang_img)
    CircleImageView touxiang;
    @InjectView(R.id.et_nick)
    EditText et_nick;
    @InjectView(R.id.register_btn)
    Button register_btn;
    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Photos returned by the picker; they are passed back to it as the preselection the next time
     * it opens.
     */
    private ArrayList<String> touxiangimage=new ArrayList<>();
    /**
     * Holds the crop output file; it only counts as an avatar once the crop has written it,
     * because the register click checks exists() and a non-zero length.
     */
    private File touxiang_file=new File("");
    /**
     * Never reassigned in this class, so onActivityResult only ever takes its first branch.
     */
    private int imagetype=1;
    private PopupWindow mPopWindow;
    /**
     * A fixed name under the external storage root, shared by takePhoto as the camera output and
     * by onActivityResult as the crop input.
     */
    private String IMAGE_FILE_NAME = "touxiang.jpg";
    private String tag="RegisterSetActivity";
    //请求码
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * Read from the "userid" extra in onCreate and sent unchanged with the registration.
     */
    private String userid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_set);
        butterknife.ButterKnife.inject(this);
        // Requires the starting Intent to carry extras containing "userid"; getExtras() returns
        // null otherwise and this line throws.
        userid=getIntent().getExtras().getString("userid");
        initView();
    }
    private void initView()
    {
        left_button.setOnClickListener(v -> finish());
        center_textview.setText("注册");
        toolbar_title.setText("返回");
        // Starts checked so the register button is usable; unchecking greys it out and blocks
        // clicks until the box is checked again.
        checkbox.setChecked(true);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                {
                    register_btn.setBackgroundColor(Color.parseColor("#43ded6"));
                    register_btn.setClickable(true);
                }else {
                    register_btn.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    register_btn.setClickable(false);
                }
            }
        });
        touxiang.setOnClickListener(v->{
            // A fresh popup view is inflated on every tap, so listeners from an earlier popup are
            // never reused.
            View popView=View.inflate(this,R.layout.createtourism_popupwindow,null);
            showBottomPop(register_set,popView,1);

        });
        register_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nick=et_nick.getText().toString();
                // Rejects both an avatar that was never picked and a crop that has not finished or
                // did not write its output.
                if (touxiang_file.exists()&&touxiang_file.length()!=0)
                {
                    getPresenter().rgeister(userid,touxiang_file,nick,tag);
                }else {
                    Toast.makeText(RegisterSetActivity.this,"请上传头像",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private void  showBottomPop(View parentView,View popView,int type)
    {
        // The slide-and-fade animation is started on the content view before the view is placed in
        // the popup window.
        showAnimation(popView);
        // The last constructor argument makes the popup focusable, so it takes touches and key
        // presses while it is open.
        mPopWindow=new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        clickPopItem(popView,mPopWindow,type);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        WindowManager.LayoutParams params=getWindow().getAttributes();
        // Dims the activity to half opacity while the popup shows; the dismiss listener restores 1
        // however the popup is closed.
        params.alpha=0.5f;
        getWindow().setAttributes(params);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params=getWindow().getAttributes();
                params.alpha=1f;
                getWindow().setAttributes(params);
            }
        });
    }
    //弹出对话框监听
    private void clickPopItem(View popView, PopupWindow mPopWindow, int type)
    {
        // The camera opens only when the permission check passes; the popup closes in both cases.
        popView.findViewById(R.id.takePhoto).setOnClickListener(view -> {
            if (PermissionUtils.checkMediaPermissions(this))
            {
                takePhoto();
            }
            mPopWindow.dismiss();
        });
        popView.findViewById(R.id.openPhotos).setOnClickListener(view -> {
            // A single-photo picker without its own camera tile; its result returns to
            // onActivityResult under PhotoPicker.REQUEST_CODE or PhotoPreview.REQUEST_CODE.
            me.iwf.photopicker.PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(false)
                    .setPreviewEnabled(true)
                    .setSelected(touxiangimage)
                    .start(RegisterSetActivity.this);
            mPopWindow.dismiss();
        });
        popView.findViewById(R.id.cancel).setOnClickListener(view -> mPopWindow.dismiss());
    }
    private void showAnimation(View view)
    {
        // false lets each child animation keep its own interpolator instead of sharing the set's.
        AnimationSet set=new AnimationSet(false);
        AlphaAnimation alphaAnimation=new AlphaAnimation(0,1);
        alphaAnimation.setDuration(300);
        // Y moves from 1 to 0 times the view's own height, so over 300 ms the view rises one full
        // height into place while it fades in.
        TranslateAnimation translateAnimation=new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,1,Animation.RELATIVE_TO_SELF,0);
        translateAnimation.setDuration(300);
        set.addAnimation(alphaAnimation);
        set.addAnimation(translateAnimation);
        view.startAnimation(set);
    }
    //照片点击返回调用
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera, picker or crop does nothing, so touxiang_file keeps its previous
        // value.
        if (resultCode==RESULT_CANCELED)
        {

        }else {
            if (imagetype==1)
            {
                // Camera result: takePhoto had the capture written to IMAGE_FILE_NAME, and that
                // file is handed to the crop.
                if (requestCode==10)
                {
                    if (SdCardUtils.isSdCardAvailable()) {
                        File tempFile = new File(Environment.getExternalStorageDirectory() + "/" + IMAGE_FILE_NAME);

                        // touxiang_file points to the crop output at once, before the crop has
                        // produced it.
                        touxiang_file=startPhotoZoom(this, tempFile, 1, 1);
                    } else {
                        Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    }
                }else if (requestCode==RESULT_REQUEST_CODE)
                {
                    // Crop finished: the file that was named when the crop started is displayed.
                    Glide.with(this).load(touxiang_file).into(touxiang);
                }else if (resultCode == RESULT_OK) {
                    // 233: photo picker, 666: photo preview
                    if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                        // Only the first selected path is cropped; the picker was opened with a
                        // limit of one photo.
                        if (data != null) {
                            // The returned list replaces touxiangimage, so the next picker opens
                            // with this photo preselected.
                            touxiangimage = data.getStringArrayListExtra("SELECTED_PHOTOS");
                            if (touxiangimage != null && touxiangimage.size() > 0) {
                                File tempFile = new File(Environment.getExternalStorageDirectory() + "/" + IMAGE_FILE_NAME);
                                touxiang_file=startPhotoZoom(this, new File(touxiangimage.get(0)), 1, 1);
                            }
                        }
                    }
                }
            }else if (imagetype==2)
            {
                if (resultCode == RESULT_OK) {
                    if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                        if (data != null) {
                            ArrayList<String> photos =
                                    data.getStringArrayListExtra("SELECTED_PHOTOS");
                        }
                    }
                }
            }
        }
        // Reached after the handling above for every result, cancelled ones included.
        super.onActivityResult(requestCode, resultCode, data);
    }
    private File startPhotoZoom(Context context, File file, int with, int height) {
        // Starts the system crop activity on file and returns the file the crop is told to write,
        // so the caller learns the output path before the crop finishes; with and height set the
        // aspect ratio, 1:1 from both callers.
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri uri = null;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.N) {
            Log.i("PictureUtils ", "crop: sdk>=24 ");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, "com.torlelor.mymanor.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", with);
        intent.putExtra("aspectY", height);
        // The result is scaled to 600 by 600 pixels whatever the size of the source.
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        Calendar instance=Calendar.getInstance();
        int h=instance.get(Calendar.HOUR);
        int m=instance.get(Calendar.MINUTE);
        int s=instance.get(Calendar.SECOND);
        // The name joins hour, minute and second without padding, for example 3:05:07 gives
        // "357.jpeg" in the external storage root.
        File outputfile=new File(Environment.getExternalStorageDirectory()+"/" + h +m+s+".jpeg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputfile));
        intent.putExtra("noFaceDetection", true);
        // With return-data false the crop writes to EXTRA_OUTPUT instead of putting a bitmap in
        // the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // The RESULT_REQUEST_CODE reply is what onActivityResult uses to show the image.
        startActivityForResult(intent, RESULT_REQUEST_CODE);
        return outputfile;
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void getResult(EmptyResult result) {
        // The message is shown for any status; only status 1 ends this step.
        Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
        if (result.status==1)
        {
            finish();
        }
    }
    //调用照相机
    private void takePhoto(){
        //用于保存调用相机拍照后所生成的文件
        File file = new File(Environment.getExternalStorageDirectory(), "/"+IMAGE_FILE_NAME);
        // Same Uri rule as in startPhotoZoom: a FileProvider content Uri on API 24 and above, a
        // file Uri below that.
        Uri photoUri = null;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(this, "com.torlelor.mymanor.provider", file);
        } else {
            photoUri = Uri.fromFile(file);
        }
        // Without available storage the camera is not opened and no message is shown.
        if (SdCardUtils.isSdCardAvailable()) {
            Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  //"android.media.action.IMAGE_CAPTURE"
            intent1.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);// 更改系统默认存储路径
            // Request code 10 routes the capture back to the crop branch of onActivityResult.
            startActivityForResult(intent1, 10);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(tag, "onRequestPermissionsResult: requestCode=" + requestCode);
        // A two-step chain: a grant under code 1 triggers a camera permission request under code
        // 2, and a grant under code 2 opens the camera; only the first entry of the results is
        // checked.
        switch (requestCode) {
            case 1:
                // An empty grantResults array, which comes back when the request is interrupted,
                // counts as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{Manifest.permission.CAMERA},
                            2);
                } else {
                    Toast.makeText(this, "you denied the permission", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(tag, "onRequestPermissionsResult: 打开相机");
                    takePhoto();
                } else {
                    Toast.makeText(this, "you denied the permission", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
