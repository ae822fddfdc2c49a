/*
 * Requests share data for an item through shareItem and routes the same kind of reply either to
 * the view's getResult or to getSMS, depending on which request id runs; errors go to showError.
 */
package com.torlelor.mymanor.tourism.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.tourism.view.InviteFriendsView;

import app.api.ApiService;

public class InviteFriendsPresent extends BasePresenter<InviteFriendsView> {
    private String type;
    private String id;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1, ()->ApiService.getInstance().shareItem(type,id,tag),
                (view, result)->view.getResult(result),
                (view, throwable)->view.showError(getError(throwable)));
        restartableFirst(2, ()->ApiService.getInstance().shareItem(type,id,tag),
                (view, result)->view.getSMS(result),
                (view, throwable)->view.showError(getError(throwable)));
    }
    public void Share(String type,String id,int i,String tag){
        this.type = type;
        this.id = id;
        this.tag  = tag;
        // i picks the route: 1 calls getResult, 2 calls getSMS, and any other value stores the
        // fields but starts nothing.
        if(i==1){
            start(1);
        }
        if(i==2){
            start(2);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(this.tag);

    }
}
