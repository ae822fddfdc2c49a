/*
 * Receives a ScenicManagerResult through BaseView and an EmptyResult once a delete completes.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.ScenicManagerResult;

public interface ScenicManagerView extends BaseView<ScenicManagerResult> {
    void delete(EmptyResult result);
}
