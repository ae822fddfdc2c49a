/*
 * BaseView carries a ZhifuBaoResult, while getCZisSuccess and WeiXinChongZHi each receive an
 * EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.ZhifuBaoResult;

public interface YEChongZhiView extends BaseView<ZhifuBaoResult> {
    void getCZisSuccess(EmptyResult emptyResult);

    void WeiXinChongZHi(EmptyResult result);
}
