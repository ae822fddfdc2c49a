/*
 * View contract that receives PersonInfoResult through BaseView, and an UpLoadUserHeaderResult
 * through the separate upLoadImage callback.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.PersonInfoResult;
import com.torlelor.mymanor.bean.UpLoadUserHeaderResult;

public interface PersonInfoView extends BaseView<PersonInfoResult> {
    void upLoadImage(UpLoadUserHeaderResult upLoadUserHeaderResult);
}
