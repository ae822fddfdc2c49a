/*
 * View contract that receives activity detail results through BaseView, plus an EmptyResult from
 * saveCanyur.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ActivityDetailResult;
import com.torlelor.mymanor.bean.EmptyResult;

public interface ActivityDetailView extends BaseView<ActivityDetailResult> {
    void saveCanyur(EmptyResult emptyResult);
}
