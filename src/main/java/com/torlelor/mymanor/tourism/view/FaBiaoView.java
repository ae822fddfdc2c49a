/*
 * View contract typed on SaveImage, with a save callback that receives only an EmptyResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.SaveImage;

public interface FaBiaoView extends BaseView<SaveImage> {

    void getFabiaoSave(EmptyResult result);

}
