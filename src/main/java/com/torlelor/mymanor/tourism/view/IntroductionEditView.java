/*
 * Specializes BaseView to SaveImage and adds one callback that receives an IntroductionEditResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.IntroductionEditResult;
import com.torlelor.mymanor.bean.SaveImage;

public interface IntroductionEditView extends BaseView<SaveImage> {
    void addIntroductionEdit(IntroductionEditResult result);

}
