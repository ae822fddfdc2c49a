/*
 * View contract typed on FaXianDetailResult. It adds a share callback with a ShareResult and two
 * DianZan callbacks, one prefixed show, each taking an EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FaXianDetailResult;
import com.torlelor.mymanor.bean.ShareResult;

public interface FaXianDetailView extends BaseView<FaXianDetailResult> {

    void FaXianShare(ShareResult result);

    void showFaXianDianZan(EmptyResult result);

    void FaXianDianZan(EmptyResult result);
}
