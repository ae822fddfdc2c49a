/*
 * Shows tool rental and sale offers as tabbed pages under a header. After the views are bound,
 * initView sets a back arrow and a title and adds a right-hand action that opens the user's own
 * rental and sale records. It also links the tab strip to a pager filled by
 * ServiceToolViewPageAdapter.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.manor.adapter.ServiceToolViewPageAdapter;
import com.torlelor.mymanor.widget.XHeader;

public class ServiceToolSellActivity extends BasePresentActivity {
    @InjectView(R.id.toolsell_xheader)
    XHeader toolsell_xheader;
    @InjectView(R.id.toolsell_tablayout)
    TabLayout toolsell_tablayout;
    @InjectView(R.id.toolsell_viewpager)
    ViewPager toolsell_viewpager;

    private ServiceToolViewPageAdapter viewPageAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicetoolsell);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        toolsell_xheader.setLeftAsBack(R.drawable.back);
        toolsell_xheader.setTitle("工具租售");
        // Tapping the header's right-hand text opens the records screen with request code 1.
        toolsell_xheader.setRight("我的租售记录", view -> startActivityForResult(new Intent(ServiceToolSellActivity.this,MyToolSalesRecordActivity.class),1));
        toolsell_tablayout.setupWithViewPager(toolsell_viewpager);
        viewPageAdapter =new ServiceToolViewPageAdapter(getSupportFragmentManager());
        toolsell_viewpager.setAdapter(viewPageAdapter);
    }
}
