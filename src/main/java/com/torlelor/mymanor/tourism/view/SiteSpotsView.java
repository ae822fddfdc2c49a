/*
 * Receives a SiteSpotsResult through BaseView and a ShareResult through TeSeShare.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.SiteSpotsResult;

public interface SiteSpotsView extends BaseView<SiteSpotsResult> {
    void TeSeShare(ShareResult shareResult);
}
