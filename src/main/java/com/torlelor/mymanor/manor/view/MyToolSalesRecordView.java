/*
 * View contract that receives MyToolSalesRecordResult through BaseView, and a
 * MyToolRentRecordResult through the separate getRentRecord callback.
 */
package com.torlelor.mymanor.manor.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.MyToolRentRecordResult;
import com.torlelor.mymanor.bean.MyToolSalesRecordResult;

public interface MyToolSalesRecordView extends BaseView<MyToolSalesRecordResult> {
    void getRentRecord(MyToolRentRecordResult result);
}
