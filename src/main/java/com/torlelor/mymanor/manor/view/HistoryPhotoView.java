/*
 * View contract that receives HistoryPhotoResult through the BaseView callbacks only.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.HistoryPhotoResult;

public interface HistoryPhotoView extends BaseView<HistoryPhotoResult> {
}
