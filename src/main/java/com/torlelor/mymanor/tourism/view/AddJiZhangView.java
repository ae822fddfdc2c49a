/*
 * View contract typed on EmptyResult that also receives an AllGoodsResult through its AllGoods
 * callback.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.AllGoodsResult;
import com.torlelor.mymanor.bean.EmptyResult;

public interface AddJiZhangView extends BaseView<EmptyResult> {


    void AllGoods(AllGoodsResult result);
}
