/*
 * Specializes BaseView to MemberListResult. getMemberLise delivers another MemberListResult, and
 * deleteMember delivers an EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.MemberListResult;

public interface MemberListView extends BaseView<MemberListResult>{
    void getMemberLise(MemberListResult result);
    void deleteMember(EmptyResult result);
}
