/*
 * Binds BaseView to ScenicStoreResult and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ScenicStoreResult;

public interface ScenicStoreSearchView extends BaseView<ScenicStoreResult> {
}
