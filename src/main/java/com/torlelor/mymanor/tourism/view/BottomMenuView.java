/*
 * View contract typed on BottomMenuResult; deleting a submenu reports back with a CommonResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.BottomMenuResult;
import com.torlelor.mymanor.bean.CommonResult;

public interface BottomMenuView extends BaseView<BottomMenuResult> {


    void deleteSubmenu(CommonResult result);

}
