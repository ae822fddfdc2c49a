/*
 * Specializes BaseView to MyDingDanResult and declares no methods of its own.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.MyDingDanResult;

public interface MyDingDanView extends BaseView<MyDingDanResult>{
}
