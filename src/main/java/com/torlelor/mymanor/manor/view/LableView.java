/*
 * View contract that takes Lables through BaseView, and an UpLoaderImageBean through upLoader.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.Lables;
import com.torlelor.mymanor.bean.UpLoaderImageBean;

public interface LableView extends BaseView<Lables> {
    void upLoader(UpLoaderImageBean upLoaderImageBean);
}
