/*
 * Presenter that makes three position and site requests: id 1 calls getPosition, id 2 calls
 * getSitesByPosition with a location and ids, and id 3 calls getMapShare. Each public method
 * stores its arguments and tag, then starts its id. Results go to getResult, getSitesByPosition
 * and getShare on the view, and errors go to showError. onDestroy cancels by the last tag stored.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.ClusterView;

import app.api.ApiService;

public class ClusterPresent extends BasePresenter<ClusterView> {
    private String tag,location,ids;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                ()-> ApiService.getInstance().getPosition(tag),
                (clusterView,result)->{clusterView.getResult(result);},
                (clusterView,throwable)->{clusterView.showError(getError(throwable));});
        restartableFirst(2,
                ()->ApiService.getInstance().getSitesByPosition(location,ids,tag),
                (clusterView,result)->{clusterView.getSitesByPosition(result);},
                (clusterView,throwable)->{clusterView.showError(getError(throwable));});
        restartableFirst(3,
                ()->ApiService.getInstance().getMapShare(tag),
                (clusterView,result)->{clusterView.getShare(result);},
                (clusterView,throwable)->{clusterView.showError(getError(throwable));});
    }
    /**
     * Ids 1 and 3 need only tag, so location and ids are written only here.
     */
    public void getSitesByPosition(String location,String ids,String tag){
        this.location=location;this.ids=ids;this.tag=tag;
        start(2);
    }
    public void getPosition(String tag){
        this.tag=tag;
        start(1);
    }
    public void getShare(String tag){
        this.tag=tag;
        start(3);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
