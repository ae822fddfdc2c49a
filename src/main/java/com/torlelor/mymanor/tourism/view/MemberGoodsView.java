/*
 * Specializes BaseView to MemberGoodsReult and adds ChangeMemberGoods, which receives an
 * EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.MemberGoodsReult;

public interface MemberGoodsView extends BaseView<MemberGoodsReult> {
    void ChangeMemberGoods(EmptyResult result);
}
