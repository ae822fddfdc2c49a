/*
 * Receives the data for a settlement form: BaseView carries SettledMessageResult, and further
 * callbacks deliver company property options, settled types, an uploaded image as SaveImage, and
 * the submit status.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.CompanyPropertyResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.bean.SettledMessageResult;
import com.torlelor.mymanor.bean.SettledTypeResult;
import com.torlelor.mymanor.bean.SubmitStatusResult;

public interface SettledMessageView extends BaseView<SettledMessageResult> {
    /**
     * Addresses come in a SettledMessageResult, the same type the base callback uses.
     */
    void getAddress(SettledMessageResult settledMessageResult);

    void getCompanyNature(CompanyPropertyResult result);

    void getSettledType(SettledTypeResult result);

    void uploadImage(SaveImage saveImage);

    void getSubmitStatus(SubmitStatusResult result);
}
