/*
 * Shows the user's activities screen, which has a toolbar, two buttons that open other screens,
 * and a two-tab pager. onCreate inflates the layout, binds the views, reads the "userid" extra
 * from the starting intent and then calls initView. initView wires the listeners and builds the
 * pager, pairing tab titles with fragments by list index. onDestroy clears static fragment fields
 * on the two fragment classes.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.manor.adapter.InGreenHousePagerAdapter;
import com.torlelor.mymanor.tourism.fragment.MyActionCanyuFragment;
import com.torlelor.mymanor.tourism.fragment.MyActionFaqiFragment;

import java.util.ArrayList;
import java.util.List;

public class MyActionActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.canyu_action)
    LinearLayout canyu_action;
    @InjectView(R.id.fabu_action)
    LinearLayout fabu_action;
    @InjectView(R.id.tab_layout)
    TabLayout mTabLayout;
    @InjectView(R.id.viewPager)
    ViewPager mViewPager;
    private String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_action);
        // Must run after setContentView so the views exist, and before initView, which uses the
        // bound fields.
        ButterKnife.inject(this);
        // Precondition: the starting intent must carry extras holding a "userid" string, because
        // getExtras() returns null when there are none.
        userid = getIntent().getExtras().getString("userid");
        initView();
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar_title.setText("我的活动");
        // Both buttons forward the userid captured in onCreate as an extra.
        // MyActionReleaseActivity itself reads the user id from PreferencesUtil instead.
        canyu_action.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("userid",userid);
            intent.setClass(this,ActionOrderActivity.class);
            startActivity(intent);
        });
        fabu_action.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("userid",userid);
            intent.setClass(this,MyActionReleaseActivity.class);
            startActivity(intent);

        });
        // The two lists are matched by index: title 0 labels the first fragment and title 1 labels
        // the second, so any change must keep both lists in step.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        
        titleList.add("我发起的");
        titleList.add("我参与的");
        fragmentList.add(MyActionFaqiFragment.getMyActionFaqiFragment());
        fragmentList.add(MyActionCanyuFragment.getMyActionCanyuFragment());
        InGreenHousePagerAdapter adapter = new InGreenHousePagerAdapter(fragmentList, titleList, getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // Runs after setAdapter because setupWithViewPager builds its tabs from the pager's
        // current adapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static fragment fields on both fragment classes when this activity is
        // destroyed.
        MyActionFaqiFragment.myActionFaqiFragment = null;
        MyActionCanyuFragment.myActionCanyuFragment = null;
    }
}
