/*
 * View contract typed on ActionBaoMingResult, with two more callbacks that also receive an
 * ActionBaoMingResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ActionBaoMingResult;

public interface ActionBaoMingView extends BaseView<ActionBaoMingResult> {


    void getBaoMingWXF(ActionBaoMingResult result);

    void getBaoMingYWC(ActionBaoMingResult result);
}
