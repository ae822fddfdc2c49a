/*
 * Specializes BaseView to SaveImage and adds addDetailEdit, which delivers an
 * IntroductionDetailEditResult through its own callback.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.IntroductionDetailEditResult;
import com.torlelor.mymanor.bean.SaveImage;

public interface IntroductionDetailEditView extends BaseView<SaveImage>{
    void addDetailEdit(IntroductionDetailEditResult editResult);
}
