/*
 * Shows the account-and-password login form, prefilled from preferences, and hands the typed
 * values to callers through getZhanghao and getPassword. createView binds the views and fetches
 * PreferencesUtil before initView runs, because initView reads it straight away. initView restores
 * the remember-password flag, the saved account and, when remembering is on, the saved password.
 * It then wires the checkbox and the forgot-password link.
 */
package com.torlelor.mymanor.manor.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.tourism.activity.ForgetpasswordActivity;

public class LoginFragment extends BasePresentFragment {

    /**
     * Holds the instance returned by getLoginFragment, which creates it on the first call only.
     */
    public static LoginFragment loginFragment;

    @InjectView(R.id.login_username)
    EditText login_username;
    @InjectView(R.id.login_password)
    EditText login_password;
    @InjectView(R.id.login_password_1)
    TextInputLayout login_password_1;
    @InjectView(R.id.login_remeberpw)
    CheckBox login_remeberpw;
    @InjectView(R.id.login_forgetpw)
    TextView login_forgetpw;

    private PreferencesUtil preferencesUtil;
    private String zhanghao, password;
    private Boolean ischeck;

    public static LoginFragment getLoginFragment() {
        if (loginFragment == null) {
            loginFragment = new LoginFragment();
        }
        return loginFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, null);
        ButterKnife.inject(this, view);
        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        initView();
        return view;
    }

    @Override
    protected void initData() {

    }

    private void initView() {
        Boolean RememberPassword = preferencesUtil.getRememberPassword();
        login_remeberpw.setChecked(RememberPassword);
        zhanghao = preferencesUtil.getAccount();
        login_username.setText(zhanghao);
        // Checks the box state that was just restored, so the saved password is read only when
        // remembering is on.
        if (login_remeberpw.isChecked()) {
            password = preferencesUtil.getSavedPassword();
            //以"["开头的保存值不填入密码框
            if (!password.startsWith("[")) {
                login_password.setText(password);
            }
        }
        login_password_1.getEditText();

        // Each toggle writes the new state to preferences straight away, even if the user never
        // completes a login.
        login_remeberpw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (login_remeberpw.isChecked()) {
                    preferencesUtil.setRememberPassword(true);
                } else {
                    preferencesUtil.setRememberPassword(false);
                }
            }
        });
        // Tapping the forgot-password link opens ForgetpasswordActivity with request code 1.
        login_forgetpw.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ForgetpasswordActivity.class);
            startActivityForResult(intent, 1);
        });
    }


    /**
     * Reads the field's current text on every call and caches it in zhanghao. The views are bound
     * in createView, so call this only after the view exists.
     */
    public String getZhanghao() {
        zhanghao = login_username.getText().toString();
        return zhanghao;
    }

    /**
     * Works like getZhanghao, reading the password field's current text and caching it in
     * password.
     */
    public String getPassword() {
        password = login_password.getText().toString();
        return password;
    }

}
