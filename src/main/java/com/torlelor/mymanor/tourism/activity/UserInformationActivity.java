/*
 * Shows one member's details, received as string extras, and lets the user dial the member, open
 * the bill list, or open MemberUpActivity and then refresh the displayed yue value. onCreate
 * copies the extras into fields, initView fills the text views from them, and addListerent wires
 * click handlers that reuse the same copied strings. Returning from MemberUpActivity with code 101
 * triggers a ConfirmPresent query, whose answer arrives in getResult. Leaving through the toolbar
 * arrow or the back key always reports result code 1024 to the caller.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ConfirmResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.tourism.presenter.ConfirmPresent;
import com.torlelor.mymanor.tourism.view.ConfirmView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(value = ConfirmPresent.class)
public class UserInformationActivity extends BasePresentActivity<ConfirmPresent> implements ConfirmView {

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.id)
    TextView id;
    @InjectView(R.id.jifen)
    TextView jifen;
    @InjectView(R.id.yue)
    TextView yue;
    @InjectView(R.id.zhekou)
    TextView zhekou;
    @InjectView(R.id.dengji)
    TextView dengji;
    @InjectView(R.id.sex)
    TextView sex;
    @InjectView(R.id.phone)
    TextView phone;
    @InjectView(R.id.shengri)
    TextView shengri;
    @InjectView(R.id.jiarushijian)
    TextView jiarushijian;
    @InjectView(R.id.address)
    TextView address;
    @InjectView(R.id.yuanqu)
    TextView yuanqu;
    @InjectView(R.id.beizhu)
    TextView beizhu;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @InjectView(R.id.zhangdan)
    ImageView zhangdan;
    @InjectView(R.id.dianhua)
    ImageView dianhua;
    /**
     * Copies of the launch extras; the click handlers and the refresh request read these, not the
     * text views.
     */
    private String name_;
    private String id_;
    private String yue_;
    private String jifen_;
    private String zhekou_;
    private String dengji_;
    private String sex_;
    private String phone_;
    private String shengri_;
    private String jiarushijian_;
    private String address_;
    private String beizhu_;
    private String scenic_name;
    private String scenic_id;
    /**
     * Passed with the presenter request in onActivityResult.
     */
    private String tag = "UserInformationActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_information);
        // Must follow setContentView, because the injector looks views up in the layout just set;
        // initView below needs these fields filled.
        ButterKnife.inject(this);
        // Assumes the launching intent carries extras; any key that is absent leaves its field
        // null.
        Bundle bundle = getIntent().getExtras();
        name_ = bundle.getString("name");
        id_ = bundle.getString("id");
        yue_ = bundle.getString("yue");
        jifen_ = bundle.getString("jifen");
        zhekou_ = bundle.getString("zhekou");
        dengji_ = bundle.getString("dengji");
        sex_ = bundle.getString("sex");
        phone_ = bundle.getString("phone");
        shengri_ = bundle.getString("shengri");
        jiarushijian_ = bundle.getString("jiarushijian");
        address_ = bundle.getString("address");
        beizhu_ = bundle.getString("beizhu");
        scenic_name = bundle.getString("scenic_name");
        scenic_id = bundle.getString("scenic_id");
        initView();
        addListerent();
    }

    private void addListerent() {
        relativeLayout.setOnClickListener((v) -> {
            Intent intent = new Intent();
            intent.putExtra("phone", phone_);
            intent.putExtra("scenic_id", scenic_id);
            intent.setClass(this, MemberUpActivity.class);
            // Request code 101 is what onActivityResult checks before it triggers the refresh.
            startActivityForResult(intent, 101);

        });

        dianhua.setOnClickListener((v) -> {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone_);
            intent.setData(data);
            startActivity(intent);
        });

        zhangdan.setOnClickListener((v) -> {
            Intent intent = new Intent();
            intent.putExtra("phone", phone_);
            intent.putExtra("scenic_id", scenic_id);
            intent.putExtra("name", name_);
            intent.putExtra("id", id_);
            // getResult updates only the yue view, never yue_, so this always sends the value
            // received at launch.
            intent.putExtra("money",yue_);
            intent.setClass(this, BillListActivity.class);
            startActivity(intent);
        });
    }

    private void initView() {
        toolbar_title.setText("用户信息");
        // Same exit as the back key in onKeyDown: result 1024 with an empty intent, then finish.
        toolbar.setNavigationOnClickListener((View.OnClickListener) (v) -> {
            setResult(1024, new Intent());
            finish();
        });
        // Only the name and card id get a label prefix; the other views show the raw extra.
        name.setText("用户名：" + name_);
        id.setText("卡号：" + id_);
        yue.setText(yue_);
        jifen.setText(jifen_);
        zhekou.setText(zhekou_);
        dengji.setText(dengji_);
        sex.setText(sex_);
        phone.setText(phone_);
        shengri.setText(shengri_);
        jiarushijian.setText(jiarushijian_);
        address.setText(address_);
        beizhu.setText(beizhu_);
        yuanqu.setText(scenic_name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 101: the request code set in addListerent and a result code that
        // MemberUpActivity has to return. Any other result, including a cancel, skips the query.
        if (requestCode == 101 && resultCode == 101) {
            getPresenter().getConfirm(phone_, scenic_id, tag);
        }
    }

    @Override
    public void getResult(ConfirmResult result) {
        if (result.status == 1) {
            // Appending an empty string converts money to its text form, so a value of 12.5 is
            // shown as 12.5.
            yue.setText(result.data.money + "");
            Toast.makeText(this, "数据查询成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "数据查询失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Confirm(EmptyResult result) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the activity returns 1024 instead of the default canceled
        // result; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1024, new Intent());
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }
}
