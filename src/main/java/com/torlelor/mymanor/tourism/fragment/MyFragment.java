/*
 * Shows the logged-in user's profile page: avatar, name, invitation code, wallet amount, points,
 * follow and fan counts and sign-in state, plus menu rows that open other screens. createView
 * binds the views and sets up the fading title bar. initData, and onStart on later visits, ask the
 * presenter for the profile when logged in. The presenter answers through getResult, which fills
 * the views, caches avatar, QR code, invite code, nickname, points and site id for later intents,
 * then asks for friend counts that arrive in getHaoYouShu. onActivityResult refreshes or resets
 * the page as child screens return and handles avatar photo results.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;
import preferences.SdCardUtils;

import com.bumptech.glide.Glide;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import preferences.DensityUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ImageCompressor;
import com.torlelor.mymanor.Utils.PermissionUtils;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.BannerResult;
import com.torlelor.mymanor.bean.CompanyInfo;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.bean.FenSiShuResult;
import com.torlelor.mymanor.bean.LoginInfoResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.tourism.HaoyouActivity;
import com.torlelor.mymanor.tourism.activity.CheckNongJiaoActivity;
import com.torlelor.mymanor.tourism.activity.DingDanYuDingActivity;
import com.torlelor.mymanor.tourism.activity.FaBiaoListActivity;
import com.torlelor.mymanor.tourism.activity.HaoYouListActivity;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.activity.ManagerApplyActivity;
import com.torlelor.mymanor.tourism.activity.MyActionActivity;
import com.torlelor.mymanor.tourism.activity.PersonalSetActivity;
import com.torlelor.mymanor.tourism.activity.QianBaoActivity;
import com.torlelor.mymanor.tourism.activity.ScenicManageActivity;
import com.torlelor.mymanor.tourism.activity.UserDataActivity;
import com.torlelor.mymanor.tourism.activity.XiaoXiActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.InviteFriendsActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyCollectActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyFocusActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyFootPrintActivity;
import com.torlelor.mymanor.tourism.activity.ypkmanger.MyIntegralActivity;
import com.torlelor.mymanor.tourism.presenter.MyPresenter;
import com.torlelor.mymanor.tourism.view.MyView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import me.iwf.photopicker.PhotoPicker;

import nucleus.factory.RequiresPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import me.iwf.photopicker.PhotoPreview;

/**
 * Tells the nucleus framework to create a MyPresenter for this fragment. getPresenter() returns
 * it, and its results come back through the MyView callbacks below.
 */
@RequiresPresenter(MyPresenter.class)
public class MyFragment extends BasePresentFragment<MyPresenter> implements MyView{

    /**
     * Log tag used by this fragment's Log calls.
     */
    private static final String tag = "MyFragment";
    /**
     * Shared instance handed out by getMyFragment; it is created on the first call and reused
     * after that.
     */
    public static MyFragment myFragment;
    /**
     * Request code for screens whose return should update this page: login, wallet and points.
     * Under this code onActivityResult reads result 12 as a wallet amount and 13 as points. Any
     * other result reloads the whole profile.
     */
    public static final int USER_INFOR_REQUESTCODE = 11;
    /**
     * These fields are package-visible so MyFragment$$ViewInjector can assign them. They are null
     * until ButterKnife.inject runs in createView.
     */
    @InjectView(R.id.avatarImage)
    CircleImageView mAvatarImage;
    @InjectView(R.id.user_name)
    TextView mUserName;
    @InjectView(R.id.tv_invitation_code)
    TextView mTvInvitationCode;
    @InjectView(R.id.every_sign_in)
    TextView mEverySignIn;
    @InjectView(R.id.tv_wallet)
    TextView mTvWallet;
    @InjectView(R.id.tv_integral)
    TextView mTvIntegral;
    @InjectView(R.id.tv_focus)
    TextView mTvFocus;
    @InjectView(R.id.tv_fans)
    TextView mTvFans;
    @InjectView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @InjectView(R.id.title_avatarImage)
    CircleImageView mTitleAvatarImage;
    @InjectView(R.id.title_user_name)
    TextView mTitleUserName;
    @InjectView(R.id.title_linear)
    LinearLayout mTitleLinear;
    @InjectView(R.id.top_relativeLayout)
    RelativeLayout top_relativeLayout;
    @InjectView(R.id.linear_wallet)
    LinearLayout mLinearWallet;
    @InjectView(R.id.linear_integral)
    LinearLayout mLinearIntegral;
    @InjectView(R.id.linear_focus)
    LinearLayout mLinearFocus;
    @InjectView(R.id.linear_fans)
    LinearLayout mLinearFans;
    @InjectView(R.id.my_order)
    TextView mMyOrder;
    @InjectView(R.id.friend_trends)
    TextView mFriendTrends;
    @InjectView(R.id.my_manor)
    android.widget.TextView mMyManor;
    @InjectView(R.id.integral_shop)
    android.widget.TextView mIntegralShop;
    @InjectView(R.id.farmers_pay_center)
    android.widget.TextView mFarmersPayCenter;
    @InjectView(R.id.my_message)
    android.widget.TextView mMyMessage;
    @InjectView(R.id.my_footprint)
    android.widget.TextView mMyFootprint;
    @InjectView(R.id.my_collect)
    android.widget.TextView mMyCollect;
    @InjectView(R.id.my_action)
    android.widget.TextView mMyAction;
    @InjectView(R.id.my_issue)
    android.widget.TextView mMyIssue;
    @InjectView(R.id.my_focus)
    android.widget.TextView mMyFocus;
    @InjectView(R.id.my_QR_code)
    android.widget.TextView mMyQRCode;
    @InjectView(R.id.invite_friends)
    android.widget.TextView mInviteFriends;
    @InjectView(R.id.my_setting)
    android.widget.TextView mMySetting;
    @InjectView(R.id.tv_manager)
    TextView tv_manager;
    @InjectView(R.id.manager_textView)
    TextView manager_textView;
    @InjectView(R.id.cardView)
    CardView cardView;
    /**
     * Points as text, taken from the last successful profile and passed to the points screens. It
     * is null until that first profile arrives.
     */
    private String integral;
    private int mOffset = 0;
    /**
     * Last clamped scroll offset in pixels, from 0 to h, used to scale the title bar's fade.
     */
    private int mScrollY = 0;
    /**
     * True until initData runs, so onStart does not send a second profile request on first
     * display. getResult also clears it.
     */
    private boolean isFrist = true;
    /**
     * Gallery paths picked while imagetype is 2; each OK picker result replaces the whole list.
     */
    private ArrayList<String> images = new ArrayList<>();

    /**
     * 工具类,存储登录和用户id
     */
    private PreferencesUtil preferencesUtil;
    /**
     * User id read from preferences. It is read again before each click and on each refresh, so a
     * login made on another screen is picked up.
     */
    private String yonghuid1;
    /**
     * Compressed avatar file from the camera or the picker. It is shown and uploaded only when the
     * result with RESULT_REQUEST_CODE arrives.
     */
    private File touxiangfile;
    /**
     * Chooses how picker results are read: 1 treats them as a new avatar, 2 collects them into
     * images. showBottomPopupWindow sets it to 1.
     */
    private int imagetype=1;
    /**
     * Avatar selection from the picker. It is passed back to the picker as preselected and
     * replaced by each OK result.
     */
    private ArrayList<String> touxiangimg = new ArrayList<>();
    /**
     * Cached profile strings, empty until getResult fills them. The QR popup, the invite screen
     * and the settings screen all read them.
     */
    private String qrcode="";
    private String avatar="";
    private String nick_name_pop="";
    private String yaoqingma="";
    /**
     * Site id from the profile, passed to the manager screen. It stays null until a successful
     * profile.
     */
    private String site_id;


    /**
     * Creates the shared instance on first call and returns the same one afterwards.
     */
    public static Fragment getMyFragment() {
        if (myFragment == null) {
            myFragment = new MyFragment();
        }
        return myFragment;
    }
    /**
     * Request code whose result means the avatar crop finished; onActivityResult then shows and
     * uploads touxiangfile.
     */
    private static final int RESULT_REQUEST_CODE = 2;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        // Inflated without a parent, so the layout's root is returned unattached.
        View mView = inflater.inflate(R.layout.my_fragment, null);

        // Must come before initView, which calls methods on mNestedScrollView and mTitleLinear
        // that are null until inject runs.
        ButterKnife.inject(this, mView);
        initView();
        return mView;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Fades the title bar in over the first h pixels of scrolling. Example with h = 300 px: at
        // a scroll of 150, mScrollY is 150, alpha is 0.5 and the background alpha byte is 127; at
        // 300 or more, both are at full.
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastScrollY = 0;
            // h is 100dp converted to pixels for this screen's density, so the fade covers the
            // same physical distance on any device.
            int h = DensityUtil.dpToPx(getActivity(), 100f);
            // Masking with 0x00ffffff keeps only the RGB of newMyTool, leaving the top byte free
            // for the alpha computed on each scroll.
            int color = ContextCompat.getColor(getActivity().getApplicationContext(), R.color.newMyTool) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Updates only while the previous offset was below h. scrollY is clamped before
                // being stored, so after reaching h lastScrollY equals h and the next event is
                // skipped. That skipped event stores the raw offset, so scrolling back below h
                // resumes the fade on the event after it.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    // 1f * makes the division floating point: 0.0 at the top up to 1.0 at h.
                    mTitleLinear.setAlpha(1f * mScrollY / h);
                    // Evaluates as ((255 * mScrollY / h) << 24) | color: integer alpha first,
                    // shifted into the top byte, then combined with the RGB. With h = 300 and
                    // mScrollY = 150, 127 << 24 gives 0x7F000000 ORed with color.
                    mTitleLinear.setBackgroundColor(255 * mScrollY / h << 24 | color);
                }
                lastScrollY = scrollY;
            }
        });
        // Starts fully hidden and transparent, matching a scroll offset of 0.
        mTitleLinear.setAlpha(0f);
        mTitleLinear.setBackgroundColor(Color.TRANSPARENT);
    }




    /**
     * While isFrist is true nothing is requested here, leaving the first load to initData. Each
     * later start reloads the profile if logged in, so changes made on other screens show when the
     * user comes back.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(!isFrist){
            preferencesUtil = PreferencesUtil.getInstance(getActivity());
            yonghuid1 = preferencesUtil.getUserId(); //用户id
            if(preferencesUtil.isLogin()){
                getPresenter().getPersonal(yonghuid1,"MyFragment");
            }
        }

    }

    /**
     * Loads the profile once when logged in and clears isFrist so onStart handles later refreshes.
     * With no login, the views keep the values from the layout.
     */
    @Override
    protected void initData() {

        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        yonghuid1 = preferencesUtil.getUserId(); //用户id
        isFrist = false;
        if (preferencesUtil.isLogin()) //是否登录
        {
            getPresenter().getPersonal(yonghuid1,"MyFragment");
        }


    }



    /**
     * One handler for every clickable id. The injector's listeners call it as well, so each id
     * here also needs its listener there.
     */
    @OnClick({R.id.avatarImage, R.id.every_sign_in, R.id.title_user_name,
            R.id.tv_manager, R.id.linear_wallet, R.id.linear_integral, R.id.linear_focus,
            R.id.linear_fans, R.id.my_order, R.id.friend_trends, R.id.my_manor,
            R.id.farmers_pay_center, R.id.my_message, R.id.my_footprint,
            R.id.my_collect, R.id.my_action, R.id.my_issue, R.id.my_focus,
            R.id.my_QR_code, R.id.my_setting, R.id.manager_textView,
            R.id.invite_friends, R.id.integral_shop,R.id.user_name})
    public void onViewClicked(View view) {

        //不需要登录即可进入
        if(view.getId()==R.id.farmers_pay_center){
            // Checked before the login test, so this screen opens even for logged-out users.
            startActivity(new Intent(getActivity(), CheckNongJiaoActivity.class));
            return;
        }
        // Preferences are read on every click so a login or logout made elsewhere takes effect at
        // once.
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        yonghuid1 = preferencesUtil.getUserId();
        if(!preferencesUtil.isLogin()){ //未登陆
            // Logged-out users go to login under USER_INFOR_REQUESTCODE. When login returns with a
            // result other than 12 or 13, the default branch in onActivityResult reloads the
            // profile if the user is now logged in.
            startActivityForResult(new Intent(getActivity(),LoginActivity.class),USER_INFOR_REQUESTCODE);
            return;
        }
        switch (view.getId()) {
            case R.id.avatarImage: //头像
                Intent intent = new Intent();
                intent.putExtra("userid", yonghuid1);
                intent.setClass(getActivity(), UserDataActivity.class);
                startActivity(intent);
                break;
            case R.id.every_sign_in: //每日签到
                // Compares the label shown on screen, which getResult, getSign and
                // onActivityResult keep up to date. The local check is only as current as that
                // label.
                if(mEverySignIn.getText().toString().trim().equals("已签到")){
                    ToastUtils.showToast("今天已签到!");
                    return;
                }
                // The answer arrives in getSign.
                getPresenter().getSign(yonghuid1,"MyFragment");
                break;
            case R.id.tv_manager: //我是管理员
                Intent intent3=new Intent();
                // site_id is null if no successful profile has loaded yet.
                intent3.putExtra("site_id",site_id);
                intent3.setClass(getActivity(),ScenicManageActivity.class);
                startActivity(intent3);
                break;
            case R.id.linear_wallet: //我的钱包
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), QianBaoActivity.class);
                // Started for a result so the wallet screen can return the new amount under result
                // code 12.
                startActivityForResult(intent2,USER_INFOR_REQUESTCODE);
                break;
            case R.id.linear_integral: //我的积分
                Intent intent9 = new Intent();
                intent9.putExtra("avatar",avatar);
                intent9.putExtra("nick_name",nick_name_pop);
                // integral is null before the first successful profile.
                intent9.putExtra("integral",integral);
                intent9.setClass(getContext(),MyIntegralActivity.class);
                startActivityForResult(intent9,USER_INFOR_REQUESTCODE);
                break;
            case R.id.linear_focus: //我的关注
                Intent intent3_2 = new Intent();
                // The follow and fan rows open the same list screen and differ only in flag: 0
                // here and 1 for fans.
                intent3_2.putExtra("tag", "1");
                intent3_2.putExtra("flag", "0");
                intent3_2.setClass(getActivity(), HaoYouListActivity.class);
                startActivity(intent3_2);
                break;
            case R.id.linear_fans: //我的粉丝
                Intent intent3_1 = new Intent();
                intent3_1.putExtra("tag", "1");
                intent3_1.putExtra("flag", "1");
                intent3_1.setClass(getActivity(), HaoYouListActivity.class);
                startActivity(intent3_1);
                break;
            case R.id.my_order: //我的订单
                Intent intent7 = new Intent();
                intent7.putExtra("userid", yonghuid1);
                intent7.putExtra("tag", "1");
                intent7.setClass(getActivity(), DingDanYuDingActivity.class);
                startActivity(intent7);
                break;
            case R.id.friend_trends:
                Intent intent5 = new Intent();
                intent5.putExtra("userid", yonghuid1);
                intent5.putExtra("flag", "1");
                intent5.putExtra("tag","1");
                intent5.setClass(getActivity(), FaBiaoListActivity.class);
                startActivity(intent5);
                break;
            case R.id.my_action:
                Intent intent8 = new Intent();
                intent8.putExtra("userid", yonghuid1);
                intent8.setClass(getActivity(), MyActionActivity.class);
                startActivity(intent8);
                break;
            case R.id.my_manor: // the manor's own login (page "200"), which opens ManorActivity
                Intent intent1_3 = new Intent();
                intent1_3.putExtra("page", "200");
                intent1_3.setClass(getActivity(), LoginActivity.class);
                startActivity(intent1_3);
                break;
            case R.id.my_focus: //关注景点
                startActivity(new Intent(getActivity(), MyFocusActivity.class));
                break;
            case R.id.my_footprint: //我的足迹
                startActivity(new Intent(getActivity(), MyFootPrintActivity.class));
                break;
            case R.id.my_collect: //我的收藏
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.my_QR_code:
                // Shows the QR popup built from the cached qrcode, avatar, nickname and invite
                // code.
                initQRPopupWindow();
                break;
            case R.id.invite_friends:   //邀请好友
                Intent intent1_1=new Intent();
                intent1_1.putExtra("qrcode",qrcode);
                intent1_1.setClass(getActivity(),InviteFriendsActivity.class);
                startActivity(intent1_1);
                break;
            case R.id.my_message: //我的消息
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), XiaoXiActivity.class);
                startActivity(intent1);
                break;
            case R.id.my_issue:
                Intent intent6 = new Intent();
                intent6.putExtra("userid", yonghuid1);
                intent6.putExtra("flag", "1");
                intent6.setClass(getActivity(), HaoyouActivity.class);
                startActivity(intent6);
                break;
            case R.id.integral_shop: //积分商城
                Intent intent10 = new Intent();
                intent10.putExtra("avatar",avatar);
                intent10.putExtra("nick_name",nick_name_pop);
                intent10.putExtra("integral",integral);
                intent10.setClass(getContext(),MyIntegralActivity.class);
                // Same screen, same extras and same request code as the points row, so its return
                // is handled the same way.
                startActivityForResult(intent10,USER_INFOR_REQUESTCODE);
                break;
            case R.id.my_setting: //设置
                Intent intent1_0 = new Intent();
                intent1_0.putExtra("userid", yonghuid1);
                intent1_0.putExtra("qrcode", qrcode);  //二维码
                intent1_0.putExtra("avatar",avatar);   //头像
                intent1_0.putExtra("nick_name_pop",nick_name_pop);
                intent1_0.putExtra("yaoqingma",yaoqingma);
                intent1_0.setClass(getActivity(), PersonalSetActivity.class);
                // Request code 1024 pairs with result code 1024 in onActivityResult, which resets
                // the page to its logged-out state.
                startActivityForResult(intent1_0,1024);
                break;
            case R.id.manager_textView:
                Intent intent1_2 = new Intent();
                intent1_2.setClass(getActivity(), ManagerApplyActivity.class);
                startActivity(intent1_2);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(tag, "onActivityResult: requestCode="+requestCode+" resultCode="+resultCode);
        // Puts back the logged-out defaults for every profile view instead of reloading, since no
        // user is left to load.
        if(requestCode==1024&&resultCode==1024){ //退出登录
            mAvatarImage.setImageDrawable(getResources().getDrawable(R.drawable.usertp));
            mTitleAvatarImage.setImageDrawable(getResources().getDrawable(R.drawable.usertp));
            mUserName.setText("请登录");
            mTvInvitationCode.setText("");
            mEverySignIn.setText("签到");
            mTitleUserName.setText("请登录");
            mTvWallet.setText("￥0.00");
            mTvIntegral.setText("0");
            mTvFocus.setText("0");
            mTvFans.setText("0");
            // Same visibility as is_conservator "0" in getResult: manager label hidden, apply card
            // shown.
            tv_manager.setVisibility(View.INVISIBLE);
            cardView.setVisibility(View.VISIBLE);
            
        }
        if(requestCode==USER_INFOR_REQUESTCODE){
            switch (resultCode){
                // Reads the amount returned by the wallet screen directly; the profile is not
                // reloaded for this result.
                case 12: //钱包返回
                    mTvWallet.setText(data.getStringExtra("amount"));
                    break;
                case 13: //积分返回
                    mTvIntegral.setText(data.getStringExtra("integral"));
                    // The points screen can also report a sign-in done there, updating the label
                    // without a profile reload.
                    if(data.getBooleanExtra("isSignIn",false)){
                        mEverySignIn.setText("已签到");
                    }
                    break;
                default:
                    // Any other return, including from login, reloads the profile if the user is
                    // now logged in.
                    if(preferencesUtil.isLogin()){
                        getPresenter().getPersonal(preferencesUtil.getUserId(),"MyFragment");
                    }
                    break;
            }
        }


        // Photo handling runs after the cases above for any result that was not cancelled. The
        // branch is chosen by imagetype and then by request code.
        if (resultCode != Activity.RESULT_CANCELED) {
            if(imagetype==1) {
                // 10 is the request code takePhoto uses for the camera.
                if (requestCode == 10) {
                    Log.i(tag, "onActivityResult: 拍照的回调");
                    if (SdCardUtils.isSdCardAvailable()) {
                        //确定图片名称
                        String name = "/wdzy_header.jpg";
                        // Compresses the file the camera wrote to. The name here matches the one
                        // in takePhoto, which ties the two steps together.
                        touxiangfile = ImageCompressor.compress(MyFragment.this, new File(Environment.getExternalStorageDirectory() + name), 1, 1);
                    } else {
                        Toast.makeText(getActivity(), "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    }
                } else if (requestCode == RESULT_REQUEST_CODE) {
                    Log.i(tag, "onActivityResult: 剪裁后的回调");
                    // Shows the new avatar in both places before the upload; changeTouXiang
                    // reports the server's answer.
                    Glide.with(getActivity()).load(touxiangfile).into(mAvatarImage);
                    Glide.with(getActivity()).load(touxiangfile).into(mTitleAvatarImage);
                    getPresenter().updatetouxiang(yonghuid1, touxiangfile,"MyFragment");

                    //更改头像
                } else if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) { //选择照片或预览照片返回
                    Log.i(tag, "onActivityResult:打开相册 剪裁前的回调");
                    if (data != null) {
                        // Only the first path is used; the avatar picker in showBottomPopupWindow
                        // is limited to one photo.
                        touxiangimg = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (touxiangimg != null && touxiangimg.size() > 0) {
                            Log.i(tag, "onActivityResult: 去剪裁");
                            touxiangfile = ImageCompressor.compress(MyFragment.this, new File(touxiangimg.get(0)), 1, 1);
                        }
                    }
                }
            }else if(imagetype==2){
                Log.i(tag, "onActivityResult: 打开相册的回调");
                if (resultCode == Activity.RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
                    ArrayList<String> photos = null;
                    if (data != null) {
                        photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    }
                    // Cleared only for an OK picker result. A cancelled pick never gets past the
                    // outer check, so images keeps its old paths.
                    images.clear();
                    if (photos != null)
                        images.addAll(photos);
                }
            }
        }
    }
    @Override
    public void getLogin(LoginInfoResult data) {

    }

    @Override
    public void getScean(BannerResult data) {

    }

    @Override
    public void getScean_(BannerResult data) {

    }

    @Override
    public void getCompany(CompanyInfo data) {

    }
    @Override
    public void getGongLve(FaXianBean data) {

    }

    @Override
    public void getResult(PersonalResult data) {
        // Cleared whatever the status, so onStart reloads on later visits even after a failed
        // first load.
        isFrist = false;
        if(data.status==1){ //成功
            Glide.with(getActivity().getApplication()).load(data.data.avatar).placeholder(R.drawable.default_image).dontAnimate().into(mAvatarImage);
            Glide.with(getActivity().getApplication()).load(data.data.avatar).placeholder(R.drawable.default_image).dontAnimate().into(mTitleAvatarImage);
            avatar=data.data.avatar;
            qrcode=data.data.qrcode;
            yaoqingma=data.data.my_invite;
            nick_name_pop=data.data.nick_name;
            // Stored as text because it travels as a string extra to the points screens.
            integral=data.data.point+"";
            mUserName.setText(data.data.nick_name);
            mTitleUserName.setText(data.data.nick_name);
            mTvIntegral.setText(data.data.point+"");
            mTvInvitationCode.setText("邀请码："+data.data.my_invite);
            mTvWallet.setText(data.data.amount+"");
            Log.i(tag, "签到值="+data.data.signIn);
            // Follows the server value: 1 shows "已签到" and any other value shows "签到".
            if(data.data.signIn==1) //1为已签到
                mEverySignIn.setText("已签到");
            else
                mEverySignIn.setText("签到");
            Log.i("用户参数",data.data.is_conservator);
            // "0" shows the apply card and hides the manager label, "1" does the reverse, and any
            // other value hides both. INVISIBLE keeps the label's space in the layout, while GONE
            // removes the card's.
            if(data.data.is_conservator.equals("0")){
                cardView.setVisibility(View.VISIBLE);
                tv_manager.setVisibility(View.INVISIBLE);
            }else if(data.data.is_conservator.equals("1")){
                cardView.setVisibility(View.GONE);
                tv_manager.setVisibility(View.VISIBLE);
            }else {
                cardView.setVisibility(View.GONE);
                tv_manager.setVisibility(View.INVISIBLE);
            }
            site_id=data.data.site_id;
        }
        // Friend counts are requested whether or not the profile succeeded, so getHaoYouShu
        // follows every profile load.
        getPresenter().getHaouYouShu(yonghuid1,"MyFragment");

    }

    @Override
    public void getHaoYouShu(FenSiShuResult data) {
        // On failure the counts keep their previous text.
        if (data.status == 1) {
            String focus = data.data.friends + "";
            String fans = data.data.fensi + "";
            mTvFocus.setText(focus);
            mTvFans.setText(fans);
        }
    }

    @Override
    public void getSign(EmptyResult data) {
        // The label is set at once, then the profile reload brings it and the points in line with
        // the server.
        if(data.status==1){ //成功
            mEverySignIn.setText("已签到");
            Toast.makeText(getActivity(),data.msg,Toast.LENGTH_SHORT).show();
            getPresenter().getPersonal(yonghuid1,"MyFragment");

        }else {
            Toast.makeText(getActivity(),data.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void changeTouXiang(EmptyResult data) {
        Log.i(tag, "changeTouXiang: data.status="+data.status+" msg="+data.msg);
        // Success triggers a profile reload, so the avatar URL cached in avatar matches the
        // uploaded image.
        if (data.status == 1) {
            Toast.makeText(getActivity(), "修改头像成功", Toast.LENGTH_SHORT).show();
            getPresenter().getPersonal(yonghuid1, "MyFragment");
        } else {
            Log.i(tag, "changeTouXiang: data.status=" + data.status + " msg=" + data.msg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(tag,"onRequestPermissionsResult: requestCode="+requestCode);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA }, 2);
                } else {
                    Toast.makeText(getActivity(), "you denied the permission",
                    Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                    Log.i(tag,"onRequestPermissionsResult: 打开相机");
                    takePhoto();
                } else {
                    Toast.makeText(getActivity(), "you denied the permission",
                            Toast.LENGTH_SHORT).show();
                }

        }
    }
    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Bottom sheet offering the camera or the gallery for a new avatar. It sets imagetype to 1 so
     * onActivityResult treats the results as the avatar.
     */
    private void showBottomPopupWindow() {

        new CommonPopupWindow((AppCompatActivity) getActivity(), R.layout.createtourism_popupwindow, Gravity.BOTTOM, true) {
            @Override
            protected void initView(View view) {
                imagetype=1;
                view.findViewById(R.id.takePhoto).setOnClickListener(v -> {
                    /*动态权限申请*/
                    if (PermissionUtils.checkMediaPermissionsFragment(MyFragment.this)) {
                        // When the check returns false, the camera can open only through the grant
                        // path in onRequestPermissionsResult; the popup closes either way.
                        takePhoto();
                    }
                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.openPhotos).setOnClickListener(v -> {
                    // One photo, no camera tile, preview on, and the current avatar selection
                    // preselected. Starting it with this fragment means the result comes back to
                    // this fragment's onActivityResult.
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setPreviewEnabled(true).setSelected(touxiangimg).start(MyFragment.this.getActivity(), MyFragment.this);
                    getPopupWindow().dismiss();
                });
                view.findViewById(R.id.cancel).setOnClickListener(v -> getPopupWindow().dismiss());
            }

            @Override
            protected void popupDismiss() {

            }
        };
    }
    //调用系统相机拍照
    private void takePhoto(){
        //用于保存调用相机拍照后所生成的文件
        File file = new File(Environment.getExternalStorageDirectory(), "/wdzy_header.jpg");
        // The camera writes to the same path that onActivityResult compresses for request 10.
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(getContext(), "com.torlelor.mymanor.provider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        //跳转到调用系统相机
        if (SdCardUtils.isSdCardAvailable()) {
            // Without available storage no intent is sent and nothing visible happens.
            Intent intent =new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //action is capture
            intent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri);
            startActivityForResult(intent, 10);
        }
    }
    //二维码显示
    private void initQRPopupWindow() {

        // Reads the cached profile values, so before the first successful profile the popup shows
        // empty text and placeholder images.
        new CommonPopupWindow((AppCompatActivity) getActivity(), R.layout.erwema_pop, Gravity.CENTER, true) {
            @Override
            protected void initView(View view) {
                //设置参数
                com.torlelor.mymanor.widget.CircleImageView avatarImage=(com.torlelor.mymanor.widget.CircleImageView) view.findViewById(R.id.user_touxiang);
                TextView user_name=(TextView) view.findViewById(R.id.user_name);
                TextView user_yaoqingma=(TextView) view.findViewById(R.id.user_yaoqingma);
                ImageView erweima_img=(ImageView) view.findViewById(R.id.erweima_img);
                Glide.with(MyFragment.this.getActivity()).load(qrcode).placeholder(R.drawable.default_image).into(erweima_img);
                Log.i("用户名","用户名："+nick_name_pop+"二维码："+qrcode);
                user_name.setText(nick_name_pop);
                user_yaoqingma.setText("邀请码："+yaoqingma);
                Glide.with(MyFragment.this.getActivity()).load(avatar).placeholder(R.drawable.default_image).into(avatarImage);
                Button copt_btn=(Button) view.findViewById(R.id.btn_copy);
                copt_btn.setOnClickListener(new View.OnClickListener() {
                    // Copies the cached invite code as plain text with no label; before a profile
                    // loads this copies an empty string.
                    @Override
                    public void onClick(View view) {
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) MyFragment.this.getActivity().getSystemService(
                                Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText(null, yaoqingma);
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.showToast("邀请码已成功复制");
                    }
                });
            }

            @Override
            protected void popupDismiss() {

            }
        };
    }
    public void setJPushTag(String phone) {
        // Registers the phone as the push alias. The callback only logs codes 0 and 6002, and any
        // other response code is ignored.
        JPushInterface.setAlias(getActivity().getApplicationContext(), phone, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String s, Set<String> set) {
                switch (responseCode){
                    case 0:
                        Log.e("myJPushTag","Set tag and alias success");
                        break;
                    case 6002:
                        Log.e("myJPushTag","Failed to set alias and tags due to timeout. Try again after 60s.");
                        break;
                }
            }
        });
    }
}
