/*
 * Binds BaseView to StoreDetailAppraiseResult and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.StoreDetailAppraiseResult;

public interface StoreDetailAppraiseView extends BaseView<StoreDetailAppraiseResult> {
}
