/*
 * View contract whose BaseView result is an UpLoadImageResult. The CreateFriendCircleResult
 * arrives separately, through sendFriendCircle.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CreateFriendCircleResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;

public interface CreateFriendCircleView extends BaseView<UpLoadImageResult> {
    void sendFriendCircle(CreateFriendCircleResult createFriendCircleResult);
}
