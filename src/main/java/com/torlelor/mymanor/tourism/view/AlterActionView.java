/*
 * View contract typed on HuoDongDetailResult, with callbacks for a HuoDongTAg, an uploaded
 * SaveImage and two create calls that report EmptyResult; CreateTourismHuoDongView declares the
 * same four callbacks.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.HuoDongDetailResult;
import com.torlelor.mymanor.bean.HuoDongTAg;
import com.torlelor.mymanor.bean.SaveImage;

public interface AlterActionView extends BaseView<HuoDongDetailResult> {

    void getHuoDongTag(HuoDongTAg huoDongTAg);

    void createTourimHuoDong(EmptyResult result);

    void saveImage(SaveImage result);

    void createNewTourimHuoDong(EmptyResult result);
}
