/*
 * Shows a park settlement application form. Depending on the applicant's status fetched through
 * NewRuZhuPresenter, it swaps the form for a pending-review panel or a management entry panel.
 * Each presenter request is answered through one of the NewRuZhuView callbacks here, and those
 * callbacks chain the submission: ID photo upload, then cover photo upload, then the getRuZhu
 * call, with isclick blocking another submit until the chain stops. Photos arrive through two
 * onActivityResult steps that share imagetype and tuImage, and the region picker keeps its pending
 * receiver in fields until getAddress answers. Status loading starts from lazyLoad only after
 * initData has run and only for a logged-in user.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.ISelectAble;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.AddressSelector;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.VerifyCodeTimer;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.CompanyResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SettledMessageResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.tourism.activity.AddressMapActivity;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.BackstageManageActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.PlatformAgreeActivity;
import com.torlelor.mymanor.tourism.presenter.NewRuZhuPresenter;
import com.torlelor.mymanor.tourism.view.NewRuZhuView;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * The nucleus annotation names the presenter class the base fragment creates; getPresenter() in
 * this class returns that NewRuZhuPresenter.
 */
@RequiresPresenter(NewRuZhuPresenter.class)
public class NewAction2Fragment extends BasePresentFragment<NewRuZhuPresenter> implements NewRuZhuView {
    public static NewAction2Fragment newAction2Fragment;
    /**
     * Returns one shared instance, created on the first call and kept in the public static field,
     * so every caller gets the same fragment object together with its state.
     */
    public static Fragment getNewAction2Fragment(){
        if(null==newAction2Fragment){
            newAction2Fragment=new NewAction2Fragment();
        }
        return  newAction2Fragment;
    }
    public NewAction2Fragment(){
    }
    /**
     * Stays true until initData runs, and lazyLoad does nothing while it is true.
     */
    private boolean isFrist_=true;
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be injected before initView, because initView attaches listeners to the
        // injected fields.
        View view = inflater.inflate(R.layout.fragment_new_action2, container, false);
        ButterKnife.inject(this,view);
        initView();
        return view;
    }
    private boolean isclick=true;
    private  PopupWindow popupWindow;
    /**
     * Request code for LoginActivity; onActivityResult reloads the status when this request
     * returns result code 101.
     */
    private int LOGIN=102;
    private PreferencesUtil preferencesUtil;
    @InjectView(R.id.text)
    TextView textView;
    @InjectView(R.id.textView)
    TextView tv_protocol;
    @InjectView(R.id.btn)
    Button btn;
    @InjectView(R.id.editText)
    EditText phone_editText;
    @InjectView(R.id.checkbox)
    CheckBox checkBox;
    @InjectView(R.id.park_name)
    EditText park_name_01;
    @InjectView(R.id.park_address)
    TextView park_address_01;
    @InjectView(R.id.user_name)
    EditText user_name_01;
    @InjectView(R.id.yanzheng)
    EditText yanzheng_01;
    @InjectView(R.id.image_1)
    ImageView image_1;
    @InjectView(R.id.image_2)
    ImageView image_2;
    @InjectView(R.id.show_img)
    ImageView show_imgage;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @InjectView(R.id.textView_reason)
    TextView textView_reason;
    @InjectView(R.id.relativeLayout_02)
    RelativeLayout relativeLayout_02;
    @InjectView(R.id.button2)
    Button button;
    @InjectView(R.id.text_view)
    TextView text_view;
    /**
     * Holds result.data from a successful verification code request and is passed unchanged as an
     * argument of getRuZhu.
     */
    public String msg = "";
    /**
     * 0 until getCompany loads a previous application, then 1. Only when it is 1 can a
     * resubmission skip ID photos that were not replaced.
     */
    private int isFrist = 0;
    @InjectView(R.id.park_address_)
    TextView park_address_;
    /**
     * Sent to getRuZhu as a string: 3 when both ID photos were uploaded together, 1 or 2 when only
     * the first or the second was. Otherwise it keeps whatever value it last held, which is 0 on a
     * new fragment.
     */
    private int type=0;
    private String addressId = "";
    /**
     * Compressed file of the last picked photo. It is written in the picker branch of
     * onActivityResult and read by the RESULT_REQUEST_CODE branch that follows.
     */
    private File tuImage=new File("");
    private void initView() {
        // The region text opens the three-level picker. park_address_01 opens the map screen,
        // whose answer comes back in onActivityResult under request and result code 1024.
        park_address_.setOnClickListener(v -> showAddressDialog());
        park_address_01.setOnClickListener(v -> {
            Intent intent=new Intent();
            intent.setClass(getActivity(),AddressMapActivity.class);
            startActivityForResult(intent,1024);
        });
        button.setOnClickListener(v -> {
            Intent intent=new Intent(getActivity(),BackstageManageActivity.class);
            startActivity(intent);
        });
        // The two slots of images stand for the ID photos; a single space marks a slot with no
        // newly chosen photo, and the submit handler tests for exactly that string.
        if(images.isEmpty()){
            images.add(0," ");
            images.add(1," ");
        }
        // imagetype records which of the three image views opened the picker, so onActivityResult
        // knows which slot, list and view to update. Each picker allows one photo.
        image_1.setOnClickListener(v -> {
            imagetype=1;
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(true)
                    .setPreviewEnabled(false)
                    .setSelected(images_1)
                    .start(getActivity(), NewAction2Fragment.this);
        });
        image_2.setOnClickListener(v -> {
            imagetype=2;
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(true)
                    .setPreviewEnabled(false)
                    .setSelected(images_1)
                    .start(getActivity(), NewAction2Fragment.this);
        });
        show_imgage.setOnClickListener(v -> {
            imagetype=3;
            PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(true)
                    .setPreviewEnabled(false)
                    .setSelected(images_1)
                    .start(getActivity(), NewAction2Fragment.this);
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts only for a non-empty phone number that passes isValidPhone.
                // It counts 60000 ms down in 1000 ms ticks on textView while the code request goes
                // out at the same moment.
                String s=phone_editText.getText().toString().trim();
                if(!s.equals("")){
                    if(HtmlImageParser.isValidPhone(s)){
                        VerifyCodeTimer timer=new VerifyCodeTimer(textView, 60000L, 1000L);
                        timer.start();
                        // tag identifies this fragment in every presenter call and log line.
                        getPresenter().showYanZheng(s,tag);
                    }else {
                        ToastUtils.showToast("您的手机号格式不正确");
                    }
                }else {
                    ToastUtils.showToast("您输入的内容不能为空");
                }
            }
        });
        tv_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), PlatformAgreeActivity.class);
                startActivity(intent);
            }
        });
        // isclick is false while an upload or getRuZhu request is pending and is reset when an upload
        // fails or in getResult, so repeated taps cannot send a second final submit. Validation checks the agreement, park
        // name, region, address, contact name, phone and code in that order, and only the first
        // missing item is reported.
        btn.setOnClickListener(v -> {
            // The user id is read again on every tap, so the current login is used even if it
            // changed after the view was built.
            preferencesUtil=PreferencesUtil.getInstance(getActivity());
            user_id=preferencesUtil.getUserId();
            if(isclick){
                boolean isChecked=checkBox.isChecked();
                if(isChecked){
                    park_name=park_name_01.getText().toString();
                    park_address=park_address_01.getText().toString();
                    user_name=user_name_01.getText().toString();
                    user_phone=phone_editText.getText().toString().trim();
                    yanzheng=yanzheng_01.getText().toString();
                    area_name=park_address_.getText().toString();
                    if(!park_name.isEmpty()){
                        if(!area_name.isEmpty()){
                            if(!park_address.isEmpty()){
                                if(!user_name.isEmpty()){
                                    if(!user_phone.isEmpty()){
                                        if(!yanzheng.isEmpty()){
                                            //当前用户未提交申请
                                            if(isFrist==0){
                                                // A first application needs both ID slots filled and
                                                // a cover photo. The ID check comes first, so a
                                                // missing ID photo is reported before a missing
                                                // cover.
                                                if(images.get(0).equals(" ")||images.get(1).equals(" ")){
                                                    Toast.makeText(getActivity(),"请完善身份信息",Toast.LENGTH_SHORT).show();
                                                }else if(images_show.size()!=0){
                                                    //先传正反面图片
                                                    files=new File[images.size()];
                                                    // Both slots go up in one call, slot 0 first. The
                                                    // answer arrives in getImageUrl, which continues
                                                    // with the cover upload or the final submit.
                                                    for(int i=0;i<images.size();i++){
                                                        files[i]=new File(images.get(i));
                                                    }
                                                    type=3;//获取正反面
                                                    isclick = false;
                                                    getPresenter().getImageUrl(files,tag);
                                                }else  {
                                                    Toast.makeText(getActivity(),"请添加园区封面图",Toast.LENGTH_SHORT).show();
                                                }
                                            }else if(images.get(0).equals(" ")&&images.get(1).equals(" ")){
                                                //两张图片都未改变
                                                if(images_show.size()!=0){
                                                    // Neither ID photo was replaced, so only the cover
                                                    // is uploaded. getShowImg then submits with the
                                                    // current shenfen_image, which is empty text unless
                                                    // an earlier upload set it.
                                                    files_show=new File[images_show.size()];
                                                    for(int i=0;i<images_show.size();i++){
                                                        files_show[i]=new File(images_show.get(i));
                                                    }
                                                    isclick = false;
                                                    getPresenter().getShowImg(files_show,tag);
                                                }else {
                                                    // With no new cover, the form is submitted at once,
                                                    // with single spaces for both image arguments, type
                                                    // "0" and the show_img loaded by getCompany.
                                                    isclick = false;
                                                    //type值未改变
                                                    getPresenter().getRuZhu(park_name,park_address,user_name,user_phone," "," ",yanzheng,msg,"0",show_img,location, xianCode,area_name, shiCode, shengCode,tag);
                                                }
                                            }else if(images_zheng.size()!=0&&images_fan.size()!=0){
                                                //两张图片都改变，先传正反面图片
                                                type=3;
                                                isclick = false;
                                                files=new File[images.size()];
                                                for (int i=0;i<images.size();i++){
                                                    files[i]=new File(images.get(i));
                                                }
                                                getPresenter().getImageUrl(files,tag);
                                            }else {
                                                //只改变一张图片
                                                if (images_zheng.size()!=0){
                                                    // Reached only when the two lists do not both hold a
                                                    // path, so at most one of these two uploads starts,
                                                    // with type 1 for the first photo or 2 for the
                                                    // second. If neither list holds a path, no request
                                                    // is sent and isclick stays true.
                                                    type=1;
                                                    isclick = false;
                                                    files=new File[images_zheng.size()];
                                                    for (int i=0;i<images_zheng.size();i++){
                                                        files[i]=new File(images_zheng.get(i));
                                                    }
                                                    getPresenter().getImageUrl(files,tag);
                                                }
                                                if(images_fan.size()!=0){
                                                    type=2;
                                                    isclick = false;
                                                    files=new File[images_fan.size()];
                                                    for (int i=0;i<images_fan.size();i++){
                                                        files[i]=new File(images_fan.get(i));
                                                    }
                                                    getPresenter().getImageUrl(files,tag);
                                                }
                                            }
                                        }else {
                                            Toast.makeText(getActivity(),"验证码不能为空",Toast.LENGTH_SHORT).show();
                                        }
                                    }else {
                                        Toast.makeText(getActivity(),"手机号不能为空",Toast.LENGTH_SHORT).show();
                                    }
                                }else {
                                    Toast.makeText(getActivity(),"用户名不能为空",Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                Toast.makeText(getActivity(),"园区地址不能为空",Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(getActivity(),"地址选择不能为空",Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        Toast.makeText(getActivity(),"园区名不能为空",Toast.LENGTH_SHORT).show();

                    }
                }else {
                    Toast.makeText(getActivity(),"您未同意服务条款",Toast.LENGTH_SHORT).show();

                }
            }
        });
    }
    /**
     * Clearing entityList first makes provideData treat its first request as the top level and ask
     * the presenter for code "0".
     */
    private void showAddressDialog() {
        entityList.clear();
        final chihane.jdaddressselector.BottomDialog dialog = new chihane.jdaddressselector.BottomDialog(getActivity());
        AddressSelector selector = new AddressSelector(getActivity(),3);
        selector.setAddressProvider(new AddressProvider() {
            @Override
            public void provideData(int currentDeep, int preId, List<List<ISelectAble>> lastItems, AddressProvider.AddressReceiver receiver) {
                // The receiver and position are kept in fields because the list arrives later, in
                // getAddress, which passes it to this receiver.
                externalCurrentDeep = currentDeep;
                externalPreId = preId;
                exteriorReceiver = receiver;

                if (entityList != null && entityList.size() > 0) {
                    LogUtils.logInfo(tag + "省市ids", " provideData  ids" + lastItems.get(currentDeep - 1).get(preId).getAreacode());
                    LogUtils.logInfo(tag, " provideData  name=" + lastItems.get(currentDeep - 1).get(preId).getName());
                    // Example: at currentDeep 1 with preId 4, the areacode of item 4 in the
                    // top-level list is requested as the parent code of the next level.
                    int id = lastItems.get(currentDeep - 1).get(preId).getAreacode();
                    String addressId = id + "";
                    getPresenter().getNewAddress(addressId,tag);
                } else {
                    Log.i(tag, "  : else");
                    getPresenter().getNewAddress("0",tag);
                }



            }
            @Override
            public void selectorPosition(int position) {
                Log.i(tag, "selectorPosition: position=" + position);
                // Looks up position in the list most recently loaded into entityList and keeps
                // that entry's ids as addressId.
                addressId = entityList.get(position).ids + "";
                Log.i(tag, "getDatas: addressId=" + addressId);

            }
        });
        selector.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> items) {
                String address = "";
                String id = "";
                int index = 0;
                // Items 0, 1 and 2 fill the sheng, shi and xian name and code fields in that
                // order. The loop stops at the first null item, so a shorter selection leaves the
                // lower levels with their old values.
                for (ISelectAble item : items) {
                    if (null == item) {
                        break;
                    }
                    switch (index) {
                        case 0:
                            shengName = (item.getName() == null ? "" : item.getName());
                            shengCode = ("" + item.getAreacode()) == null ? "" : ("" + item.getAreacode());
                            break;
                        case 1:
                            shiName = item.getName() == null ? "" : item.getName();
                            shiCode = ("" + item.getAreacode()) == null ? "" : ("" + item.getAreacode());
                            break;
                        case 2:
                            xianName = item.getName() == null ? "" : item.getName();
                            xianCode = ("" + item.getAreacode()) == null ? "" : ("" + item.getAreacode());
                            break;
                    }

                    // Names are joined with a trailing space, so picks named A, B and C show as "A
                    // B C " in park_address_.
                    address += item.getName() + " ";
                    index++;
                }

                park_address_.setText(address);
                String[] shuzu = id.split(" ");
                dialog.dismiss();
            }

            @Override
            public void onClickCancel(View v) {
                dialog.dismiss();
            }
        });

        dialog.init(getActivity(), selector);

        dialog.show();
    }
//    省编码
    String shengName="";
    String shengCode="";
//    市编码
    String shiCode="";
    String shiName="";
//    县编码
    String xianCode="";
    String xianName="";
    private String area_name;
    /**
     * Set by the map picker result or by getCompany, and sent with getRuZhu.
     */
    public String location;

    @Override
    protected void initData() {
        // Enables lazyLoad; until this runs, lazyLoad returns without loading anything.
        isFrist_=false;
    }

    @Override
    public void getResult(EmptyResult result) {
        // Any answer to the final submit re-enables the submit button, whether it succeeded or
        // not.
        isclick=true;
        if(result.status==1){
            Toast.makeText(getActivity(),"申请成功，等待审核",Toast.LENGTH_SHORT).show();
            // Status 1 switches to the waiting panel and hides both the form and the management
            // panel.
            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            relativeLayout_02.setVisibility(View.GONE);
        }else {
            Toast.makeText(getActivity(),result.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getYanZheng(EmptyResult result) {
       Toast.makeText(getActivity(),result.msg,Toast.LENGTH_SHORT).show();
        if(result.status==1){
            // data is cast to String, so a payload of another type on status 1 throws
            // ClassCastException.
            msg=(String) result.data;

        }
    }

    @Override
    public void getImageUrl(UpLoadImageResult result) {
        if(result.status==1){
                // Keeps the uploaded ID image reference for getRuZhu. If a cover photo is waiting
                // it is uploaded next and getShowImg finishes the submit; otherwise the form goes
                // out now.
                shenfen_image=result.data;
            if(images_show.size()!=0){
                files_show=new File[images_show.size()];
                for(int i=0;i<images_show.size();i++){
                    files_show[i]=new File(images_show.get(i));
                }
                getPresenter().getShowImg(files_show,tag);
            }else {
                isclick = false;
                getPresenter().getRuZhu(park_name,park_address,user_name,user_phone,shenfen_image," ",yanzheng,msg,""+type,show_img,location, xianCode,area_name, shiCode, shengCode,tag);
            }
        }else {
            isclick=true;
            Toast.makeText(getActivity(),"上传身份验证图片出错",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getShowImg(UpLoadImageResult result) {
        if (result.status==1){
             // Last upload step: show_img is replaced by the uploaded cover and the form is
             // submitted with the current type.
             show_img=result.data;
            isclick = false;
            getPresenter().getRuZhu(park_name,park_address,user_name,user_phone,shenfen_image," ",yanzheng,msg,""+type,show_img,location,xianCode,area_name, shiCode, shengCode,tag);
        }else {
            isclick=true;
            Toast.makeText(getActivity(),"上传园区封面图片出错",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getRuZhuStatus(EmptyResult result) {
     Log.i("状态值",result.status+"");
        // Closes the progress dialog that dialogShow opened in lazyLoad.
        if (dialog!=null){
            dialog.dismiss();
        }
        if(result.status==1){
         // result.data must be an Integer. For example, data 3 becomes "3" and takes the rejected
         // branch, and a value outside 0 to 4 leaves the panels as they are.
         String state=""+(int)result.data;
            Log.i("状态值",state);
            if(state.equals("0")){
                //未进入入住申请，显示为入住申请页面
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout_02.setVisibility(View.GONE);
                textView_reason.setVisibility(View.GONE);
            }else if(state.equals("1")){
                //正在运营申请审核中
                relativeLayout.setVisibility(View.VISIBLE);
                text_view.setText("您的运营申请正在审核中");
                linearLayout.setVisibility(View.GONE);
                relativeLayout_02.setVisibility(View.GONE);
            }else if(state.equals("2")){
                //入住申请审核成功，显示后台管理
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                relativeLayout_02.setVisibility(View.VISIBLE);
            }else if(state.equals("3")){
                //入住申请审核失败，显示为再次申请状态
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                relativeLayout_02.setVisibility(View.GONE);
                textView_reason.setVisibility(View.VISIBLE);
                textView_reason.setText("温馨提示:很抱歉，您的申请未通过审核。原因："+result.msg+"。请修改后重新提交。");
                // State 3 also fetches the earlier application with getComPay so the form can be
                // filled in again.
                getPresenter().getComPay(user_id, "1", tag);
            }else if(state.equals("4")){
                //您已提交管理园区申请，请耐心等待业务人员审核
                relativeLayout.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                relativeLayout_02.setVisibility(View.GONE);
                text_view.setText("您已提交管理园区申请，请耐心等待业务人员审核");
            }

        }else {
            Toast.makeText(getActivity(),result.msg,Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void getCompany(CompanyResult result) {
        Log.i("接收的参数值",""+result.status);
        if(result.status==1){
            location=result.data.location;
            show_img=result.data.show_img;
            // legal_idimage must hold at least two entries, or get(1) throws. The stored images
            // are only displayed and the images slots keep their single spaces, so ID photos the
            // user leaves unchanged are not uploaded again.
            Glide.with(getActivity()).load(result.data.legal_idimage.get(0)).placeholder(R.drawable.default_image).into(image_1);
            Glide.with(getActivity()).load(result.data.legal_idimage.get(1)).placeholder(R.drawable.default_image).into(image_2);
            Glide.with(getActivity()).load(result.data.show_img).placeholder(R.drawable.default_image).into(show_imgage);
            isFrist=1;
            //当isFrist为1，说明用户是再次申请入驻，则将图片设为非必传
            Log.i("接收的图片的参数值",result.data.legal_idimage.get(0));
            Log.i("接收的图片参数值",result.data.legal_idimage.get(1));
            Log.i("接收的图片参数值",result.data.show_img);
            park_name_01.setText(result.data.park_name);
            park_address_01.setText(result.data.address);
            user_name_01.setText(result.data.contact_name);
            phone_editText.setText(result.data.contact_phone);
            // Restoring the stored region codes lets a resubmission send them even if the region
            // picker is never opened.
            shengCode=result.data.province_id;
            shiCode=result.data.city_id;
            xianCode=result.data.area_id;
            park_address_.setText(result.data.area_name);
        }
    }
    /**
     * Items of the level last loaded by getAddress; an empty list tells provideData to start again
     * from the top level.
     */
    private List<SettledMessageResult.DataEntity> entityList = new ArrayList<>();
    private ArrayList<ISelectAble> data;
    @Override
    public void getAddress(SettledMessageResult result) {
        if(result.status==1){
            // Replaces the list with the returned items. On success with no items, it first keeps
            // the ids of the entry at externalPreId as addressId and then clears the list.
            if (result.data!=null&&result.data.size()>0){
                entityList.clear();
                Log.i(tag, "getAddress: result.data.size()=" + result.data.size());
                entityList = result.data;
            }else {
                LogUtils.logInfo(tag," getAddressentityList is null or size is 0 ");
                addressId = entityList.get(externalPreId).ids + "";
                Log.i(tag, "getAddress: addressId=" + addressId);
                entityList.clear();
            }
        } else {
            entityList.clear();
            LogUtils.logInfo(tag," getAddressstatus=" + result.status);
        }
        if (null == entityList){
            entityList = new ArrayList<>();
        }

        // Each path reaches this send, so the receiver is given an empty list when the request
        // failed or returned nothing.
        exteriorReceiver.send(getDatas(entityList, externalCurrentDeep, externalPreId));
    }
    private AddressProvider.AddressReceiver exteriorReceiver;
    private int externalCurrentDeep;
    private int externalPreId;
    /**
     * Copies name, ids and areacode into arrays first, so the items handed to the selector keep
     * their values after entityList is replaced. getId returns the item's position in this list,
     * not its ids value.
     */
    private ArrayList<ISelectAble> getDatas(List<SettledMessageResult.DataEntity> mDatas, int currentDeep, int preId) {
        Log.i(tag, "provideData: currentDeep >>> " + currentDeep + " preId >>> " + preId);


        final String[] mDatas2 = new String[mDatas.size()];
        final int[] mDataIds = new int[mDatas.size()] ;
        final int[] mDataAreacode = new int[mDatas.size()] ;

        for (int i= 0;i<mDatas.size();i++){
            mDatas2[i]=mDatas.get(i).name;
            mDataIds[i]=mDatas.get(i).ids;
            mDataAreacode[i]=mDatas.get(i).areacode;
        }

        ArrayList<ISelectAble> addressItems = new ArrayList<>(mDatas2.length);
        for (int j = 0; j < mDatas2.length; j++) {
            final int finalJ = j;
            addressItems.add(new ISelectAble() {
                @Override
                public String getName() {
                    return mDatas2[finalJ];
                }

                @Override
                public int getId() {
                    return finalJ;
                }

                @Override
                public int getIds() {
                    return mDataIds[finalJ];
                }

                @Override
                public int getAreacode() {
                    return mDataAreacode[finalJ];
                }

                @Override
                public Object getArg() {
                    return this;
                }
            });
        }

        data=addressItems;
        return data;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void showError(String msg) {
        // Re-enables the submit button after any request error so the user can try again.
        isclick=true;
    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
    private ProgressDialog dialog;
    private String park_name;
    private String park_address;
//    真实姓名
    private String user_name;
//    手机号
    private String user_phone;
//    验证码
    private String yanzheng;
    /**
     * Request code handled by the second onActivityResult branch, which shows the photo already
     * prepared in tuImage.
     */
    private static final int RESULT_REQUEST_CODE = 2;
/**
 * Two slots for the ID photos, filled with single spaces in initView.
 */
private    ArrayList<String> images = new ArrayList<>();
    private 	ArrayList<String> images_1 =new ArrayList<>();
    /**
     * images_zheng and images_fan each hold at most one path, the last photo confirmed for the
     * first or the second ID view; images_show does the same for the cover.
     */
    private ArrayList<String> images_zheng=new ArrayList<>();
    private ArrayList<String> images_fan=new ArrayList<>();
    private ArrayList<String> images_show=new ArrayList<>();
    private int imagetype=0;
    private String shenfen_image="";
    /**
     * Cover image reference sent to getRuZhu. It is filled by getCompany or by a successful cover
     * upload and is null before either.
     */
    public String show_img;
    /**
     * Cover files of the latest upload request, rebuilt before each cover upload.
     */
    private File[] files_show;
    /**
     * Set false by any photo result; lazyLoad fetches the status only while it is true, and
     * nothing in this code sets it back to true.
     */
    private Boolean isOnResult = true;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result only compresses the chosen photo into tuImage and, for the ID views,
        // resets that slot to a single space. The view, slot and list are updated when the
        // RESULT_REQUEST_CODE result follows. Example: picking for image_2 sets slot 1 to " ", and
        // the later result stores the compressed path in slot 1 and in images_fan.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {

                isOnResult = false;
                Log.i("图片返回结果","1111");
                if(imagetype==1){
                    images.set(0," ");
                    if (data != null) {
                        ArrayList<String> photos =
                                data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (photos != null && photos.size()>0){
                            tuImage = ImageCompressor.compress(this, new File(photos.get(0)), 210, 135);
                        }

                    }
                }else if(imagetype==2){
                    images.set(1," ");
                    if (data != null) {
                        ArrayList<String> photos =
                                data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (photos != null && photos.size()>0){
                            tuImage = ImageCompressor.compress(this, new File(photos.get(0)), 210, 135);
                        }

                    }
                }else if(imagetype==3){
                    if (data != null) {
                        ArrayList<String> photos =
                                data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (photos != null && photos.size()>0){
                            tuImage = ImageCompressor.compress(this, new File(photos.get(0)), 210, 135);
                        }


                    }
                }
            } else if (requestCode == RESULT_REQUEST_CODE) {
                isOnResult = false;
                Log.i("图片返回结果","2222");
                if(imagetype==1){
                    images_zheng.clear();
                    Glide.with(getActivity()).load(tuImage).into(image_1);
                    images.set(0,tuImage.getPath());
                    images_zheng.add(tuImage.getPath());
                }else if(imagetype==2){
                    images_fan.clear();
                    Glide.with(getActivity()).load(tuImage).into(image_2);
                    images.set(1,tuImage.getPath());
                    images_fan.add(tuImage.getPath());
                }else if(imagetype==3){
                    images_show.clear();
                    Glide.with(getActivity()).load(tuImage).into(show_imgage);
                    images_show.add(tuImage.getPath());
                }
            }



        }
        // Checked apart from the photo branches: a login that returns 101 reloads the status for
        // the newly stored user id.
        if(resultCode==101&&requestCode==LOGIN){
            preferencesUtil=PreferencesUtil.getInstance(getActivity());
            user_id=preferencesUtil.getUserId();
            getPresenter().getRuZhuStatus(user_id,"1",tag);
        }

        // Map picker answer: data must be present here, and both the shown address and the
        // location sent with getRuZhu are replaced.
        if (requestCode == 1024 && resultCode == 1024) {
            String address = data.getStringExtra("address");
            location=data.getStringExtra("location");
            park_address_01.setText(address);
        }
    }
    /**
     * Shown by lazyLoad when the user is not logged in. It dims the window to half opacity until
     * dismissed, and its confirm button closes it, stores login source "4" and starts
     * LoginActivity under LOGIN.
     */
    private void initPopuWindow1() {
        View popView = getActivity().getLayoutInflater().inflate(R.layout.tishi_pop, null);
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);//设置动画
        popupWindow.setOutsideTouchable(true);//设置外部可触摸
        View view = getActivity().getLayoutInflater().inflate(R.layout.activity_zi_ti_address, null);
        popupWindow.showAtLocation(view, Gravity.CENTER,
                0, 0);
        backgroundAlpha(0.5f);
        popupWindow.setOnDismissListener(new popupDismissListener());

        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        TextView tv=(TextView)popView.findViewById(R.id.address);
        Button one=(Button)popView.findViewById(R.id.sure);
        TextView secFive=(TextView)popView.findViewById(R.id.thirty);

        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null&&popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                Intent intent=new Intent();
                intent.putExtra("page","100");
                preferencesUtil=PreferencesUtil.getInstance(getActivity());
                preferencesUtil.setLoginFrom("4");
                intent.setClass(getActivity(),LoginActivity.class);
                startActivityForResult(intent,LOGIN);
            }
        });
        secFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private void backgroundAlpha(float value) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().setAttributes(lp);
    }
    private String user_id;
    private String tag="NewAction2Fragment";
    public class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full opacity however the popup is closed.
            backgroundAlpha(1f);//0.0-1.0
        }

    }
    /**
     * Can be cancelled with back but not by touching outside. getRuZhuStatus dismisses it.
     */
    private void dialogShow() {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("请稍后...");
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    @Override
    protected void lazyLoad() {
        // Runs only after initData. A logged-in user for whom no photo result has arrived yet gets
        // a progress dialog and a status request, while a logged-out user gets the login popup.
        if(!isFrist_){
            Log.i("测试数据","测试");
            preferencesUtil=PreferencesUtil.getInstance(getActivity());
            user_id=preferencesUtil.getUserId();
            if(preferencesUtil.isLoggedIn()){
                //用户已登录，可以调取数据
                if(isOnResult){
                    isOnResult = true;
                    dialogShow();
                    getPresenter().getRuZhuStatus(user_id,"1",tag);
                }
            }
            else {
                //用户未登陆，弹出登录提示
                initPopuWindow1();
            }
        }
    }
    /**
     * ID photo files of the latest upload request, rebuilt on each submit that uploads them.
     */
    private File [] files;
}
