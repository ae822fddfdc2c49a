/*
 * Follows the same two-request shape as the drinks presenter, but for set meals. Id 1 sends
 * saveEat with site_id, the EatBean2 and the image file, and id 2 fetches an entry through getEat
 * by ids and reports to getSetMealDetails. The public methods assign the fields before calling
 * start, because the factories read them when they run.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.EatBean2;
import com.torlelor.mymanor.tourism.view.EatAddSetMealView;

import app.api.ApiService;

import java.io.File;

public class EatAddSetMealPresenter extends BasePresenter<EatAddSetMealView>{
    private String userId,site_id,tag,ids;
    private EatBean2 dataEntity;
    private File imagefile;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1 , ()-> ApiService.getInstance().saveEat(site_id,dataEntity,imagefile,tag),
                (eatAddSetMealView, result) -> eatAddSetMealView.getResult(result),
                (eatAddSetMealView, e) -> eatAddSetMealView.showError(getError(e)));
        restartableFirst(2 , ()-> ApiService.getInstance().getEat(ids,tag),
                (v, result) -> v.getSetMealDetails(result),
                (v, e) -> v.showError(getError(e)));

    }

public void eatSetMealAdd(String site_id,EatBean2 dataEntity,File imagefile,String tag){
    this.site_id=site_id;
    this.dataEntity=dataEntity;
    this.imagefile=imagefile;
    this.tag=tag;
    start(1);
}
/**
 * Sets tag before ids; the order does not matter, since start(2) runs only after both are
 * assigned.
 */
public void getEatSetMealDetails(String ids,String tag){
    this.tag = tag;
    this.ids = ids;
    start(2);
}
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }
}
