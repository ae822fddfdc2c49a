/*
 * View contract that receives VideoPlayResult through BaseView, and a ShareResult through
 * ShiPinShare.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.VideoPlayResult;

public interface VideoPlayView extends BaseView<VideoPlayResult> {
    void ShiPinShare(ShareResult result);
}
