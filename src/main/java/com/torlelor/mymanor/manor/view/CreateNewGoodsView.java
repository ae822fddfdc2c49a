/*
 * View contract that takes EmptyResult through BaseView, and an UpLoadImageResult through the
 * separate sendImage callback.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;

public interface CreateNewGoodsView extends BaseView<EmptyResult> {
    void sendImage(UpLoadImageResult upLoadImageResult);
}
