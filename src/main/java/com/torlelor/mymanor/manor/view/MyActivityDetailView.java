/*
 * View contract that shares ActivityDetailResult with ActivityDetailView. It adds canaleName,
 * which carries an EmptyResult, and myPartake, which carries a MyJoinActivityResult.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ActivityDetailResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.MyJoinActivityResult;

public interface MyActivityDetailView extends BaseView<ActivityDetailResult> {
    void canaleName(EmptyResult emptyResult );
    void myPartake(MyJoinActivityResult myJoinActivityResult);
}
