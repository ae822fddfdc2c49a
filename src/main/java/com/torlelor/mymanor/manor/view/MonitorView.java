/*
 * View contract that receives AllDeviceDataResult through BaseView, and a GreenHouseResult through
 * getGreenHouse.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.AllDeviceDataResult;
import com.torlelor.mymanor.bean.GreenHouseResult;

public interface MonitorView extends BaseView<AllDeviceDataResult> {
    void getGreenHouse(GreenHouseResult greenHouseResult);
}
