/*
 * View contract typed on YuDingDetailResult, plus one callback for adding a PingJia, which gets an
 * EmptyResult, and one for an UpLoadImageResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.bean.YuDingDetailResult;

public interface AddPingJiaView  extends BaseView<YuDingDetailResult>{

    void addPingJia(EmptyResult result);

    void getUpLoadImage(UpLoadImageResult result);

}
