/*
 * Loads one tool's detail by code (request 1) and pays for tools (request 2), with results going
 * to getResult and PayTools on the view. Both methods set fields before start because the lambdas
 * read them when they run.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.ToolListOneView;

import app.api.ApiService;

public class ToolListOnePresenter extends BasePresenter<ToolListOneView> {
	private String tag;
	private String code;
	private String yonghuid;
	private String order;
	private int ALlPrice;
	private String coin;

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		restartableFirst(1,
				()-> ApiService.getInstance().getToolDetail(code,tag),
				(v, result)-> v.getResult(result),
				(v, error)->v.showError(getError(error)));

		restartableFirst(2,
				()-> ApiService.getInstance().payTool(yonghuid,order,ALlPrice,code,coin,tag),
				(v, result)-> v.PayTools(result),
				(v, error)->v.showError(getError(error)));
	}
	public void viewTool(String code,String tag){
		this.code=code;
		this.tag=tag;
		start(1);
	}

	/**
	 * The token argument is stored as tag, so it is both passed to payTool and used for cancelling
	 * in onDestroy. code is shared with viewTool and is overwritten here.
	 */
	public  void PayTools(String yonghuid, String order, int ALlPrice, String code, String coin, String token){
		this.yonghuid=yonghuid;
		this.order=order;
		this.ALlPrice=ALlPrice;
		this.code=code;
		this.coin=coin;
		this.tag=token;
		start(2);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ApiService.getInstance().cancelRequest(tag);
	}
}
