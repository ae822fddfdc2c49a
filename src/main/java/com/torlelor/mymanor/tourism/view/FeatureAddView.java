/*
 * View contract typed on SaveImage; both the add and the modify callbacks deliver a
 * FeatureAddResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.FeatureAddResult;
import com.torlelor.mymanor.bean.SaveImage;

public interface FeatureAddView extends BaseView<SaveImage> {

    void featureAdd(FeatureAddResult result);

    void featureModify(FeatureAddResult result);
}
