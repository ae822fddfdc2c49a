/*
 * View contract that receives CircleFriendsDetailResult through BaseView, with a separate
 * savePinglun callback carrying an EmptyResult.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CircleFriendsDetailResult;
import com.torlelor.mymanor.bean.EmptyResult;

public interface CircleofFriendsDetailView extends BaseView<CircleFriendsDetailResult> {
    void savePinglun(EmptyResult emptyResult);
}
