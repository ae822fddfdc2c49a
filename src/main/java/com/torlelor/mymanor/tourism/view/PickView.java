/*
 * Binds BaseView to PickResult and adds deletePick, which receives an EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.PickResult;

public interface PickView extends BaseView<PickResult> {
    void deletePick(EmptyResult result);
}
