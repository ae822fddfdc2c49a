/*
 * Screen whose title asks for a six-digit payment password. onCreate binds the views and gets the
 * PreferencesUtil instance, then initView reads the stored phone, hides PasswordView's forget and
 * cancel controls and registers a finish listener. When input finishes, the entered password and
 * the phone go to the presenter's showChongZhi along with tag. getResult toasts the returned
 * message and closes the screen only when status is 1.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ChongZhiPresent;
import com.torlelor.mymanor.tourism.view.ChongZhiView;
import com.torlelor.mymanor.tourism.view.OnPasswordInputFinish;
import com.torlelor.mymanor.tourism.view.PasswordView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ChongZhiPresent.class)
public class ChongzhiActivity extends BasePresentActivity<ChongZhiPresent> implements ChongZhiView {

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.pwd_view)
    PasswordView pwd_view;
    private PreferencesUtil preferencesUtil;
    /**
     * Read once in initView, so a change to the stored phone after that is not seen here.
     */
    private String phone;
    private String tag="ChongzhiActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhi);
        butterknife.ButterKnife.inject(this);
        // Has to be set before initView, which reads the phone from it.
        preferencesUtil = PreferencesUtil.getInstance(this);
        initView();
    }

    private void initView() {
        phone = preferencesUtil.getPhone();
        left_back.setOnClickListener((view) -> finish());
        toolbar_title.setText("设置6位数字支付密码");
        // INVISIBLE hides these controls but keeps their space in the layout.
        pwd_view.getForgetTextView().setVisibility(View.INVISIBLE);
        pwd_view.getTool_name().setText("设置6位数字支付密码");
        pwd_view.getCancelImageView().setVisibility(View.INVISIBLE);
        // Each finished input sends the current password with the stored phone and tag to the
        // presenter.
        pwd_view.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                //输入完后的执行方法
                getPresenter().showChongZhi(pwd_view.getStrPassword().toString(),phone,tag);
            }
        });
    }

    @Override
    public void getResult(EmptyResult result) {
        // On status 1 the message is shown and the screen closes; otherwise the message is shown
        // and the screen stays open for another entry.
        if (result.status == 1){
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
            finish();
        }else{
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Errors are not shown here, and the screen stays as it is.
     */
    @Override
    public void showError(String e) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {
    }

    /**
     * Both state overrides only call super, so nothing extra is saved or restored.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
