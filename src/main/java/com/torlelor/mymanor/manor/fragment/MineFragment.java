/*
 * Shows the signed-in user's avatar and display name from preferences and handles taps on its
 * rows. createView binds the views, gets the preferences instance and then calls initData, which
 * needs both. ButterClick either opens the personal info screen with the user id, or asks for
 * confirmation and then opens the login screen and finishes the host activity.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.squareup.picasso.Picasso;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.manor.activity.PersonInfoActivity;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.widget.CircleImageView;

/**
 * 我的页面
 */
public class MineFragment extends BasePresentFragment{
    @InjectView(R.id.my_logout)
    Button my_logout;//退出登录
    @InjectView(R.id.my_personinfo)
    RelativeLayout my_personinfo;//个人信息
    @InjectView(R.id.my_headerimg)
    CircleImageView my_headerimg;//头像
    @InjectView(R.id.my_name)
    TextView my_name;//用户名
    @InjectView(R.id.my_setting)
    RelativeLayout my_setting;//设置
    public PreferencesUtil preferencesUtil;//用户信息接收的类的实例
    private String userId;

    /**
     * Returns a new fragment on each call, unlike the market fragment's shared instance.
     */
    public static Fragment getMineFragment() {
        return new MineFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, null);
        ButterKnife.inject(this, view);
        // Must be set before initData runs, because initData reads from it.
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        // Called directly here, so the avatar and name are filled as soon as the view exists.
        initData();
        return view;
    }

    @Override
    protected void initData() {
        //获取用户信息，显示头像和用户名
        String headerUrl = preferencesUtil.getLogoUrl();
        String nickName = preferencesUtil.getDisplayName();
        userId = preferencesUtil.getYonghuId();
        // With a null URL the avatar keeps whatever the layout set. Otherwise the default image
        // shows while Picasso loads the URL.
        if(headerUrl!=null){
            Picasso.with(getActivity()).load(headerUrl).placeholder(R.drawable.default_image).into(my_headerimg);
        }
        // A null name keeps the text set by the layout.
        if(nickName!=null){
            my_name.setText(nickName);
        }
    }

    /**
     * Branches on the clicked view's id, and an id without a case does nothing.
     */
    @OnClick({R.id.my_logout,R.id.my_personinfo,R.id.my_setting})
        public void ButterClick(View view){
        Intent intent = new Intent();
        switch(view.getId()){
            case R.id.my_logout://退出登录
                AlartLogoutDialog();
                break;
            case R.id.my_personinfo://进入个人信息
                intent.setClass(getActivity(),PersonInfoActivity.class);
                intent.putExtra("yonghuid",userId);
                // Started with request code 1, so the result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(intent,1);
                break;
        }
    }
    /*
    * 退出登录的TIP信息
    * */
    private void AlartLogoutDialog() {
        // Cancel only dismisses the dialog. Confirm finishes the host activity and then starts the
        // login screen from this fragment with request code 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("退出")

                .setMessage("是否退出登录？")
                .setPositiveButton("退出",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), LoginActivity.class);
                                getActivity().finish();
                                startActivityForResult(intent, 1);
                            }
                        })
                .setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                            }
                        }).show();
    }
}
