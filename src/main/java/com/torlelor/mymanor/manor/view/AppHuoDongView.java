/*
 * View contract that receives ActivityResult data through the BaseView callbacks alone.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.ActivityResult;

public interface AppHuoDongView extends BaseView<ActivityResult> {

}
