/*
 * Shows a payment screen with a header and three tabbed pages. The pages come from
 * ServicePayWaterElectricAdapter on a ViewPager, and the TabLayout is linked to that pager. Each
 * of the first three tabs then gets its own inflated custom layout.
 */
package com.torlelor.mymanor.manor.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.manor.adapter.ServicePayWaterElectricAdapter;
import com.torlelor.mymanor.widget.XHeader;

/**
 * It extends the base presenter activity without a type argument, and this screen makes no
 * presenter calls.
 */
public class ServicePayWaterElectricActivity extends BasePresentActivity {

    @InjectView(R.id.service_paywaterelectric_xheader)
    XHeader service_paywaterelectric_xheader;
    @InjectView(R.id.service_paywaterelectric_tablayout)
    TabLayout service_paywaterelectric_tablayout;
    @InjectView(R.id.service_paywaterelectric_viewpager)
    ViewPager service_paywaterelectric_viewpager;

    private ServicePayWaterElectricAdapter adapter;

    private TabLayout.Tab tab0;
    private TabLayout.Tab tab1;
    private TabLayout.Tab tab2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicepaywaterelectric);
        ButterKnife.inject(this);

        initView();
    }

    private void initView() {
        service_paywaterelectric_xheader.setTitle("缴费服务");
        service_paywaterelectric_xheader.setLeftAsBack(R.drawable.back);
        // Uses the support fragment manager, so the pages are fragments.
        adapter = new ServicePayWaterElectricAdapter(getSupportFragmentManager());
        service_paywaterelectric_viewpager.setAdapter(adapter);
        // This builds the tabs from the adapter's pages, so it must run before initTabTitleIcon
        // reads them.
        service_paywaterelectric_tablayout.setupWithViewPager(service_paywaterelectric_viewpager);
        initTabTitleIcon();
    }



    private void initTabTitleIcon() {
        // The adapter must supply at least three pages. Otherwise getTabAt returns null and
        // setCustomView below throws.
        tab0 = service_paywaterelectric_tablayout.getTabAt(0);
        tab1 = service_paywaterelectric_tablayout.getTabAt(1);
        tab2 = service_paywaterelectric_tablayout.getTabAt(2);
        // Inflated with no parent, so each tab view gets its layout parameters from the tab it is
        // placed in.
        tab0.setCustomView(getLayoutInflater().inflate(R.layout.customtab0, null));
        tab1.setCustomView(getLayoutInflater().inflate(R.layout.customtab1, null));
        tab2.setCustomView(getLayoutInflater().inflate(R.layout.customtab2, null));
    }
}
