/*
 * View contract that receives ActivityResult through BaseView, as AppHuoDongView does, plus a
 * MyJoinListResult through getMyJoinActivity.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ActivityResult;
import com.torlelor.mymanor.bean.MyJoinListResult;

public interface MyActivityView extends BaseView<ActivityResult> {
    void getMyJoinActivity(MyJoinListResult myJoinListResult);
}
