/*
 * View contract that receives ToolListResult through BaseView, and an EmptyResult through
 * PayTools.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.ToolListResult;

public interface ToolListOneView extends BaseView<ToolListResult> {
    void PayTools(EmptyResult result);
}
