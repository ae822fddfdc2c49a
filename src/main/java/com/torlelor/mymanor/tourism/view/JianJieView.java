/*
 * Specializes BaseView to ScenicDescribeResult and adds getLatLng, which receives a SubmenuResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ScenicDescribeResult;
import com.torlelor.mymanor.bean.SubmenuResult;

public interface JianJieView extends BaseView<ScenicDescribeResult> {
    void getLatLng(SubmenuResult result);
}
