/*
 * Shows YuDingPageAdapter pages for the stored user in a tabbed ViewPager, opening on a tab chosen
 * by the code extra. onCreate reads code, name, scenic_id and flag from the intent extras and the
 * user id from PreferencesUtil, injects the views, and builds the adapter for that user. Toolbar
 * navigation and the back key follow one rule: flag "1" reopens ScenicDetailActivity, and any
 * other flag closes the screen. Saving or restoring state writes state flag "0" to preferences,
 * and destroying the screen removes the adapter's fragments.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.adapter.YuDingPageAdapter;

public class MyYuDingActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.yuding_tablayout)
    TabLayout yuding_tablayout;
    @InjectView(R.id.yuding_viewpager)
    ViewPager yuding_viewpager;

    private String code;
    private String userid;
    private PreferencesUtil preferencesUtil;
    private YuDingPageAdapter adapter;
    private String flag;
    private String name;
    private String scenic_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_yu_ding);
        preferencesUtil=PreferencesUtil.getInstance(this);
        // The extras bundle and its code entry must be present, because both are dereferenced
        // without a null check.
        Bundle bundle=getIntent().getExtras();
        userid=preferencesUtil.getUserId();
        code=bundle.getString("code");
        name=bundle.getString("name");
        scenic_id=bundle.getString("scenic_id");
        flag=bundle.getString("flag");
        // Injection comes after setContentView so the ids resolve, and before initView, which uses
        // the views.
        butterknife.ButterKnife.inject(this);
        initView();
        // Runs after initView has set the adapter. Code "0" selects tab 0 and "1" requests tab
        // index 4; any other code leaves the pager on its first page.
        if(code.equals("0")){
            yuding_viewpager.setCurrentItem(0);
        }else if(code.equals("1")){
            yuding_viewpager.setCurrentItem(4);
        }
    }
    private void initView(){
        toolbar.setNavigationOnClickListener(view -> {
            // Only flag "1" reopens ScenicDetailActivity with the scenic_id and name received
            // here. With any other flag, or none, the screen just closes.
            if(flag != null && !flag.isEmpty()){
                if (flag.equals("1")){
                    Intent intent=new Intent();
                    intent.setClass(this, ScenicDetailActivity.class);
                    intent.putExtra("scenic_id",scenic_id);
                    intent.putExtra("name",name);
                    // These extras are fixed values for the detail screen; only scenic_id and name
                    // come from this screen's own intent.
                    intent.putExtra("page","2");
                    intent.putExtra("tag","1");
                    intent.putExtra("flag","1");
                    intent.putExtra("time","0");
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }
            }else{
                finish();
            }
        });
        toolbar_title.setText("我的预订");
        adapter=new YuDingPageAdapter(getSupportFragmentManager(),userid);
        yuding_viewpager.setAdapter(adapter);
        yuding_tablayout.setupWithViewPager(yuding_viewpager);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Follows the same rule as the toolbar navigation. Returning true consumes the back key,
        // so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if(flag != null && !flag.isEmpty()){
                if (flag.equals("1")){
                    Intent intent=new Intent();
                    intent.setClass(this, ScenicDetailActivity.class);
                    intent.putExtra("scenic_id",scenic_id);
                    intent.putExtra("name",name);
                    intent.putExtra("page","2");
                    intent.putExtra("tag","1");
                    intent.putExtra("flag","1");
                    intent.putExtra("time","0");
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }
            }else{
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Writes state flag "0" whenever state is saved; onRestoreInstanceState writes the same
        // value.
        preferencesUtil.setStateFlag("0");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        preferencesUtil.setStateFlag("0");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter is set in initView during onCreate, so it is non-null here once onCreate has
        // reached initView.
        adapter.removeAllFragment();
    }
}
