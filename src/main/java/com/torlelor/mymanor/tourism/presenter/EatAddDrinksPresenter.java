/*
 * Supports a drink-adding screen with two requests: id 1 saves an entry from site_id, an EatBean2
 * and an image file, and id 2 loads an existing entry by ids. Each method stores its arguments and
 * then calls start, and onDestroy cancels by the last stored tag.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.EatBean2;
import com.torlelor.mymanor.tourism.view.EatAddDrinksView;

import app.api.ApiService;

import java.io.File;

public class EatAddDrinksPresenter extends BasePresenter<EatAddDrinksView>{
    private String userId,site_id,tag,ids;
    private EatBean2 dataEntity;
    private File imagefile;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1 , ()-> ApiService.getInstance().saveEat(site_id,dataEntity,imagefile,tag),
                (eatAddDrinksView, result) -> eatAddDrinksView.getResult(result),
                (eatAddDrinksView, e) -> eatAddDrinksView.showError(getError(e)));
        // The same getEat call serves set meals and simple points in the sibling presenters; here
        // its result goes to getDrinksDetails.
        restartableFirst(2 , ()-> ApiService.getInstance().getEat(ids,tag),
                (v, result) -> v.getDrinksDetails(result),
                (v, e) -> v.showError(getError(e)));

    }

public void eatDrinksAdd(String site_id, EatBean2 dataEntity, File imagefile,String tag) {
    this.site_id=site_id;
    this.dataEntity=dataEntity;
    this.imagefile=imagefile;
    this.tag=tag;
    start(1);
}
public void getDrinksDetails(String ids,String tag){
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
