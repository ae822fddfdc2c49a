/*
 * Loads one page of comments for a userid and code. The result goes to the view's getResult and
 * any error to showError. getComment stores its five arguments in fields that the request factory
 * reads, then starts id 1.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.bean.PersonalPingJiaResult;
import com.torlelor.mymanor.tourism.view.PersonalPingJiaView;

import app.api.ApiService;

public class PersonalPingJiaPresent extends BasePresenter<PersonalPingJiaView> {
    private String userid,code,page_size,page_index,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getComments(userid,code,page_size,page_index,tag),
                (mainMvpView, recommendResult) -> mainMvpView.getResult(recommendResult),
                (mainMvpView, throwable) -> mainMvpView.showError(getError(throwable))
        );

    }
    /**
     * Takes page_size before page_index, matching the getComments call. Because both are strings,
     * swapping them at a call site compiles without complaint.
     */
    public void getComment(String userid,String code,String page_size,String page_index,String tag){
        this.userid=userid;
        this.code=code;
        this.page_size=page_size;
        this.page_index=page_index;
        this.tag=tag;
        start(1);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the stored tag.
        ApiService.getInstance().cancelRequest(tag);
    }
}
