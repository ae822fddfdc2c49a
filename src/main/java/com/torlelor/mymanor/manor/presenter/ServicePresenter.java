/*
 * Loads the goods list and passes it to the view. getGoodsList stores the tag and runs request 1,
 * and onDestroy uses the same tag to cancel pending requests through ApiService.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.ServiceView;

import app.api.ApiService;

public class ServicePresenter extends BasePresenter<ServiceView> {
	private String tag;
	private String greenhouseid;

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		restartableFirst(1,
				()-> ApiService.getInstance().getGoodsList(tag),
				(v, result)-> v.getResult(result),
				(v, error)->v.showError(getError(error)));
	}

	public void getGoodsList(String tag){
		this.tag=tag;
		start(1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ApiService.getInstance().cancelRequest(tag);
	}
}
