/*
 * Handles the simple-point variant of the eat screens with two requests on shared fields. Id 1
 * saves site_id, the EatBean2 entry and the image file via saveEat, and id 2 loads an entry by ids
 * via getEat into getSimplePointDetails. Errors from both pass through getError to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.EatBean2;
import com.torlelor.mymanor.tourism.view.EatAddSimplePointView;

import app.api.ApiService;

import java.io.File;

public class EatAddSimplePointPresenter  extends BasePresenter<EatAddSimplePointView>{
    private String userId,site_id,tag,ids;
    private EatBean2 dataEntity;
    private File imagefile;
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1 , ()-> ApiService.getInstance().saveEat(site_id,dataEntity,imagefile,tag),
                (eatAddSimplePointView, result) -> eatAddSimplePointView.getResult(result),
                (eatAddSimplePointView, e) -> eatAddSimplePointView.showError(getError(e)));
        restartableFirst(2 , ()-> ApiService.getInstance().getEat(ids,tag),
                (v, result) -> v.getSimplePointDetails(result),
                (v, e) -> v.showError(getError(e)));
    }

public void simplePointAdd(String site_id,EatBean2 dataEntity,File imagefile,String tag){
    this.site_id=site_id;
    this.dataEntity=dataEntity;
    this.imagefile=imagefile;
    this.tag=tag;
    start(1);
}
public void getsimplePointDetails(String ids,String tag){
    this.tag = tag;
    this.ids = ids;
    start(2);
}
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the requests under the tag from the latest call, since both public methods
        // overwrite tag.
        ApiService.getInstance().cancelRequest(tag);
    }
}
