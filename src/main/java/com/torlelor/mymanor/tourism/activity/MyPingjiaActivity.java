/*
 * Shows the stored user's name, avatar and two counts above a ViewPager of MyPingJiaAdapter pages
 * whose tabs come from a TabLayout. onCreate reads the user id from PreferencesUtil and asks the
 * PingJiaPresent presenter for the personal data. The presenter replies through the PingJiaView
 * callbacks; getResult then requests the counts, which arrive in getPingJia. Both requests carry
 * the user id and the tag string, and the pingjia button opens MyYuDingActivity with code "1".
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.bean.PingJiaCountResult;
import com.torlelor.mymanor.tourism.adapter.MyPingJiaAdapter;
import com.torlelor.mymanor.tourism.presenter.PingJiaPresent;
import com.torlelor.mymanor.tourism.view.PingJiaView;
import com.torlelor.mymanor.widget.CircleImageView;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(PingJiaPresent.class)
public class MyPingjiaActivity extends BasePresentActivity<PingJiaPresent>implements View.OnClickListener, PingJiaView {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;
    @InjectView(R.id.user_touxiang)
    CircleImageView user_touxiang;
    @InjectView(R.id.user_name)
    TextView user_name;
    @InjectView(R.id.pingjia)
    ImageButton pingjia;
    @InjectView(R.id.pingjia_all)
    TextView pingjia_all;
    @InjectView(R.id.pingjia_youtu)
    TextView pingjia_youtu;
    @InjectView(R.id.dianzan)
    TextView dianzan;

    @InjectView(R.id.pingjia_tablayout)
    TabLayout pingjia_tablayout;
    @InjectView(R.id.pingjia_viewpager)
    ViewPager pingjia_viewpager;
    //上下文本
    private String tag="MyPingjiaActivity";
    //缓存用户id
    private PreferencesUtil preferencesUtil;
    /**
     * Read once in onCreate from preferences and reused for both presenter requests and for the
     * intent built in onClick.
     */
    private String userid;
    private MyPingJiaAdapter myPingJiaAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypingjia);
        // Injection must come after setContentView so the ids resolve, and before initView, which
        // uses the injected views.
        butterknife.ButterKnife.inject(this);
        preferencesUtil=PreferencesUtil.getInstance(this);
        userid=preferencesUtil.getUserId();
        // Only the personal data is requested here; the count request is chained from getResult.
        getPresenter().getPersonal(userid,tag);
        initView();
    }
 private void initView(){
     // Navigation opens TourismMainActivity explicitly and then closes this screen, instead of
     // only going back.
     toolbar.setNavigationOnClickListener(view -> {
         startActivity(new Intent(this,TourismMainActivity.class));
         finish();
     });
     toolbar_title.setText("我的评价");
     right_textView.setVisibility(View.GONE);
     pingjia.setOnClickListener(this);
     myPingJiaAdapter=new MyPingJiaAdapter(getSupportFragmentManager());
     pingjia_viewpager.setAdapter(myPingJiaAdapter);
     // The tabs are built from the adapter set on the pager in the line before, so these two calls
     // must stay in this order.
     pingjia_tablayout.setupWithViewPager(pingjia_viewpager);

 }
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.pingjia){
            Intent intent=new Intent();
            intent.putExtra("userid",userid);
            // Code "1" makes MyYuDingActivity request tab index 4. No flag extra is added, so that
            // screen's back navigation only closes it.
            intent.putExtra("code","1");
            intent.setClass(this, MyYuDingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void getResult(PersonalResult result) {
        // The count request is sent whatever the status, so the counts still load after a failed
        // personal-data reply.
        getPresenter().getPingJia(userid,tag);
        // Status 1 counts as success; any other status shows the reply's msg text in a toast
        // instead.
        if(result.status==1){
            user_name.setText(result.data.nick_name);
            Glide.with(this).load(result.data.avatar).placeholder(R.drawable.default_image).into(user_touxiang);

        }else {
            Toast.makeText(this,result.msg,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getPingJia(PingJiaCountResult result) {
        if(result.status==1){
               // The string concatenation turns count and image into text for setText. With any
               // status other than 1, the labels are left unchanged and no message is shown.
               pingjia_all.setText(""+result.data.count);
               pingjia_youtu.setText(""+result.data.image);
        }
    }
}
