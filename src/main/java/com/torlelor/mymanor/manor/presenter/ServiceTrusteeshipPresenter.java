/*
 * Drives the trusteeship screens: a paged trusteeship list for a user, status and dapengId, saving
 * an evaluation, updating one entrust record, and loading one trusteeship's detail. Requests 1 and
 * 4 go through ManorApiService, and requests 2 and 3 go through ApiService, which is why onDestroy
 * cancels on both. Each public method writes the fields its request reads and then calls start
 * with that request's id.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.ServiceTrusteeshipView;

import app.api.ManorApiService;
import app.api.ApiService;

public class ServiceTrusteeshipPresenter extends BasePresenter<ServiceTrusteeshipView> {
	private String userId;
	private String status;
	private String dapengId;
	private String page_index;
	private String page_size;
	private String tag;
	private String pingjiarid;
	private String fuwurid;
	private String shenqingid;
	private String pingjianr;
	private String pingjiadj;
	/**
	 * Shared by requests 3 and 4: updateTuoguan and getWuYeTrusteeshipDetail both overwrite it.
	 */
	private String tuoguansid;

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		restartableFirst(1,
				()-> ManorApiService.getInstance().getWuYeTrusteeshipList(userId,status,dapengId,page_index,page_size,tag),
				(v, result)-> v.getResult(result),
				(v, error)->v.showError(getError(error)));

		restartableFirst(2,
				()-> ApiService.getInstance().saveEvaluation(pingjiarid,fuwurid,shenqingid,pingjianr,pingjiadj,tag),
				(v, result)-> v.savePingjia(result),
				(v, error)->v.showError(getError(error)));
		restartableFirst(3,
				()-> ApiService.getInstance().updateEntrust(tuoguansid,tag),
				(v, result)-> v.updateTuoguan(result),
				(v, error)->v.showError(getError(error)));
		restartableFirst(4,
				()-> ManorApiService.getInstance().getTrusteeShipDetail(tuoguansid,tag),
				(v, result)-> v.getWuYeTrusteeshipDetail(result),
				(v, error)->v.showError(getError(error)));
	}

	/**
	 * page_index and page_size are passed unchanged as strings to the list request.
	 */
	public void getWuYeTrusteeship(String userId,String status,String dapengId, String page_index, String page_size, String tag){
		this.userId=userId;
		this.status=status;
		this.dapengId=dapengId;
		this.page_index=page_index;
		this.page_size=page_size;
		this.tag=tag;
		start(1);
	}

	/**
	 * Request 2 passes pingjiarid, fuwurid, shenqingid, pingjianr and pingjiadj to saveEvaluation
	 * in this order, so the argument order here must match.
	 */
	public void savePingjia(String pingjiarid,String fuwurid,String shenqingid,String pingjianr,String pingjiadj,String tag){
		this.pingjiarid=pingjiarid;
		this.fuwurid=fuwurid;
		this.shenqingid=shenqingid;
		this.pingjianr=pingjianr;
		this.pingjiadj=pingjiadj;
		this.tag=tag;
		start(2);
	}

	public  void updateTuoguan(String tuoguansid,String tag){
		this.tuoguansid=tuoguansid;
		this.tag=tag;
		start(3);
	}

	public void getWuYeTrusteeshipDetail(String tuoguansid,String tag){
		this.tuoguansid=tuoguansid;
		this.tag=tag;
		start(4);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels through ManorApiService and ApiService with the tag from the most recent call.
		ManorApiService.getInstance().cancelRequest(tag);
		ApiService.getInstance().cancelRequest(tag);
	}
}
