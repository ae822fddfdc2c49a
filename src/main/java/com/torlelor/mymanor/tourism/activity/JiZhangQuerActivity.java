/*
 * A screen that takes a phone or card number and confirms it for one scenic spot. onCreate reads
 * scenic_id from the launching intent, and initView wires the confirm button. The button sends the
 * trimmed input, scenic_id and tag to BillQueryPresent.getConfirm. The presenter answers through
 * getResult, which opens JiZhangQuRenActivity on success or shows the server message otherwise.
 * Both the toolbar arrow and the back key finish with result code 1024.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ConfirmResult;
import com.torlelor.mymanor.bean.RecordResult;
import com.torlelor.mymanor.tourism.presenter.BillQueryPresent;
import com.torlelor.mymanor.tourism.view.MemberUpView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(BillQueryPresent.class)
public class JiZhangQuerActivity extends BasePresentActivity<BillQueryPresent> implements MemberUpView {
    @InjectView(R.id.toolbar_title)                   TextView toolbar_title;
    @InjectView(R.id.toolbar)                         Toolbar toolbar;
    @InjectView(R.id.edit_textView)                   EditText edit_textView;
    @InjectView(R.id.queding)                         TextView queding;
    //景点id
    private String scenic_id;
    /**
     * Passed with every presenter request from this screen.
     */
    private String tag = "JiZhangQuerActivity";
    //输入的手机号
    private String phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_zhang_quer);
        ButterKnife.inject(this);
        // getExtras() must be non-null, so launching without extras throws here. A missing
        // "scenic_id" key leaves scenic_id null, and that null is passed on as is.
        scenic_id = getIntent().getExtras().getString("scenic_id");
        initView();
    }

    private void initView() {
        toolbar_title.setText("商品记账");
        toolbar.setNavigationOnClickListener(v -> {
            setResult(1024,new Intent());
            finish();
        });
        queding.setOnClickListener(v->{
            phone = edit_textView.getText().toString().trim();
            // After trim, only the emptiness test can reject input, so input made only of
            // whitespace shows the prompt instead of sending a request.
            if(phone!=null&&!phone.isEmpty()){
                getPresenter().getConfirm(phone,scenic_id,tag);
            }else {
                Toast.makeText(this,"请输入要查询的卡号或者手机号",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default back handling does not also run.
        // Every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1024,new Intent());
            JiZhangQuerActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    //以下网路请求返回的数据
    @Override
    public void getResult(ConfirmResult confirmResult) {
        // Only status 1 counts as success. The phone sent onward is taken from the response data,
        // not from the text field, and scenic_id is forwarded unchanged.
        if(confirmResult.status==1){
            Intent intent = new Intent();
            intent.putExtra("phone",confirmResult.data.phone);
            intent.putExtra("scenic_id",scenic_id);
            intent.setClass(this,JiZhangQuRenActivity.class);
            startActivityForResult(intent,1024);
        }else {
            Toast.makeText(this,confirmResult.msg,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The PageView-style callbacks below are required by MemberUpView and do nothing on this
     * screen.
     */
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
    public void getAllRecordList(RecordResult recordResult) {

    }
}
