/*
 * Shows one user's profile, fan and friend counts, activity feed and a friend button for the id
 * passed in as userid. The data loads as a chain: onCreate asks the presenter for the profile,
 * then getResult and getFenSiResult each start the next request. When the viewer is logged in,
 * getDongTai ends the chain by asking for the friend status, which getHaoyou turns into the
 * button's label. That label is the shared state the click handler reads to choose between adding
 * and removing a friend, and the flag extra decides whether leaving the screen reopens
 * AddFriendActivity.
 */
package com.torlelor.mymanor.tourism;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FenSiShuResult;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.tourism.activity.AddFriendActivity;
import com.torlelor.mymanor.tourism.activity.FaXianDetailActivity;
import com.torlelor.mymanor.tourism.activity.HuoDongDetailActivity;
import com.torlelor.mymanor.tourism.activity.LoginActivity;
import com.torlelor.mymanor.tourism.adapter.DongTaiAdapter;
import com.torlelor.mymanor.tourism.presenter.HaoYouView;
import com.torlelor.mymanor.tourism.presenter.HaoyouPresent;
import com.torlelor.mymanor.widget.CircleImageView;

import nucleus.factory.RequiresPresenter;

import java.util.List;

/**
 * getPresenter() returns the HaoyouPresent named here, and every presenter call passes tag along
 * with the ids.
 */
@RequiresPresenter(value = HaoyouPresent.class)
public class HaoyouActivity extends BasePresentActivity<HaoyouPresent> implements HaoYouView{

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;

    @InjectView(R.id.remen_relativeLayout)
    RelativeLayout remen_relativeLayout;

    @InjectView(R.id.user_touxiang)
    CircleImageView user_touxiang;

    @InjectView(R.id.user_name)
    TextView user_name;

    @InjectView(R.id.user_qianming)
    TextView user_qianming;

    @InjectView(R.id.fensi_number)
    TextView fensi_number;

    @InjectView(R.id.haoyou_number)
    TextView haoyou_number;

    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;

    @InjectView(R.id.relativeLayout_01)
    RelativeLayout relativeLayout_01;

    @InjectView(R.id.relativeLayout_02)
    LinearLayout relativeLayout_02;

    @InjectView(R.id.view_1)
    View view_1;

    @InjectView(R.id.friend_relativeLayout)
    RelativeLayout friend_relativeLayout;

    @InjectView(R.id.friend_text)
    TextView friend_text;

    //列表集合
    private List<HaoYouDongTaiResult.DataBean> list;
    //列表适配器
    private DongTaiAdapter adapter;
    //布局管理器
    private LinearLayoutManager manager;
    //是否登录
    private Boolean isLogin;
    //工具类
    private PreferencesUtil preferencesUtil;
    //被查看用户id
    private String userid;
    //标志位
    private String flag;
    //用户id
    private String user_id;
    //TAG
    private String tag = "HaoyouActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haoyou);

        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        isLogin = preferencesUtil.isLogin();
        user_id = preferencesUtil.getUserId();


        Intent intent = getIntent();
        userid = intent.getStringExtra("userid");

        // The user_id read from preferences must not be null for this equals. When the viewed id
        // equals it, the profile is the viewer's own and the friend button is hidden.
        if(user_id.equals(userid)){
            friend_relativeLayout.setVisibility(View.GONE);
        }
        // flag must be present, because both back handlers call flag.equals; only the value 0
        // changes where back goes.
        flag = intent.getStringExtra("flag");
        initView();
        // Starts the load chain; each later step is started from the callbacks below.
        getPresenter().getPersonal(userid,tag);
    }

    private void initView(){

        //返回键添加点击事件
        toolbar.setNavigationOnClickListener((View v) -> {
            // Flag 0 reopens AddFriendActivity with the viewer's own id before closing; any other
            // value just closes. onKeyDown repeats this rule, so keep the two in step.
            if(flag.equals("0")){
                Intent in = new Intent();
                in.setClass(this,AddFriendActivity.class);
                in.putExtra("userid",preferencesUtil.getUserId());
                startActivity(in);
                finish();
            }else{
                finish();
            }
        });

        toolbar_title.setText("个人信息");

        //竖直线性布局
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        // Replaces the manager built just above.
        manager = new LinearLayoutManager(this);
        //设置方向
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        friend_relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 查询是否登陆
                preferencesUtil = PreferencesUtil.getInstance(HaoyouActivity.this);
                isLogin = preferencesUtil.isLogin();
                // Login state is re-read on every click because it can change after onCreate, and
                // a logged-out click does nothing. The label text picks the request, so it must
                // match the strings that getHaoyou, addHaoyou and deleteHaoyou write; any other
                // label sends nothing.
                if(isLogin){
                    user_id = preferencesUtil.getUserId();
                    Log.i("用户Id",user_id);

                    if(friend_text.getText().equals("加好友")){

                        getPresenter().addHaoyou(user_id,userid,tag);

                    }else if(friend_text.getText().equals("删除好友")){

                        getPresenter().deleteHaoyou(user_id,userid,tag);

                    }

                }

            }
        });

    }



    @Override
    public void getResult(PersonalResult data) {
        Log.i("状态值",""+data.status);
        // Only status 1 fills the header. The signature keeps its layout text when it is null or
        // empty, and the avatar shows the placeholder while Glide loads it.
        if(data.status == 1){
            user_name.setText(data.data.nick_name);

            if(data.data.qianming != null && !data.data.qianming.equals("")){
                user_qianming.setText(data.data.qianming);
            }

            if(data.data.avatar != null){
                Log.i("用户头像",data.data.avatar);
                Glide.with(this)
                        .load(data.data.avatar)
                        .placeholder(R.drawable.default_image)
                        .into(user_touxiang);
            }else{
                Log.i("用户头像","数据为空");
            }
        }

        // This runs whatever the status is, so a failed profile load does not stop the rest of the
        // chain.
        getPresenter().getFensi(userid,tag);
        
    }

    @Override
    public void getFenSiResult(FenSiShuResult data) {
        if(data.status == 1){
            // Passing an int count directly would pick TextView's resource-id overload; the
            // empty-string prefix makes it text.
            fensi_number.setText(""+data.data.fensi);
            haoyou_number.setText(""+data.data.friends);
        }

        // Also unconditional, so the feed still loads when the counts fail.
        getPresenter().getDongTai(userid,tag);
    }


    @Override
    public void getDongTai(HaoYouDongTaiResult data) {

        // 查询是否登陆
        preferencesUtil = PreferencesUtil.getInstance(this);
        isLogin = preferencesUtil.isLogin();
        // The friend label is fetched only when the viewer is logged in. Otherwise LoginActivity
        // opens with page 100 while this screen stays open underneath, and the feed below is still
        // filled.
        if(isLogin){
            user_id = preferencesUtil.getUserId();
            Log.i("用户Id",user_id);

            getPresenter().getHaoyou(user_id,userid,tag);

        }else{
            Intent intent = new Intent();
            intent.putExtra("page","100");
            intent.setClass(this,LoginActivity.class);
            startActivity(intent);
        }



        // On status 1 a new adapter is built over data.data, and the field list is replaced, so
        // the click handler below reads the rows now shown.
        if(data.status == 1){
            list = data.data;

            adapter = new DongTaiAdapter(this,list,0);
            recyclerView.setLayoutManager(manager);

            recyclerView.setNestedScrollingEnabled(false);

            recyclerView.setAdapter(adapter);

            // 动态列表中，点击其中一条，进入文章详情或者活动详情
            adapter.setItemClickListener(new DongTaiAdapter.MyItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {

                    if(list == null)
                        return;

                    Intent intent=new Intent();

                    // The two checks are separate ifs, but a flag equals at most one of the
                    // strings, so at most one screen opens. Articles open for a result with
                    // request code 1; activities open plainly with flag 3.
                    if(list.get(postion).flag.equals("article")) {

                        String ids = list.get(postion).ids;
                        intent.setClass(HaoyouActivity.this, FaXianDetailActivity.class);
                        intent.putExtra("ids", ids);
                        startActivityForResult(intent, 1);

                    }if(list.get(postion).flag.equals("activity")) {
                        String ids = list.get(postion).ids;

                        Intent intent_01=new Intent(HaoyouActivity.this,HuoDongDetailActivity.class);
                        intent_01.putExtra("ids",ids);
                        intent_01.putExtra("flag","3");
                        startActivity(intent_01);

                    }
                }

                @Override
                public void deletePhone(View view, int postion) {

                }
            });



        }
        
    }

    @Override
    public void getHaoyou(EmptyResult data) {

        // 查询是否登陆
        preferencesUtil = PreferencesUtil.getInstance(this);
        isLogin = preferencesUtil.isLogin();
        if (isLogin) {
            Log.i("什么值", "" + data.status);

            // Status 1 shows 删除好友 and status 2 shows 加好友. Any other status leaves the label as it
            // was, and logged-out viewers always see 加好友.
            if (data.status == 1) {
                friend_text.setText("删除好友");
            }

            if (data.status == 2) {
                friend_text.setText("加好友");
            }
        }else{
            friend_text.setText("加好友");
        }
        
    }

    @Override
    public void addHaoyou(EmptyResult data) {

        // Success flips the label and closes the screen; failure shows the server's msg in a toast
        // and leaves the label as it was.
        if(data.status == 1){
            Toast.makeText(this,"添加好友成功",Toast.LENGTH_SHORT).show();
            friend_text.setText("删除好友");
            finish();

        }else{
            Toast.makeText(this,data.msg,Toast.LENGTH_SHORT).show();
        }
        
    }

    @Override
    public void deleteHaoyou(EmptyResult data) {

        // Mirrors addHaoyou for removal: success relabels and closes, and failure shows msg in a
        // toast.
        if(data.status == 1){
            Toast.makeText(this,"删除好友成功",Toast.LENGTH_SHORT).show();
            friend_text.setText("加好友");
            finish();
        }else{
            Toast.makeText(this,data.msg,Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getHaoYouDongTai(HaoYouDongTaiResult data) {

    }

    @Override
    public void deleteAlbums(EmptyResult data) {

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
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Mirrors the toolbar handler for the back key; the key is then still passed on to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(flag.equals("0")){
                Intent in = new Intent();
                in.setClass(this,AddFriendActivity.class);
                in.putExtra("userid",preferencesUtil.getUserId());
                startActivity(in);
                finish();
            }else{
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
