/*
 * Specializes BaseView to SaveImage and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.SaveImage;

public interface GoodDetailView extends BaseView<SaveImage> {
}
