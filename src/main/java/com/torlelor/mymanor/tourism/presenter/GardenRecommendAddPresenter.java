/*
 * Saves a recommendation node and loads one node's details. gardenRecommendAdd keeps a whole
 * DataEntity and starts request 1 (saveNode, result to view.getResult). getGardenRecommendDetails
 * keeps a node id and starts request 2 (getNode, result to view.getNodeDetails). The two paths
 * share only the tag field.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.GardenRecommendNodeResult;
import com.torlelor.mymanor.tourism.view.GardenRecommendAddView;

import app.api.ApiService;

public class GardenRecommendAddPresenter extends BasePresenter<GardenRecommendAddView> {

    private String tag, node_id;
    /**
     * Stored as passed, not copied, so saveNode receives this same object.
     */
    private GardenRecommendNodeResult.DataEntity dataEntity;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, () -> ApiService.getInstance().saveNode(dataEntity,tag),
                (view,result)->view.getResult(result),
                (view,s)->view.showError(getError(s)));
        restartableFirst(2,()->ApiService.getInstance().getNode(node_id,tag),
                (view,result)->view.getNodeDetails(result),
                (view,s)->view.showError(getError(s)));
    }

    public void gardenRecommendAdd(GardenRecommendNodeResult.DataEntity dataEntity,String tag){
        this.dataEntity=dataEntity;
        this.tag=tag;
        start(1);
    }

    public void getGardenRecommendDetails(String node_id,String tag){
        this.node_id=node_id;
        this.tag=tag;
        start(2);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
