/*
 * Builds three fee tabs over the base pager, each a ServicePayWaterElectricFragment made by
 * getServiceTrusteeshipFragment with its meter code. Page i takes both its fragment and its title
 * from index i, so the two lists must stay in the same order.
 */
package com.torlelor.mymanor.manor.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.torlelor.mymanor.manor.fragment.ServicePayWaterElectricFragment;

import java.util.Arrays;

/**
 * The fee tabs by meter code: water ("0"), electricity ("1") and network ("2").
 */
public class ServicePayWaterElectricAdapter extends InGreenHousePagerAdapter {

    public ServicePayWaterElectricAdapter(FragmentManager fm) {
        super(Arrays.<Fragment>asList(ServicePayWaterElectricFragment.getServiceTrusteeshipFragment("0"),
                ServicePayWaterElectricFragment.getServiceTrusteeshipFragment("1"),
                ServicePayWaterElectricFragment.getServiceTrusteeshipFragment("2")),
                Arrays.asList("水费", "电费", "网费"), fm);
    }
}
