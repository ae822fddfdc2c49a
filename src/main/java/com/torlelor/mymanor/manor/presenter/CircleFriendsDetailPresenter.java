/*
 * Loads one moment's detail and posts a comment on it through ApiService, delivering results to
 * the CircleofFriendsDetailView. getFriendCricleDetail and savePinglun write their arguments into
 * fields and then start request 1 or 2, whose lambdas read the fields at run time. Both methods
 * write pengyqdtid, so that field holds whichever moment was named by the most recent call.
 */
package com.torlelor.mymanor.manor.presenter;

import android.os.Bundle;

import com.torlelor.mymanor.base.BasePresenter;
import com.torlelor.mymanor.manor.view.CircleofFriendsDetailView;

import app.api.ApiService;

public class CircleFriendsDetailPresenter extends BasePresenter<CircleofFriendsDetailView> {

    private String pengyqdtid;
    private String tag;
    private String haoyouid;
    private String xiaoxi;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getMomentDetail(pengyqdtid, tag),
                (view, result) -> view.getResult(result),
                (view, e) -> view.showError(getError(e)));

        restartableFirst(2,
                () -> ApiService.getInstance().saveComment(pengyqdtid, haoyouid, xiaoxi, tag),
                (view, result) -> view.savePinglun(result),
                (view, e) -> view.showError(getError(e)));
    }

    public void getFriendCricleDetail(String pengyqdtid, String tag) {
        this.pengyqdtid = pengyqdtid;
        this.tag = tag;
        start(1);
    }

    public void savePinglun(String pengyqdtid, String haoyouid, String xiaoxi, String tag) {
        this.pengyqdtid = pengyqdtid;
        this.haoyouid = haoyouid;
        this.xiaoxi = xiaoxi;
        this.tag = tag;
        start(2);
    }

    /**
     * Cancels by the tag set in the most recent call only.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

}
