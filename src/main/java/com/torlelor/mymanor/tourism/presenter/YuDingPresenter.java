/*
 * Presenter for YuDingView that declares a scenic id and tag but registers no requests.
 */
package com.torlelor.mymanor.tourism.presenter;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.YuDingView;

public class YuDingPresenter extends BasePresenter<YuDingView> {
    private String scenic_id;

    private String tag;

}
