/*
 * Receives a TeSeDetailsBean through BaseView and a ShareResult through TeSeShare, with the same
 * signature as in SiteSpotsView.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.TeSeDetailsBean;

public interface TeSeDetailsView extends BaseView<TeSeDetailsBean>{
    void TeSeShare(ShareResult shareResult);
}
