/*
 * Specializes BaseView to ConfirmResult and adds getAllRecordList, which receives a RecordResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ConfirmResult;
import com.torlelor.mymanor.bean.RecordResult;

public interface MemberUpView extends BaseView<ConfirmResult>{
    void getAllRecordList(RecordResult recordResult);
}
