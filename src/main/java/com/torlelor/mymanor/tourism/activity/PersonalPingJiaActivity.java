/*
 * Lists the current user's evaluation entries. onCreate reads the user id from PreferencesUtil,
 * injects the views and sets up the title bar, with the right button hidden and the left one
 * closing the screen. getResult shows the returned data through a PersonalPingJiaAdapter when
 * status is 1, and otherwise toasts the message. Saving and restoring instance state both write
 * status "0" to preferences.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.PersonalPingJiaResult;
import com.torlelor.mymanor.tourism.adapter.PersonalPingJiaAdapter;
import com.torlelor.mymanor.tourism.presenter.PersonalPingJiaPresent;
import com.torlelor.mymanor.tourism.view.PersonalPingJiaView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * 我的评价
 */
@RequiresPresenter(PersonalPingJiaPresent.class)
public class PersonalPingJiaActivity extends BasePresentActivity<PersonalPingJiaPresent> implements PersonalPingJiaView{

    @InjectView(R.id.left_back)
    AppCompatImageButton left_back;
    @InjectView(R.id.toolbar_title)
    TextView tool_title;
    @InjectView(R.id.right_guanbi)
    AppCompatImageButton right_button;
    @InjectView(R.id.listView)
    ListView listView;

    private String tag = "PersonalPingJiaActivity";
    private String userid;

    private List<PersonalPingJiaResult.DataBean> list;
    private PersonalPingJiaAdapter adapter;
    private PreferencesUtil preferencesUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_ping_jia);
        preferencesUtil = PreferencesUtil.getInstance(this);
        userid = preferencesUtil.getUserId();
        ButterKnife.inject(this);
        initView();
    }

    private void initView(){
        left_back.setOnClickListener(v -> finish());
        tool_title.setText("我的评价");
        right_button.setVisibility(View.GONE);

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(PersonalPingJiaResult listResult) {
        // Each result replaces the whole list and builds a new adapter, so earlier rows are
        // dropped, not merged.
        if (listResult.status == 1){
            list = listResult.data;
            adapter = new PersonalPingJiaAdapter(this,list);
            listView.setAdapter(adapter);
        }else {
            // msg is cast to String, so a non-string msg fails here with a ClassCastException.
            Toast.makeText(this,(String) listResult.msg,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes status "0" both when state is saved and again when it is restored.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        preferencesUtil.setStatus("0");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setStatus("0");
    }
}
