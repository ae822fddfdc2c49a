/*
 * Requests video data for a greenhouseid (request 1) and shares an item by type and id (request
 * 2), handing the results to getResult and ShiPinShare. Each public method fills the fields its
 * request reads before calling start. onDestroy cancels with the tag from whichever method ran
 * last.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.VideoPlayView;

import app.api.ApiService;

public class VideoPlayPresenter extends BasePresenter<VideoPlayView> {
	private String tag;
	private String greenhouseid;
	private String type;
	private String id;

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		restartableFirst(1,
				()-> ApiService.getInstance().getVideo(greenhouseid,tag),
				(v, result)-> v.getResult(result),
				(v, error)->v.showError(getError(error)));

		restartableFirst(2,
				()-> ApiService.getInstance().shareItem(type,id,tag),
				(v, result)-> v.ShiPinShare(result),
				(v, error)->v.showError(getError(error)));
	}

	public void getShiPinShare(String type,String id,String tag){
		this.type=type;
		this.id=id;
		this.tag=tag;
		start(2);
	}


	public void getVideoPath(String greenhouseid,String tag){
		this.greenhouseid=greenhouseid;
		this.tag=tag;
		start(1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ApiService.getInstance().cancelRequest(tag);
	}
}
