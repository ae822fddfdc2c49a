/*
 * Loads one page of orders of a given type and passes the result to the view. getOrderlistData
 * stores type, page, page size and tag in fields and then runs request 1, whose lambda reads them
 * when it runs. onDestroy cancels requests with the stored tag.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.OrderListView;

import app.api.ApiService;

public class OrderListPresenter extends BasePresenter<OrderListView>{
	private String orderTye;
	private String page;
	private String pageSize;
	private String tag;
	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		restartableFirst(1,
				()-> ApiService.getInstance().getOrderList(orderTye,page,pageSize,tag),
				(v,result)->v.getResult(result),
				(v,error)->v.showError(getError(error)));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ApiService.getInstance().cancelRequest(tag);
	}

	public void getOrderlistData(String orderTye,String page,String pageSize,String tag){
		this.orderTye=orderTye;
		this.page=page;
		this.pageSize=pageSize;
		this.tag=tag;
		start(1);
	}
}
