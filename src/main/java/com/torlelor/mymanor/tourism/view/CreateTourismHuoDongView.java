/*
 * View contract typed on SaveImage. It repeats the tag, image and two create callbacks of
 * AlterActionView and adds getAction, which delivers a NewHuoDongDetailResult; saveImage takes the
 * same SaveImage type as the base contract.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.HuoDongTAg;
import com.torlelor.mymanor.bean.NewHuoDongDetailResult;
import com.torlelor.mymanor.bean.SaveImage;

public interface CreateTourismHuoDongView extends BaseView<SaveImage> {

    void getHuoDongTag(HuoDongTAg huoDongTAg);

    void createTourimHuoDong(EmptyResult result);

    void saveImage(SaveImage saveImage);

    void getAction(NewHuoDongDetailResult result);

    void createNewTourimHuoDong(EmptyResult result);

}
