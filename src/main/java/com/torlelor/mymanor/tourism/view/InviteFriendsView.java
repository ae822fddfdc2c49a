/*
 * Specializes BaseView to ShareResult, while getSMS delivers a second ShareResult separately.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ShareResult;

public interface InviteFriendsView extends BaseView<ShareResult> {
    void getSMS(ShareResult result);
}
