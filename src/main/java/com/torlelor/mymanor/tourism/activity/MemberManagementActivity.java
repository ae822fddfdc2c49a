/*
 * Shows a member-management menu for one scenic area and sends the user to the matching sub-screen
 * on each tap. onCreate inflates the layout, has ButterKnife fill the view fields, reads scenic_id
 * and scenic_name from the launching intent, and then wires the listeners in initView. Each menu
 * entry starts its target activity with scenic_id, and the list and new-member entries also pass
 * scenic_name. initBanner configures the ConvenientBanner from datalist and auto-rotates it when
 * there is more than one page.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.TopResult;
import com.torlelor.mymanor.tourism.adapter.PageBannerAdapter_;

import java.util.List;

public class MemberManagementActivity extends BasePresentActivity {
    /**
     * Delay in milliseconds between automatic banner page turns, passed to startTurning.
     */
    private static final long bannerTuringTime = 4000;
    /**
     * Both come from the launching intent's extras and are forwarded unchanged to the screens
     * opened from here.
     */
    private String scenic_id,scenic_name;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.banner)
    ConvenientBanner banner;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.huyuanliebiao)
    TextView huiyuanliebiao;
    @InjectView(R.id.xianjianhuiyuan)
    TextView xinjianhuiyuan;
    @InjectView(R.id.zhangdan)
    TextView zhangdan;
    @InjectView(R.id.chongzhi)
    TextView chongzhi;
    @InjectView(R.id.guashi)
    TextView guashi;
    @InjectView(R.id.membergoods)
    TextView membergoods;
    @InjectView(R.id.jizhang)
    TextView jizhang;
    private List<TopResult.DataBean.BannerBean> datalist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_management);
        ButterKnife.inject(this);
        // The launching intent must carry an extras bundle; a missing key makes getString return
        // null, and that null is then passed on to every sub-screen.
        Bundle bundle= getIntent().getExtras();
        scenic_id=bundle.getString("scenic_id");
        scenic_name=bundle.getString("scenic_name");
        Log.i("园区数据",scenic_id);
        // initView touches the annotated view fields, so it must stay after setContentView and
        // ButterKnife.inject(this).
        initView();

    }
    private void initBanner(){
        // The lambda builds a PageBannerAdapter_ over datalist for the pages, and manual paging
        // lets the user swipe as well.
        banner.setPages(()->new PageBannerAdapter_(this,datalist),datalist)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator,R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                .setManualPageable(true);
        // With a single entry (size 1) there is nothing to rotate, so auto-turning starts only for
        // two or more entries, each shown for 4000 ms.
        if(datalist.size()>1){
            banner.startTurning(bannerTuringTime);
        }
    }

    private void initView() {
        // The navigation icon just closes this screen, returning to whatever activity launched it.
        toolbar.setNavigationOnClickListener((View v)->{
            finish();
        });
        toolbar_title.setText("会员管理");
        // The member list and new-member screens receive both scenic_id and scenic_name; the
        // BillQueryActivity, MemberUpActivity, MemberReportActivity, MemberGoodsActivity and
        // JiZhangActivity entries below pass scenic_id only.
        huiyuanliebiao.setOnClickListener((View v)->{
            Intent intent=new Intent();
            intent.setClass(MemberManagementActivity.this,MemberListActivity.class);
            intent.putExtra("scenic_id",scenic_id);
            intent.putExtra("scenic_name",scenic_name);
            startActivity(intent);
        });
        xinjianhuiyuan.setOnClickListener((View v)->{
            Intent intent=new Intent();
            intent.setClass(MemberManagementActivity.this,AddMemberActivity.class);
            intent.putExtra("scenic_id",scenic_id);
            intent.putExtra("scenic_name",scenic_name);
            startActivity(intent);
        });
        zhangdan.setOnClickListener((View v)->{
            Intent intent=new Intent();
            intent.setClass(MemberManagementActivity.this,BillQueryActivity.class);
            intent.putExtra("scenic_id",scenic_id);
            startActivity(intent);
        });
        chongzhi.setOnClickListener((View v)->{
            Intent intent=new Intent();
            // MemberUpActivity also reads a phone extra, which this path does not set, so its
            // phone field starts empty.
            intent.setClass(MemberManagementActivity.this,MemberUpActivity.class);
            intent.putExtra("scenic_id",scenic_id);
            startActivity(intent);
        });
        guashi.setOnClickListener((View v)->{
            Intent intent=new Intent();
            intent.setClass(MemberManagementActivity.this,MemberReportActivity.class);
            intent.putExtra("scenic_id",scenic_id);
            startActivity(intent);
        });
        membergoods.setOnClickListener((View v)->{
            Intent intent=new Intent();
            intent.putExtra("scenic_id",scenic_id);
            intent.setClass(MemberManagementActivity.this,MemberGoodsActivity.class);
            startActivity(intent);
        });
        jizhang.setOnClickListener((View v)->{
            Intent intent=new Intent();
            intent.putExtra("scenic_id",scenic_id);
            intent.setClass(MemberManagementActivity.this,JiZhangActivity.class);
            startActivity(intent);
        });
    }
}
