/*
 * Shows the user's points screen: avatar, nickname and an animated points total taken from the
 * starting intent, plus a paged, pull-to-refresh list of point records fetched through
 * MyIntegralPresenter. Taps either call the presenter (sign-in) or open another screen, mostly for
 * a result. A returned 101/101 result or a successful sign-in triggers getPersonal, whose callback
 * refreshes the total and reloads page one. page_index is state shared by the pull handlers, the
 * list callback and showError. The toolbar arrow and the back button both go through backDispose,
 * which returns the shown total and a sign-in flag to the caller.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.JiFenResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.tourism.activity.MallActivity;
import com.torlelor.mymanor.tourism.activity.YouJifabiaoActivity;
import com.torlelor.mymanor.tourism.activity.ZhaoPianActivity;
import com.torlelor.mymanor.tourism.adapter.MyJiFenAdapter;
import com.torlelor.mymanor.tourism.presenter.MyIntegralPresenter;
import com.torlelor.mymanor.tourism.view.MyIntegralView;
import com.torlelor.mymanor.widget.RandomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

import preferences.PreferencesUtil;

/**
 * The annotation tells Nucleus which presenter class to create. The presenter answers through the
 * MyIntegralView callbacks below: getResult, getSign, integralDetail and showError.
 */
@RequiresPresenter(MyIntegralPresenter.class)
public class MyIntegralActivity extends BasePresentActivity<MyIntegralPresenter> implements PullToRefreshBase.OnRefreshListener2<ListView>, MyIntegralView {

    /**
     * Result code set by backDispose; a caller matching it can read the integral and isSignIn
     * extras.
     */
    public static final int MY_INTEGRAL_RESULT_CODE = 13;
    /**
     * Sent as the last argument of every presenter request made here.
     */
    private static final String TAG = "MyIntegralActivity";
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.avatarImage)
    CircleImageView mAvatarImage;
    @InjectView(R.id.user_name)
    TextView mUserName;
    @InjectView(R.id.tv_vip)
    TextView mTvVip;
    @InjectView(R.id.integral)
    RandomTextView mIntegral;
    @InjectView(R.id.top_relativeLayout)
    RelativeLayout mTopRelativeLayout;
    @InjectView(R.id.tv_every_sign_in)
    TextView mTvEverySignIn;
    @InjectView(R.id.tv_bask_in_the_sun)
    TextView mTvBaskInTheSun;
    @InjectView(R.id.tv_published_travel)
    TextView mTvPublishedTravel;
    @InjectView(R.id.tv_beautiful_hometown)
    TextView mTvBeautifulHometown;
    @InjectView(R.id.integral_shop_relative)
    RelativeLayout mIntegralShopRelative;

    @InjectView(R.id.recyclerView)
    PullToRefreshListView listView;


    private MyJiFenAdapter adapter;

    private String user_id;
    /**
     * 1-based page number sent with each list request. It is set to 1 for a fresh load and raised
     * by one on each pull-up.
     */
    private int page_index;//当前页
    private int page_size;//每页多少
    /**
     * Rows shown by the adapter. Page 1 replaces them and later pages are appended.
     */
    private List<JiFenResult.DataBean> list;
    /**
     * Set to true after a successful sign-in on this screen and never cleared, so the caller
     * learns whether a sign-in happened during the visit.
     */
    private boolean isSignIn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        ButterKnife.inject(this);
        mToolbarTitle.setText("我的积分");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDispose();

            }
        });

        // The caller passes all three values as strings. integral is shown as given until
        // getResult replaces it with the server's point value.
        String avatar = getIntent().getStringExtra("avatar");
        String nick_name = getIntent().getStringExtra("nick_name");
        String integral = getIntent().getStringExtra("integral");

        Glide.with(this).load(avatar).placeholder(R.drawable.default_image).into(mAvatarImage);
        mUserName.setText(nick_name);
        mIntegral.setText(integral);
        mIntegral.setPianyilian(2);
        mIntegral.start();

        initView();
    }

    private void initView() {
        preferencesUtil = PreferencesUtil.getInstance(this);
        user_id = preferencesUtil.getUserId();
        page_index = 1;
        page_size = 10;

        // The first page is requested before the list and adapter are set up; integralDetail fills
        // the adapter when the reply arrives.
        getPresenter().getJifenjiLv(user_id, page_index + "", page_size + "", "0", TAG);

        // BOTH enables pull-down to reload page 1 and pull-up to load the next page.
        // integralDetail narrows this when a request brings no data.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        adapter = new MyJiFenAdapter(MyIntegralActivity.this, list);
        listView.setAdapter(adapter);
    }

    @OnClick({R.id.tv_every_sign_in, R.id.tv_bask_in_the_sun, R.id.tv_published_travel, R.id.tv_beautiful_hometown, R.id.integral_shop_relative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_every_sign_in://每日签到
                // The reply arrives in getSign.
                getPresenter().getSign(user_id, TAG);
                break;
            case R.id.tv_bask_in_the_sun://晒晒照片
                Intent intent = new Intent();
                intent.putExtra("userid", user_id);
                intent.putExtra("code", "1");
                intent.setClass(MyIntegralActivity.this, ZhaoPianActivity.class);
                // The photo and both travel-note entries use request code 101, which
                // onActivityResult checks for.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_published_travel://发布游记
                Intent intent2 = new Intent();
                intent2.putExtra("page", "0");
                intent2.putExtra("code", "1");
                intent2.setClass(MyIntegralActivity.this, YouJifabiaoActivity.class);
                startActivityForResult(intent2, 101);
                break;
            case R.id.tv_beautiful_hometown://家乡美景
                Intent intent3 = new Intent();
                intent3.putExtra("page", "1");
                intent3.putExtra("code", "1");
                intent3.setClass(MyIntegralActivity.this, YouJifabiaoActivity.class);
                startActivityForResult(intent3, 101);
                break;
            case R.id.integral_shop_relative://积分商城
                Intent intent4 = new Intent();
                intent4.putExtra("page", "1");
                intent4.setClass(MyIntegralActivity.this, MallActivity.class);
                // The mall is started without asking for a result, so coming back from it
                // refreshes nothing.
                startActivity(intent4);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both values must be 101: the request code from onViewClicked and a result code the child
        // screen sets. Any other pair, such as the user backing out, leaves the data unchanged.
        if (requestCode == 101 && resultCode == 101) {
            getPresenter().getPersonal(user_id, TAG);
        }
    }

    /**
     * Reached after getPersonal, from both a sign-in and a 101 result. The total changes only on
     * status 1, but the list is reloaded from page 1 either way, so a new record appears after
     * sign-in.
     */
    @Override
    public void getResult(PersonalResult result) {
        if (result.status == 1) {
            mIntegral.setText(result.data.point + "");
            mIntegral.setPianyilian(2);
            mIntegral.start();
        }
        //刷新积分界面数据
        page_index = 1;
        getPresenter().getJifenjiLv(user_id, page_index + "", page_size + "", "0", TAG);
    }

    /**
     * On success the toast text is fixed, and getPersonal is chained to load the real new total.
     * On failure the server's msg is shown instead.
     */
    @Override
    public void getSign(EmptyResult result) {
        if (result.status == 1) {
            //签到成功
            Toast.makeText(MyIntegralActivity.this, "签到成功,+10积分", Toast.LENGTH_SHORT).show();
            isSignIn = true;

            getPresenter().getPersonal(user_id, TAG);
        } else {
            Toast.makeText(MyIntegralActivity.this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void integralDetail(JiFenResult jiFenResult) {
        // Runs before either branch so the pull indicator stops whether or not data came back.
        listView.onRefreshComplete();

        if (jiFenResult.status == 1) {
            // Page 1 replaces the rows, which also covers a pull-down after several pages; later
            // pages are appended. For example, after pages 1 and 2 of size 10 the adapter holds 20
            // rows, and a pull-down brings it back to 10.
            if (page_index == 1) {
                list = jiFenResult.data;
                adapter.setListBean(list);
            } else {
                list.addAll(jiFenResult.data);
                adapter.setListBean(list);
            }

        } else {
            // Turning off pull-up stops requests for further pages after a failed or empty reply.
            // onPullDownToRefresh restores BOTH.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            Toast.makeText(MyIntegralActivity.this, "没有获取到数据", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Never drops below 1. For example, a failed page 3 leaves page_index at 2, so the next
     * pull-up asks for page 3 again, while a failed page 1 stays at 1.
     */
    @Override
    public void showError(String e) {
        if (page_index > 1) {
            page_index -= 1;
        }
        listView.onRefreshComplete();
        Toast.makeText(MyIntegralActivity.this, e, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page_index = 1;
        // Re-enables pull-up in case integralDetail turned it off.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        getPresenter().getJifenjiLv(user_id, page_index + "", page_size + "", "0", TAG);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The index is raised before the request and is lowered again by showError if the request
        // fails. The next pull-down resets it to 1.
        page_index += 1;
        getPresenter().getJifenjiLv(user_id, page_index + "", page_size + "", "0", TAG);
    }

    /**
     * Reads the total back from the view, so the caller gets the latest value shown, including one
     * updated by getResult.
     */
    private void backDispose() {
        Intent intent = new Intent();
        intent.putExtra("integral", mIntegral.getText().toString().trim());
        intent.putExtra("isSignIn", isSignIn);
        setResult(MY_INTEGRAL_RESULT_CODE, intent);
        finish();
    }

    /**
     * Sends the back key through the same path as the toolbar arrow, so the result is set
     * whichever way the screen is left.
     */
    @Override
    public void onBackPressed() {
        backDispose();
    }
}
