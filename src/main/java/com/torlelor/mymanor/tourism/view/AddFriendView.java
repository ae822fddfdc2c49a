/*
 * View contract typed on AddFriendResult, with one more callback that takes the same result type.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.AddFriendResult;

public interface AddFriendView extends BaseView<AddFriendResult> {
    void addTuiJianFriend(AddFriendResult result);
}
