/*
 * View contract that receives FriendCricleResult data through the BaseView callbacks only.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.FriendCricleResult;

public interface CircleOfFriendsView extends BaseView<FriendCricleResult> {
}
