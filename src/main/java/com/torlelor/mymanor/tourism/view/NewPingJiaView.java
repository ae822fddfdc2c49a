/*
 * Binds BaseView to NewPingJia and adds getImageUrl, which receives an UpLoadImageResult.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.NewPingJia;
import com.torlelor.mymanor.bean.UpLoadImageResult;

public interface NewPingJiaView extends BaseView<NewPingJia> {

    void getImageUrl(UpLoadImageResult result);
}
