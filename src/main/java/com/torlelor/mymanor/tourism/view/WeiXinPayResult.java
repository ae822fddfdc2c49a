/*
 * A view interface binding BaseView to EmptyResult, with YDisSuccess and CZisSuccess each also
 * taking an EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;

public interface WeiXinPayResult  extends BaseView<EmptyResult> {
    void YDisSuccess(EmptyResult emptyResult);

    void CZisSuccess(EmptyResult emptyResult);
}
