/*
 * Receives a YuDingDetailResult through BaseView, an EmptyResult through shouHuo, a SaoMaResult
 * through saoMa, and a DingDanAddress through getAddress.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.DingDanAddress;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SaoMaResult;
import com.torlelor.mymanor.bean.YuDingDetailResult;

public interface YuDingDetailView extends BaseView<YuDingDetailResult> {

    void shouHuo(EmptyResult emptyResult);

    void saoMa(SaoMaResult saoMaResult);

    void getAddress(DingDanAddress dingDanAddress);
}
