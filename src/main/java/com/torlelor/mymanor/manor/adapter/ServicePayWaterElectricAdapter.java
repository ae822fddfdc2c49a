package com.torlelor.mymanor.manor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlelor.mymanor.manor.fragment.ServicePayWaterElectricFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The fee tabs by meter code: water ("0"), electricity ("1") and network ("2").
 */
public class ServicePayWaterElectricAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public ServicePayWaterElectricAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(ServicePayWaterElectricFragment.getServiceTrusteeshipFragment("0"));
        titles.add("水费");
        fragments.add(ServicePayWaterElectricFragment.getServiceTrusteeshipFragment("1"));
        titles.add("电费");
        fragments.add(ServicePayWaterElectricFragment.getServiceTrusteeshipFragment("2"));
        titles.add("网费");
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
