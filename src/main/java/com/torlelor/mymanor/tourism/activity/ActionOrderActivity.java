/*
 * Shows one user's activity orders as swipeable pages with tabs. onCreate inflates the layout,
 * binds the views and reads the user id from the launching intent, then builds a pager adapter
 * with that id. The tab layout is linked to the pager so the tabs follow its pages. The toolbar's
 * navigation button and the back key both close the screen, and onDestroy passes cleanup to the
 * adapter.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.tourism.adapter.ActionOrderAdapter;

public class ActionOrderActivity extends BasePresentActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.right_textView)
    TextView right_textView;
    @InjectView(R.id.action_tablayout)
    TabLayout action_tablayout;
    @InjectView(R.id.action_viewpager)
    ViewPager action_viewpager;

    private String userId;

    private ActionOrderAdapter adapter;

    private String tag = "ActionOrderActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_order);
        // Binding has to come after setContentView because the required views are looked up in the
        // inflated layout. initView depends on these fields.
        ButterKnife.inject(this);
        // The launching intent must carry extras with a "userid" string, and that value is handed
        // to the pager adapter.
        userId = getIntent().getExtras().getString("userid");
        initView();
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar_title.setText("活动订单");
        right_textView.setVisibility(View.GONE);

        adapter = new ActionOrderAdapter(getSupportFragmentManager(),userId);
        action_viewpager.setAdapter(adapter);//给ViewPager设置适配器
        action_tablayout.setupWithViewPager(action_viewpager);//将TabLayout和ViewPager关联起来。
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen and returns true, so the superclass never receives it.
        // All other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;

            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Only delegates to the superclass. userId is not saved here, so on recreation onCreate reads
     * it from the intent again.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.removeAllFragment();
    }

}
