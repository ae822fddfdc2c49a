/*
 * Binds BaseView to NGHuoDongbean and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.NGHuoDongbean;

public interface NGHuoDOngView extends BaseView<NGHuoDongbean> {
}
