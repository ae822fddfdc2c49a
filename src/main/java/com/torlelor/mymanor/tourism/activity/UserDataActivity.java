/*
 * Shows and edits a user's profile. On creation it reads userid from the intent extras, binds the
 * views, asks the presenter for the data and wires the row clicks. getResult fills the text rows
 * and the image from the server reply. Each row then opens its own editor: a bottom popup for the
 * image, a gender popup, a date picker, or another activity started for a result. Edits go to the
 * presenter with userid and tag, and the change callbacks update a row on success, partly from
 * state stored before the request. An image change runs camera or gallery, then crop, then upload,
 * chained through onActivityResult by request code.
 */
package com.torlelor.mymanor.tourism.activity;

import android.Manifest;
import android.app.Activity;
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
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.bigkoo.pickerview.TimePickerView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.PermissionUtils;
import com.torlelor.mymanor.Utils.DateUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UserDataResult;
import com.torlelor.mymanor.tourism.presenter.UserDataPresener;
import com.torlelor.mymanor.tourism.view.UserDateView;

import nucleus.factory.RequiresPresenter;

import butterknife.ButterKnife;
import butterknife.InjectView;

import me.iwf.photopicker.PhotoPicker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import preferences.SdCardUtils;
import me.iwf.photopicker.PhotoPreview;

/**
 * Names the presenter class that getPresenter supplies. The UserDateView methods below take the
 * replies to its show and update calls.
 */
@RequiresPresenter(UserDataPresener.class)
public class UserDataActivity extends BasePresentActivity<UserDataPresener> implements View.OnClickListener,UserDateView{
    @InjectView(R.id.toolbar2)
    Toolbar toolbar2;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_button;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.touxiang)
    ImageView touxiang;//用户头像
    @InjectView(R.id.touxiang_relativelayout)
    RelativeLayout touxiang_relativelayout;
    @InjectView(R.id.touxiang_linearlayout)
    LinearLayout touxiang_linearlayout;
    @InjectView(R.id.nianyue)
    TextView nianyue;//年月
    @InjectView(R.id.nianyue_relativelayout)
    RelativeLayout nianyue_relativelayout;
    @InjectView(R.id.nianyue_linearlayout)
    LinearLayout nianyue_linearlayout;
    @InjectView(R.id.nicheng)
    TextView nicheng;//用户昵称
    @InjectView(R.id.nicheng_relativelayout)
    RelativeLayout nicheng_relativelayout;
    @InjectView(R.id.nicheng_linearlayout)
    LinearLayout nicheng_linearlaytout;
    @InjectView(R.id.xingbie)
    TextView xingbie;//性别
    @InjectView(R.id.xingbie_relativelayout)
    RelativeLayout xingbie_relativelayout;
    @InjectView(R.id.xingbie_linearlayout)
    LinearLayout xingbie_linearlayout;
    @InjectView(R.id.diqu)
    TextView diqu;//地区
    @InjectView(R.id.diqu_relativelayout)
    RelativeLayout diqu_relativelayout;
    @InjectView(R.id.diqu_linearlayout)
    LinearLayout diqu_linearlayout;
    @InjectView(R.id.phone)
    TextView phone;//绑定手机
    @InjectView(R.id.phone_relativelayout)
    RelativeLayout phone_relativelayout;
    @InjectView(R.id.phone_linearlayout)
    LinearLayout phone_linearlayout;
    @InjectView(R.id.passsword_change)
    LinearLayout password_change;//修改密码
    @InjectView(R.id.userdata_layout)
    LinearLayout userdata_layout;
    /**
     * Read from the 'userid' extra in onCreate. It is passed to every presenter call and to the
     * nickname, area and password activities.
     */
    private String userid;//用户identity
    /**
     * Holds whichever popup was opened last, since the image popup and the gender popup both
     * overwrite it. The gender confirm handler dismisses through it.
     */
    private PopupWindow mPopWindow;//弹出菜单
    /**
     * Set each time the gender popup is built. changeXingBie reads them later to choose the row
     * text, so they refer to the most recently built popup.
     */
    private RadioButton man,wuman;
    private TimePickerView pvTime;
    /**
     * Replaced by the gallery selection in onActivityResult, and only in the imagetype 2 branch.
     */
    private ArrayList<String> images=new ArrayList<>();//图集
    private int imagetype=1;//默认为1，头像图集，类型不同，图集内容存的地方不同。头像的图集存在touxiangimg里，显示出来的头像存在touxiangfile里。
    /**
     * Passed to the picker as its current selection and replaced by the picker's result, so the
     * last chosen path is sent again on the next opening.
     */
    private ArrayList<String> touxiangimg=new ArrayList<>();
    /**
     * The path the crop activity is told to write to. startPhotoZoom sets it before the crop
     * starts, and request code 2 reads it to show and upload the image.
     */
    private File touxiangfile;
    /**
     * Sent with each presenter call and also used as the log tag.
     */
    private String  tag="UserDataActivity";
    /**
     * The date picked last, in yyyy-MM-dd form. It is kept until changeNianYue so the row shows it
     * only after the server accepts it.
     */
    private String nianyueStr;
    /**
     * Starts empty and is replaced by the server's nick_name, which may be null. It is sent to the
     * nickname editor as its starting value.
     */
    private String nickname="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_data);
        // getExtras() is dereferenced directly, so this screen must be started with an extras
        // bundle. Without any extras this line throws; a bundle lacking 'userid' gives null.
        userid=getIntent().getExtras().getString("userid");
        // Must follow setContentView, because the views are looked up in the layout set just
        // above. It must also come before initView, which uses them.
        ButterKnife.inject(this);
        // The request is sent before the listeners are set, and its reply arrives in getResult.
        getPresenter().showUserData(userid,tag);
        initView();
    }
    /**
     * Hides the right toolbar button, sets the title and routes each editable row to onClick. The
     * phone row gets the listener too, but a tap on it reaches the default branch of onClick.
     */
    private void initView(){
        toolbar2.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();//点击返回按钮，返回上一个界面
            }
        });
        right_button.setVisibility(View.GONE);//右上角设为不显示
        toolbar_title.setText("个人资料");
        touxiang_relativelayout.setOnClickListener(this);
        nicheng_relativelayout.setOnClickListener(this);
        xingbie_relativelayout.setOnClickListener(this);
        nianyue_relativelayout.setOnClickListener(this);
        diqu_relativelayout.setOnClickListener(this);
        phone_relativelayout.setOnClickListener(this);
        password_change.setOnClickListener(this);
    }

    /**
     * Only a reply with status 1 changes the screen. Each value is applied only when non-null, so
     * a null value keeps what the row showed before; nickname is stored even when null.
     */
    @Override
    public void getResult(UserDataResult userDataResult) {
        if(userDataResult.status==1){
            nickname=userDataResult.data.nick_name;
            if(userDataResult.data.avatar!=null){
                Glide.with(UserDataActivity.this).load(userDataResult.data.avatar).placeholder(R.drawable.default_image).into(touxiang);
            }
            if(userDataResult.data.nick_name!=null){
                nicheng.setText(userDataResult.data.nick_name);
            }
            if(userDataResult.data.sex!=null){
                xingbie.setText(userDataResult.data.sex);
            }
            if(userDataResult.data.birthday!=null){
                nianyue.setText(userDataResult.data.birthday);
            }
            if(userDataResult.data.city_id!=null){
                // The area row shows city_id as it arrives, with no lookup.
                diqu.setText(userDataResult.data.city_id);
            }
            if(userDataResult.data.mobile!=null){
                phone.setText(userDataResult.data.mobile);
            }
        }
    }

    /**
     * The progress and error callbacks leave the screen unchanged.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * Dispatches on the clicked view's id. The nickname and area editors use request codes 101 and
     * 1, which onActivityResult matches. The password editor is started without expecting a
     * result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.touxiang_relativelayout:
                // A fresh popup view is inflated on every tap, so no state carries over between
                // openings.
                View contentView0 = View.inflate(this, R.layout.createtourism_popupwindow, null);
                showBottomPop(userdata_layout,contentView0,1);
                break;
            case R.id.nicheng_relativelayout:
                Intent intent=new Intent();
                intent.putExtra("userid",userid);
                intent.putExtra("nickname",nickname);
                intent.setClass(UserDataActivity.this,UpdataNickNameActivity.class);
                // onActivityResult handles this request only with result code 11 and reads a
                // 'nick' extra.
                startActivityForResult(intent,101);
                break;
            case R.id.xingbie_relativelayout:
                View contentView4 = View.inflate(this, R.layout.usergender_popupwindow, null);
                initpopupwindow(userdata_layout,contentView4);
                break;
            case R.id.nianyue_relativelayout:
                showPickerView(nianyue);
                break;
            case R.id.diqu_relativelayout:
                Intent intent1=new Intent();
                intent1.putExtra("userid",userid);
                intent1.setClass(UserDataActivity.this,CitychangeActivity.class);
                // onActivityResult handles this request only with result code 101 and reads a
                // 'city' extra.
                startActivityForResult(intent1,1);
                break;
            case R.id.passsword_change:
                Intent intent2=new Intent();
                intent2.putExtra("userid",userid);
                intent2.setClass(UserDataActivity.this,ChangePasswordActivity.class);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }
    /**
     * Builds, shows and wires the gender popup. It is focusable and dims the window while open,
     * and the dismiss listener restores full alpha however the popup closes.
     */
    private void initpopupwindow(View locationView,View contentView){
        showAnimation(contentView);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // A non-null background lets outside taps dismiss the popup on older platform versions.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main,null), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window itself, not the popup. At 0.5 the screen behind stays half
        // transparent until onDismiss sets 1 again.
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
        man=(RadioButton)contentView.findViewById(R.id.man);
        wuman=(RadioButton)contentView.findViewById(R.id.wuman);
        TextView suer=(TextView) contentView.findViewById(R.id.suer);
        // Checking either button unchecks the other, so at most one is checked at a time.
        man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    wuman.setChecked(false);
                }
            }
        });
        wuman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    man.setChecked(false);
                }
            }
        });
        // Confirm sends the checked value and closes the popup; with neither button checked,
        // nothing is sent. The row text changes later in changeXingBie, read from these same
        // buttons.
        suer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(man.isChecked()){
                    getPresenter().updatexingbie(userid,"男",tag);
                }
                if(wuman.isChecked()){
                    getPresenter().updatexingbie(userid,"女",tag);
                }
                mPopWindow.dismiss();
            }
        });
    }
    /**
     * Opens a date-only picker limited to 1 January 1900 through today. It is preset to the date
     * in the given row, or to today if the row is empty. A selection is formatted and sent to the
     * presenter, and the row itself changes only in changeNianYue.
     */
    private void showPickerView(TextView time){
        // 弹出选择时间年月日
        // 系统Calendar的月份是从0-11的,所以调用Calendar的set方法来设置时间时,月份的范围也要是从0-11
        //时间选择器
        Calendar cl = Calendar.getInstance();
        int year = cl.get(Calendar.YEAR);
        int month = cl.get(Calendar.MONTH);
        int day = cl.get(Calendar.DAY_OF_MONTH);
        Calendar start=Calendar.getInstance();//设置起始时间
        start.set(1900,0,1);
        Calendar end=Calendar.getInstance();//设置结束时间
        // The end is today, so no date after today can be picked.
        end.set(year, month, day);

        pvTime = new TimePickerView.Builder(UserDataActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                nianyueStr=getTime(date);
                getPresenter().updatenianyue(userid,nianyueStr,tag);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setDividerColor(Color.DKGRAY)
                .setSubmitColor(getResources().getColor(R.color.maincolor))
                .setCancelColor(getResources().getColor(R.color.maincolor))
                .setDividerColor(getResources().getColor(R.color.white))
                .setContentSize(18)

                        .setRangDate(start,end)
                .isCenterLabel(false)
                .isDialog(true)
                .build();


        // The row text is parsed with the same yyyy-MM-dd pattern that getTime writes, so a value
        // set by this picker reads back. For example, '1990-05-20' presets the wheels to 20 May
        // 1990.
        String beginTime = time.getText().toString().trim();

        if (TextUtils.isEmpty(beginTime)) {
            pvTime.setDate(Calendar.getInstance());
        } else {
            Calendar calendar = Calendar.getInstance();
            //解析时间
            Date d1 = DateUtils.parseDate(beginTime, "yyyy-MM-dd");
            calendar.setTime(d1);
            pvTime.setDate(calendar);
        }
        pvTime.show();

    }
    /**
     * Formats with the default locale and time zone, so 20 May 1990 gives '1990-05-20'. A new
     * formatter is built on each call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示、
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    /**
     * 弹出底部布局
     */
    private void showBottomPop(View locationView,View contentView,int type){

        // Uses the same show, dim and restore steps as the gender popup. The item handlers are
        // wired by clickPopItem before the popup is shown.
        showAnimation(contentView);
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        clickPopItem(contentView,mPopWindow,type);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_main,null), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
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
     * 显示弹出布局的动画
     */
    private void showAnimation(View animView){
        // Plays a 300 ms fade-in together with a slide up into place. Passing false lets each
        // animation keep its own interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f,1f);
        alphaAnimation.setDuration(300);
        // Y runs from 1f to 0f relative to the view's own height, so the view starts one full
        // height lower.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,1f,Animation.RELATIVE_TO_SELF,0f);
        animation.setDuration(300);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(animation);
        animView.startAnimation(animationSet);
    }
    /**
     * 底部弹出菜单的点击事件
     */
    private void clickPopItem(View view,PopupWindow popupWindow,final int type) {
        // Marks the results that follow as image results, so onActivityResult takes its imagetype
        // 1 branch.
        imagetype=1;
        view.findViewById(R.id.takePhoto).setOnClickListener(v->{
            // The camera starts only when PermissionUtils reports permission; otherwise this tap
            // only closes the popup.
            if (PermissionUtils.checkMediaPermissions(this)){
                takePhoto();
            }
            popupWindow.dismiss();
        });
        view.findViewById(R.id.openPhotos).setOnClickListener(v->{
            // A single-photo gallery without a camera tile; its result returns with
            // PhotoPicker.REQUEST_CODE.
            PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setPreviewEnabled(true).setSelected(touxiangimg)
                    .start(this);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v->popupWindow.dismiss());
    }

    /**
     * Handles the results of every request this activity starts. The checks are separate ifs
     * rather than one chain, and super is called last in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==101&&resultCode==11){
           nicheng.setText(data.getStringExtra("nick"));
        }
        if(requestCode==1&&resultCode==101){
            diqu.setText(data.getStringExtra("city"));
        }
        // A cancelled camera, crop or gallery screen skips all image
        // handling. Image request codes are 10 for the camera, 2 for a finished crop, and 233 or
        // 666 for the gallery.
        if (resultCode != RESULT_CANCELED) {
            if(imagetype==1){   //头像图集
                if (requestCode == 10) {  //拍照
                    if(SdCardUtils.isSdCardAvailable()){
                        // Camera result: the photo that takePhoto wrote to wdzy_header.jpg goes to
                        // crop. touxiangfile becomes the crop's output path, which is filled only
                        // when request 2 returns.
                        touxiangfile=startPhotoZoom(UserDataActivity.this,new File(Environment.getExternalStorageDirectory()+"/"+ "wdzy_header.jpg"),1,1);
                    }else {
                        Toast toast = Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG);
                        toast.show();
                    }

                } else if(requestCode == 2){//显示图片
                    // Shows the cropped file, whose path was saved when the crop started.
                    Glide.with(UserDataActivity.this).load(touxiangfile).into(touxiang);
                }else if(resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {//相册
                    touxiangimg = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if(touxiangimg!=null&&touxiangimg.size()>0){
                        new File(Environment.getExternalStorageDirectory()+"/"+ "wdzy_header.jpg");
                        touxiangfile=startPhotoZoom(UserDataActivity.this,new File(touxiangimg.get(0)),1,1);

                    }
                }
                if(requestCode == 2) getPresenter().updatetouxiang(userid,touxiangfile,tag); // only the finished crop has written the file
            }else if(imagetype==2){
                // The selected paths replace the contents of images; a null selection leaves it
                // empty.
                if(resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                    ArrayList<String> photo = null;
                    if (data != null) {//相册
                        photo = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    images.clear();
                    if (photo != null) {
                        images.addAll(photo);
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    //获取保存后的图片路径
    protected File startPhotoZoom(Context context, File source,int width,int height)
    {

        // Starts the system crop on source and returns its output file before any cropping has
        // run, so callers read the file only after request code 2 returns. On API 24 and later the
        // input goes out as a FileProvider content URI with read and write grants, since file URIs
        // handed to other apps are refused there. Older versions get a plain file URI.
        Intent intent =  new Intent("com.android.camera.action.CROP");
        Uri inputPath=null;
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.N ){
            Log.i("PictureUtils ","crop: sdk>=24 ");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            inputPath=FileProvider.getUriForFile(context,"com.torlelor.mymanor.provider",source);
        }else {
            inputPath=Uri.fromFile(source);
        }
        intent.setDataAndType(inputPath,"image/*");
        intent.putExtra("crop", "true");// 才能出剪辑的小方框，不然没有剪辑功能，只能选取图片
        intent.putExtra("aspectX", width); // 剪辑框比例宽
        intent.putExtra("aspectY", height); // 剪辑框比例长
        // Combined with the 1:1 aspect from the caller, this asks for a fixed 600 by 600 image.
        intent.putExtra("outputX", 600); // 图片输出大小
        intent.putExtra("outputY", 600);

        Calendar calendar = Calendar.getInstance();
        int a= calendar.get(Calendar.HOUR);
        int c= calendar.get(Calendar.MINUTE);
        int d= calendar.get(Calendar.SECOND);
        // The name joins hour (0-11), minute and second without padding, so 3:07:09 gives
        // 379.jpeg.
        File file = new File(Environment.getExternalStorageDirectory()+"/"+a+c+d+".jpeg");//裁剪后的图片存储在此处，文件名取当前时分秒
        Uri outputFileUri = Uri.fromFile(file);//头像文件地址
        intent.putExtra("output",outputFileUri);

        intent.putExtra("noFaceDetection", true); // 关闭人脸识别
        intent.putExtra("return-data", false);//返回bitmap格式文件，内存压力大不推荐用这
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);//黑边
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString()); // 图片格式
        // Request code 2 is what onActivityResult treats as a finished crop.
        startActivityForResult(intent, 2);
        return file;
    }

    /**
     * Only failure is reported: status 0 shows the server message. On success the image was
     * already shown when the crop returned.
     */
    @Override
    public void changeTouXiang(EmptyResult emptyResult) {
        if(emptyResult.status==0){
            Toast.makeText(this,""+emptyResult.msg,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On status 1 the row takes nianyueStr, the date that was sent. Any other status shows a toast
     * and keeps the old date.
     */
    @Override
    public void changeNianYue(EmptyResult emptyResult) {
        if(emptyResult.status==1){
            nianyue.setText(nianyueStr);
        }else {
            Toast.makeText(this,"失败",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The row text comes from the popup buttons' current state, not from the reply. Any status
     * other than 1 changes nothing.
     */
    @Override
    public void changeXingBie(EmptyResult emptyResult) {
        if(emptyResult.status==1){
            if(man.isChecked()){
                xingbie.setText("男");
            }
            if(wuman.isChecked()){
                xingbie.setText("女");
            }
        }
    }
    private static final int RESULT_REQUEST_CODE = 2;

    /**
     * A two-step chain: a grant for request 1 asks for CAMERA under request 2, and a grant for
     * request 2 opens the camera. Only the first grant entry is checked. A denial or an empty
     * result, such as a cancelled dialog giving zero-length grantResults, shows a toast and stops.
     */
    @Override
    public void
    onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions,   @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(tag, "onRequestPermissionsResult: requestCode="+requestCode);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            2);
                } else {
                    Toast.makeText(this, "you denied the permission",
                            Toast.LENGTH_SHORT).show();
                }
                break;


            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i(tag, "onRequestPermissionsResult: 打开相机");
                    takePhoto();
                } else {
                    Toast.makeText(this, "you denied the permission",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }private void takePhoto() {
        // The camera writes its photo to wdzy_header.jpg at the storage root, the same path
        // onActivityResult crops for request 10. The URI follows the same API 24 split as
        // startPhotoZoom. If no card is available, no camera starts and no message is shown.
        File file = new File(Environment.getExternalStorageDirectory(), "/wdzy_header.jpg");
        Uri outputFileUri=null;
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.N ){
            outputFileUri=FileProvider.getUriForFile(this,"com.torlelor.mymanor.provider",file);
        }else {
            outputFileUri =Uri.fromFile(file);
        }
        if(SdCardUtils.isSdCardAvailable()){
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            startActivityForResult(intent, 10);
        }
    }
}
